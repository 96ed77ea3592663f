/*
 * Native ad listener that keeps an activity reference but ignores every loaded ad, so any ad
 * delivered to it is never displayed.
 */
package app.handlers;

import com.google.android.gms.ads.nativead.NativeAd;
import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;

public final class NativeAdNoOpListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;

    public NativeAdNoOpListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        // nothing to do
    }
}
