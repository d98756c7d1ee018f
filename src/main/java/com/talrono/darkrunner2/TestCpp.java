/*
 * Static bridge that the native game code calls: its show methods log and then forward to
 * HelloCpp, and purchases are reported back through the native inappSuccess method.
 */
package com.talrono.darkrunner2;

import android.util.Log;

import org.cocos2dx.hellocpp.HelloCpp;

public class TestCpp {
	public static void showInterstitial(){
		Log.e("Callback","show interstitial");
		HelloCpp.showInterstitial();
	}
	
	public static void showBanner(int top){
		Log.e("Callback","show Banner "+top);
		HelloCpp.showBanner(top);
	}
	
	public static native void inappSuccess(int cookies);
	public static void inapp(String productID, int cookies){
		//reports the purchase straight back to the c++ side
		inappSuccess(cookies);
	}
}
