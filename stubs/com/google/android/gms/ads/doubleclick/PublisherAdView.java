// Stand-in for Google Mobile Ads' DFP banner: each load succeeds.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdListener;

public class PublisherAdView extends android.view.View {
	private AdListener listener;

	public PublisherAdView(android.content.Context context) { super(context); }
	public void setAdUnitId(String adUnitId) {}
	public void setAdListener(AdListener listener) { this.listener = listener; }
	public void loadAd(PublisherAdRequest request) { post(() -> listener.onAdLoaded()); }
}
