package app.handlers;

import android.view.View;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;

/// hides the nativeAdLayout when no ad could be loaded
public final class BannerHideCallback extends o3.c_2 {
    public final MainActivity activity;

    public BannerHideCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Only failures are handled here. On success the layout keeps whatever visibility it already
     * had.
     */
    @Override
    public final void b(o3.i_2 adError) {
        activity.nativeAdLayout.setVisibility(View.GONE);
    }
}
