/*
 * Application subclass that stores the application context in a static field and configures the
 * shared image loader once, when the process starts.
 */
package com.utils;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class UILApplication extends Application {

	private static Context appContext;

	/**
	 * Returns null until onCreate has run.
	 */
	public static Context getAppContext() {
		return appContext;
	}

	public static void initImageLoader(Context context) {

		// Load threads run at priority 3 (minimum 1 plus 2). Memory keeps only one decoded size
		// per image URI. Disk cache files are named by an MD5 hash of the URI. The newest queued
		// request is taken first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(Thread.MIN_PRIORITY + 2).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs().build();
		
		ImageLoader.getInstance().init(config);
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public void onCreate() {
		appContext = getApplicationContext();
		super.onCreate();
		// Application.onCreate runs before any activity is created, so this config is applied
		// before any BaseActivity field initializer calls ImageLoader.getInstance().
		initImageLoader(getApplicationContext());
	}
}
