/*
 * Gives MobileAds.initialize in SecondActivity a completion listener that does nothing, so the
 * initialization status is never examined.
 */
package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitCallback implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
