/*
 * Displays the R.layout.omesein screen; it holds no state and handles no input.
 */
package com.Solrinex;

import android.app.Activity;
import android.os.Bundle;

public class OmeseinActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.omesein);
	}

}
