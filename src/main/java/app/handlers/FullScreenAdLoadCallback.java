/*
 * Load callback for a rewarded interstitial on the quotes screen. On success it stores the ad in
 * the activity's interstitialAd field, which the download click handler checks before showing an
 * ad. On failure it clears the field, so that handler saves directly.
 */
package app.handlers;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.FullScreenQuotesActivity;

public final class FullScreenAdLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final FullScreenQuotesActivity activity;

    public FullScreenAdLoadCallback(FullScreenQuotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd ad) {
        // The ad reference is only set once an ad is loaded.
        activity.interstitialAd = ad;
        // The content callback clears interstitialAd again once the ad is dismissed or fails to
        // show, so the next click takes the direct-save path.
        ad.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.d("fullscreen", loadAdError.toString());
        activity.interstitialAd = null;
    }
}
