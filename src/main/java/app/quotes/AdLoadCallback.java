package app.quotes;

import android.util.Log;

import ads.LoadAdError;
import interstitial.InterstitialAd;
import loading.AdLoadListener;

public final class AdLoadCallback extends AdLoadListener {
    public final FactAdapter adapter;

    public AdLoadCallback(FactAdapter factAdapter) {
        this.adapter = factAdapter;
    }

    @Override // loading.AdLoadListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("SecondViewAdapter", loadAdError.toString());
        // A null ad makes AcceptClickListener skip the interstitial and finish the save directly.
        this.adapter.interstitialAd = null;
    }

    @Override // loading.AdLoadListener
    public final void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        this.adapter.interstitialAd = interstitialAd;
        // Attached on load so that dismissal or a failed show clears the adapter's reference.
        this.adapter.interstitialAd.setCallback(new FullScreenAdCallback(this));
    }
}
