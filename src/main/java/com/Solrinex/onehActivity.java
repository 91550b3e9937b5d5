/*
 * Shows one of ten lottery statistics web pages in a WebView, chosen from a spinner. onCreate sets
 * up the WebView and spinner and starts a LoadData task for entry 0. Each spinner selection stores
 * its index in position and starts a new LoadData. The task shows a shared progress dialog, then
 * posts the page load to the UI thread, where a WebChromeClient closes the dialog once the page
 * reports full progress. onStart and onStop report the screen to Google Analytics through a
 * tracker created in onCreate.
 */
package com.Solrinex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

public class onehActivity extends Activity implements
		View.OnClickListener,
		android.widget.AdapterView.OnItemSelectedListener {
	
	private WebView webView;

	/**
	 * Created on the first showDialog call and reused after that, so the activity holds at most
	 * one loading dialog.
	 */
	public ProgressDialog dialog;

	final Activity activity = this;

	/**
	 * Index of the selected spinner entry. The UI-thread block in LoadData reads it only when that
	 * block runs.
	 */
	private int position;
	
	private Spinner spinner20year;
	
	private GoogleAnalytics mGaInstance;
	private Tracker mGaTracker;
	
	private String URL = TXTMaterial.URL_Stats+"/statsLotto/statsLotto1.html";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oneh_screen);

		webView = findViewById(R.id.webView_20year);		
		// Enable JavaScript
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);

        // fit controls to current device size
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		// Starts on the first page, which is also the only branch that installs the
		// WebChromeClient that dismisses the dialog.
		position = 0;
		
		new LoadData().execute();
		
		spinner20year = findViewById(R.id.spinner20year);
		spinner20year.setOnItemSelectedListener(this);
		
		  // Create an ArrayAdapter using the string array and a default spinner layout
	    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
	            R.array.hotnum_array, android.R.layout.simple_spinner_item);
	    // Specify the layout to use when the list of choices appears
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    // Apply the adapter to the spinner
	    spinner20year.setAdapter(adapter);
		
	    // The tracker has to be created here because onStart, which runs after onCreate, sends a
	    // view through it.
	    mGaInstance = GoogleAnalytics.getInstance(this);
		mGaTracker = mGaInstance.getTracker(TXTMaterial.IDGoogleAnalytics);
		
	}
	
	/**
	 * An AsyncTask instance can be executed only once, so each load creates a new LoadData.
	 */
	public class LoadData extends AsyncTask<String, Integer, String>{
		
        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override

        protected void onPreExecute() {
        	showDialog();
        	System.out.println("Start Dialog");   	
        }

        /**
         * Leaves the dialog open. The WebChromeClient dismisses it when the page reaches 100
         * percent, which is not when this task ends.
         */
        @Override
        protected void onPostExecute(String result) {
        	System.out.println("Stop Dialog");
        }
		@Override
		protected void onCancelled() {
			closeDialog();
		}
		@Override
		protected String doInBackground(String... params) {
			// Load the statistics page for the selected spinner entry; WebView calls belong on the UI thread
			runOnUiThread(() -> {
			// Positions 0 to 9 map to statsLotto1.html through statsLotto10.html, so position 3
			// loads statsLotto4.html. Any other position loads nothing.
			if (position == 0) {
				// The client stays attached to the WebView, so once it is installed it also closes
				// the dialog for pages loaded from other positions later.
				webView.setWebChromeClient(new WebChromeClient() {
					@Override
					public void onProgressChanged(WebView view, int progress) {
						// WebView progress runs from 0 to 100, while the window progress bar uses
						// 0 to 10000, so 50 percent becomes 5000.
						setProgress(progress * 100);
						setProgressBarVisibility(true);
						Log.e("max", "progress=" + progress);
						if (progress == 100) {
							// the page has loaded
							closeDialog();
							setProgressBarIndeterminateVisibility(false);
							setProgressBarVisibility(false);
						}
					}
				});
				webView.loadUrl(TXTMaterial.URL_Stats+"/statsLotto/statsLotto1.html");
			} else if (position == 1) {
				webView.loadUrl(TXTMaterial.URL_Stats+"/statsLotto/statsLotto2.html");
			} else if (position == 2) {
				webView.loadUrl(TXTMaterial.URL_Stats+"/statsLotto/statsLotto3.html");
			} else if (position == 3) {
				webView.loadUrl(TXTMaterial.URL_Stats+"/statsLotto/statsLotto4.html");
			} else if (position == 4) {
				webView.loadUrl(TXTMaterial.URL_Stats+"/statsLotto/statsLotto5.html");
			} else if (position == 5) {
				webView.loadUrl(TXTMaterial.URL_Stats+"/statsLotto/statsLotto6.html");
			} else if (position == 6) {
				webView.loadUrl(TXTMaterial.URL_Stats+"/statsLotto/statsLotto7.html");
			} else if (position == 7) {
				webView.loadUrl(TXTMaterial.URL_Stats+"/statsLotto/statsLotto8.html");
			} else if (position == 8) {
				webView.loadUrl(TXTMaterial.URL_Stats+"/statsLotto/statsLotto9.html");
			} else if (position == 9) {
				webView.loadUrl(TXTMaterial.URL_Stats+"/statsLotto/statsLotto10.html");
			}
			});
			// The page load itself is posted to the UI thread, so there is no result to pass to
			// onPostExecute.
			return null;
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		Spinner spinner = (Spinner)parent;
	    if(spinner.getId() == R.id.spinner20year){
	    	// Set before the task starts so that the posted block reads the new index.
	    	position = pos;
			new LoadData().execute();
	    	Log.e("max", "pos=" + pos);
	    }

	}
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}
	@Override
	public void onClick(View v) {

	}
	private void closeDialog() {
		if (dialog != null)
			dialog.dismiss();
	}
	/**
	 * Reuses the existing dialog and calls show only when it is hidden, so repeated loads never
	 * stack dialogs. Because it is not cancelable, it stays up until closeDialog runs.
	 */
	public void showDialog() {
		if (dialog == null) {
		dialog = new ProgressDialog(this);
		dialog.setIndeterminate(true);
		dialog.setMessage("Loading...");
		dialog.setCancelable(false);
		dialog.show();
		} else if (!dialog.isShowing()) {
			dialog.show();
		}
	}
	//--------General Method--------------------------------------------------
	public void ShowDatabaseError() {
			// Dismisses any dialog, sets the shared error flag in TXTMaterial and closes this
			// screen. Any exception thrown on the way is ignored.
			try {
				closeDialog();
				TXTMaterial.DataBaseError = true;
				finish();
			} catch (Exception e) {

			}
	}
	@Override
	public void onStart(){
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
		// Sends a fixed screen name on every start, after EasyTracker has begun tracking the
		// activity.
		mGaTracker.sendView("ผลหวยย้อนหลัง 100 งวด");
	}
	@Override
	public void onStop(){
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}
}
