// Stand-in for the Google Mobile Ads SDK (not available here): no ad network is reached.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
