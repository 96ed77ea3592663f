// Stand-in for the Google Mobile Ads SDK (not available here): no ad network is reached.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
