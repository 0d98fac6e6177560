// Stand-in for the analytics library's activity tracker (an analytics service is not rebuilt):
// a(Context) returns the tracker, a(Activity) / b(Activity) mark a screen's start and stop.
// It records nothing.
package com.google.b.a.a;

import android.app.Activity;
import android.content.Context;

public class p {

	private static final p TRACKER = new p();

	public static p a(Context context) {
		return TRACKER;
	}

	public void a(Activity activity) {
	}

	public void b(Activity activity) {
	}
}
