// Stand-in for the crash reporter's setup call (a reporting service is not rebuilt): a(Context,
// String) would register the app's key; it does nothing.
package com.a.a;

import android.content.Context;

public class b {

	public static void a(Context context, String apiKey) {
	}
}
