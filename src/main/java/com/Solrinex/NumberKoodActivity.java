/*
 * Lists saved numbers read from the private file "save_file", where entries are separated by "/".
 * onCreate reads the file and fills the list. The clear menu item empties the file and reads it
 * again. An unreadable file, or one whose first entry is empty, shows an error dialog. onCreate
 * builds the analytics tracker and onStart sends a view with it. The back key closes the screen.
 */
package com.Solrinex;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class NumberKoodActivity extends ListActivity {
	/**
	 * The same name is used when reading in readNumber and when overwriting in clearNumber.
	 */
	String FILENAME = "save_file";

	String savedData;
	String[] savenumber = null;
	int count;	
	/**
	 * The empty content that clearNumber writes over the file.
	 */
	String DATASAVE = "";		
	private GoogleAnalytics mGaInstance;
	private Tracker mGaTracker ;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_tengtode, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	    case R.id.cleardata:
	    	clearNumber();
	        return true;	    
	    default:
	        return true;
	    }
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);							
		readNumber();
		
		// Create new Tracker ( mGaTracker )
		System.out.println("Menu เลขขูด");
		mGaInstance = GoogleAnalytics.getInstance(this);
		// Set here because onStart, which runs after onCreate, sends a view through mGaTracker.
		mGaTracker = mGaInstance.getTracker(TXTMaterial.IDGoogleAnalytics);
	}
	
	void addArray(){
		System.out.println("getDatabase >>>> "+savedData);
		// For example, "12/345/" splits into "12" and "345" because trailing empty strings are
		// dropped. An empty text gives one empty entry, and "/" gives a length-0 array.
		savenumber = savedData.split("/");	
		count = savenumber.length;			

		System.out.println("savenumber.length="+savenumber.length);
		// The length check guards the case where the array has no entries, such as input "/". An
		// empty first entry, as after a clear, means nothing is saved.
		if(savenumber.length > 0){
			if("".equals(savenumber[0])){
				DialogError();
			}
		}

		for(int i=0;i<count;i++){
			System.out.println("i >>>> "+i+"    ArraySave >>>> "+savenumber[i]);
		}
	}	
	//readData
	void readNumber() {
		// The whole file is read, 2048 chars at a time, and then closed.
		char[] inputBuffer = new char[2048];
		try{
			// A missing file throws here and is caught below. The error dialog is shown and the
			// list adapter is left unchanged.
			FileInputStream fIn = openFileInput(FILENAME); 	        	
			InputStreamReader isr = new InputStreamReader(fIn); 	        		
			StringBuilder sb = new StringBuilder();
			for (int n; (n = isr.read(inputBuffer)) != -1;)
				sb.append(inputBuffer, 0, n);
			isr.close();
			String data = sb.toString();    
			Log.d("data","data ---- "+data );

			// trim removes whitespace around the whole text, not around each entry.
			savedData = data.trim();

			addArray();

			// After a clear the array holds one empty string, so the list shows one blank row
			// under the dialog.
			setListAdapter(new ArrayAdapter<String>(this, R.layout.numkood_layout, savenumber));
			ListView listView = getListView();		
			listView.setTextFilterEnabled(true);
		}
		catch (Exception ioe)
		{
			DialogError(); 		    
		}	
	}
	void clearNumber() {
		try 
		{
			// MODE_PRIVATE replaces the file's existing content with the empty DATASAVE.
			FileOutputStream fos = openFileOutput(FILENAME,MODE_PRIVATE); 		    
			fos.write(DATASAVE.getBytes()); 		   
			fos.close();
			System.out.println("clear number -----------end");
			// Reading again refreshes the list from the emptied file and brings up the no-data
			// dialog.
			readNumber();
		} 
		catch(Exception e) 
		{
			System.out.println("Uh oh, got an IOException error: " +e.getMessage());
		}
		finally 
		{
			try 
			{
				System.out.println("save number finally");
			}
			catch(Exception ex) 
			{
				System.out.println("finally IOException error trying to close the file: " +ex.getMessage());
			}
		}
	}
	/**
	 * Looks up the string resource, then shows it through the text overload.
	 */
	public void showAlertBox(String title,int messageId){
		showAlertBox(title, this.getString(messageId));
	}

	public void showAlertBox(String title,String message)
	{
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setTitle(title);
		alertbox.setMessage(message);
		alertbox.setNeutralButton("ตกลง",
				new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface arg0, int arg1) 
			{				
			}
		}
				);
		alertbox.show();
	}
	
	public void DialogError(){
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		// The dialog is not cancelable, so only its button closes it.
		alt_bld.setMessage("คุณยังไม่มีเลขเด็ดที่ได้ทำการจัดเก็บไว้")
		.setCancelable(false)
		
		.setPositiveButton("ตกลง",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		AlertDialog alert = alt_bld.create();
		// Icon for AlertDialog
		alert.setTitle("เต็งโต๊ด  ");

		alert.setIcon(R.drawable.icon36);

		alert.show();

	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// เมื่อกากปุ่มย้อนกลับ
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// ปิดหน้าจอ Activity ลง
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onStart() {
		super.onStart();
		
		// activityStart here is paired with activityStop in onStop.
		EasyTracker.getInstance().activityStart(this);
		mGaTracker.sendView("บันทึกเลขเด็ด");
	}

	@Override
	public void onStop() {
		super.onStop();
		
		EasyTracker.getInstance().activityStop(this);
	}
}
