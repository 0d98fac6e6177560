package com.utils;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.e.a.a.a.b.c;
import com.e.a.b.g_2;
import com.e.a.b.h;
import com.e.a.b.j;

public class UILApplication extends Application {

	/**
	 * Set in onCreate, so getAppContext returns null before the Application's onCreate has run.
	 */
	private static Context appContext;

	public static Context getAppContext() {
		return appContext;
	}

	public static void initImageLoader(Context context) {

		// Thread.MIN_PRIORITY + 2 is 3.
		h config = new j(context).a(Thread.MIN_PRIORITY + 2).a().a(new c()).a(com.e.a.b.a.h.LIFO).b().c();
		
		g_2.a().a(config);
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public void onCreate() {
		appContext = getApplicationContext();
		super.onCreate();
		// Application.onCreate runs before any activity is created, so this config is applied
		// before any BaseActivity field initializer calls g_2.a().
		initImageLoader(getApplicationContext());
	}
}
