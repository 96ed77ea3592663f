// Stand-in for the Google Mobile Ads SDK (not available here): no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener l) {
        listener = l;
    }

    /**
     * Reports loaded whenever the device is connected, with no real request; when offline it fails
     * with code 2.
     */
    public void loadAd(AdRequest r) {
        final boolean ok = Network.connected(getContext());
        Network.post(() -> {
            AdListener l = listener;
            if (l == null) return;
            if (ok) l.onAdLoaded();
            else l.onAdFailedToLoad(Network.noNetwork());
        });
    }
}
