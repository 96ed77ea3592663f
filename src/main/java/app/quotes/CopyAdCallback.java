package app.quotes;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import android.util.Log;

// Full-screen callbacks of the rewarded ad shown before copying: dismissed, failed to show, shown.
public final class CopyAdCallback extends FullScreenContentCallback {
    public final WatchAdsClickListener watchAdsListener;

    public CopyAdCallback(WatchAdsClickListener watchAdsClickListener) {
        this.watchAdsListener = watchAdsClickListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("SecondViewAdapter", "Ad was dismissed.");
        // The ad was cleared in onAdShowedFullScreenContent(), so a fresh one is requested once it closes.
        this.watchAdsListener.copyListener.adapter.loadRewardedAd();
        this.watchAdsListener.dialog.dismiss();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("SecondViewAdapter", "Ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("SecondViewAdapter", "Ad was shown");
        // Cleared on show so the same ad is never shown twice. Until a new ad loads, the watch
        // button does nothing.
        this.watchAdsListener.copyListener.adapter.rewardedAd = null;
    }
}
