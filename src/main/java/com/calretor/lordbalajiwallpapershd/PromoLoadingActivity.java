/*
 * Shows an exit screen reached from the home screen's back key, offering links to store listings,
 * a rate link, a way back home and an exit. A blink animation loaded once is attached to two
 * labels and two buttons. Back is disabled, so the user must pick one of the buttons.
 */
package com.calretor.lordbalajiwallpapershd;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

public class PromoLoadingActivity extends Activity{
	
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_customhome);
	    
	    // One Animation instance is shared by all four views, so they blink in step.
	    Animation animblink=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
	    
	    TextView textallgod=(TextView)findViewById(R.id.text_allgod);
	    textallgod.setAnimation(animblink);
	    
	    TextView textback=(TextView)findViewById(R.id.text_back);
	    textback.setAnimation(animblink);
	    
	    Button btallgod=(Button)findViewById(R.id.button_love);
	    btallgod.setAnimation(animblink);
	    btallgod.setOnClickListener(new View.OnClickListener(){
        public void onClick(View v) {			
			// Opens the store listing of another app through ACTION_VIEW, leaving it to whatever
			// app handles the link.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.calretor.allgodwallpapershdnew&hl=en")));	
        }});	
	    
	    Button btback=(Button)findViewById(R.id.button_back);
	    btback.setAnimation(animblink);
	    btback.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View v) {			
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.calretor.lordhanumanwallpapershd&hl=en")));	
	        }});	
	    
	    Button btexit=(Button)findViewById(R.id.button_exit);
	    btexit.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View v) {			
				// Launching the home screen as a new task first, then calling finishAffinity,
				// closes this task's activities while the user lands on the launcher.
				Intent i = new Intent(Intent.ACTION_MAIN);
		        i.addCategory(Intent.CATEGORY_HOME);
		        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        startActivity(i);
		        finishAffinity();
	        }});	
	    
	    Button btno=(Button)findViewById(R.id.button_no);
	    btno.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View v) {			
				// Starts a new HomeActivity rather than finishing this screen, so this promo
				// screen stays below it.
				Intent i = new Intent(getApplicationContext(),HomeActivity.class);		
		        startActivity(i);
	        }});	
	    
	    //ratebutton
		Button btrate=(Button)findViewById(R.id.rate_button);		
		btrate.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {				
				String appPackageName = getPackageName();
				// Builds the listing link from this app's own package name, so it follows the
				// package automatically.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+appPackageName+"&hl=en")));			
			}});	
	}

@Override
public void onBackPressed() {
	 
}
}
