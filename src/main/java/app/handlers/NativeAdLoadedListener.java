package app.handlers;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.c30;
import com.google.android.gms.internal.ads.nw;
import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;

import v3.y2_2;

/// loads the ad into nativeAdLayout
public final class NativeAdLoadedListener implements c4.b_2.c_2 {
    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(nw unifiedNativeAd) {
        // Made visible again because BannerHideCallback sets it GONE after a failed load.
        activity.nativeAdLayout.setVisibility(View.VISIBLE);
        // Show the ad.
        w6.d_2 styles;

        // Stays false when there is no video controller, or when querying it throws
        // RemoteException.
        boolean hasVideo = false;
        if (unifiedNativeAd.j() != null) {
            y2_2 videoController = unifiedNativeAd.j();
            try {
                hasVideo = videoController.a.m();
            } catch (RemoteException e) {
                c30.e("", e);
            }
        }

        if (hasVideo) {
            styles = new w6.d_2();
        } else {
            styles = new w6.d_2();
        }

        // Styles are set before the ad is bound to the layout.
        activity.nativeAdLayout.setStyles(styles);
        activity.nativeAdLayout.setNativeAd(unifiedNativeAd);
    }
}
