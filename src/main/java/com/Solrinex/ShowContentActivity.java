/*
 * Shows one news item's detail. onCreate adds a banner ad and starts GetAsynData. The task's
 * background step first reads the news list to set TXTMaterial.length_news. Then, if the network
 * is up, it fetches the detail for number_news[selsce] and posts the title, content and image to
 * the views through runOnUiThread. A progress dialog covers the whole task. The back key and the
 * options menu move to other activities and finish this one.
 */
package com.Solrinex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Shows one news item picked by TXTMaterial.selsce. The id list and then the chosen item's detail
 * are loaded in the background; the views are set on the UI thread.
 */
public class ShowContentActivity extends Activity{
	private ProgressDialog dialog;
	/**
	 * 4096 bytes: the size of both buffered streams in loadBitmap and of the chunk array in copy.
	 */
	private static final int IO_BUFFER_SIZE = 4 * 1024;
	/**
	 * These three hold the value of the last matching node; lambdas posted from Load_ConnentNews
	 * read the field when they run on the UI thread, not when they are posted.
	 */
	private String TXT_content;
	private String TXT_Title;
	private String TXT_img;
	/**
	 * Detail endpoint prefix; Load_ConnentNews appends the id, so id 42 ends the address with
	 * "?id=42".
	 */
	private String URL = TXTMaterial.URL_Host+"/lotto/api/index.php/news/gendetail/?id=";
	private static final String TAG = "ERROR";
	/**
	 * Tag names looked up in the detail XML.
	 */
	private String KEY_TITLE="title";
	private String KEY_CONTENT="content";
	private String KEY_IMG="imgNews";
	/**
	 * Ends as the text of the last id node in the list, and is only printed.
	 */
	private String lastNewsId; 
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        System.out.println("YourSelect="+TXTMaterial.selsce);
	        // The layout must be set before findViewById, or the ad container lookup would return
	        // null.
	        setContentView(R.layout.showconnent);
	        
	        // start Admob 
	        AdView adView = new AdView(this, AdSize.BANNER,TXTMaterial.IDAdmob);
			LinearLayout layout = findViewById(R.id.LinearLayoutAD);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
			// end Admob 
	        
	      
			// Async Data
			new GetAsynData().execute();
			// Async Data

	    }
	 
	 	/**
	 	 * True only when an active network exists and reports itself both available and connected.
	 	 * Otherwise it posts a toast through runOnUiThread, which lets it be called from
	 	 * doInBackground as well as from UI handlers.
	 	 */
	 	private boolean checkInternetConnection() {
	 		// get Connectivity Manager object to check connection
	 		boolean instate = false;
	 		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	 	 
	 		// Check for an available and connected network
	 		if (conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isAvailable()
	 				&& conMgr.getActiveNetworkInfo().isConnected())
	 		{
	 		 	instate = true;
	 		}
	 		else 
	 		{
			runOnUiThread(() -> Toast.makeText(
					this,
					"ไม่สามารถเชื่อมต่อเครือข่ายได้ กรุณาตรวจสอบการตั้งค่าหรือลองใหม่อีกครั้ง",
					Toast.LENGTH_SHORT).show());
	 		}
	 	 
	 		return instate;
	 	}
	 
	 	
	 	
	 	@Override
	 	public boolean onKeyDown(int keyCode, KeyEvent event) {
	 	
	 		// Back with no network finishes this activity. With a network it opens HotnewActivity,
	 		// finishes this one and consumes the key.
	 		if (keyCode == KeyEvent.KEYCODE_BACK ) {
	 			if(checkInternetConnection() == false)
	 				finish();
	 			
	 			if(checkInternetConnection()==true)
	 			{
	 				System.out.println("Back");
			        Intent myIntentHotnew = new Intent(ShowContentActivity.this,
							HotnewActivity.class);
					ShowContentActivity.this.startActivityForResult(myIntentHotnew, 0);
					ShowContentActivity.this.finish();
					return true;
	 			}
	 		}
	 		// Other keys, and Back after the offline finish, get the default handling.
	 		return super.onKeyDown(keyCode, event);
	 	}
	
	/**
	 * onPreExecute shows the dialog on the UI thread, doInBackground does both network fetches,
	 * and onPostExecute or onCancelled closes the dialog.
	 */
	class GetAsynData extends AsyncTask<String, Integer, String> { 
		/**
		 * Fetches the detail XML for one id and parses it three times, once per tag. For each tag
		 * with at least one node, it keeps the last node's text and posts it to its view. Any
		 * exception, including a node with no first child, skips the remaining steps and shows a
		 * toast.
		 */
		private void Load_ConnentNews(String NumberData)
		{
			String newsUrl = URL+NumberData;
			// Getting the news detail XML from URL
			XMLParser parserPlay = new XMLParser();
			String xml = parserPlay.getXmlFromUrl(newsUrl); // getting XML from URL	 
		try {
				if(xml == null)
				{	System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้");
				}
			 	Document doc = parserPlay.getDomElement(xml); // getting DOM element
					// looping through all content nodes
					NodeList nl = doc.getElementsByTagName(KEY_CONTENT);
					if(nl.getLength() > 0)
						{
							// Each tag with nodes overwrites length_news, so after a full run it
							// holds the count from the last of content, title and image that had
							// nodes.
							TXTMaterial.length_news = nl.getLength();
							for (int i = 0; i < nl.getLength(); i++) 
	 	  					{
	 	  						TXT_content = nl.item(i).getFirstChild().getNodeValue();
	 	  						
	 	  					}
							// Only the lookup runs here; setText is posted because views may only
							// be changed on the UI thread.
							TextView txt = findViewById(R.id.textViewHotnew);
							runOnUiThread(() -> txt.setText(TXT_content));
					}	
				 	doc = parserPlay.getDomElement(xml); // getting DOM element
					// looping through all title nodes
					nl = doc.getElementsByTagName(KEY_TITLE);
					if(nl.getLength() > 0)
						{
							TXTMaterial.length_news = nl.getLength();
							for (int i = 0; i < nl.getLength(); i++) 
	 	  					{
	 	  						TXT_Title = nl.item(i).getFirstChild().getNodeValue();
	 	  						// A title of exactly "Database Error" posts ShowDatabaseError; the
	 	  						// loop and the image step still run before the activity finishes.
	 	  						if(TXT_Title.equals("Database Error"))
		 	  							runOnUiThread(() -> ShowDatabaseError());
	 	  					}
							TextView txt = findViewById(R.id.textViewTitle);
							runOnUiThread(() -> txt.setText(TXT_Title));
					}	
				 	doc = parserPlay.getDomElement(xml); // getting DOM element
					// looping through all image nodes
					nl = doc.getElementsByTagName(KEY_IMG);
					if(nl.getLength() > 0)
						{
							TXTMaterial.length_news = nl.getLength();
							for (int i = 0; i < nl.getLength(); i++) 
	 	  					{
	 	  						TXT_img = nl.item(i).getFirstChild().getNodeValue();
	 	  						// Spaces become %20 so the text can be opened as a URL, e.g. "a
	 	  						// b.jpg" gives "a%20b.jpg".
	 	  						TXT_img = TXT_img.replace(" ", "%20");
	 	  					}
							ImageView img = findViewById(R.id.imageView1);
							// An empty value shows the bundled imghot drawable. Otherwise
							// loadBitmap downloads here, off the UI thread, and may return null,
							// which setImageBitmap then receives.
							if(!"".equals(TXT_img)) {
								Bitmap bitmap = loadBitmap(TXT_img);
								runOnUiThread(() -> img.setImageBitmap(bitmap));
							} else
								runOnUiThread(() -> img.setImageResource(R.drawable.imghot));
							
					}	
				} catch (Exception e) {
					      System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้" + e.getMessage());
					      runOnUiThread(() -> Toast.makeText(ShowContentActivity.this, "ไม่สามารถเชื่อมต่อข้อมูลได้", Toast.LENGTH_SHORT).show());
				}
			}
		@Override
	    protected void onProgressUpdate(Integer... progress) {
	    	super.onProgressUpdate(progress);
	    	return;
	    }
		/**
		 * Runs on the UI thread before doInBackground, so the dialog stays up through both
		 * fetches.
		 */
		protected void onPreExecute() {  
			showDialog();
			System.out.println("Start Dialog");
		}
		
		// method that runs in background  
		protected String doInBackground(String...params) 
		{  
			// Sets length_news to the number of id nodes and lastNewsId to the last id, then loads the
			// chosen item's detail. It always returns null and only prints failures, so onPostExecute
			// runs either way.
			try {  
		        // List endpoint, fetched only to count and record the id nodes.
		        String url = TXTMaterial.URL_Host+"/lotto/api/index.php/news/?page=news";
				
				// Getting the news list XML from URL
				XMLParser parserPlay = new XMLParser();
				String xml = parserPlay.getXmlFromUrl(url); // getting XML from URL
				Document docHot = parserPlay.getDomElement(xml); // getting DOM element
				// looping through all id nodes
			  	NodeList nl2 = docHot.getElementsByTagName("id");
			  	if(nl2.getLength() > 0)
			  	{
			  		// Set only when the list has id nodes; on failure the catch just prints and
			  		// the detail load still follows.
			  		TXTMaterial.length_news = nl2.getLength();
						for (int i = 0; i < nl2.getLength(); i++) 
		  				{
		  					lastNewsId = nl2.item(i).getFirstChild().getNodeValue();
		  					System.out.println("length = "+lastNewsId);
		  				}
							
			  	 }
			  	
				
			} catch (Exception e) {
			      System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้" + e.getMessage());
			}
			// Only selsce 0 to 9 loads a detail; -1 (the TXTMaterial default) or anything else
			// loads nothing and the dialog closes. The && short-circuits, so the network check and
			// its toast happen only in the branch whose index matches; e.g. selsce 3 loads
			// number_news[3].
			if((TXTMaterial.selsce ==  0)&&(checkInternetConnection()==true))
				Load_ConnentNews(""+TXTMaterial.number_news[0]);
			if((TXTMaterial.selsce ==  1)&&(checkInternetConnection()==true))
				Load_ConnentNews(""+TXTMaterial.number_news[1]);
			if((TXTMaterial.selsce ==  2)&&(checkInternetConnection()==true))
				Load_ConnentNews(""+TXTMaterial.number_news[2]);
			if((TXTMaterial.selsce ==  3)&&(checkInternetConnection()==true))
				Load_ConnentNews(""+TXTMaterial.number_news[3]);
			if((TXTMaterial.selsce ==  4)&&(checkInternetConnection()==true))
				Load_ConnentNews(""+TXTMaterial.number_news[4]);
			if((TXTMaterial.selsce ==  5)&&(checkInternetConnection()==true))
				Load_ConnentNews(""+TXTMaterial.number_news[5]);
			if((TXTMaterial.selsce ==  6)&&(checkInternetConnection()==true))
				Load_ConnentNews(""+TXTMaterial.number_news[6]);
			if((TXTMaterial.selsce ==  7)&&(checkInternetConnection()==true))
				Load_ConnentNews(""+TXTMaterial.number_news[7]);
			if((TXTMaterial.selsce ==  8)&&(checkInternetConnection()==true))
				Load_ConnentNews(""+TXTMaterial.number_news[8]);
			if((TXTMaterial.selsce ==  9)&&(checkInternetConnection()==true))
				Load_ConnentNews(""+TXTMaterial.number_news[9]);
		    return null;
			
		}
		
		
		/**
		 * Dismisses the dialog when the task is cancelled, since onPostExecute is then not called.
		 */
		protected void onCancelled() {
			closeDialog();
		}
		
		// method ends post-execution
		protected void onPostExecute(String result) {  
			System.out.println("Stop Dialog");
			closeDialog();
		}
	}

	/**
	 * Posted from Load_ConnentNews. It sets the shared flag TXTMaterial.DataBaseError and
	 * finishes, ignoring any exception.
	 */
	public void ShowDatabaseError()
	{
		try{
		// The dialog is dismissed before finish, so it isn't left attached to a finishing
		// activity.
		closeDialog();
		TXTMaterial.DataBaseError = true;
		finish();
		}catch (Exception e) {
			
		}
	}
	
	/**
	 * A blocking network read, so it is only called from the background task. It copies the whole
	 * response into memory and then decodes the bytes. It returns null if the download throws
	 * IOException or the bytes do not decode.
	 */
	public static Bitmap loadBitmap(String url) {
	    Bitmap bitmap = null;   
	    InputStream in = null;
	    BufferedOutputStream out = null;

	    try {
	        in = new BufferedInputStream(new URL(url).openStream(), IO_BUFFER_SIZE);

	        final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
	        out = new BufferedOutputStream(dataStream, IO_BUFFER_SIZE);
	        copy(in, out);
	        // The buffered stream holds up to 4096 bytes, so without flush the last partial chunk
	        // would be missing from toByteArray.
	        out.flush();

	        final byte[] data = dataStream.toByteArray();
	        BitmapFactory.Options options = new BitmapFactory.Options();

	        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length,options);
	    } catch (IOException e) {
	        Log.e(TAG, "Could not load Bitmap from: " + url);
	    } finally {
	        // Both streams are closed in every case; closeStream skips one that was never opened.
	        closeStream(in);
	        closeStream(out);
	    }
	    return bitmap;
	}
	/**
	 * Null-safe close that logs a failure instead of throwing, so closing one stream can't prevent
	 * closing the other.
	 */
	private static void closeStream(Closeable stream) {
	    if (stream != null) {
	        try {
	            stream.close();
	        } catch (IOException e) {
	            android.util.Log.e(TAG, "Could not close stream", e);
	        }
	    }
	}
	/**
	 * Copies until read returns -1 and writes only the count read, so a short final chunk of, say,
	 * 1000 bytes isn't padded.
	 */
	private static void copy(InputStream in, OutputStream out) throws IOException {
	    byte[] b = new byte[IO_BUFFER_SIZE];
	    int read;
	    while ((read = in.read(b)) != -1) {
	        out.write(b, 0, read);
	    }
	}
	 /**
	  * The dialog stays referenced after dismissal, so showDialog reuses it.
	  */
	 private void closeDialog() {
			if (dialog != null)
				dialog.dismiss();
		}
		  /**
		   * Creates one indeterminate, non-cancelable dialog on first use; later calls only
		   * re-show it if it is hidden.
		   */
		  public void showDialog() {
			if (dialog == null) {
				dialog = new ProgressDialog(this);
				dialog.setIndeterminate(true);
				dialog.setMessage("Loading...");
				dialog.setCancelable(false);
				dialog.show();
			} else {
				if (!dialog.isShowing())
					dialog.show();
			}
		}
	@Override  
	public boolean onCreateOptionsMenu(Menu menu) {      
	    MenuInflater inflater = getMenuInflater();  
	    inflater.inflate(R.menu.menu, menu);  
	    return true;  
	}

	 /**
	  * Opens the options menu from a view click; the view argument isn't read.
	  */
	 public void myOnClickMethod(View view) {          
		 openOptionsMenu();  
	 }
	  
	 @Override  
	     public boolean onOptionsItemSelected(MenuItem item) {          

	         // Tengtode opens without a network check. Listnum and interpretation open only when
	         // online; otherwise the toast shows and this screen stays. Every item returns true,
	         // unknown ones included.
	         switch (item.getItemId()) {  
	         case R.id.tengtode:  
	        	Intent myIntentTengtode = new Intent(ShowContentActivity.this,
					Tengtode.class);
				ShowContentActivity.this.startActivityForResult(myIntentTengtode, 0);
	        	ShowContentActivity.this.finish();
	             break;  
	         case R.id.Listnum:
	        	 if(checkInternetConnection() == true)
		        	{
		        	Intent myIntentListnum = new Intent(ShowContentActivity.this,
		        			ListoflotteryActivity.class);
	        		ShowContentActivity.this.startActivityForResult(myIntentListnum, 0);
	        		ShowContentActivity.this.finish();
		        	} 
	             break;

	         case R.id.interpretation:  
	        	 if(checkInternetConnection() == true)
		        	{
		        		Intent myIntentInterpretation = new Intent(ShowContentActivity.this,
		        				InterpretationActivity.class);
		        		ShowContentActivity.this.startActivityForResult(myIntentInterpretation, 0);
		        		ShowContentActivity.this.finish();
		        	}    
	             break;  
	         
	         default:  
	             break;  
	         }  
	         return true;  
	     }  
}
