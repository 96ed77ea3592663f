/*
 * When a reward is earned, it writes the activity's bitmap through
 * FullScreenQuotesActivity.saveImage and then closes the dialog it was given.
 */
package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import android.app.Dialog;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class DownloadRewardListener implements OnUserEarnedRewardListener {
    public final ShareClickListener shareListener;
    public final Dialog dialog;

    public DownloadRewardListener(ShareClickListener shareClickListener, Dialog dialog) {
        this.shareListener = shareClickListener;
        this.dialog = dialog;
    }

    /**
     * Precondition: saveScreenshot must already have set the activity's bitmap, because saveImage
     * reads that bitmap.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Handle the reward.
        FullScreenQuotesActivity.saveImage(shareListener.activity);
        dialog.dismiss();
    }
}
