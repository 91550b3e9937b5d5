/*
 * Fetches a banner description from the banner server, shows it in a dialog and reports taps back
 * to the server. StartBanner stores the app version name and the first Google account name in the
 * outer fields, then starts GetBannerTask. That task shows a progress dialog, POSTs to a URL built
 * from the app ID and position, and hands the trimmed XML reply to ShowBanner on the UI thread.
 * ShowBanner keeps the last banner element and starts DownloadImageTask to fill in the image; a
 * tap runs OpenBannerTask to POST to the stat URL before opening the banner link. Static fields on
 * LotteryActivity and TXTMaterial are read and written here and decide what happens after the
 * dialog is closed.
 */
package com.Solrinex;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * mContext is used to show ProgressDialog and AlertDialog windows and, on one close path, is cast
 * to LotteryActivity, so it is expected to be that activity.
 */
public class BannerPopup {
	
	private Context mContext = null;
	/**
	 * Created lazily by showDialog and set back to null by closeDialog, so one banner load has at
	 * most one progress dialog.
	 */
	private ProgressDialog mDialog;
	
	private String mAppID = null;
	private String mPosition = null;
	/**
	 * Set by StartBanner and read again later by the banner's click listener when it reports a
	 * tap.
	 */
	private String mAppVersion = null;
	/**
	 * Name of the first Google account, or null when none is found.
	 */
	private String mAccount = null;
	
	// constructor
	public BannerPopup(Context context, String appID, String position) {
		mContext = context;	
		mAppID = appID;
		mPosition = position;
	}
	
	public void StartBanner() {
		try {
			GetBannerTask mTask_Banner = new GetBannerTask();
			// Flag 0 asks for no extra package data, since only versionName is needed; a failed
			// lookup skips the whole banner because the catch below swallows it.
			PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
			mAppVersion = pInfo.versionName;
			mAccount = getEmail(mContext);
			// The four arguments are passed in the order GetBannerTask.doInBackground reads them.
			mTask_Banner.execute(mAppID, mPosition, mAppVersion, mAccount);
		} catch (Exception ex) {}
	}
	
	private String getEmail(Context context) {
		String email = null;
		try {
	        AccountManager emailManager = AccountManager.get(context);
	        Account account = getAccount(emailManager);
	        if (account != null)
	        	email = account.name;
		} catch(Exception ex) {}
        return email;
    }
	
	/**
	 * Returns the first account of type com.google, or null when there is none or the lookup
	 * throws.
	 */
	private static Account getAccount(AccountManager accountManager) {
	    try {
	    	Account[] accounts = accountManager.getAccountsByType("com.google");
	    	Account account;
	    	if (accounts.length > 0) {
	    	    account = accounts[0];
	    	} else {
	    	    account = null;
	    	}
	    	return account;
	    } catch (Exception ex) {
	    }
	    return null;
	}
	
    /**
     * An AsyncTask instance runs only once, so mURL gets the app ID and position appended a single
     * time.
     */
    public class GetBannerTask extends AsyncTask<String, Void, String> {

		public String app_version = null;
		
		/**
		 * Example: app ID 12 and position top give URL_Banners + /banners/api_getbanner/12/top
		 * after doInBackground appends them.
		 */
		String mURL = TXTMaterial.URL_Banners+"/banners/api_getbanner/";
		String mAppID = null;
		String mPosition = null;

		String mAppVersion = null;
		String mAccount = null;
 
		@Override
        protected String doInBackground(String... params) {
			String result = null;
			try {
				mAppID = params[0];
				mPosition = params[1];
				mAppVersion = params[2];
				mAccount = params[3];
		
				mURL += mAppID + "/" + mPosition;
				Log.e("Teng", mURL);
				// Runs on the worker thread; any exception leaves result null, and onPostExecute
				// then shows no banner.
				result = GetBanner();
			} catch (Exception ex) {}
			
            return result;
        }
 
        @Override
        protected void onPreExecute() {
        	showDialog();
        }
 
        @Override
        protected void onPostExecute(String result) {
           	// A null reply shows nothing but still closes the progress dialog.
           	if(result!= null)	{
           		try {
           			ShowBanner(result);
	        	} catch (Exception ex) {
	        		throw new EmptyStackException();
	        	}
           	}
			closeDialog();
        }
        
    	/**
    	 * Posts with no form fields, so only the URL path identifies the app and position; version
    	 * and account are not sent here.
    	 */
    	private String GetBanner() {
    		String result = null;
    		try {
    			result = PostData(mURL, null);
    		} catch (Exception ex) {}
    	   	return result;
    	}

    }

	/**
	 * Reports a banner tap by POSTing form fields to the stat URL; the reply and any error are
	 * ignored.
	 */
	private class OpenBannerTask extends AsyncTask<String, Void, Void> {
		String mURL = null;
		String mAccount = null;
		String mAppID = null;
		String mAppVersion = null;
		
	    @Override
		protected Void doInBackground(String... params) {
			try {
				mURL = params[0];
				mAppID = params[1];
				mAppVersion = params[2];
				mAccount = params[3];
				OpenBanner();
			} catch (Exception ex) {}
			return null;
	    }

	    private void OpenBanner() {
	    	try {
				// Four fields are sent; ua is the device model, which PostData also puts in the
				// User-Agent header.
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("app_id",mAppID));
				nameValuePairs.add(new BasicNameValuePair("app_version",mAppVersion));
				nameValuePairs.add(new BasicNameValuePair("account",mAccount));
				nameValuePairs.add(new BasicNameValuePair("ua", Build.MODEL));
				PostData(mURL, nameValuePairs);
	    	} catch (Exception ex) {}
	    }
	    
	}
    
	/**
	 * Runs on the UI thread from GetBannerTask.onPostExecute; parse and view errors are caught and
	 * printed here, so a bad reply shows nothing.
	 */
	private void ShowBanner(String xml) {
		try {
			XMLParser parser = new XMLParser();
			Document doc = parser.getDomElement(xml);
			if (doc != null) {
				Node banner = null;
				
				NodeList nl = doc.getElementsByTagName("banner");
				// Only the last banner element is kept: with three banner elements, banner ends up
				// as item 2.
				if (nl.getLength() > 0) {
					for (int i = 0; i < nl.getLength(); i++)
						banner = nl.item(i);
				}
				
				if (banner != null) {
					final String Url = parser.getChildValue(banner, "url");
					String imageUrl = parser.getChildValue(banner, "image");
					final String statUrl = parser.getChildValue(banner, "stat");
					
					View view = View.inflate(mContext, R.layout.banner, null);
	
					Log.e("Teng","imageUrl=" + imageUrl);
					// Without an image no dialog is shown, yet NumShowDg is still counted below.
					if (imageUrl != null) {
						ImageView imageBanner = view.findViewById(R.id.imageBanner);
						// The image URL travels in the view's tag, where DownloadImageTask reads
						// it back.
						imageBanner.setTag(imageUrl);
						LinearLayout.LayoutParams lp = getLP();
						imageBanner.setLayoutParams(lp);
						
						
						// Only a banner with a url is tappable; a tap starts the stat report
						// first, then opens the link through an ACTION_VIEW intent, and a failure
						// there is printed.
						if (Url != null) {
							imageBanner.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									try {
										new OpenBannerTask().execute(statUrl, mAppID, mAppVersion, mAccount);
										mContext.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(Url)));
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
						}
							// The dialog is shown right away; the image appears when the download
							// task finishes.
							new DownloadImageTask().execute(imageBanner);
	
							new AlertDialog.Builder(mContext)
							.setView(view)
							.setPositiveButton(R.string.close,new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									
									dialog.dismiss();
									
									// The expiry notice appears only when daydateline is not "0"
									// and Mogapay is "1".
									if (!TXTMaterial.daydateline.equals("0")) {
										if (TXTMaterial.Mogapay.equals("1")) {
											ShowDg_Dateline();
										}
									}							
									
									// When the Itbanner check against "Post" passes, mContext is
									// cast to LotteryActivity and finished; otherwise CloseApp is
									// set back to false.
									if (LotteryActivity.Itbanner == "Post")	{
										Log.e("Teng","Click Close Banner");
										((LotteryActivity) mContext).finish(); 
									} else {
										LotteryActivity.CloseApp =false;
									}									
								
								}
							}).show();
					}
					// Counts each banner element found, whether or not a dialog was shown.
					LotteryActivity.NumShowDg++;					
					Log.e("Teng"," ME Banner");
					
				} else {
					Log.e("Teng","Banner=null");
				}
				
				// Itbanner becomes "Pree" only while NumBack is 0 and this is the first counted
				// banner, such as NumShowDg having just gone from 0 to 1.
				if (LotteryActivity.NumBack==0 && LotteryActivity.NumShowDg==1) {
					 LotteryActivity.Itbanner="Pree";
				}
				
				Log.e("Teng", "LotteryActivity.Itbanner=" + LotteryActivity.Itbanner);
			}
			
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
    /**
     * The catch covers a second call after the dialog was already closed and mDialog is null.
     */
    private void closeDialog() {
    	try {
        	Log.e("Teng","closeDialog()");
    		mDialog.dismiss();
        	mDialog = null;
    	} catch (Exception ex) {}
    }
    
	/**
	 * Shows a notice that cannot be cancelled, with the day count from TXTMaterial.daydateline
	 * inserted into its text and a single close button.
	 */
	private void ShowDg_Dateline() {
		
		Log.e("max", "TXTMaterial.daydateline=" + TXTMaterial.daydateline);
		Log.e("max", "TXTMaterial.Mogapay=" + TXTMaterial.Mogapay);	
		
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setMessage(("บริการเช็คเลขเด็ดงวดนี้กับเต็งโต๊ด  ใกล้จะหมดอายุในอีก"+TXTMaterial.daydateline+" วัน  \n สมัครบริการใหม่ได้ที่ เมนู เลขเด็ดงวดนี้"))
		       .setCancelable(false)
		       .setPositiveButton("ปิด", new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		           }
		       });
		AlertDialog alert = builder.create();
		alert.show();
		Log.e("max", "ShowDGMogapay");
    }
    
	/**
	 * Reuses an existing dialog and only calls show when it is not already showing.
	 */
	private void showDialog() {
		if (mDialog == null) {
    		mDialog = new ProgressDialog(mContext);
    		mDialog.setIndeterminate(true);
    		mDialog.setMessage("Loading...");
    		mDialog.setCancelable(false);
    		mDialog.show();
		} else {
    		if (mDialog.isShowing()==false) {	
    			mDialog.show();
    		}
		}	
	}
	
    private LinearLayout.LayoutParams getLP() {
	    // Example: at density 2.0 this is 480 by 640 pixels; the 3 margins are raw pixels, not dp.
	    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dpToPixels(240),dpToPixels(320));
		lp.setMargins(3,3,3,3);
		return lp;
	}
	
	/**
	 * Fractions are truncated: 3 dp at density 1.5 gives 4.5, returned as 4 pixels.
	 */
	private int dpToPixels(int dp) {
		final float scale = mContext.getResources().getDisplayMetrics().density;
		return (int) (dp * scale);
	}
    
    /**
     * Sends a POST with the device model as User-Agent and, when PostValue is non-null, the pairs
     * as a URL-encoded form body; returns the body decoded as UTF-8 and trimmed, or null on an
     * encoding, protocol or I/O error. It blocks, and both callers run it inside doInBackground.
     */
    private String PostData(String url,List<NameValuePair> PostValue)	{
    	String return_data=null;

    	try {
			DefaultHttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(url);
			httppost.setHeader("User-Agent", Build.MODEL);
			if (PostValue!=null) {
				httppost.setEntity(new UrlEncodedFormEntity(PostValue));
			}
			
			HttpResponse response = httpclient.execute(httppost);
    	    return_data = EntityUtils.toString(response.getEntity(), "UTF-8");
    	    
    	} catch (UnsupportedEncodingException e)	{
    		e.printStackTrace();
    	} catch (ClientProtocolException e)	{
    		e.printStackTrace();
    	} catch (IOException e)	{
    		e.printStackTrace();
    	}
    	return	return_data != null ? return_data.trim() : null;
    }

	/**
	 * Loads the image whose URL is stored in the ImageView's tag and sets it on that same view.
	 */
	private class DownloadImageTask extends AsyncTask<ImageView, Void, Drawable> {
		
		ImageView imageView = null;
		
		@Override	
		protected Drawable doInBackground(ImageView... imageViews) {
			try {
				this.imageView = imageViews[0];
				String url = (String) imageView.getTag();
				return loadImageFromNetwork(url);
			} catch (Exception e) {
				throw new EmptyStackException();
			}
	    }
	    
		/**
		 * Returns null when the URL cannot be opened or decoded, which onPostExecute treats as
		 * nothing to show.
		 */
		private Drawable loadImageFromNetwork(String url) {
			Drawable drawable = null;
			try {
				InputStream is = new URL(url).openStream();
				drawable = Drawable.createFromStream(is, "src name");
				is.close();
			} catch (Exception e) {
				System.out.println("Exc=" + e);
			}
        	return drawable;
        }

		@Override	
		protected void onPostExecute(Drawable result) {
			try {
				if (result != null) {
					imageView.setImageDrawable(result);
					result.setCallback(null);	
				}
			} catch (Exception e) {
	    		throw new EmptyStackException();
			}
	    }

	 }   

}
