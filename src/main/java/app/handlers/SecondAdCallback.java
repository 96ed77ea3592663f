package app.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import android.util.Log;

/**
 * Content callback for the second screen's full-screen ad. Unlike FullScreenAdCallback, it only
 * logs and never clears an ad reference.
 */
public final class SecondAdCallback extends FullScreenContentCallback {
    public final SecondAdLoadCallback loader;

    public SecondAdCallback(SecondAdLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d("secondActivity", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d("secondActivity", "Ad dismissed fullscreen content.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.e("secondActivity", "Ad failed to show fullscreen content.");
    }

    @Override
    public final void onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("secondActivity", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d("secondActivity", "Ad showed fullscreen content.");
    }
}
