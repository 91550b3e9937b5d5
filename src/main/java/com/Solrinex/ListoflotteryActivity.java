/*
 * Builds a two-tab screen from the listofnum layout. The first tab, tagged "Lotto", hosts
 * BefornumActivity, and the second hosts OmeseinActivity. Each tab starts its activity from an
 * Intent, and tabs appear in the order addTab is called.
 */
package com.Solrinex;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class ListoflotteryActivity extends TabActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.listofnum);
		
	    
	    TabHost tabHost = getTabHost();
	    
	    // The tag passed to newTabSpec identifies the tab, while setIndicator gives its visible
	    // label.
	    TabHost.TabSpec Tab1 = tabHost.newTabSpec("Lotto");
	    Tab1.setIndicator("สลากกินแบ่งรัฐบาล");
	    Intent Tab1Intent = new Intent(this, BefornumActivity.class);	    
	    Tab1.setContent(Tab1Intent);
	
	    TabHost.TabSpec Tab2 = tabHost.newTabSpec("OmeseinActivity");
	    Tab2.setIndicator("สลากออมสิน");
	    Intent Tab2Intent = new Intent(this, OmeseinActivity.class);
	    Tab2.setContent(Tab2Intent);
	    
	    tabHost.addTab(Tab1);
	    tabHost.addTab(Tab2);

	}

}
