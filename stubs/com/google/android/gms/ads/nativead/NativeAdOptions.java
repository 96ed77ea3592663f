// Stand-in for the Google Mobile Ads SDK (not available here): no ad network is reached.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    private NativeAdOptions() {}

    public static class Builder {
        public Builder() {}

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
