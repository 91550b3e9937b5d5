package com.Solrinex;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class XMLParser {

	/**
	 * GETs url and returns the body as UTF-8 text, or null on any failure. Characters the callers put
	 * into the query unencoded (Thai text, spaces) are percent-encoded first.
	 */
	public String getXmlFromUrl(String url) {
		try {
			int q = url.indexOf('?');
			if (q >= 0) {
				Matcher m = Pattern.compile("[^!-~]+").matcher(url.substring(q));
				StringBuffer sb = new StringBuffer(url.substring(0, q));
				while (m.find())
					m.appendReplacement(sb, URLEncoder.encode(m.group(), "UTF-8").replace("+", "%20"));
				url = m.appendTail(sb).toString();
			}
			HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
			try {
				if (con.getResponseCode() / 100 != 2)
					return null;
				InputStream in = con.getInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] b = new byte[4096];
				for (int n; (n = in.read(b)) != -1;)
					out.write(b, 0, n);
				in.close();
				return out.toString("UTF-8");
			} finally {
				con.disconnect();
			}
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Parses xml; text and CDATA form one node. Returns null when xml is null or not well formed.
	 */
	public Document getDomElement(String xml) {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setCoalescing(true);
			return dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			return null;
		}
	}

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
