package app.handlers;

import com.google.android.gms.internal.ads.nw;
import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;

/**
 * Native ad listener whose callback leaves every loaded ad unhandled.
 */
public final class NativeAdNoOpListener implements c4.b_2.c_2 {
    public final MainActivity activity;

    public NativeAdNoOpListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(nw unifiedNativeAd) {
        // nothing to do
    }
}
