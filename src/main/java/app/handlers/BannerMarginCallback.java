/*
 * Ad listener that sets the spacing around the activity's banner container from the load outcome.
 * A loaded banner gets a 30-pixel top and a 10-pixel bottom margin, and a failed one gets none.
 * Each callback reads the container's current params into the activity's shared bannerLayoutParams
 * field, edits them, and writes them back.
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import android.view.ViewGroup;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;

/// adds margins to the bannerContainer
public final class BannerMarginCallback extends AdListener {
    public final MainActivity activity;

    public BannerMarginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The cast requires the container's parent to supply margin-capable layout params.
        activity.bannerLayoutParams = (ViewGroup.MarginLayoutParams) activity.bannerContainer.getLayoutParams();
        activity.bannerLayoutParams.topMargin = 0;
        activity.bannerLayoutParams.bottomMargin = 0;
        // Writing the params back is what makes the view lay out again with the new margins.
        activity.bannerContainer.setLayoutParams(activity.bannerLayoutParams);
    }

    @Override
    public final void onAdLoaded() {
        activity.bannerLayoutParams = (ViewGroup.MarginLayoutParams) activity.bannerContainer.getLayoutParams();
        activity.bannerLayoutParams.topMargin = 30;
        activity.bannerLayoutParams.bottomMargin = 10;
        activity.bannerContainer.setLayoutParams(activity.bannerLayoutParams);
    }
}
