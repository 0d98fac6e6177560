// Stand-in for the ads library's banner view (an ad service is not rebuilt): a View that takes a
// request and the lifecycle calls the app makes, and shows and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Load an ad for the request: nothing is loaded. */
	public void a(d_2 request) {
	}

	/** Destroy. */
	public void a() {
	}

	/** Pause. */
	public void b() {
	}

	/** Resume. */
	public void c() {
	}
}
