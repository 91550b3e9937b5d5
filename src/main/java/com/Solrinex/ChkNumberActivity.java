/*
 * Shows the chknum_layout screen and prints a fixed line to standard output when created.
 */
package com.Solrinex;

import android.app.Activity;
import android.os.Bundle;

public class ChkNumberActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.chknum_layout);
        System.out.println("ย้อนเลขเด็ด");
	}

}
