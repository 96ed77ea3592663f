// Stand-in for the Google Mobile Ads SDK (not available here): no ad network is reached.
package com.google.android.gms.ads;

public interface MediaContent {
    boolean hasVideoContent();
}
