/*
 * Checks a parsed DOM document against a Media RSS layout and reports the first rule it breaks by
 * throwing IllegalStateException with a message; returning normally means the document passed.
 * validateMRSSDocument takes the root element, validateMRSSDocumentRoot checks its name, the
 * xmlns:media value and that there is exactly one channel, validateMRSSDocumentChannel checks the
 * channel's children, and validateMRSSDocumentItem checks each item's guid. Checks run in document
 * order and stop at the first failure.
 */
package com.quadafen.android.model;

import com.quadafen.android.util.StringUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MediaRSSValidator {
	// Validates MRSS of XML
	// Throws IllegalStateException if MRSS Document is invalid
	protected static void validateMRSSDocument(Document doc) throws IllegalStateException {
		Element rootElement = doc.getDocumentElement();

		// getDocumentElement yields null for a Document that has no root element.
		if (rootElement == null) {
			throw new IllegalStateException("mRSS Document requires elements");
		}

		validateMRSSDocumentRoot(rootElement);
	}

	protected static void validateMRSSDocumentRoot(Element rootElement) throws IllegalStateException {
		if (!"rss".equals(rootElement.getNodeName())) {
			throw new IllegalStateException("mRSS Document requires <rss> as a root element");
		}

		if (!rootElement.hasAttribute("xmlns:media")) {
			throw new IllegalStateException("mRSS Document requires root element to have attribute xmlns:media");
		}

		// The value must match this URI exactly, trailing slash included; a missing attribute was
		// already rejected above.
		String attrNameSpace = "http://search.yahoo.com/mrss/";
		if (!attrNameSpace.equals(rootElement.getAttribute("xmlns:media"))) {
			throw new IllegalStateException("mRSS Document xmlns:media attribute must be " + attrNameSpace);
		}

		NodeList nodeList = rootElement.getChildNodes();

		int channelNodeCount = 0;
		boolean hasChannelNode = false;
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node currentNode = nodeList.item(i);

			// Only text nodes are filtered out here; other children are ignored unless named
			// channel.
			if (currentNode.getNodeType() != Node.TEXT_NODE) {
				String nodeName = currentNode.getNodeName();

				if(nodeName.equals("channel")) {
					// Each channel is validated as soon as it is met, so with two channels a fault
					// inside the first throws before the count check below.
					validateMRSSDocumentChannel(currentNode);

					channelNodeCount++;
					hasChannelNode = true;
				}
			}
		}
		// Both zero channels and two or more channels end here.
		if (!(hasChannelNode && channelNodeCount == 1)) {
			throw new IllegalStateException("mRSS Document root element requires one channel element");
		}
	}

	protected static void validateMRSSDocumentChannel(Node channelNode) throws IllegalStateException {
		String channelNodeName = channelNode.getNodeName();

		NodeList nodeList = channelNode.getChildNodes();

		int itemCount = 0;
		int linkCount = 0;
		int descriptionCount = 0;
		int titleCount = 0;
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node currentNode = nodeList.item(i);

			// Any non-text child other than item, title, description or link throws, including a
			// comment node, whose name is "#comment".
			if (currentNode.getNodeType() != Node.TEXT_NODE) {
				String nodeName = currentNode.getNodeName();


				if(nodeName.equals("item")) {
					validateMRSSDocumentItem(currentNode);
					itemCount++;
				} else if(nodeName.equals("title")) {
					checkTextIfEmpty(currentNode, channelNodeName);
					titleCount++;
				} else if(nodeName.equals("description")) {
					checkTextIfEmpty(currentNode, channelNodeName);
					descriptionCount++;
				} else if(nodeName.equals("link")) {
					checkTextIfEmpty(currentNode, channelNodeName);
					linkCount++;
				} else {
					// Channel Element has invalid child node
					throw new IllegalStateException("mRSS channel cannot contain a child node named: " + currentNode.getNodeName());
				}
			}
		}

		// Counts are checked in this order, so a channel lacking both items and a title reports
		// only the item error.
		if(itemCount < 1) {
			throw new IllegalStateException("mRSS channel requires at least one item element");
		}

		if(titleCount != 1) {
			throw new IllegalStateException("mRSS channel requires one title element");
		}

		if(descriptionCount != 1) {
			throw new IllegalStateException("mRSS channel requires one description element");
		}

		if(linkCount != 1) {
			throw new IllegalStateException("mRSS channel requires one link element");
		}
	}

	protected static void validateMRSSDocumentItem(Node itemNode) throws IllegalStateException {
		String itemNodeName = itemNode.getNodeName();

		NodeList nodeList = itemNode.getChildNodes();

		int guidCount = 0;

		// Text nodes are not filtered here; their name "#text" never matches guid, so they are
		// passed over like any other child.
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node currentNode = nodeList.item(i);

			String nodeName = currentNode.getNodeName();


			if(nodeName.equals("guid")) {
				checkTextIfEmpty(currentNode, itemNodeName);
				guidCount++;
			}

		}

		// This fires when an item has no guid child; several guids are accepted, as long as each
		// one has text.
		if(guidCount == 0) {
			throw new IllegalStateException("mRSS channel requires at least one item element");
		}
	}

	private static void checkTextIfEmpty(Node node, String nodeParentName) throws IllegalStateException {
		// For an empty title under channel the message reads "mRSS Document node channel requires
		// a title".
		if (StringUtil.isEmpty(node.getTextContent())) {
			throw new IllegalStateException(String.format("mRSS Document node %s requires a %s", nodeParentName, node.getNodeName()));
		}
	}

}
