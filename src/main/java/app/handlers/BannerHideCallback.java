/*
 * Ad listener that hides the activity's native ad layout when an ad request fails, while
 * successful loads keep the base AdListener behaviour.
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import android.view.View;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;

/// hides the nativeAdLayout when no ad could be loaded
public final class BannerHideCallback extends AdListener {
    public final MainActivity activity;

    public BannerHideCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // GONE rather than INVISIBLE, so the empty slot takes no layout space.
        activity.nativeAdLayout.setVisibility(View.GONE);
    }
}
