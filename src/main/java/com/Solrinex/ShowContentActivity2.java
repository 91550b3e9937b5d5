/*
 * Loads an XML document from the stored URL on a worker thread when the screen is created, then
 * sets the title and body text from it on the main thread. Back stores 2 in the shared
 * TXTMaterial.State, starts the next screen and finishes this one.
 */
package com.Solrinex;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Shows the dream content at TXTMaterial.URL_ContentDream; Back returns to the titles step of
 * InterpretationActivity.
 */
public class ShowContentActivity2 extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showconnent);
		new GetAsynData().execute(TXTMaterial.URL_ContentDream);
	}

	class GetAsynData extends AsyncTask<String, Integer, Document> {
		@Override
		protected Document doInBackground(String... params) {
			XMLParser parser = new XMLParser();
			// Both helpers return null on failure, so any network or parse error arrives in
			// onPostExecute as a null document, and the views keep their layout text.
			return parser.getDomElement(parser.getXmlFromUrl(params[0]));
		}

		@Override
		protected void onPostExecute(Document doc) {
			if (doc != null) {
				setText(doc, "title", R.id.textViewTitle);
				setText(doc, "content", R.id.textViewHotnew);
			}
		}
	}

	private void setText(Document doc, String tag, int id) {
		NodeList nl = doc.getElementsByTagName(tag);
		// Takes the last matching element, so with two title tags the second is shown; with none
		// the view keeps its layout text.
		if (nl.getLength() > 0)
			((TextView) findViewById(id)).setText(nl.item(nl.getLength() - 1).getTextContent());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			TXTMaterial.State = 2;
			startActivityForResult(new Intent(ShowContentActivity2.this, InterpretationActivity.class), 0);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
