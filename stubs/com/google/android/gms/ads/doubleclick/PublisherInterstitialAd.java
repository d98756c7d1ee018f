// Stand-in for Google Mobile Ads' DFP interstitial: show() logs.
package com.google.android.gms.ads.doubleclick;

public class PublisherInterstitialAd {
	private String adUnitId;

	public PublisherInterstitialAd(android.content.Context context) {}
	public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
	public void setAdListener(com.google.android.gms.ads.AdListener listener) {}
	public void loadAd(PublisherAdRequest request) {}
	/**
	 * Only logs; the real class displays the ad.
	 */
	public void show() { android.util.Log.i("Ads", "interstitial shows " + adUnitId); }
}
