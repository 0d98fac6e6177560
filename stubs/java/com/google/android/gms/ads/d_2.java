// Stand-in for the ads library's request builder (an ad service is not rebuilt): a() builds the
// request that AdView.a(request) takes.
package com.google.android.gms.ads;

public class d_2 {

	public d_2 a() {
		return this;
	}
}
