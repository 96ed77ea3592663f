package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callbacks for the copy ad. They load the next ad, close the dialog and clear the
 * used one.
 */
public final class CopyAdCallback extends FullScreenContentCallback {
    public final WatchAdsClickListener watchAdsListener;

    public CopyAdCallback(WatchAdsClickListener watchAdsClickListener) {
        this.watchAdsListener = watchAdsClickListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("fullscreen", "Ad was dismissed.");
        int defaultIndex = FullScreenQuotesActivity.DEFAULT_INDEX;
        // Load a new rewarded ad for the next request.
        watchAdsListener.copyListener.activity.loadRewardedAd();
        // The dialog closes after dismissal even if no reward was earned.
        watchAdsListener.dialog.dismiss();

    }

    /**
     * Only logs, so the dialog stays open.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("fullscreen", "Ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        // Clear the reference so the ad is not shown a second time.
        Log.d("fullscreen", "Ad was shown");
        watchAdsListener.copyListener.activity.rewardedAd = null;

    }
}
