package app.handlers;

import android.util.Log;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.FullScreenQuotesActivity;

/**
 * Load callback that stores the loaded ad on the activity, or clears it when loading fails.
 */
public final class FullScreenAdLoadCallback extends y3.b_2 {
    public final FullScreenQuotesActivity activity;

    public FullScreenAdLoadCallback(FullScreenQuotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void o(Object ad) {
        // The ad reference is only set once an ad is loaded.
        g4.a_2 loadedAd = (g4.a_2) ad;
        activity.fullScreenAd = loadedAd;
        // Attaching this callback lets dismissal or show failure clear the field again.
        loadedAd.c(new FullScreenAdCallback(this));
    }

    @Override
    public final void i(o3.i_2 loadAdError) {
        // Handle the error
        Log.d("fullscreen", loadAdError.toString());
        activity.fullScreenAd = null;
    }
}
