// Stand-in for the Google Mobile Ads SDK (not available here): no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        if (listener == null) return;
        Network.post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }
}
