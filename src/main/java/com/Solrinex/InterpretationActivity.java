/*
 * Drives a three-level browse and search screen whose progress lives in the shared static
 * TXTMaterial.State: 1 lists categories, 2 lists titles of one category or of a search, and 3
 * opens one entry in ShowContentActivity2. Each level is fetched as XML from TXTMaterial.URL_Host
 * through XMLParser, and the values of the title, category or id tags are copied into one shared
 * ArrayAdapter. Some fetches run on the UI thread and some inside the inner AsyncTasks, whose pre
 * and post steps show and hide one shared progress dialog. Ids of the listed titles go into
 * TXTMaterial.listIDDreem in list order, so a row's position picks its id when a title is tapped.
 * The Back key and the missing-search dialog step State down and rebuild the category list.
 */
package com.Solrinex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.util.ArrayList;
import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class InterpretationActivity extends Activity implements View.OnClickListener{
	private Button btn_search;
	/**
	 * Shared by the UI thread and the background tasks; Addlist appends to it without clearing,
	 * while the title and search loaders clear it first.
	 */
	public ArrayAdapter<String> listAdapter ;
    public ListView mainListView;
	public String selected;
	public ProgressDialog dialog;
	public TextView txtSearch;
	private Tracker mGaTracker;
    private GoogleAnalytics mGaInstance;
    //-------------------Look Xml
	public String KEY_CATEGORY="category";
	public String KEY_TITLE="title";
	public String KEY_ID="id";
	/**
	 * Hold the values parsed from the latest response, replaced by a new array each time a
	 * response has at least one matching tag.
	 */
	public String [] TXT_category=null;
	public String [] TXT_title=null;
	public String [] TXT_id=null;
	public String [] TXT_title2=null;
	@Override
	    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.mainlist); 
    	System.out.println("Do onCreate");
    	mainListView = findViewById( R.id.mainListView );
    	txtSearch=findViewById(R.id.editText1);
    	txtSearch.setMaxLines(1);
    	btn_search=findViewById(R.id.btn_search);
    	btn_search.setOnClickListener(this);
    	// The list starts with one empty row, and Addlist appends categories after it, so the
    	// first category sits at position 1.
    	String[] blankRow = new String[] { "" };
    	ArrayList<String> rows = new ArrayList<String>();
    	rows.addAll( Arrays.asList(blankRow) );
    	listAdapter = new ArrayAdapter<String>(this, R.layout.dreams, rows);
    	// All loading is skipped when offline; at level 1 the screen then closes below.
    	if(checkInternetConnection()) {
    		if(TXTMaterial.State==1&&checkInternetConnection()){new GetAsynData1().execute();};
    		// Level 2 outside a search means the screen is being rebuilt for a category chosen
    		// earlier, so its titles are reloaded from TXTMaterial.Urlselect.
    		if(TXTMaterial.State==2&&!TXTMaterial.SearchEnable&&checkInternetConnection())
    		{new GetAsynData3().execute();}
    		// Level 2 with SearchEnable set restores the saved search text, runs the search at
    		// once on this thread, then starts the background search task.
    		if(TXTMaterial.State==2&&TXTMaterial.SearchEnable){
    			txtSearch.setText(""+TXTMaterial.TextSearch);
    			Log.e("max","TXTMaterial.State==2&&TXTMaterial.SearchEnable");
    			// The flag is cleared before searching, so a later rebuild of this screen reloads
    			// the category path instead of repeating the search.
    			TXTMaterial.SearchEnable=false;// กันข้อผิดพลาด
    			Addlistsearch();
    				new GetAsynData4().execute();
    				}}
			// Without a network there is nothing to show at the category level, so the screen
			// closes.
			if(!checkInternetConnection()&&TXTMaterial.State==1){this.finish();}
    	{mGaInstance = GoogleAnalytics.getInstance(this);
	        mGaTracker = mGaInstance.getTracker(TXTMaterial.IDGoogleAnalytics);}// Google Analytics
    	mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
        	   // Offline taps are ignored, and the connection check shows its toast.
        	   if(checkInternetConnection())
        	   {selected = (String)((TextView) view).getText();
        		// State only moves forward below 3, so one tap advances exactly one step. A tap on
        		// the blank top row of the categories does nothing.
        		if(TXTMaterial.State<3&&selected.length()>0)
        		{   TXTMaterial.State++;
        			System.out.println("State="+TXTMaterial.State);
        			// Only a one-character entry loads titles, so a category tap reaches this
        			// branch only when the category text has one character. The titles are fetched
        			// here on the UI thread and shown at once, and GetAsynData2 then refetches
        			// them in the background.
        			if(selected.length()==1&&TXTMaterial.State==2)
                	{ Log.e("max", "Addlist2,GetAsynData2()");
                	  Addlist2();
                	   setAdapter();
                	   new GetAsynData2().execute();}
        			
        			// Reached from level 2: the tapped row's position indexes listIDDreem, whose
        			// ids were stored in the same order as the titles, so position 2 takes the
        			// third id.
        			if(TXTMaterial.State==3&&checkInternetConnection())
                	{//----------------------load content
    					System.out.println("TXTMaterial.listIDDreem="+TXTMaterial.listIDDreem.get(position));
        				Log.e("max", "Addlist3,GetAsynData3()");
        				// The content screen reads this shared URL, so it must be set before the
        				// intent starts.
        				TXTMaterial.URL_ContentDream=TXTMaterial.URL_Host+"/lotto/api/index.php/dream/gendetail/?id="+TXTMaterial.listIDDreem.get(position);
        				Intent myIntentContent=new Intent(InterpretationActivity.this,ShowContentActivity2.class);
    					startActivityForResult(myIntentContent,0);
    					// Closing this screen means a later return builds a new one from the
    					// shared State.
    					finish();
    		      	}     	   
        }}
		}});
    	txtSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {} 
			public void beforeTextChanged(CharSequence s, int start,int count, int after) {}
			public void onTextChanged(CharSequence s, int start,int before, int count) { }});	
		}
    
/**
 * Replaces the list with the titles of the given category; GetAsynData3 calls it from a background
 * thread. A first title of "Database Error" ends the screen through ShowDatabaseError.
 */
public void Load_Stat2_BackEvent(String category) {
		if(checkInternetConnection()){
		String url1=TXTMaterial.URL_Host+"/lotto/api/index.php/dream/gendream/?category=";
		String url=url1+category;
		XMLParser parser = new XMLParser();
		String xml = parser.getXmlFromUrl(url);
		 // A null response is only logged; parsing it then fails and falls through to the catch
		 // below.
		 try { if(xml==null){System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้");}
		    listAdapter.clear();
		    Document doc = parser.getDomElement(xml); 
			 NodeList nl = doc.getElementsByTagName(KEY_TITLE); // -----------Title 
             if (nl.getLength()>0)
             { TXT_title=new String [nl.getLength()];
               for (int i = 0; i < nl.getLength(); i++) {
            	   TXT_title[i]=nl.item(i).getFirstChild().getNodeValue();
            	   listAdapter.add(TXT_title[i]);
            	   // This depends only on index 0, so it runs on each pass once the first title is
            	   // that marker.
            	   if(TXT_title[0].equals("Database Error")){ShowDatabaseError();}	
            	   }
		 }}catch (Exception ex) {
	            checkInternetConnection();
	            System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้"+ex.getMessage());}} 
	}
	public void onTextChanged(CharSequence s, int start, int before, int count) {System.out.println("Text change");}
	public void setAdapter() {mainListView.setAdapter(listAdapter);}
	/**
	 * Appends each category to the adapter after whatever rows it holds; GetAsynData1 and the back
	 * and dialog handlers call it after clearing or on a fresh adapter. An empty category list is
	 * treated as a database error.
	 */
	public void Addlist() {
        String url = TXTMaterial.URL_Host+"/lotto/api/index.php/dream/?page=dream";
		XMLParser parser = new XMLParser();
		String xml = parser.getXmlFromUrl(url);
		try { if(xml==null){System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้");}
		    Document doc = parser.getDomElement(xml); 
			 NodeList nl = doc.getElementsByTagName(KEY_CATEGORY); // -----------Category 
             if (nl.getLength()>0)
             { TXT_category=new String [nl.getLength()];
               for (int i = 0; i < nl.getLength(); i++) {
            	   TXT_category[i]=nl.item(i).getFirstChild().getNodeValue();
            	   listAdapter.add(TXT_category[i]);
            	   }
		 }if(nl.getLength()<1){ShowDatabaseError();} }
		 catch (Exception ex) {System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้"+ex.getMessage());
		 runOnUiThread(() -> Toast.makeText(this, "ไม่สามารถเชื่อมต่อข้อมูลได้", Toast.LENGTH_SHORT).show());}

	}
 /**
  * Loads the titles and ids of the tapped category into the list and listIDDreem, on the calling
  * thread.
  */
 public void Addlist2() {// หน้าที่สอง
    	// Saved so the title list can be reloaded later, for example by GetAsynData3 when the
    	// screen is rebuilt at level 2.
    	TXTMaterial.Urlselect=selected;
           String url1=TXTMaterial.URL_Host+"/lotto/api/index.php/dream/gendream/?category=";
           String url=url1+selected;
    	   XMLParser parser = new XMLParser();
    	   String xml = parser.getXmlFromUrl(url);
    	   System.out.println("ADD list2");
    	   try { if(xml==null){System.out.println("can not .Xml");}	   
    	   listAdapter.clear();
           Document doc = parser.getDomElement(xml); 
    	   NodeList nl = doc.getElementsByTagName(KEY_TITLE); // -----------TitleUrlselect
                if (nl.getLength()>0)
                { TXT_title=new String [nl.getLength()];
                  for (int i = 0; i < nl.getLength(); i++) {
               	   TXT_title[i]=nl.item(i).getFirstChild().getNodeValue();
               	   listAdapter.add(TXT_title[i]);}
               	mainListView.setAdapter(listAdapter); }
                // Ids are refilled in the same order as the titles, so list positions and id
                // positions match.
                TXTMaterial.listIDDreem.clear();
                nl = doc.getElementsByTagName(KEY_ID); // -----------ID
                if (nl.getLength()>0)
                { TXT_id=new String [nl.getLength()];
                  for (int i = 0; i < nl.getLength(); i++) {
               	   TXT_id[i]=nl.item(i).getFirstChild().getNodeValue();
               	   TXTMaterial.listIDDreem.add(TXT_id[i]);
               	   System.out.println("TXT_id[i]="+TXT_id[i]);}
               }} catch (Exception ex) {
   	            checkInternetConnection();
   	            System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้"+ex.getMessage());}
       }
 /**
  * Runs a search for the text box's contents, shows the matching titles and stores their ids,
  * forcing level 2. No matching title opens DialogMissingSearch.
  */
 public void Addlistsearch() {// ค้นคำ
   	   // Saved in shared state so onCreate can put it back into the text box when the screen is
   	   // rebuilt.
   	   TXTMaterial.TextSearch=""+txtSearch.getText();
   	   TXTMaterial.State=2;//---------->
       TXTMaterial.Urlselect=selected;
          // The search text is appended to the URL exactly as typed.
          String url=TXTMaterial.URL_Host+"/lotto/api/index.php/dream/gensearch/?search="+TXTMaterial.TextSearch;
          Log.e("max", ""+url);
   	   XMLParser parser = new XMLParser();
   	   String xml = parser.getXmlFromUrl(url);
   	   System.out.println("ADD list2");
   	   try { if(xml==null){System.out.println("can not .Xml");}	   
   	   listAdapter.clear();
          Document doc = parser.getDomElement(xml); 
   	   NodeList nl = doc.getElementsByTagName(KEY_TITLE); // -----------TitleUrlselect
               if (nl.getLength()>0)
               { TXT_title=new String [nl.getLength()];
                 for (int i = 0; i < nl.getLength(); i++) {
              	   TXT_title[i]=nl.item(i).getFirstChild().getNodeValue();
              	   listAdapter.add(TXT_title[i]);}
              	// With no title, the list stays cleared and the dialog's button takes the screen
              	// back to the categories.
              	mainListView.setAdapter(listAdapter); }else
              	{DialogMissingSearch();Log.e("max","NoSearch");}
               TXTMaterial.listIDDreem.clear();
               nl = doc.getElementsByTagName(KEY_ID); // -----------ID
               if (nl.getLength()>0)
               { TXT_id=new String [nl.getLength()];
                 for (int i = 0; i < nl.getLength(); i++) {
              	   TXT_id[i]=nl.item(i).getFirstChild().getNodeValue();
              	   TXTMaterial.listIDDreem.add(TXT_id[i]);
              	   System.out.println("TXT_id[i]="+TXT_id[i]);}
          }} catch (Exception ex) {
  	            checkInternetConnection();
  	            System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้"+ex.getMessage());}
      } 
   /**
    * Back steps the shared State down one level instead of leaving the screen, except at level 1
    * where the screen closes. Other keys get the default handling.
    */
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if(keyCode == KeyEvent.KEYCODE_BACK){
        	if(TXTMaterial.State==1){finish();}
        	// The level 1 check runs first, so stepping from 2 down to 1 here does not also close
        	// the screen; the category list is rebuilt on this thread.
        	if(TXTMaterial.State==2){TXTMaterial.State--;
        	listAdapter.clear();
        	Addlist();mainListView.setAdapter(listAdapter); 
        	System.out.println("State="+TXTMaterial.State);}
        	// Level 3 only lowers the State and reloads nothing; while a search is active it is
        	// left unchanged.
        	if(TXTMaterial.State==3&&!TXTMaterial.SearchEnable){TXTMaterial.State--;}
        	              // Back is reported as handled so the default handling does not also
        	              // close the screen.
        	              handled = true;  
        } else {handled = super.onKeyDown(keyCode, event); }
        return handled; }
@Override public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater=getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;}
public void myOnClickMethod(View v){openOptionsMenu();}
/**
 * Each item opens another screen and closes this one; the list and news screens open only when
 * online. Every selection, known or not, returns true.
 */
@Override public boolean onOptionsItemSelected(MenuItem item) {
     switch (item.getItemId()) {
     case R.id.tengtode:
    	 Intent myIntentTengtode=new Intent(InterpretationActivity.this,Tengtode.class);
    	 startActivityForResult(myIntentTengtode,0);
    	 finish();
         break;
     case R.id.Listnum:
    	 if(checkInternetConnection())
    	 {Intent myIntentListnum=new Intent(InterpretationActivity.this,ListoflotteryActivity.class);
    	 startActivityForResult(myIntentListnum,0);
    	 finish(); }     	 break;
     case R.id.hotnew:
    	 if(checkInternetConnection())
    	 {Intent myIntentHotnew=new Intent(InterpretationActivity.this,HotnewActivity.class);
    	 startActivityForResult(myIntentHotnew,0);
    	 finish();
      	}     break;
      default: break;} return true;}	 
/**
 * Every call that finds no usable network shows a long toast, on the UI thread, as the background
 * tasks call it too. Methods that check several times can show it repeatedly.
 */
public boolean checkInternetConnection() {
        boolean isConnected=true;
        ConnectivityManager conMgr =  (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    	if (conMgr.getActiveNetworkInfo() != null
                && conMgr.getActiveNetworkInfo().isAvailable()
                && conMgr.getActiveNetworkInfo().isConnected()){}
    	else{ runOnUiThread(() -> Toast.makeText(this, "ไม่สามารถเชื่อมต่อเครือข่ายได้ กรุณาตรวจสอบการตั้งค่าหรือลองใหม่อีกครั้ง" , Toast.LENGTH_LONG).show());
        	  isConnected=false;}
    	return isConnected;}
@Override public void onClick(View v) {
	switch(v.getId()){case R.id.btn_search:{
		// Setting SearchEnable first lets a rebuilt screen know it was showing search results. The
		// search runs on the UI thread, and then the background task runs it again.
		TXTMaterial.SearchEnable=true;
		Addlistsearch();
	    new GetAsynData4().execute();
	    Log.e("max","TXTMaterial.State="+TXTMaterial.State);
	    break;}}}
		public void closeDialog() {if (dialog !=null) {
                                   dialog.dismiss();}
         }public void showDialog() {
        	// One progress dialog is made on first use and shown again later, and it cannot be
        	// cancelled, so only closeDialog hides it.
        	if (dialog ==null) {
		    dialog = new ProgressDialog(this);
		    dialog.setIndeterminate(true);
		    dialog.setMessage("Loading...");
		    dialog.setCancelable(false);
		    dialog.show();}
        	else if (!dialog.isShowing()) {dialog.show();}}
		/**
		 * Resets the shared level to the categories, raises TXTMaterial.DataBaseError for other
		 * screens to read, and closes this one. Any exception is dropped.
		 */
		public void ShowDatabaseError(){try{
			TXTMaterial.State=1;
           	closeDialog();
   	        TXTMaterial.DataBaseError=true;
   	        finish();}catch(Exception e1){}}

//-----------------------------------------------------------------------------การจัดการเกี่ยวกับ Dialog Search
public void DialogMissingSearch(){	   
	 	// A dialog that can't be cancelled, shown when a search finds no title; its only button
	 	// leads back to the category list.
	 	AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage("! ไม่พบคำที่คุณต้องการค้นหา  กรุณาค้นหาคำใหม่  หรือค้นหาคำที่ใกล้เคียงจากพยัญชนะ")
			       .setCancelable(false)
			       .setPositiveButton("ปิด", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			           // Addlistsearch set State to 2, so this returns it to 1 before the
			           // categories are reloaded.
			           TXTMaterial.State--;
			           listAdapter.clear();Addlist();mainListView.setAdapter(listAdapter); 
			        	System.out.println("State="+TXTMaterial.State);
			               dialog.cancel();
			           }
			       });
			    AlertDialog alert = builder.create();
			    alert.show();
	}
/**
 * Starts activity tracking and sends one screen view each time the screen becomes visible;
 * mGaTracker must already be set by onCreate.
 */
@Override public void onStart() {
    super.onStart();
    EasyTracker.getInstance().activityStart(this);
    mGaTracker.sendView("ทำนายฝัน");}
@Override public void onStop() {
    super.onStop();
    EasyTracker.getInstance().activityStop(this);
}
//----------------------------------------------------------------- แบ่งหน้าแสดง
 class GetAsynData1 extends AsyncTask<String, Integer, String> {
	 /**
	  * Loads the category list: shows the progress dialog, runs Addlist in the background, then
	  * attaches the adapter and hides the dialog.
	  */
	 @Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			}
	  	@Override
		protected void onPreExecute() {
		showDialog(); // Show
	    System.out.println("Start Dialog");
	    }
	  @Override
		protected void onPostExecute(String result) {
		setAdapter(); 
	    System.out.println("Stop Dialog");
	    closeDialog(); // hide
	   
	    }
	   	@Override
		protected void onCancelled() {
	   		closeDialog();
		}
	  @Override
		protected String doInBackground(String... params) {
			// Online, Addlist fills the adapter here, off the UI thread; onPostExecute then
			// attaches it.
			if(checkInternetConnection())
			{Addlist();}
			return null;
			}
	 }
 /**
  * Refetches the selected category's titles into TXT_title2 only; the adapter and listIDDreem keep
  * what Addlist2 loaded, and onPostExecute reattaches the adapter.
  */
 class GetAsynData2 extends AsyncTask<String, Integer, String> {
	 @Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			}
	  	@Override
		protected void onPreExecute() {
		showDialog(); // Show
	    System.out.println("Start Dialog");
	    }
	  @Override
		protected void onPostExecute(String result) {
		  setAdapter();
	    System.out.println("Stop Dialog");
	    closeDialog(); // hide
	   
	    }
	   	@Override
		protected void onCancelled() {
	   		closeDialog();
		}
	  @Override
		protected String doInBackground(String... params) {
		  // Reads the field selected that the tap handler set before starting this task.
		  TXTMaterial.Urlselect=selected;
		  String url1=TXTMaterial.URL_Host+"/lotto/api/index.php/dream/gendream/?category=";
          String url=url1+selected;
   	      XMLParser parser = new XMLParser();
   	      String xml = parser.getXmlFromUrl(url);
   	  	  try { if(xml==null){System.out.println("can not .Xml");}	   
          Document doc = parser.getDomElement(xml); 
   	   NodeList nl = doc.getElementsByTagName(KEY_TITLE); // -----------TitleUrlselect
               if (nl.getLength()>0)
               { TXT_title2=new String [nl.getLength()];
                 for (int i = 0; i < nl.getLength(); i++) {
              	   TXT_title2[i]=nl.item(i).getFirstChild().getNodeValue();
              	  }
              }		
		  }catch (Exception ex) {
  	            checkInternetConnection();
  	            System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้"+ex.getMessage());}
			return null;
			}
	 } 
 /**
  * Reloads the titles of TXTMaterial.Urlselect in the background when the screen is rebuilt at
  * level 2, then attaches the adapter.
  */
 class GetAsynData3 extends AsyncTask<String, Integer, String> {
	 @Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			}
	  	@Override
		protected void onPreExecute() {
		showDialog(); // Show
	    System.out.println("Start Dialog");
	    }
	  @Override
		protected void onPostExecute(String result) {
		 // Attaching the adapter here shows rows that Load_Stat2_BackEvent added in the
		 // background.
		 mainListView.setAdapter(listAdapter);
	    System.out.println("Stop Dialog");
	    closeDialog(); // hide
	   
	    }
	   	@Override
		protected void onCancelled() {
	   		closeDialog();
		}
	  @Override
		protected String doInBackground(String... params) {
			if(checkInternetConnection())
			{Load_Stat2_BackEvent(TXTMaterial.Urlselect);
			System.out.println("TXTMaterial.Urlselect="+TXTMaterial.Urlselect);
			}
			return null;
			}
	 }
 /**
  * Repeats the search in the background while the progress dialog shows, storing titles and ids in
  * TXT_title and TXT_id only; the rows shown and listIDDreem come from the Addlistsearch call made
  * just before.
  */
 class GetAsynData4 extends AsyncTask<String, Integer, String> {
	 @Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			}
	  	@Override
		protected void onPreExecute() {
		showDialog(); // Show
	    System.out.println("Start Dialog");
	    }
	  @Override
		protected void onPostExecute(String result) {
		setAdapter(); 
		 System.out.println("Stop Dialog"); 
	    closeDialog(); // hide
	   
	    }
	   	@Override
		protected void onCancelled() {
	   		closeDialog();
		}
	  @Override
		protected String doInBackground(String... params) {
		  if(checkInternetConnection())
		  {		TXTMaterial.Urlselect=selected;
		  // The URL is built from the text box's current contents, read from the background
		  // thread.
		  String url=TXTMaterial.URL_Host+"/lotto/api/index.php/dream/gensearch/?search="+txtSearch.getText();
	      XMLParser parser = new XMLParser();
	   	  String xml = parser.getXmlFromUrl(url);
	   	  System.out.println("ADD list2");
	   	  try { if(xml==null){System.out.println("can not .Xml");}	   
	       // Titles and ids are parsed from the same response, so they line up by index.
	       Document doc = parser.getDomElement(xml); 
			 NodeList nl = doc.getElementsByTagName(KEY_TITLE); // -----------Title 
	         if (nl.getLength()>0)
	         { TXT_title=new String [nl.getLength()];
	          for (int i = 0; i < nl.getLength(); i++) {
	        	   TXT_title[i]=nl.item(i).getFirstChild().getNodeValue();}}
	         nl = doc.getElementsByTagName(KEY_ID); // -----------ID
	         if (nl.getLength()>0)
	         { TXT_id=new String [nl.getLength()];
	         for (int i = 0; i < nl.getLength(); i++) {
	        	   TXT_id[i]=nl.item(i).getFirstChild().getNodeValue();}}	
		  }catch (Exception ex) {checkInternetConnection();
		     System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้"+ex.getMessage());}
	 
		  }	return null;}}
 //---------------------------------------------------เสร็จสิ้นการแบ่งหน้าแสดง
}
