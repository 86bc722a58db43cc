/*
 * Runs the home screen: a banner ad, share and rate buttons, and two navigations that wait on an
 * interstitial ad. The grid button and the back key each build a fresh interstitial, show a
 * progress overlay, display the ad once it loads, and move on only when the ad closes or fails to
 * load. The grid button goes to GridImageActivity and the back key goes to PromoLoadingActivity.
 * All ad loads reuse the single adRequest built in onCreate.
 */
package com.calretor.lordbalajiwallpapershd;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Inheriting from GridImageActivity means its onCreate also runs; the layout set here replaces the
 * grid content, and onBackPressed below replaces the grid's back behaviour.
 */
public class HomeActivity extends GridImageActivity{
  TextView appname1,appname2,appname3;
  Button btinsiprational,btquotes,btlove,btgrid;
  Button btmore,btrate,btshare;
  Intent intent;
  private AdView mAdView;
  private InterstitialAd interstitial;
  AdRequest adRequest;
  ProgressBar rl_progressbar;
  RelativeLayout rl;
  
	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called after super.onCreate has already set the grid layout, so this home layout is the
		// one shown.
		setContentView(R.layout.activity_home);
		
		adRequest=new AdRequest.Builder().build();
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(adRequest);
		
		//Admob interstial
		 interstitial = new InterstitialAd(HomeActivity.this);
         interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
		 interstitial.loadAd(adRequest);
		
		interstitial.setAdListener(new AdListener() {
		    @Override
		    public void onAdLoaded() {
		    }
	    });
		 //Progressbar
		 rl_progressbar=(ProgressBar)findViewById(R.id.pb);
	     rl=(RelativeLayout)findViewById(R.id.rl);
	     rl_progressbar.getIndeterminateDrawable().setColorFilter(0xEC407A00,PorterDuff.Mode.MULTIPLY);
		
		 //Sharebutton onclick
         btshare=(Button)findViewById(R.id.share_button);		    
		    btshare.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Intent shareintent=new Intent(Intent.ACTION_SEND);
					shareintent.setType("text/plain");
					shareintent.putExtra(Intent.EXTRA_SUBJECT, "sharing the app");
					shareintent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=com.calretor.lordbalajiwallpapershd");
					startActivity(Intent.createChooser(shareintent, ""));				
				}
			});
		    
		  //ratebutton
			Button btrate=(Button)findViewById(R.id.rate_button);		
			btrate.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {				
					String appPackageName = getPackageName();
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+appPackageName+"&hl=en")));			
				}});	
			
		    //imageclick
			Button btgrid=(Button)findViewById(R.id.image_bar);		    
			btgrid.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					// The overlay stays visible until one of the listener callbacks below hides
					// it, which blocks the screen while the ad loads.
					rl_progressbar.setVisibility(View.VISIBLE);
		        	rl.setVisibility(View.VISIBLE);
		        	
					 interstitial = new InterstitialAd(HomeActivity.this);
			         interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
					 interstitial.loadAd(adRequest);
					 interstitial.setAdListener(new AdListener() {
					    @Override
					    public void onAdLoaded() {
					    	// displayInterstitial reads the interstitial field, which at this
					    	// point is the instance created just above.
					    	displayInterstitial();
					    }
					    public void onAdClosed() {
					    	rl_progressbar.setVisibility(View.GONE);
				        	rl.setVisibility(View.GONE);
					    	// Navigation happens only after the ad is dismissed, so the grid opens
					    	// behind a closed ad rather than under a visible one.
					    	startActivity(new Intent(HomeActivity.this,GridImageActivity.class));
					        super.onAdClosed();
					    }
					    public void onAdFailedToLoad(int errorCode) {
							 	rl_progressbar.setVisibility(View.GONE);
							 	rl.setVisibility(View.GONE);
							 	// A failed load still opens the grid, so a missing ad never
							 	// strands the user on the overlay.
							 	startActivity(new Intent(HomeActivity.this,GridImageActivity.class));
						    super.onAdFailedToLoad(errorCode);
						    }
				    });
				}
			});
	}

	@Override
	  public void onBackPressed() {
		  rl_progressbar.setVisibility(View.VISIBLE);
      	  rl.setVisibility(View.VISIBLE);
		
		  interstitial = new InterstitialAd(HomeActivity.this);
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
		    	startActivity(new Intent(HomeActivity.this,PromoLoadingActivity.class));
		        super.onAdClosed();
		    }
		    public void onAdFailedToLoad(int errorCode) {
		    	rl_progressbar.setVisibility(View.GONE);
			 	rl.setVisibility(View.GONE);
			 	startActivity(new Intent(HomeActivity.this,PromoLoadingActivity.class));
			    super.onAdFailedToLoad(errorCode);
		    }
		    }); 
	  }
	/**
	 * Shows the current interstitial only if it has finished loading; otherwise nothing happens
	 * and the listener's other callbacks drive navigation.
	 */
	public void displayInterstitial() {
		  if (interstitial.isLoaded()) {
		    interstitial.show();
		  }
		}
}
