package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import android.util.Log;

import androidx.activity.result.c_2;

/**
 * Full-screen callbacks for the copy ad. They load the next ad, close the dialog and clear the
 * used one.
 */
public final class CopyAdCallback extends c_2 {
    public final WatchAdsClickListener watchAdsListener;

    public CopyAdCallback(WatchAdsClickListener watchAdsClickListener) {
        this.watchAdsListener = watchAdsClickListener;
    }

    @Override
    public void h() {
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
    public void j() {
        // Called when fullscreen content failed to show.
        Log.d("fullscreen", "Ad failed to show.");
    }

    @Override
    public void p() {
        // Called when fullscreen content is shown.
        // Clear the reference so the ad is not shown a second time.
        Log.d("fullscreen", "Ad was shown");
        watchAdsListener.copyListener.activity.rewardedAd = null;

    }
}
