package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import android.app.Dialog;

import com.google.android.gms.internal.ads.wd;

import o3.l_2;

/**
 * Saves the image after the rewarded ad grants its reward, then closes the dialog.
 */
public final class DownloadRewardListener implements l_2 {
    public final ShareClickListener shareListener;
    public final Dialog dialog;

    public DownloadRewardListener(ShareClickListener shareClickListener, Dialog dialog) {
        this.shareListener = shareClickListener;
        this.dialog = dialog;
    }

    @Override
    public void c(wd rewardItem) {
        // Handle the reward.
        FullScreenQuotesActivity.saveImage(shareListener.activity);
        // saveImage uses whatever bitmap the last saveScreenshot call left on the activity.
        dialog.dismiss();
    }
}
