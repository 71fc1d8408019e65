/*
 * Reads an XML list of apps into MoreApp objects using SAX callbacks. Each application element
 * starts a new MoreApp. Its image element's url attribute, its name text and its free or paid text
 * fill that object, and the closing application tag appends it to the list. The callbacks share
 * the current app and the text gathered since the last start tag. parse sets up a namespace-aware
 * reader that resolves external entities to empty input, runs the handler and returns the list.
 */
package com.quadafen.android.comedycentral.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class MoreAppsHandler extends DefaultHandler {
	private List<MoreApp> moreApps;
    /**
     * These fields carry state across callbacks: the text since the latest tag, the app being
     * built, and whether text is currently being collected.
     */
    String elementValue = null;
    MoreApp moreApp = null;
    Boolean elementOn = false;

    @Override
    public void startDocument() throws SAXException {
    	moreApps = new ArrayList<MoreApp>();
    }

    @Override
    public void startElement(String uri, String localName, String qName, 
            Attributes attributes) throws SAXException {
        // Opens a window for text. characters collects every chunk until the next tag.
        elementOn = true;
        elementValue = null;
        // Matching uses localName, which SAX fills only on a namespace-aware parser, as parse sets
        // up. Elements are matched by local name alone, whatever their namespace.
        if(localName.equals("application")) {
        	moreApp = new MoreApp();
        } else if(localName.equals("image")) {
			// Assumes an image element appears inside an application, after moreApp has been
			// created.
			moreApp.image = attributes.getValue("url");
		}
    }
 
    @Override
    public void endElement(String uri, String localName, String qName) 
            throws SAXException {
        elementOn = false;
        // Text collection stops at any end tag, so text between a child's end tag and its parent's
        // end tag is not gathered.
        if(localName.equals("application")) {
            moreApps.add(moreApp);
        } else if(localName.equals("name")) {
			moreApp.name = elementValue;
		} else if(localName.equals("free") || localName.equals("paid")) {
			// Both tags write the same field, so if an app has both a free and a paid link, the
			// later one wins.
			moreApp.url = elementValue;
		}
    }
 
    @Override
    public void characters(char[] ch, int start, int length)
        throws SAXException {
        // Every text chunk after a tag is appended, so text the parser delivers in several
        // calls is kept whole.
        if (elementOn) {
            String chunk = new String(ch, start, length);
            elementValue = elementValue == null ? chunk : elementValue + chunk;
        }
    }
    
    /**
     * Null until startDocument has run, and holds the list from the latest parse.
     */
    public List<MoreApp> getResult() {
        return moreApps;
    }
    
    public static List<MoreApp> parse(InputStream is) throws IOException,
		ParserConfigurationException, SAXException {
    	
    	SAXParserFactory factory = SAXParserFactory.newInstance();
    	factory.setNamespaceAware(true);
    	SAXParser parser = factory.newSAXParser();
    	XMLReader reader = parser.getXMLReader();
    	// Resolve external entities to nothing so the document cannot pull in outside content.
    	reader.setEntityResolver(new EntityResolver() {
    		@Override
    		public InputSource resolveEntity(String publicId, String systemId) {
    			return new InputSource(new StringReader(""));
    		}
    	});
    		 
    	MoreAppsHandler handler = new MoreAppsHandler();
    	reader.setContentHandler(handler);
    	// Blocks until the whole stream is read. Parse and I/O errors propagate to the caller, and
    	// no partial list is returned.
    	reader.parse(new InputSource(is));

    	return handler.getResult();
    }
}
