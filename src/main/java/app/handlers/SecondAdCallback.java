package app.handlers;

import android.util.Log;

/**
 * Content callback for the second screen's full-screen ad. Unlike FullScreenAdCallback, it only
 * logs and never clears an ad reference.
 */
public final class SecondAdCallback extends androidx.activity.result.c_2 {
    public final SecondAdLoadCallback loader;

    public SecondAdCallback(SecondAdLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void g() {
        // Called when a click is recorded for an ad.
        Log.d("secondActivity", "Ad was clicked.");
    }

    @Override
    public final void h() {
        // Called when ad is dismissed.
        Log.d("secondActivity", "Ad dismissed fullscreen content.");
    }

    @Override
    public final void j() {
        // Called when ad fails to show.
        Log.e("secondActivity", "Ad failed to show fullscreen content.");
    }

    @Override
    public final void m() {
        // Called when an impression is recorded for an ad.
        Log.d("secondActivity", "Ad recorded an impression.");
    }

    @Override
    public final void p() {
        // Called when ad is shown.
        Log.d("secondActivity", "Ad showed fullscreen content.");
    }
}
