/*
 * Fills the activity's native template view when a native ad arrives: it makes the layout visible,
 * applies a template style and binds the ad.
 */
package app.handlers;

import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;

/// loads the ad into nativeAdLayout
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        // Visibility is restored here because the failure callback may have set this layout to
        // GONE after an earlier request.
        activity.nativeAdLayout.setVisibility(View.VISIBLE);
        // Show the ad.
        NativeTemplateStyle styles;

        // Stays false when there is no media content.
        boolean hasVideo = false;
        // hasVideoContent is only reached once the media content is known to be non-null.
        if (unifiedNativeAd.getMediaContent() != null) {
            MediaContent mediaContent = unifiedNativeAd.getMediaContent();
            hasVideo = mediaContent.hasVideoContent();
        }

        if (hasVideo) {
            styles = new NativeTemplateStyle();
        } else {
            styles = new NativeTemplateStyle();
        }

        activity.nativeAdLayout.setStyles(styles);
        activity.nativeAdLayout.setNativeAd(unifiedNativeAd);
    }
}
