/*
 * Shows a loading screen at launch that tries to display an interstitial before opening
 * HomeActivity. The second interstitial's listener decides the exit: once the ad closes, Home
 * starts at once; if it fails to load, Home starts after a three-second wait on a background
 * thread. Either way the splash finishes itself, and back is ignored while it runs.
 */
package com.calretor.lordbalajiwallpapershd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {
    private InterstitialAd interstitial;
    AdRequest adRequest;
    ProgressBar rl_progressbar;
    RelativeLayout rl;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.activity_splash);		
		 
		 adRequest=new AdRequest.Builder().build();
		
		//Admob interstial
		 interstitial = new InterstitialAd(SplashActivity.this);
         interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
		 interstitial.loadAd(adRequest);
		
		// The first interstitial only ever gets this empty listener and is replaced a few lines
		// below, so it is never shown.
		interstitial.setAdListener(new AdListener() {
		    @Override
		    public void onAdLoaded() {
		    	
		    }
	    });
		 //Progressbar
		 rl_progressbar=(ProgressBar)findViewById(R.id.pb);
	     rl=(RelativeLayout)findViewById(R.id.rl);
	     rl_progressbar.getIndeterminateDrawable().setColorFilter(0xEC407A00,PorterDuff.Mode.MULTIPLY);
		
		 rl_progressbar.setVisibility(View.VISIBLE);
		 rl.setVisibility(View.VISIBLE);
		 
		 // This instance drives navigation: its listener shows it on load and leaves the splash on
		 // close or failure.
		 interstitial = new InterstitialAd(SplashActivity.this);
         interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
		 interstitial.loadAd(adRequest);
		 interstitial.setAdListener(new AdListener() {
		    @Override
		    public void onAdLoaded() {
		    	displayInterstitial();
		    }
		    public void onAdClosed() {
		    	rl_progressbar.setVisibility(View.GONE);
	        	rl.setVisibility(View.GONE);
		    	startActivity(new Intent(SplashActivity.this,HomeActivity.class));
		    	// Finishing removes the splash from the back stack, so back from Home does not
		    	// return here.
		    	finish();
		        super.onAdClosed();
		    }
		    public void onAdFailedToLoad(int errorCode) {
		    	rl_progressbar.setVisibility(View.GONE);
	        	rl.setVisibility(View.GONE);
	        	 Thread timer=new Thread()
				 {
			     public void run()
			     {
				   try 
				    {
					 // Three seconds of sleep on the background thread keeps the splash visible
					 // when no ad is available, without blocking the UI thread.
					 sleep(3000);
					Intent homeIntent=new Intent(SplashActivity.this, HomeActivity.class);
					startActivity(homeIntent);
					finish();
				    } 
				   catch (InterruptedException ex) {}
			    	}
		      };
		      timer.start();
		      super.onAdFailedToLoad(errorCode);
		    }
	    });		
	}
	 @Override
	  public void onBackPressed() {
		 
	 }
	 /**
	  * Shows the ad only once it reports loaded; otherwise the close or failure callbacks handle
	  * navigation.
	  */
	 public void displayInterstitial() {
		  if (interstitial.isLoaded()) {
		    interstitial.show();
		  }
		}
}
