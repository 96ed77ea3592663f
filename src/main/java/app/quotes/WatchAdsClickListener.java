/*
 * Shows the loaded rewarded ad when the copy dialog's watch button is tapped. RewardCopyListener
 * copies the text on reward, and CopyAdCallback handles the ad's screen events.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class WatchAdsClickListener implements View.OnClickListener {
    public final CopyClickListener copyListener;
    public final Dialog dialog;

    public WatchAdsClickListener(CopyClickListener copyClickListener, Dialog dialog) {
        this.copyListener = copyClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // With no ad loaded, the tap does nothing and the dialog stays open.
        if (this.copyListener.adapter.rewardedAd != null) {
            this.copyListener.adapter.rewardedAd.show((Activity) this.copyListener.adapter.context, new RewardCopyListener(this));
            this.copyListener.adapter.rewardedAd.setFullScreenContentCallback(new CopyAdCallback(this));
        }
    }
}
