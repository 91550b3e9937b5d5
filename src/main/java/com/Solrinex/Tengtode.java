/*
 * Tab screen with a banner ad and two tabs. Each tab hosts a whole activity launched from an
 * Intent, NumberKoodActivity first and BefornumActivity second. The first tab added is shown at
 * start.
 */
package com.Solrinex;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Tengtode extends TabActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tengtode);
        TabHost tabHost = getTabHost();
        
        // start Admob 
        AdView adView = new AdView(this, AdSize.BANNER,TXTMaterial.IDAdmob);
		LinearLayout layout = findViewById(R.id.LinearLayoutAD);
		layout.addView(adView);
		adView.loadAd(new AdRequest());
        // end Admob 
        
        TabHost.TabSpec Tab3 = tabHost.newTabSpec("NumberKoodActivity");
        Tab3.setIndicator("เลขขูด");
        Intent Tab3Intent = new Intent(this, NumberKoodActivity.class);
        Tab3.setContent(Tab3Intent);
       
        TabHost.TabSpec Tab4 = tabHost.newTabSpec("BefornumActivity");
        Tab4.setIndicator("ย้อนเลขเด็ด");
        Intent Tab4Intent = new Intent(this, BefornumActivity.class);
        Tab4.setContent(Tab4Intent);
     
        
        tabHost.addTab(Tab3);
        tabHost.addTab(Tab4);
    }
}
