package com.quadafen.android.util;

import org.w3c.dom.Document;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/** XML parsing of the old video player. */
public final class XMLUtil {
    private XMLUtil() {
    }

    /** The string parsed into a namespace-aware DOM document. */
    public static Document parseXML(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }
}
