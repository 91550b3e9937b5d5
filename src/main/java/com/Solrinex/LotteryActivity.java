package com.Solrinex;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Shows the house-ad banner when it opens; Back shows the exit banner, whose close finishes it.
 * BannerPopup reads and writes the static counters.
 */
public class LotteryActivity extends Activity {
	public static String Itbanner = "";
	public static boolean CloseApp = false;
	public static int NumShowDg = 0;
	public static int NumBack = 0;
	private static final String AppID = "tengtode";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lottery);
		new BannerPopup(this, AppID, "start").StartBanner();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			NumBack++;
			Itbanner = "Post";
			new BannerPopup(this, AppID, "exit").StartBanner();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
