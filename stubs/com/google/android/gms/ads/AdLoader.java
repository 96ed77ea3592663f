// Stand-in for the Google Mobile Ads SDK (not available here): no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Context context;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder b) {
        context = b.context;
        nativeListener = b.nativeListener;
        adListener = b.adListener;
    }

    /**
     * Delivers a blank native ad without video whenever the device is connected, unlike the SDK,
     * which requests one from the network.
     */
    public void loadAd(AdRequest r) {
        final boolean ok = Network.connected(context);
        Network.post(() -> {
            if (ok) {
                if (nativeListener != null) nativeListener.onNativeAdLoaded(new NativeAd() {
                    @Override
                    public MediaContent getMediaContent() {
                        return () -> false;
                    }
                });
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(Network.noNetwork());
            }
        });
    }

    public static class Builder {
        private final Context context;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        /**
         * The ad unit id is ignored.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) {
            nativeListener = l;
            return this;
        }

        public Builder withAdListener(AdListener l) {
            adListener = l;
            return this;
        }

        /**
         * The options are ignored.
         */
        public Builder withNativeAdOptions(NativeAdOptions o) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
