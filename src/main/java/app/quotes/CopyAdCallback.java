package app.quotes;

import android.util.Log;

// Full-screen callbacks of the rewarded ad shown before copying: h = dismissed, j = failed to show, p = shown.
public final class CopyAdCallback extends androidx.activity.result.c_2 {
    public final WatchAdsClickListener watchAdsListener;

    public CopyAdCallback(WatchAdsClickListener watchAdsClickListener) {
        this.watchAdsListener = watchAdsClickListener;
    }

    @Override // androidx.activity.result.c_2
    public final void h() {
        Log.d("SecondViewAdapter", "Ad was dismissed.");
        // The ad was cleared in p() when shown, so a fresh one is requested once it closes.
        this.watchAdsListener.copyListener.adapter.loadRewardedAd();
        this.watchAdsListener.dialog.dismiss();
    }

    @Override // androidx.activity.result.c_2
    public final void j() {
        Log.d("SecondViewAdapter", "Ad failed to show.");
    }

    @Override // androidx.activity.result.c_2
    public final void p() {
        Log.d("SecondViewAdapter", "Ad was shown");
        // Cleared on show so the same ad is never shown twice. Until a new ad loads, the watch
        // button does nothing.
        this.watchAdsListener.copyListener.adapter.rewardedAd = null;
    }
}
