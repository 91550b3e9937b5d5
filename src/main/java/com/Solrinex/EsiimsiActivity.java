/*
 * Draws a three-digit random number once the device has been shaken hard enough. While the
 * activity is in the foreground it receives accelerometer readings and passes each x value to
 * Chk_MaxMinList, which counts strong readings. After more than ten of them it calls Randomnumber,
 * which logs three digits. ShowNum then blocks every later draw for this instance. The back key
 * opens LotteryActivity and closes this screen.
 */
package com.Solrinex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ViewFlipper;

import java.util.Random;

public class EsiimsiActivity extends Activity implements SensorEventListener {
	private SensorManager mSensorManager;
	private Sensor mAccelerometer;
	private ViewFlipper flipper_Esiimsi;
	private int shakeCount = 0;
	/**
	 * Set to true after the first draw and never reset here, so each activity instance draws at
	 * most one number.
	 */
	private boolean ShowNum = false;

/** Called when the activity is first created. */
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
requestWindowFeature(Window.FEATURE_NO_TITLE);
setContentView(R.layout.accelometor_screen  );
mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
}
public boolean onKeyDown(int keyCode, KeyEvent event) {
	 boolean KEY;
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	Intent myIntentLottery = new Intent(EsiimsiActivity.this, LotteryActivity.class);
	    	startActivityForResult(myIntentLottery, 0);
	    	finish();
	    	KEY = true;
	    } else {
	        KEY = super.onKeyDown(keyCode, event);
	    }
	    return KEY;
	}
@Override
public void onAccuracyChanged(Sensor sensor, int accuracy) {
}
@Override
public void onSensorChanged(SensorEvent event) {
// The cast truncates toward zero, so 14.9 becomes 14 and is not counted, while 15.2 becomes 15 and
// is.
Integer x = (int) event.values[0];
Chk_MaxMinList(x);
}

// Counts strong shakes on the x axis; after enough of them a number is drawn
private void Chk_MaxMinList(Integer x) {
	// Each sensor event is tested on its own, so one long shake can add several counts. For
	// example, x = 15 or x = -9 counts, but x = -8 does not.
	if (x > 14 || x < -8 ) {
		Log.e("Sensor", "i= " + shakeCount);
			shakeCount++;
		}
		// Eleven counted readings are needed. After the draw, shakeCount keeps growing and
		// Randomnumber is called on every event, but ShowNum makes it do nothing.
		if (shakeCount>10) {
			Log.e("Sensor", "OK");
			Randomnumber();
		}
}

private void Randomnumber() {
	if (!ShowNum) {
		Random random = new Random();
		// nextInt's bound is exclusive, so each digit is 0 to 9.
		int Ran1 = random.nextInt(10);
		int Ran2 = random.nextInt(10);
		int Ran3 = random.nextInt(10);
		Log.e("Sensor", ""+Ran1+Ran2+Ran3);
		shakeCount = 0;
		ShowNum = true;
	}
}

@Override
protected void onResume() {
super.onResume();
// Registering here and unregistering in onPause means readings arrive only while the screen is in
// the foreground.
mSensorManager.registerListener(this, mAccelerometer,
SensorManager.SENSOR_DELAY_NORMAL);
}
@Override
protected void onPause() {
super.onPause();
mSensorManager.unregisterListener(this);
}

}
