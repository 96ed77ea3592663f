// Stand-in for the Google Mobile Ads SDK (not available here): no ad network is reached.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAds;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback callback;

    RewardedAd() {}

    /**
     * Ignores the ad unit and the request, and succeeds whenever the device is connected.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        FullScreenAds.load(context, callback, RewardedAd::new);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback c) {
        callback = c;
    }

    /**
     * Shows nothing on the activity and only posts the callbacks.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenAds.show(() -> callback, listener);
    }
}
