// Stand-in for the analytics library's activity tracker (an analytics service is not rebuilt):
// getInstance(Context) returns the tracker, activityStart / activityStop mark a screen's start and
// stop. It records nothing.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class EasyTracker {

	private static final EasyTracker TRACKER = new EasyTracker();

	public static EasyTracker getInstance(Context context) {
		return TRACKER;
	}

	public void activityStart(Activity activity) {
	}

	public void activityStop(Activity activity) {
	}
}
