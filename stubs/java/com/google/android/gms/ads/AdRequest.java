// Stand-in for the ads library's ad request (an ad service is not rebuilt): the Builder's build()
// makes the request that AdView.loadAd takes. It carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
