/*
 * Receives the result of loading a rewarded interstitial and stores it in the adapter's
 * interstitialAd field, which AcceptClickListener checks.
 */
package app.quotes;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class AdLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final FactAdapter adapter;

    public AdLoadCallback(FactAdapter factAdapter) {
        this.adapter = factAdapter;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("SecondViewAdapter", loadAdError.toString());
        // With the field null, AcceptClickListener skips the ad and reports the save directly.
        this.adapter.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd ad) {
        this.adapter.interstitialAd = ad;
        // FullScreenAdCallback clears the field again after dismissal or a failed show.
        this.adapter.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }
}
