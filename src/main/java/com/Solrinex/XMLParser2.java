package com.Solrinex;

import org.w3c.dom.Node;

public class XMLParser2 extends XMLParser {

	/**
	 * The text of the first child element of item named tag, or null when there is none.
	 */
	public String getChildValue(Node item, String tag) {
		for (Node c = item.getFirstChild(); c != null; c = c.getNextSibling())
			if (c.getNodeType() == Node.ELEMENT_NODE && c.getNodeName().equals(tag))
				return c.getTextContent();
		return null;
	}
}
