package app.handlers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
/// ad listener that ignores failed ad requests
public final class EmptyAdListener extends AdListener {

    /**
     * No logging or retry; a failed request is dropped without notice.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
    }
}
