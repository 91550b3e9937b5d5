/*
 * Lists news headlines and opens the one the user taps. When a network is connected at creation,
 * GetAsynData shows a progress dialog and downloads the feed XML in the background. It parses the
 * title, imgNews and id elements into static arrays shared with other classes, and downloads every
 * image before handing the titles to the list. A tap stores the title's index in TXTMaterial and
 * starts ShowContentActivity. The options menu and back key leave the screen by finishing it.
 * onStart reports a screen view through the tracker created in onCreate.
 */
package com.Solrinex;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class HotnewActivity extends ListActivity {
	
	/**
	 * Static and written only by the background parse, so titles from an earlier load outlive this
	 * activity and are shown again if a later load finds none.
	 */
	public static String[] Title_New = null;
	public static String[] TXT_imgNews;
	// The images at TXT_imgNews, downloaded with the feed so ListArrayAdapter needs no network
	public static Bitmap[] IMG_News;
	
	private TXTMaterial txtMaterial = new TXTMaterial();
	
	private Tracker mGaTracker;
	private GoogleAnalytics mGaInstance;
	
	private ProgressDialog dialog;
	
	private String KEY_TITLE = "title";
	private String KEY_IMAGENEW = "imgNews";
	private static final String URL = TXTMaterial.URL_Host+"/lotto/api/index.php/news/?page=news";


	
/** Called when the activity is first created. */
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	// Create Async
	if (checkInternetConnection()) {
		// Without a connection no task runs: the list stays empty apart from titles kept from an
		// earlier load, and checkInternetConnection has already shown a toast.
		new GetAsynData().execute();
	}
	
	/*
		* Get the Analytics instance.
		*/
	mGaInstance = GoogleAnalytics.getInstance(this);
	/*
		* Use the GoogleAnalytics instance to get the Tracker.
		*/
	mGaTracker = mGaInstance.getTracker(TXTMaterial.IDGoogleAnalytics);
	
	
	
}



//******************************************************************************************//
// 										Select News											//
//******************************************************************************************//

@Override
protected void onListItemClick(ListView l, View v, int position, long id) {
	// Matching below uses ==, so it relies on the adapter returning the same String objects stored
	// in Title_New. Only indices 0 to 9 are tested; for a later row, TXTMaterial.selsce keeps its
	// previous value.
	String selectedValue = (String) getListAdapter().getItem(position);
	// Connect Internet
	if (checkInternetConnection()){
	// Each block checks the length before indexing. With three titles, only the blocks for 0, 1
	// and 2 run.
	if (Title_New.length > 0){
		if (selectedValue == Title_New[0]) {
			TXTMaterial.selsce = 0; 
			txtMaterial.SET_UserSelect(0);
		}
	}
	if (Title_New.length > 1){
		if (selectedValue == Title_New[1]){
			TXTMaterial.selsce = 1; 
	 		txtMaterial.SET_UserSelect(1);
		 	}
	 	}
	if (Title_New.length > 2){
		if (selectedValue == Title_New[2]){
			TXTMaterial.selsce = 2; 
			txtMaterial.SET_UserSelect(2);
		}
	}
	if (Title_New.length > 3){
		if (selectedValue == Title_New[3]) {
			TXTMaterial.selsce = 3; 
			txtMaterial.SET_UserSelect(3);
		}
	}
	if (Title_New.length > 4){
		if (selectedValue == Title_New[4]) {
			TXTMaterial.selsce = 4; 
			txtMaterial.SET_UserSelect(4);
		}
	}
	if (Title_New.length > 5){
		if (selectedValue == Title_New[5]) {
			TXTMaterial.selsce = 5; 
			txtMaterial.SET_UserSelect(5);
		}
	}
	if (Title_New.length > 6){
		if (selectedValue == Title_New[6]) {
			TXTMaterial.selsce = 6; 
			txtMaterial.SET_UserSelect(6);
		}
	}
	if (Title_New.length > 7){
		if (selectedValue == Title_New[7]) {
			TXTMaterial.selsce = 7; 
			txtMaterial.SET_UserSelect(7);
		}
	}
	if (Title_New.length > 8){
		if (selectedValue == Title_New[8]){
			TXTMaterial.selsce = 8; 
			txtMaterial.SET_UserSelect(8);
		}
	}
	if (Title_New.length > 9){
		if (selectedValue == Title_New[9]) {
			TXTMaterial.selsce = 9; 
			txtMaterial.SET_UserSelect(9);
		}
	}
	
	System.out.println("OFTER" +  TXTMaterial.selsce);
	
	// The choice reaches the next screen through TXTMaterial, not intent extras. finish removes
	// this list from the back stack.
	Intent myIntentHotnew = new Intent(HotnewActivity.this, ShowContentActivity.class);
	startActivityForResult(myIntentHotnew, 0);
	finish();
	} 
	}

/**
 * Has no bounds check, so position must be below Title_New.length.
 */
public String GET_HotnewTitle (int position){
	return Title_New[position];
}




/**
 * Title_New must already hold more than i entries. The adapter is rebuilt on every call so the
 * list shows the change.
 */
public void SET_HotnewTitle(String txt, int i) {
Title_New[i] = txt;
setListAdapter(new ListArrayAdapter(this, Title_New));
}

//Check Internet
private boolean checkInternetConnection(){
	ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	
	// A null network info means there is no active network, and the && stops before isAvailable is
	// called on it.
	if (conMgr.getActiveNetworkInfo() != null 
			&& conMgr.getActiveNetworkInfo().isAvailable() 
			&& conMgr.getActiveNetworkInfo().isConnected()) {
			return true;
			} 
	else {
				// Warns the user with a long toast and returns false; callers then skip their
				// network action.
				Toast.makeText(HotnewActivity.this, "ไม่สามารถเชื่อมต่อเครือข่ายได้ กรุณาตรวจสอบการตั้งค่าหรือลองใหม่อีกครั้ง", Toast.LENGTH_LONG).show();
				return false;
			}
}

// Fill the list with the loaded titles
public void showTitles() {
	// No titles were ever loaded when the first load failed
	if (Title_New != null)
		setListAdapter(new ListArrayAdapter(this, Title_New));
}



//**************************************************************************************************************//
// 															Show news				 						   				//
//**************************************************************************************************************//

// Parsing Data for XML (News)
 class GetAsynData extends AsyncTask <String, Integer, String> {
	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}
		@Override
		protected void onPreExecute() {
			// Start Progress dialog
			showDialog();
			System.out.println("Start Dialog");
		};
		

	@Override
	protected String doInBackground(String... params) {
		// Runs on a worker thread. The null result is ignored by onPostExecute.
		LoadDay_img_Title_fromXML(URL);
		return null;
	}
	
	@Override
	protected void onPostExecute(String result) {
		// Stop Progress dialog
		System.out.println("Stop Dialog");
		// Runs on the UI thread after parsing has finished, so Title_New is complete or left as it
		// was before.
		showTitles();
		closeDialog();
	}

	@Override
	protected void onCancelled() {
		// Dismisses the dialog so it does not stay on screen if the task is cancelled.
		closeDialog();
	}
	
	
	// Parsing data from XML
				private void LoadDay_img_Title_fromXML(String get_URL) {
					XMLParser parser = new XMLParser();
					// A null xml is only printed here. Parsing goes on, and whatever it throws
					// lands in the catch below.
					String xml = parser.getXmlFromUrl(get_URL); // getting XML from URL
					try {
						if (xml == null) {
							System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้");
						}
					Document doc = parser.getDomElement(xml); // getting DOM element
		
					// Getting value <title>
					NodeList nl = doc.getElementsByTagName(KEY_TITLE);
					// looping through all <title> nodes
					if (nl.getLength() > 0){
						// A new array is made only when at least one title exists. With none, the
						// previous Title_New and length_news stay as they were.
						Title_New = new String[nl.getLength()];
						TXTMaterial.length_news = nl.getLength();
					    for (int i = 0; i < nl.getLength(); i++) {
					        // Getting value of <title> tag value
					        Title_New[i] = nl.item(i).getFirstChild().getNodeValue();
					        System.out.println("Title_New = " + Title_New[i]);
					    }
					}
					    // Getting value <imgNews>
						// looping through all <imgNews> nodes
					nl = doc.getElementsByTagName(KEY_IMAGENEW);
					if (nl.getLength() > 0){
						TXT_imgNews = new String[nl.getLength()];
						IMG_News = new Bitmap[nl.getLength()];
						    for (int i = 0; i < nl.getLength(); i++) {
						       // Getting value of <imgNews> tag value
						       TXT_imgNews[i] = nl.item(i).getFirstChild().getNodeValue();
						       // Makes spaces legal in the URL, so "a b.jpg" becomes "a%20b.jpg".
						       TXT_imgNews[i] = TXT_imgNews[i].replace(" ", "%20");
						       // The images download one after another on this worker thread, so
						       // the list appears only after the last one ends.
						       IMG_News[i] = ListArrayAdapter.loadBitmap(TXT_imgNews[i]);
						    }
					}
					    
					    // Getting value <id>
						// looping through all <id> nodes
						nl = doc.getElementsByTagName("id");
						if (nl.getLength() > 0){
							// Filled in document order like Title_New, so index i refers to the
							// i-th id element.
							TXTMaterial.number_news = new String[nl.getLength()];
						    for (int i = 0; i < nl.getLength(); i++) {
						       // Getting value of <id> tag value
						    	TXTMaterial.number_news[i] = nl.item(i).getFirstChild().getNodeValue();
						    	System.out.println("text = " + TXTMaterial.number_news[i]);   
						    }  
						}  
				 } catch (Exception e) {
					 // This catch runs on the worker thread, so the toast is posted to the UI
					 // thread.
					 runOnUiThread(() -> Toast.makeText(HotnewActivity.this, "กรุณาเชื่อมต่อ Internet", Toast.LENGTH_SHORT).show());
				     System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้" + e.getMessage());
			   }
			}
	};  
      
      
//******************************************************************************************//
// 										Show Progress Dialog								//
//******************************************************************************************//

  	  private void closeDialog() {
  	    // Keeps the dialog object after dismissing it, so showDialog can show it again instead of
  	    // creating a new one.
  	    if (dialog != null) {
  	      dialog.dismiss();
  	    }
  	  }
  	  
  	// Create Progress Dialog
    public void showDialog() {
    	// Created once and reused. It is not cancelable, so the user cannot dismiss it while
    	// loading.
    	if (dialog == null) {
        dialog = new ProgressDialog(this);
        dialog.setIndeterminate(true);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();
      }  else if (!dialog.isShowing()) {
        dialog.show();
      }
    }
    
  	  
//******************************************************************************************//
// 										Show Database not ok								//
//******************************************************************************************//
    
    public void ShowDatabaseError(){
  	  // The flag is set and the activity finishes even if closing the dialog throws.
  	  try {
    	  closeDialog();
    	  TXTMaterial.DataBaseError = true;
    	  finish();
  		  } catch(Exception ex){
  			TXTMaterial.DataBaseError = true;
    	    finish();
  			  }
        }
    
    
    
// *****************************************************************************************//
// 														Back															//
// *****************************************************************************************//

public boolean onKeyDown(int keyCode, KeyEvent event) {
	 boolean KEY;
	    // Finishes without opening another screen, unlike the menu items, and reports the key as
	    // handled.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	System.out.println("Back");
	    	finish();
	    	KEY = true;
	    } else {
	        KEY = super.onKeyDown(keyCode, event);
	    }
	    return KEY;
	}


// *****************************************************************************************//
// 														Option Menu														//
// *****************************************************************************************//

@Override
public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.menu, menu);
    return true;
}

/**
 * Gives a view click a way to open the same options menu.
 */
public void myOnClickMethod(View view) {
	openOptionsMenu();
	}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
        
    case R.id.Listnum:
    	// The list and interpretation screens need a connection, and stay here with a toast
    	// without one. Tengtode opens regardless.
    	if(checkInternetConnection()){
    	Intent myIntentListnum = new Intent(HotnewActivity.this, ListoflotteryActivity.class);
    	startActivityForResult(myIntentListnum, 0);
    	finish();
    		}
        break;
        
    case R.id.interpretation:
    	if(checkInternetConnection()){
    	Intent myIntentInterpretation = new Intent(HotnewActivity.this, InterpretationActivity.class);
    	startActivityForResult(myIntentInterpretation, 0);
    	finish();
    		}
        break;
        
    case R.id.tengtode:
    	Intent myIntentTengtode = new Intent(HotnewActivity.this, Tengtode.class);
    	startActivityForResult(myIntentTengtode, 0);
    	finish();
        break;
    }
    // Returns true for every item, including ids not listed above.
    return true;
}



// *****************************************************************************************//
// 											GooogleAnalytics													//
// *****************************************************************************************//


	@Override
	public void onStart() {
	// mGaTracker is set in onCreate, which always runs before onStart, so it is ready here.
	super.onStart();
	// Google Analytics
	EasyTracker.getInstance().activityStart(this); 
	/*
	* Send a screen view when the Activity is displayed to the user.
	*/
	mGaTracker.sendView("ข่าวเด็ด");

	}

	@Override
	public void onStop() {
	super.onStop();
	// Pairs with activityStart in onStart.
	EasyTracker.getInstance().activityStop(this); 
	}
}
