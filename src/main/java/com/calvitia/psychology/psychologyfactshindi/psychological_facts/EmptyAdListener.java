/*
 * Passed to MobileAds.initialize in FullScreenQuotesActivity.onCreate, which then loads its banner
 * ads right away instead of loading them from this callback.
 */
package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialization callback passed to MobileAds.initialize. It intentionally does nothing.
 */
public final class EmptyAdListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
