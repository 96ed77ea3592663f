/*
 * Handles the Watch button of the copy dialog by showing the activity's loaded rewarded ad, with
 * CopyRewardListener for the reward and CopyAdCallback for when the ad shows and closes.
 */
package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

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
    public void onClick(View view) {

        // When no ad is loaded, the tap does nothing and the dialog stays open.
        if (copyListener.activity.rewardedAd != null) {
            copyListener.activity.rewardedAd.show(copyListener.activity.self, new CopyRewardListener(this));

            copyListener.activity.rewardedAd.setFullScreenContentCallback(new CopyAdCallback(this));
        }

    }
}
