/*
 * Parses an XML whitelist stream into a DOM and hands its root element to a new DomHandler set up
 * with this parser's environment, device type and brand, returning that handler's serialized
 * providers. XML syntax errors and parser configuration errors are logged and produce an empty
 * list, while an IOException from reading the stream propagates to the caller.
 */
package com.quadafen.tveauthcomponent.parsers;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class DomWhitelistParser implements IResourceParser {
    private static final String LOG_TAG = DomWhitelistParser.class.getSimpleName();

    private String environmentType;
    private String deviceType;
    private String brandName;

    public DomWhitelistParser(String environmentType, String deviceType, String brandName) {
        this.environmentType = environmentType;
        this.deviceType = deviceType;
        this.brandName = brandName;
    }

    @Override
    public List<String> parse(InputStream is) throws IOException, JSONException {
        // Returned unchanged, and so empty, when parsing fails with a SAX or configuration error.
        List<String> result = new ArrayList<>();
        try {
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // Don't resolve external entities; skipped where the parser doesn't support these features
            try {
                documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
            }
            DocumentBuilder documentBuilder;
            documentBuilder = documentBuilderFactory.newDocumentBuilder();
            Document document = documentBuilder.parse(is);
            Element documentElement = document.getDocumentElement();
            // A new handler per call keeps its provider lists from carrying over between streams.
            DomHandler domWhitelistParser = new DomHandler(environmentType, deviceType, brandName);
            result = domWhitelistParser.parse(documentElement);
        } catch (SAXException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        } catch (ParserConfigurationException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return result;
    }
}
