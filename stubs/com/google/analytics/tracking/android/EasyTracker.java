// Stand-in for Google Analytics' EasyTracker: it logs each call.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.util.Log;

public class EasyTracker {
	public static EasyTracker getInstance(android.content.Context context) { return new EasyTracker(); }
	public void activityStart(Activity activity) { Log.i("EasyTracker", "activityStart"); }
	public void activityStop(Activity activity) { Log.i("EasyTracker", "activityStop"); }
}
