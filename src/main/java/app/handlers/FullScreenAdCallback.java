package app.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import android.util.Log;

/**
 * Content callback for the quotes screen ad. It logs each event and clears the activity's ad on
 * dismissal or show failure.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final FullScreenAdLoadCallback loader;

    public FullScreenAdCallback(FullScreenAdLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d("fullscreen", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Set the ad reference to null.
        Log.d("fullscreen", "Ad dismissed fullscreen content.");
        // With the field cleared, QuotesAdDialogClickListener completes downloads directly until
        // another ad loads.
        loader.activity.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.e("fullscreen", "Ad failed to show fullscreen content.");
        loader.activity.interstitialAd = null;
    }

    @Override
    public final void onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("fullscreen", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d("fullscreen", "Ad showed fullscreen content.");
    }
}
