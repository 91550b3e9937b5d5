/*
 * Lets the user run a lottery-statistics query and shows the server's XML answer in a dialog.
 * Spinner selections and two text fields fill the string fields that Chk_input checks. LoadData1
 * then posts those fields, parses the reply into count, percentteng, percenttode, Value_number or
 * TextError, and picks between the result dialog and the registration dialog. onResume polls with
 * Re_chk_Mogapay until a reply without an error tag sets Itupdate, or ten tries pass. Both tasks
 * write the shared TextError, Account and Value_number fields, and both show or dismiss the single
 * ProgressDialog held in dialog.
 */
package com.Solrinex;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class StateActivity  extends Activity implements View.OnClickListener, AdapterView.OnItemSelectedListener{
	private Spinner fromList ,Spinnerday,Spinnermount,Spinnerdate;
	private Button btn_20state, btn_calcula;
	private EditText Txt_usernum,Txt_yearstate;
	/**
	 * Positions of the fromList spinner index this array directly, so position 0 selects "1above",
	 * and Chk_input relies on these exact literals to pair a type with the digit count.
	 */
	private String[] Type={"1above","2above","3above","1below","2below","3below"};
	/**
	 * Read at index pos-1 by the Spinnerdate handler, because position 0 means no date is chosen.
	 */
	private String[] Type_date={"1","2","16","30"};
	private String TypeSelect = "";
	/**
	 * An empty string means "not chosen"; these values are posted as-is, so the server receives an
	 * empty month, date or day field.
	 */
	private String Value_date = "",Value_Mounth="",Value_day="",Value_number = "";
	private String TextError = "",Account="";
	/**
	 * Form endpoint shared by both background tasks; the base comes from TXTMaterial.URL_Api.
	 */
	private String URL=TXTMaterial.URL_Api+"/api/index.php/statslotto";
	Calendar calendar = Calendar.getInstance();
	/**
	 * Captured once when the activity is constructed and used only for the year sent in LoadData1.
	 */
	private int year = calendar.get(Calendar.YEAR);  
	private XMLParser parser = new XMLParser();
	/**
	 * Counts polls started by the onResume runnable; the runnable stops after the tenth and then
	 * resets it to 0.
	 */
	private int recheckCount = 0;
	/**
	 * Once true, onResume stops scheduling new polls and any pending runnable ends at its next
	 * run; Re_chk_Mogapay, the registration dialog, the poll limit and the back key all set it.
	 */
	private boolean Itupdate = false;
	private GoogleAnalytics mGaInstance;
	private Tracker  mGaTracker;
	public ProgressDialog dialog;
	/**
	 * Filled from the last matching XML element in LoadData1 and only read by ShowDg.
	 */
	private String count,percentteng,percenttode;



	/**
	 * Binds four spinners to string-array resources and this class as their listener, wires both
	 * buttons, and pre-fills the number field from TXTMaterial.hotnum. The pre-fill length picks
	 * the fromList position: one digit gives 0, two give 1, three give 2, which map to the "above"
	 * entries in Type.
	 */
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.stat_screen);
		
		fromList = findViewById(R.id.fromList);
		fromList.setOnItemSelectedListener(this);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.fruit_array,android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fromList.setAdapter(adapter);
		Spinnerday = findViewById(R.id.Spinnerday);
		Spinnerday.setOnItemSelectedListener(this);
		ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.day_array, android.R.layout.simple_spinner_item);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinnerday.setAdapter(adapter2);

		Spinnerdate = findViewById(R.id.Spinnerdate);
		Spinnerdate.setOnItemSelectedListener(this);
		ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.date_array, android.R.layout.simple_spinner_item);
		adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinnerdate.setAdapter(adapter3);

		Spinnermount = findViewById(R.id.Spinnermount);
		Spinnermount.setOnItemSelectedListener(this);
		ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this, R.array.mounth_array, android.R.layout.simple_spinner_item);
		adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinnermount.setAdapter(adapter4);

		btn_20state= findViewById(R.id.btn_20state);
		btn_20state.setOnClickListener(this);
		btn_calcula= findViewById(R.id.btn_calcula); 
		btn_calcula.setOnClickListener(this);
		Txt_usernum= findViewById(R.id.Txt_usernum);
		Txt_usernum.setText(TXTMaterial.hotnum);
		if(Txt_usernum.length()==1) fromList.setSelection(0);
		if(Txt_usernum.length()==2) fromList.setSelection(1);
		if(Txt_usernum.length()==3) fromList.setSelection(2);
		Txt_usernum.addTextChangedListener( new TextWatcher() {

			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
			}

			// Re-runs the same length-to-type mapping on every edit; a length of 0 or more than 3
			// leaves the current selection unchanged.
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
				Log.e("max","onTextChanged");
				if(Txt_usernum.length()==1) fromList.setSelection(0);
				if(Txt_usernum.length()==2) fromList.setSelection(1);
				if(Txt_usernum.length()==3) fromList.setSelection(2);
			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}

		});
		Txt_yearstate= findViewById(R.id.Txt_yearstate);

		// Account is still empty at this point, because it is only filled in the tasks'
		// onPreExecute, so this URL is built and logged without an email.
		String model = android.os.Build.MODEL;
		String url = TXTMaterial.URL_Api+"/api/index.php/mogapay?email="+Account+"&ua="+model;
		Log.e("max",url);



		// The tracker must exist before onStart, which calls sendView on it; onCreate always runs
		// first.
		mGaInstance = GoogleAnalytics.getInstance(this);
	    mGaTracker = mGaInstance.getTracker(TXTMaterial.IDGoogleAnalytics);
	    
	    
	}


	/**
	 * One handler serves all four spinners, dispatching on the view id and turning the chosen
	 * position into the string later posted to the server.
	 */
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		Spinner spinner = (Spinner) parent;


		// The day and month spinners send the position number itself, e.g. position 3 becomes "3",
		// while position 0 clears the value.
		if(spinner.getId() == R.id.Spinnerday)
		{
			Log.e("max","pos="+pos);
			if(pos>0)
			{
				Value_day = String.valueOf(pos);
				Log.e("max","pos="+pos);
			}else
			{
				Value_day = "";
			}
		}
		// Assumes fromList has no more entries than Type, since pos indexes the array with no
		// bounds check.
		if(spinner.getId() == R.id.fromList)
		{
			TypeSelect = Type[pos];
		}
		if(spinner.getId() == R.id.Spinnermount)
		{
			if(pos>0)
			{
				Value_Mounth = String.valueOf(pos);
				Log.e("max","pos="+pos);
			}else
			{
				Value_Mounth = "";
			}

		}
		// Position 3 here sends Type_date[2], which is "16"; position 0 sends an empty string.
		if(spinner.getId() == R.id.Spinnerdate)
		{
			if(pos>0)
			{
				Value_date = Type_date[pos-1];
			}else
			{
				Value_date = "";
			}
		}

	}
	public void onNothingSelected(AdapterView<?> arg0) {



	}



	public void onClick(View v) {

		if(v.getId()==R.id.btn_20state)
		{
			Intent myIntentOneh = new Intent(StateActivity.this,onehActivity.class);
			startActivity(myIntentOneh);

		}
		if(v.getId()==R.id.btn_calcula)
		{
			// The query only starts when every check in Chk_input passes.
			if(Chk_input())new LoadData1().execute();

		}

	}
	/**
	 * Returns true only when the year count is 1..20 and the number has 1 to 3 digits matching the
	 * selected type. Every failed check shows its own toast, so one call can show several. For
	 * example, "45" with "2below" and year 5 passes, while "45" with "3above" fails.
	 */
	private boolean Chk_input() {
		boolean  chk_type = false,chk_lange1 = false,chk_lange2 = false;
		int countyear = 0;
		// An empty field leaves countyear at 0, so the range check below also fails and a second
		// toast appears.
		if(Txt_yearstate.length()>0)
		{
			countyear = Integer.parseInt(""+Txt_yearstate.getText());
		}else
		{
			Toast.makeText(this, "กรุณาระบุปีย้อนหลังตั้งแต่  1-20 ปี",Toast.LENGTH_LONG).show();
		}

		// Accepts 1 through 20 inclusive; 0 or 21 fails.
		if(countyear>0 && countyear<=20)
		{
			chk_lange2 = true;

		}else
		{
			Toast.makeText(this, "กรุณาระบุปีย้อนหลังตั้งแต่  1-20 ปี",Toast.LENGTH_LONG).show();
		}
		// A length above 3 matches none of the branches below, so chk_lange1 stays false and the
		// method returns false without a toast.
		if(Txt_usernum.length()==0)
		{
			Toast.makeText(this, "กรุณาระบุเลขเด็ดของคุณ",Toast.LENGTH_LONG).show();
		}else
		{

			if(Txt_usernum.length()==1)
			{
				chk_lange1 = true;
				if(TypeSelect == "1above" || TypeSelect == "1below")
				{
					chk_type = true;
				}else
				{
					chk_type = false;
					Toast.makeText(this, "เลขเด็ดกับ  ข้อมูลที่สนใจ ไม่ตรงกัน  ", Toast.LENGTH_LONG).show();

				}
			}
			if(Txt_usernum.length()==2)
			{
				chk_lange1 = true;
				if(TypeSelect == "2above" || TypeSelect == "2below")
				{
					chk_type = true;
				}else
				{
					chk_type = false;
					Toast.makeText(this, "เลขเด็ดกับ  ข้อมูลที่สนใจ ไม่ตรงกัน ", Toast.LENGTH_LONG).show();

				}
			}
			if(Txt_usernum.length()==3   )
			{
				chk_lange1 = true;
				if(TypeSelect == "3above" || TypeSelect == "3below")
				{
					chk_type = true;

				}else
				{
					chk_type = false;
					Toast.makeText(this, "เลขเด็ดกับ  ข้อมูลที่สนใจ ไม่ตรงกัน ", Toast.LENGTH_LONG).show();

				}
			}
		}

		if(chk_type == true && chk_lange1 == true && chk_lange2 == true )
		{
			return true;
		}else
		{
			return false;
		}
	}

	/**
	 * Builds a fresh full-screen dialog each time from the fields LoadData1 just parsed and the
	 * current inputs; it is closable with back but not by touching outside.
	 */
	private void ShowDg() {
		Dialog dialog = new Dialog(StateActivity.this,android.R.style.Theme_Translucent_NoTitleBar);
		Window window = dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dg_screen);
		dialog.setCancelable(true);    
		dialog.setCanceledOnTouchOutside(false);
		TextView  Txt_numout = dialog.findViewById(R.id.Txt_numout);
		Txt_numout.setText(count);
		TextView   Tex_numteng= dialog.findViewById(R.id.Tex_numteng);
		Tex_numteng.setText(percentteng);
		TextView   Txt_numtode= dialog.findViewById(R.id.Txt_numtode);
		Txt_numtode.setText(percenttode);
		TextView  Txt_numhot = dialog.findViewById(R.id.Txt_numhot);
		Txt_numhot.setText(Value_number);
		TextView  Txt_hutnum = dialog.findViewById(R.id.Txt_hutnum);
		Txt_hutnum.setText("เลขเด็ด:"+Txt_usernum.getText());
		TextView Txt_type = dialog.findViewById(R.id.Txt_type);
		Txt_type.setText("รูปแบบ : "+fromList.getSelectedItem().toString());
		TextView  Txt_year = dialog.findViewById(R.id.Txt_year);
		Txt_year.setText("ย้อยหลัง :"+Txt_yearstate.getText()+" ปี");
		TextView  Txt_Alldate = dialog.findViewById(R.id.Txt_Alldate);
		// Joins the chosen day, date and month values, so any unchosen one appears as an empty
		// gap.
		Txt_Alldate.setText("วันที่หวยออก  : "+" "+Value_day+" วันที่ "+ Value_date+" "+Value_Mounth);
		dialog.show();
	}
	/**
	 * After the user closes this, Itupdate is set true and the counter reset, so later onResume
	 * calls do not poll.
	 */
	private void ShowDg_Succes_Register() {
		AlertDialog.Builder builder = new AlertDialog.Builder(StateActivity.this);
		builder.setMessage("คุณได้สมัครบริการ ..เช็คเลขเด็ดงวดนี้กับเต็งโต๊ด เรียบร้อยแล้ว ! ขอบคุณที่ใช้บริการ ")
		.setCancelable(false)
		.setPositiveButton("ปิด", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Itupdate = true;
				recheckCount = 0;
				dialog.cancel();
			}
		});

		AlertDialog alert = builder.create();
		alert.show();	
	}

	/**
	 * Each resume while Itupdate is false posts a new runnable, and all such runnables share
	 * recheckCount, so together they still stop after ten polls in total.
	 */
	protected void onResume() {
		Log.e("max","============================Resume============================");
		if(!Itupdate)
		{
			// Re-checks the subscription status every 3 seconds, at most 10 times
			final Handler handler = new Handler();
			final Runnable r = new Runnable()
			{
				public void run() 
				{
					// Checks the flag before each poll, so a Re_chk_Mogapay that finds no error
					// ends the loop at the next tick.
					if(recheckCount<10 && Itupdate == false)
					{
						recheckCount = recheckCount+1;
						Log.e("max", "Itupdate="+Itupdate);
						new  Re_chk_Mogapay().execute();
						handler.postDelayed(this, 3000);

					}else
					{
						// Reaching ten tries marks the check as done, which stops polling on later
						// resumes too.
						recheckCount = 0;
						Itupdate = true;
					}

				}
			};

			handler.postDelayed(r, 3000);
		}
		super.onResume();
	}

	/**
	 * Shown when the stats reply carries an error tag; its button opens the API's registration
	 * page in a browser with Account as the email query value, then closes the dialog.
	 */
	private void ShowDgMogapay() {
		final Dialog dialog = new Dialog(StateActivity.this,android.R.style.Theme_Translucent_NoTitleBar);
		Window window = dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dg_mogapay);
		dialog.setCancelable(true);    
		dialog.setCanceledOnTouchOutside(false);

		Button btn_register = dialog.findViewById(R.id.btn_register);
		btn_register.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String model = android.os.Build.MODEL;
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(TXTMaterial.URL_Api+"/api/index.php/mogapay?email="+Account));
				String url = TXTMaterial.URL_Api+"/api/index.php/mogapay?email="+Account+model;
				Log.e("max",url);
				startActivity(intent);
				dialog.cancel();				
			}
		});

		dialog.show();

	}
	/**
	 * Posts form pairs with the device model as User-Agent and returns the body decoded as UTF-8,
	 * or null when an I/O or encoding exception occurred.
	 */
	public class HttpRequest {
		public String PostData(String url,List<NameValuePair> nameValuePairs) {

			String xml=null;
			try {

				DefaultHttpClient httpClient = new DefaultHttpClient();
				HttpPost httpPost = new HttpPost(url);

				httpPost.setHeader ( "User-Agent", Build.MODEL);
				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				HttpResponse httpResponse = httpClient.execute(httpPost);
				xml = EntityUtils.toString(httpResponse.getEntity(),"UTF-8");

			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Cancels the activity's shared progress dialog before returning, whatever the request
			// outcome.
			dialog.cancel();
			return xml;
		}


	}
	/**
	 * Dismisses but keeps the instance, so showDialog can show the same ProgressDialog again.
	 */
	private void closeDialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
	/**
	 * Creates the indeterminate, non-cancelable progress dialog on first use and reuses it
	 * afterwards.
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

	/**
	 * Runs one stats query: onPreExecute picks the account email and shows progress,
	 * doInBackground posts and parses, and onPostExecute or onCancelled updates the UI.
	 */
	public class LoadData1 extends AsyncTask<String, Integer, String> { 

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);


		}

		@Override
		protected void onPreExecute() {
			showDialog();
			Pattern emailPattern = Patterns.EMAIL_ADDRESS;
			Account[] accounts = AccountManager.get(StateActivity.this).getAccounts();
			// Every account whose name matches the email pattern overwrites Account, so the last
			// match in the list is used; with no match it keeps its earlier value.
			for (Account account: accounts) {
				if (emailPattern.matcher(account.name).matches()) {
					Account = account.name;

				}
			}

			System.out.println("Start Dialog");

		}


		/**
		 * An empty TextError means the reply had no error tag, so the results dialog is shown;
		 * otherwise the registration dialog is shown.
		 */
		@Override
		protected void onPostExecute(String result) {

			if(TextError == "")
			{
				Log.e("max","Status  Sec");
				ShowDg();
			}else
			{
				Log.e("max","Status"+ TextError );
				ShowDgMogapay();
			}
			closeDialog();
		}
		/**
		 * Runs in place of onPostExecute after cancel(false), so the user gets a
		 * connection-failure toast and neither dialog.
		 */
		@Override
		protected void onCancelled() {
			closeDialog();
			Toast.makeText(StateActivity.this, "ไม่สามารถเชื่อมต่อข้อมูลได้", Toast.LENGTH_SHORT).show();
		}   

		/**
		 * Reads the inputs already checked by Chk_input, posts them as form fields, and stores the
		 * parsed reply in activity fields for onPostExecute.
		 */
		@Override
		protected String doInBackground(String... params) {

			// Subtracts the requested span from the current year and adds 542, e.g. year 2024 with
			// 5 years back gives 2019 + 542 = 2561.
			int yBysent = (year-Integer.parseInt(Txt_yearstate.getText().toString()))+542;
			String yearBysent = String.valueOf(yBysent);
			Log.e("max","yearBysent="+yearBysent);
			TextError = "";
			String responseAsText = null;
			DefaultHttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(URL);
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(6);
			nameValuePairs.add(new  BasicNameValuePair("email", Account));
			nameValuePairs.add(new BasicNameValuePair("page",TypeSelect));
			nameValuePairs.add(new BasicNameValuePair("search", Txt_usernum.getText().toString()));
			nameValuePairs.add(new BasicNameValuePair("year", yearBysent));
			nameValuePairs.add(new BasicNameValuePair("month", Value_Mounth));
			nameValuePairs.add(new BasicNameValuePair("date", Value_date));
			nameValuePairs.add(new BasicNameValuePair("day", Value_day));
			try {
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			// A failed execute leaves response null, so no body is read and responseAsText stays
			// null.
			HttpResponse response = null;
			try {
				response = httpclient.execute(httppost);
			} catch (ClientProtocolException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}

			try {
				if (response != null) {
					responseAsText = EntityUtils.toString(response.getEntity());
					Log.e("max", "responseAsText="+responseAsText);
				}
			} catch (org.apache.http.ParseException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			try
			{
				Value_number ="";
				parser = new XMLParser();
				// Cancelling does not stop this method; parsing continues, and an exception from
				// the null input is caught below.
				if(responseAsText==null)
				{
					System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้");
					// No reply: onCancelled shows the error instead of onPostExecute's dialogs
					cancel(false);
				}
				// XMLParser is not shown; its DOM result is walked by tag name.
				Document doc = parser.getDomElement(responseAsText); 
				NodeList nl = doc.getElementsByTagName("number");
				// Joins all number values with commas in document order, e.g. "12" then "34" gives
				// "12,34".
				if(nl.getLength()>0){
					for (int i = 0; i < nl.getLength(); i++) {	   
						Log.e("max","num="+nl.item(i).getFirstChild().getNodeValue());
						if(nl.item(i).getFirstChild().getNodeValue()!=null)
						{
							if(i==0)
							{
								Value_number = Value_number+nl.item(i).getFirstChild().getNodeValue();

							}else
							{
								Value_number = Value_number+","+nl.item(i).getFirstChild().getNodeValue();

							}
						}
					}

				}
				// With several elements of a tag, the last one wins; with none, the field keeps
				// its value from an earlier run.
				nl = doc.getElementsByTagName("count");
				if(nl.getLength()>0){
					for (int i = 0; i < nl.getLength(); i++) {	   
						Log.e("max","count="+nl.item(i).getFirstChild().getNodeValue());
						count = nl.item(i).getFirstChild().getNodeValue();


					}

				}
				nl = doc.getElementsByTagName("percentteng");
				if(nl.getLength()>0){
					for (int i = 0; i < nl.getLength(); i++) {	   
						Log.e("max","percentteng="+nl.item(i).getFirstChild().getNodeValue());
						percentteng = nl.item(i).getFirstChild().getNodeValue();


					}

				}
				nl = doc.getElementsByTagName("percenttode");
				if(nl.getLength()>0){
					for (int i = 0; i < nl.getLength(); i++) {	   
						Log.e("max","percenttode="+nl.item(i).getFirstChild().getNodeValue());
						percenttode = nl.item(i).getFirstChild().getNodeValue();


					}

				}
				// Any error element stores its text in TextError, and the last one wins.
				nl = doc.getElementsByTagName("error");
				if(nl.getLength()>0){
					for (int i = 0; i < nl.getLength(); i++) {	   
						Log.e("max","error="+nl.item(i).getFirstChild().getNodeValue());
						TextError = nl.item(i).getFirstChild().getNodeValue();


					}
					return null;
				}


			}catch( Exception ex) {
				System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้"+ex.getMessage());
			}


			return null;
		}
	}
	/**
	 * Clears the progress dialog, raises the global TXTMaterial.DataBaseError flag, and closes
	 * this screen; any exception on the way is ignored.
	 */
	public void ShowDatabaseError() {
		try {   
			closeDialog();
			TXTMaterial.DataBaseError = true;
			finish();
		} catch (Exception e) {
		}
	}
	/**
	 * Starts EasyTracker for this activity and sends one screen view per start.
	 */
	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
		mGaTracker.sendView("สถิติหวย 20 ปี");

	}
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}
	/**
	 * Back sets Itupdate before finishing, so any pending poll runnable stops at its next tick;
	 * other keys go to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		 if (keyCode == KeyEvent.KEYCODE_BACK) {
			 Itupdate = true;
			 finish();
		 }else {
			 result = super.onKeyDown(keyCode, event);
		 }
		 return result;
	}
	/**
	 * Background poll behind onResume: it sends a fixed query and only checks whether the reply
	 * has an error tag, which sets Itupdate.
	 */
	public class Re_chk_Mogapay extends AsyncTask<String, Integer, String> { 

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);

		}

		@Override
		protected void onPreExecute() {

			Pattern emailPattern = Patterns.EMAIL_ADDRESS;
			Account[] accounts = AccountManager.get(StateActivity.this).getAccounts();
			for (Account account: accounts) {
				if (emailPattern.matcher(account.name).matches()) {
					Account = account.name;

				}
			}

			System.out.println("Start Dialog");

		}


		/**
		 * No error sets Itupdate true and stops polling; an error keeps it false, so polling
		 * continues while tries remain.
		 */
		@Override
		protected void onPostExecute(String result) {

			if(TextError == "")
			{
				Log.e("max","Status  Sec");
				Itupdate = true;
			}else
			{
				Itupdate = false;
				Log.e("max","Status"+ TextError );
			}
			closeDialog();
		}
		@Override
		protected void onCancelled() {
			closeDialog();
		}   

		/**
		 * Sends a fixed probe query ("1above", search "3", blank date fields) with the current
		 * Account, then parses only the error tag.
		 */
		@Override
		protected String doInBackground(String... params) {
			Log.e("max","Update Mogapay");
			TextError = "";
			String responseAsText = null;
			DefaultHttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(URL);
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(7);

			// Any exception from building the pairs or the HttpRequest call is caught and printed
			// here; the reply of that call is not kept.
			try {
				nameValuePairs.add(new  BasicNameValuePair("email", Account));
				nameValuePairs.add(new BasicNameValuePair("page","1above"));
				nameValuePairs.add(new BasicNameValuePair("search", "3"));
				nameValuePairs.add(new BasicNameValuePair("year", ""));
				nameValuePairs.add(new BasicNameValuePair("month", ""));
				nameValuePairs.add(new BasicNameValuePair("date", ""));
				nameValuePairs.add(new BasicNameValuePair("day", ""));
				HttpRequest http = new HttpRequest();
				 http.PostData(URL,nameValuePairs);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			// The pairs built above are posted again on this client, and only this second reply is
			// parsed.
			try {
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			HttpResponse response = null;
			try {
				response = httpclient.execute(httppost);
			} catch (ClientProtocolException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}

			try {
				if (response != null) {
					responseAsText = EntityUtils.toString(response.getEntity());
					Log.e("max", "responseAsText="+responseAsText);
				}
			} catch (org.apache.http.ParseException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			try
			{
				// Clears the shared Value_number to null, which ShowDg later displays.
				Value_number = null;
				parser = new XMLParser();
				if(responseAsText==null)
				{
					System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้");
				}
				Document doc = parser.getDomElement(responseAsText); 

				// A null or unparsable reply ends in the catch below, leaving TextError empty, so
				// onPostExecute treats it like a success.
				NodeList nl = doc.getElementsByTagName("error");
				if(nl.getLength()>0){
					for (int i = 0; i < nl.getLength(); i++) {	   
						Log.e("max","error="+nl.item(i).getFirstChild().getNodeValue());
						TextError = nl.item(i).getFirstChild().getNodeValue();


					}
					return null;
				}
			}catch( Exception ex) {
				System.out.println("ไม่สามารถเชื่อมต่อข้อมูลได้"+ex.getMessage());
			}


			return null;
		}

	}

}
