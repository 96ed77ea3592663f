/*
 * Load callback for a rewarded interstitial on the second screen. A loaded ad is stored in the
 * activity's interstitialAd field with a content callback that only logs. A failed load is only
 * logged.
 */
package app.handlers;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.SecondActivity;

public final class SecondAdLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final SecondActivity activity;

    public SecondAdLoadCallback(SecondActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the loaded ad on the activity and attaches its content callback.
     */
    @Override
    public final void onAdLoaded(RewardedInterstitialAd ad) {
        activity.interstitialAd = ad;
        ad.setFullScreenContentCallback(new SecondAdCallback(this));
    }

    /**
     * The field is not cleared here, so it keeps whatever ad it held before the failed load.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.d("secondActivity", loadAdError.toString());
    }
}
