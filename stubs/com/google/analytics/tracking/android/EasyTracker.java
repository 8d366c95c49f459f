/*
 * Stand-in for Google Analytics v3's EasyTracker, which no registry here serves. It sends nothing:
 * it only logs the screen that starts and stops, so that InfoDialog runs as it is written.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker {

	private static EasyTracker instance = null;

	/**
	 * Ignores the context, which the library's EasyTracker uses to read its settings.
	 */
	public static EasyTracker getInstance(Context context) {
		if (instance == null)
			instance = new EasyTracker();
		return instance;
	}

	public void activityStart(Activity activity) {
		Log.i("EasyTracker", "activityStart " + activity.getClass().getSimpleName());
	}

	public void activityStop(Activity activity) {
		Log.i("EasyTracker", "activityStop " + activity.getClass().getSimpleName());
	}
}
