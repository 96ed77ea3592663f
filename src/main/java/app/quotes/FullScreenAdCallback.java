/*
 * Logs the lifecycle events of the rewarded interstitial and clears the adapter's stored ad once
 * it is dismissed or fails to show.
 */
package app.quotes;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import android.util.Log;

// Full-screen callbacks of the loaded ad: clicked, dismissed, failed to show, impression, shown.
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdLoadCallback parent;

    public FullScreenAdCallback(AdLoadCallback adLoadCallback) {
        this.parent = adLoadCallback;
    }

    @Override
    public final void onAdClicked() {
        Log.d("SecondViewAdapter", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("SecondViewAdapter", "Ad dismissed fullscreen content.");
        // A full-screen ad can't be shown twice, so the field is cleared. AcceptClickListener then
        // reports saves without an ad until AdLoadCallback stores another one.
        this.parent.adapter.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("SecondViewAdapter", "Ad failed to show fullscreen content.");
        // The field is also cleared on failure, so the next accept click skips the ad.
        this.parent.adapter.interstitialAd = null;
    }

    @Override
    public final void onAdImpression() {
        Log.d("SecondViewAdapter", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("SecondViewAdapter", "Ad showed fullscreen content.");
    }
}
