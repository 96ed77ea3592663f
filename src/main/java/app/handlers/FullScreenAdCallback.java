package app.handlers;

import android.util.Log;

/**
 * Content callback for the quotes screen ad. It logs each event and clears the activity's ad on
 * dismissal or show failure.
 */
public final class FullScreenAdCallback extends androidx.activity.result.c_2 {
    public final FullScreenAdLoadCallback loader;

    public FullScreenAdCallback(FullScreenAdLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void g() {
        // Called when a click is recorded for an ad.
        Log.d("fullscreen", "Ad was clicked.");
    }

    @Override
    public final void h() {
        // Called when ad is dismissed.
        // Set the ad reference to null.
        Log.d("fullscreen", "Ad dismissed fullscreen content.");
        // With the field cleared, QuotesAdDialogClickListener completes downloads directly until
        // another ad loads.
        loader.activity.fullScreenAd = null;
    }

    @Override
    public final void j() {
        // Called when ad fails to show.
        Log.e("fullscreen", "Ad failed to show fullscreen content.");
        loader.activity.fullScreenAd = null;
    }

    @Override
    public final void m() {
        // Called when an impression is recorded for an ad.
        Log.d("fullscreen", "Ad recorded an impression.");
    }

    @Override
    public final void p() {
        // Called when ad is shown.
        Log.d("fullscreen", "Ad showed fullscreen content.");
    }
}
