// Stand-in for the Google Mobile Ads SDK (not available here): no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import java.util.function.Supplier;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class FullScreenAds {
    private FullScreenAds() {}

    public static <T> void load(Context context, final AdLoadCallback<T> callback, final Supplier<T> ad) {
        final boolean ok = Network.connected(context);
        Network.post(() -> {
            if (callback == null) return;
            if (ok) callback.onAdLoaded(ad.get());
            else callback.onAdFailedToLoad(Network.noNetwork());
        });
    }

    /**
     * Plays the shown, impression, reward and dismissed callbacks in one posted task without
     * displaying anything; the callback is read again before dismissal, so one set during the
     * reward is used.
     */
    public static void show(final Supplier<FullScreenContentCallback> callback, final OnUserEarnedRewardListener listener) {
        Network.post(() -> {
            FullScreenContentCallback c = callback.get();
            if (c != null) c.onAdShowedFullScreenContent();
            if (c != null) c.onAdImpression();
            if (listener != null) listener.onUserEarnedReward(new RewardItem() {
                @Override
                public int getAmount() {
                    return 1;
                }

                @Override
                public String getType() {
                    return "reward";
                }
            });
            c = callback.get();
            if (c != null) c.onAdDismissedFullScreenContent();
        });
    }
}
