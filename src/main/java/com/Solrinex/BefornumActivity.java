/*
 * Shows the latest lottery results: up to three draw periods, each with its first prize, last
 * three digits and last two digits. onCreate checks for a network connection first; only then does
 * it set the layout, look up the three date views and nine prize views, start GetAsynData and set
 * up the analytics tracker. GetAsynData shows a progress dialog, downloads XML from URL on a
 * worker thread, and on the UI thread passes it to LoadXML, which fills the views, before closing
 * the dialog. The options menu leads to three other screens, each behind a fresh connection check.
 */
package com.Solrinex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class BefornumActivity extends Activity{

	private ProgressDialog dialog;
	final Activity activity = this;
	
	private GoogleAnalytics mGaInstance;
	private Tracker mGaTracker;
	
	/**
	 * Date labels for up to three periods, filled in document order.
	 */
	private TextView textview_day1;
	private TextView textview_day2;
	private TextView textview_day3;
	
	/**
	 * Named prize followed by row and column: the row is the period's position in the reply,
	 * column 1 the first prize, column 2 the last three digits and column 3 the last two digits.
	 */
	private TextView prize11;
	private TextView prize21;
	private TextView prize31;
	
	private TextView prize12;
	private TextView prize22;
	private TextView prize32;
	
	private TextView prize13;
	private TextView prize23;
	private TextView prize33;
	
	/**
	 * Filled by LoadXML with one entry per matching element; each stays null when its tag is
	 * absent from the reply.
	 */
	private String[] TXT_period = null;
	private String[] TXT_first_prize = null;	
	private String[] TXT_last_threenum = null;	
	private String[] TXT_last_twonum = null;	
		
	/**
	 * XML element names that LoadXML looks up.
	 */
	private String KEY_PERIDE = "period";
	private String KEY_FIRST = "first_prize";	
	private String KEY_THREE = "last_threenum";	
	private String KEY_TWO = "last_twonum";	
	
	static final String URL = TXTMaterial.URL_Host+"/lotto/api/index.php/lotto/?page=lotto";
	
 	@Override
    public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     // requestFeature has to run before setContentView.
     getWindow().requestFeature(Window.FEATURE_PROGRESS);
     
     // Without a connection no layout is set, nothing is fetched and mGaTracker stays null;
     // checkInternetConnection has already shown the toast.
     if (checkInternetConnection()==true)	{
     setContentView(R.layout.befornumactivity);
     
     textview_day1 = findViewById(R.id.TextView_day1);
     textview_day2 = findViewById(R.id.TextView_day2);
     textview_day3 = findViewById(R.id.TextView_day3);
     
     prize11 = findViewById(R.id.textView_prize11);
     prize21 = findViewById(R.id.TextView_prize21);
     prize31 = findViewById(R.id.TextView_prize31);
     
     prize12 = findViewById(R.id.TextView_prize12);
     prize22 = findViewById(R.id.TextView_prize22);
     prize32 = findViewById(R.id.TextView_prize32);

     prize13 = findViewById(R.id.TextView_prize13);
     prize23 = findViewById(R.id.TextView_prize23);
     prize33 = findViewById(R.id.TextView_prize33);          
     
     // Started only after every view is looked up, because onPostExecute writes into them.
     new GetAsynData().execute();
     
     mGaInstance = GoogleAnalytics.getInstance(this);
     mGaTracker = mGaInstance.getTracker(TXTMaterial.IDGoogleAnalytics);	
     
     }
    }
 
	// Shows the xml that GetAsynData fetched in the background; runs on the UI thread
	private void LoadXML(String xml) {
		// Any exception, such as an unparsable reply or an element with no text child, ends
		// loading and shows a toast; views filled before that keep their text.
		try {	
			XMLParser parser = new XMLParser();
			
			if (xml==null)	{
				System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้");
			}
		   
			Document doc = parser.getDomElement(xml);
			NodeList nl = doc.getElementsByTagName(KEY_PERIDE);			
		
			if (nl.getLength()>0)	{
				TXT_period = new String[nl.getLength()];
				for (int i=0;i<nl.getLength();i++)	{
					// Reads the first child's value, so each element needs a text child; an empty
					// element throws and skips the remaining tags.
					TXT_period[i] = nl.item(i).getFirstChild().getNodeValue();
					System.out.println("text = " +TXT_period[i] );
				}		
		    	
				// Example: two period elements set day1 and day2 and leave day3 as it was; four or
				// more fill the array but set no view, since only counts 1 to 3 are matched.
				if (nl.getLength()==1)	{		
					textview_day1.setText(TXT_period[0]);
				}
				
				if (nl.getLength()==2)	{			    	
					textview_day1.setText(TXT_period[0]);	
					textview_day2.setText(TXT_period[1]);	
				}
				
				if (nl.getLength()==3)	{
					textview_day1.setText(TXT_period[0]);	
					textview_day2.setText(TXT_period[1]);	
					textview_day3.setText(TXT_period[2]);				    	
				}
			}
			   
			// Same pattern as the periods; first prizes go to column 1.
			nl = doc.getElementsByTagName(KEY_FIRST);
			if (nl.getLength()>0)	{
				TXT_first_prize = new String[nl.getLength()];
				for (int i=0;i<nl.getLength();i++)	{
					TXT_first_prize[i] = nl.item(i).getFirstChild().getNodeValue();
					System.out.println("text = " +TXT_first_prize[i] );
				}
		   
				System.out.println("nl.getLength() = " + nl.getLength());
				
		    	if (nl.getLength()==1)	{		
		    		prize11.setText(TXT_first_prize[0]);			    		
				}
				
				if (nl.getLength()==2)	{		
					prize11.setText(TXT_first_prize[0]);
					prize21.setText(TXT_first_prize[1]);
				}
				
				if (nl.getLength()==3)	{
					prize11.setText(TXT_first_prize[0]);
					prize21.setText(TXT_first_prize[1]);
					prize31.setText(TXT_first_prize[2]);			    			   				    	
				}
			}
	
			// Last three digits go to column 2.
			nl = doc.getElementsByTagName(KEY_THREE);
			if (nl.getLength()>0)	{
				TXT_last_threenum = new String[nl.getLength()];
				for (int i=0;i<nl.getLength();i++)	{
					TXT_last_threenum[i] = nl.item(i).getFirstChild().getNodeValue();
					System.out.println("text = " +TXT_last_threenum[i] );
				}
				
		    	if (nl.getLength()==1)	{		
		    		prize12.setText(TXT_last_threenum[0]);			    		
				}
				
				if (nl.getLength()==2)	{		
					prize12.setText(TXT_last_threenum[0]);
					prize22.setText(TXT_last_threenum[1]);
				}
				
				if (nl.getLength()==3)	{
					prize12.setText(TXT_last_threenum[0]);
					prize22.setText(TXT_last_threenum[1]);
					prize32.setText(TXT_last_threenum[2]);			    			   				    	
				}
			}
						
			// Last two digits go to column 3.
			nl = doc.getElementsByTagName(KEY_TWO);
			if (nl.getLength()>0)	{
				TXT_last_twonum = new String[nl.getLength()];
				for (int i=0;i<nl.getLength();i++)	{
					TXT_last_twonum[i] = nl.item(i).getFirstChild().getNodeValue();
					System.out.println("TXT_last_twonum[i] = " +TXT_last_twonum[i] );
				} 
				
		    	if (nl.getLength()==1)	{		
		    		prize13.setText(TXT_last_twonum[0]);			    		
				}
				
				if (nl.getLength()==2)	{		
					prize13.setText(TXT_last_twonum[0]);
					prize23.setText(TXT_last_twonum[1]);
				}
				
				if (nl.getLength()==3)	{
					prize13.setText(TXT_last_twonum[0]);
					prize23.setText(TXT_last_twonum[1]);
					prize33.setText(TXT_last_twonum[2]);			    			   				    	
				}
			}
	     } catch (Exception ex) {
	    	 System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้" + ex.getMessage());
	    	 Toast.makeText(this, "ไม่สามารถเชื่อมต่อข้อมูลได้", Toast.LENGTH_SHORT).show();

	     }
	  } 
	
	/**
	 * Dismisses but keeps the dialog object, so a later showDialog reuses it.
	 */
	private void closeDialog() {
		  if (dialog != null) {
			  dialog.dismiss();
		  }
	  }
	
	public void showDialog()	{
		if (dialog == null) {
			dialog = new ProgressDialog(this);
		    dialog.setIndeterminate(true);
		    dialog.setMessage("Loading...");
		    dialog.setCancelable(false);
		    dialog.show();
		}
		else {
			if (!dialog.isShowing()) {
				dialog.show();
			}		
		} 
	}
	
	/**
	 * The Context type parameter is not read; execute is called with no arguments.
	 */
	class GetAsynData extends AsyncTask<Context,Integer,String>	{
			@Override
			protected void onProgressUpdate(Integer... values) {
				super.onProgressUpdate(values);
			}
			
			@Override
			protected void onPreExecute() {
				showDialog();
				System.out.println("Start Dialog");
			}
			
			@Override
			protected void onPostExecute(String result) {
				System.out.println("Stop Dialog");
				// LoadXML runs before the dialog closes, so the progress dialog stays up while
				// views are filled.
				LoadXML(result);
				closeDialog();
			}
			
			@Override
			protected void onCancelled() {
				// A cancelled task skips onPostExecute, so the dialog is closed here instead.
				closeDialog();
			}
			
			@Override
			protected String doInBackground(Context... params) {			
				// Runs on a worker thread; the returned XML text, possibly null, is handed to
				// onPostExecute.
				return new XMLParser().getXmlFromUrl(URL);
			}	
	}
	
	/**
	 * All three checks must pass: an active network must exist, be available and be connected.
	 */
	private boolean checkInternetConnection() {
	    ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
	    if (conMgr.getActiveNetworkInfo() != null
	            && conMgr.getActiveNetworkInfo().isAvailable()
	            && conMgr.getActiveNetworkInfo().isConnected()) {	     		
	            return true;
	    } else {           
	    	Toast.makeText(this, "ไม่สามารถเชื่อมต่อเครือข่ายได้ กรุณาตรวจสอบการตั้งค่าหรือลองใหม่อีกครั้ง" , Toast.LENGTH_SHORT).show();
	        return false;
	     }
	}

	@Override
     public boolean onCreateOptionsMenu(Menu menu) {
    	 MenuInflater inflater = getMenuInflater();
         // Returning true lets the menu be displayed.
         inflater.inflate(R.menu.menu, menu);
         return true;
    }
     	 
    public void myOnClickMethod(View v)
     {
         // Opens the options menu from a view click
         openOptionsMenu();
     }
    
  	@Override 
    public boolean onOptionsItemSelected(MenuItem item) {
    	    
  		// Menu
  		    switch (item.getItemId())
  		    {
  		    // Each menu choice opens its screen only when a connection exists, then finishes this
  		    // activity so it is removed from the back stack.
  		    case R.id.Listnum:		    		
  		    if (checkInternetConnection()==true)    {
  		    Intent myIntentListnum = new Intent(BefornumActivity.this, ListoflotteryActivity.class);
  		    startActivityForResult(myIntentListnum, 0);
  		    finish();
  		    }
  		    break;
  		    //interpretation 
  		    case R.id.interpretation:  
  	        if (checkInternetConnection()==true)    {
  		    Intent myIntentInterpretation = new Intent(BefornumActivity.this, InterpretationActivity.class);
  		    startActivityForResult(myIntentInterpretation, 0);
  		    finish();  
  	        }
  		    break;
  		    case R.id.hotnew:  
   	        if (checkInternetConnection()==true)    {
  		    Intent myIntentHotnew = new Intent(BefornumActivity.this,HotnewActivity.class);
  		    startActivityForResult(myIntentHotnew, 0);
  		    finish();  
   	        }
  		    break;
  		   }	    
  		    // Returns true for any item, including ones not matched above.
  		    return true;
    }
 							
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
     // Back finishes the activity directly and returns true to consume the key.
     if (keyCode == KeyEvent.KEYCODE_BACK) {
         finish();
         return true;
     }
     return super.onKeyDown(keyCode, event);
     }
    
	@Override
	  public void onStart() {
	    super.onStart();
	    // Paired with activityStop in onStop.
	    EasyTracker.getInstance().activityStart(this);
	    // The tracker is only set up when onCreate found a connection
	    if (mGaTracker != null) {
	    	mGaTracker.sendView("ย้อนเลขเด็ด");
	    }
	  }
	 
	@Override
	  public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance().activityStop(this);
	  }
}
