package app.handlers;

import android.util.Log;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.SecondActivity;

public final class SecondAdLoadCallback extends y3.b_2 {
    public final SecondActivity activity;

    public SecondAdLoadCallback(SecondActivity activity) {
        this.activity = activity;
    }

    /**
     * The loaded ad is not stored on the activity. Only its content callback is attached.
     */
    @Override
    public final void o(Object ad) {
        g4.a_2 loadedAd = (g4.a_2) ad;
        loadedAd.c(new SecondAdCallback(this));
    }

    /**
     * Load failures are only logged; nothing is reset or retried.
     */
    @Override
    public final void i(o3.i_2 loadAdError) {
        // Handle the error
        Log.d("secondActivity", loadAdError.toString());
    }
}
