/*
 * Hosts the Cocos2d-x game activity and runs its ads. onCreate builds one interstitial and one
 * hidden banner, and onStart requests both. The static showInterstitial and showBanner methods
 * post their view changes to the UI thread through the saved activity. Resume and pause timestamps
 * gate the interstitial: coming back after more than 30 seconds away shows it 3 seconds later, and
 * showInterstitial shows it only once 30 seconds have passed since the latest resume. All ad state
 * is static, so onCreate must run before the static methods are used.
 */
package org.cocos2dx.hellocpp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.talrono.darkrunner.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class HelloCpp extends Cocos2dxActivity{
    static {
        // Loads the native game library once, when the class is first used.
        System.loadLibrary("cocos2dcpp");
    }
    /**
     * Set in onCreate; the static show methods need it to reach the UI thread.
     */
    private static Activity activity;
    
    /**
     * Wall-clock millis of the latest onResume, read by delayForAds.
     */
    private static long lastResumeTime;
    private static long adCheckTime;
   
    /**
     * Millis of the latest pause, or 0 before any pause, which lets onResume skip the first
     * resume.
     */
    private long pauseTime;	
//__________________interstitial______________________
    private static PublisherInterstitialAd dfpInterstitial; 
    private static PublisherAdView dfpBanner;
    private static boolean isAdLoaded = true;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

    //___________________ dfp intersitial _______________
         dfpInterstitial = new PublisherInterstitialAd(this);
         dfpInterstitial.setAdUnitId(getString(R.string.dfp_interstitial));
       	 dfpInterstitial.setAdListener(new AdListener(){
		 	// A failed load is requested again at once, so a later show call has an ad to use.
		 	public void onAdFailedToLoad(int errorCode){
		 		PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
			     .build();
		 		dfpInterstitial.loadAd(adRequest);
		 	}
		 });
         
    //_________ dfp banner _________
         dfpBanner = new PublisherAdView(this);
         dfpBanner.setAdUnitId(getString(R.string.dfp_banner));
         // Kept hidden until a banner ad loads or showBanner is called.
         dfpBanner.setVisibility(View.GONE);
         RelativeLayout layout = new RelativeLayout(this);
         layout.addView(dfpBanner);
         // The full-screen layer sits over the GL view, and showBanner later sets the banner's
         // place inside it.
         addContentView(layout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }
    public Cocos2dxGLSurfaceView onCreateView() {
    Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    // RGB565 color with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
    glSurfaceView.setEGLConfigChooser(5,6,5,0,16,8);
    return glSurfaceView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);// Google
                                                          // Analytics
        
	 //_____________________ dfp banner and interstitial  __________________
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
        .build();
        // One request is built and reused for both the banner and the interstitial.
        dfpBanner.loadAd(adRequest);
        // Each start replaces the listener, and the banner shows itself as soon as an ad loads.
        dfpBanner.setAdListener(new AdListener(){
        	@Override
        	public void onAdLoaded(){
        dfpBanner.setVisibility(View.VISIBLE);
			 }
		});
        
        dfpInterstitial.loadAd(adRequest);

    }
  //________________________ show interstitial when resuming after a long pause _________________
    private Timer timer;
    @Override
    protected void onResume() {
    super.onResume();
    
    lastResumeTime = Calendar.getInstance().getTimeInMillis();
    long curTime = Calendar.getInstance().getTimeInMillis();
    
    // The interstitial shows only after a pause longer than 30 s. For example, paused at 100000
    // and resumed at 145000 gives 45000 > 30000, so it shows 3 s later.
    if(curTime-pauseTime>30000&&pauseTime!=0){
		
	    timer = new Timer(); 
        timer.schedule(new TimerTask() {   
        @Override
    	public void run(){   
        	// The show runs on the UI thread, and cancel ends the one-shot timer's thread.
        	runOnUiThread(new Runnable(){
        	    @Override
                public void run() {
        	    	dfpInterstitial.show();
					timer.cancel();
        	    }
        	}); 
       }     
     }, 3000);
		
	}
    pauseTime = curTime;
  }
    @Override
    protected void onPause() {
        super.onPause();
        pauseTime = Calendar.getInstance().getTimeInMillis();
    }
    @Override
    protected void onStop() {

        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);// Google Analytics
    

    }
    
    public static void inapp(String productID, int cookies){
    }
    
    public static void showInterstitial(){
    	// Skipped within 30 s of the latest resume.
    	if(delayForAds())
    	{
    		activity.runOnUiThread(new Runnable(){
    			@Override
    			public void run(){
    				dfpInterstitial.show();
    			}
    		});
    	}
    	
    }
    
    public static void showBanner(final int top){
    	
    	activity.runOnUiThread(new Runnable(){
			@Override
			public void run(){


            	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                
                // Only 1 pins the banner to the top, and any other value pins it to the bottom;
                // both are centered horizontally.
                if (top == 1)
                {
                	params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                } else
                	params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                
                dfpBanner.setLayoutParams(params);
                // Made visible even if no banner ad has loaded yet.
                dfpBanner.setVisibility(View.VISIBLE);
            

			}
		});
    }
    /**
     * True once at least 30000 ms have passed since the latest resume. For example, a resume at
     * 10000 and a check at 35000 gives 25000 < 30000, so the result is false.
     */
    public static boolean delayForAds(){
        adCheckTime = Calendar.getInstance().getTimeInMillis();
        if(adCheckTime-lastResumeTime >= 30000 && isAdLoaded){
        return true;
        }
        return false;
    }
}
