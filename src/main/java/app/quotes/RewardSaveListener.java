/*
 * Finishes the rewarded save when the interstitial's reward is earned: it reports the save and
 * closes the rewarded-save dialog.
 */
package app.quotes;

import android.app.Dialog;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardSaveListener implements OnUserEarnedRewardListener {
    public final RewardedSaveClickListener parentListener;
    public final Dialog dialog;

    public RewardSaveListener(RewardedSaveClickListener rewardedSaveClickListener, Dialog dialog) {
        this.parentListener = rewardedSaveClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        // AcceptClickListener already wrote the image file before showing the ad, so this only
        // reports the save.
        FactAdapter.onImageSaved(this.parentListener.adapter);
        this.dialog.dismiss();
    }
}
