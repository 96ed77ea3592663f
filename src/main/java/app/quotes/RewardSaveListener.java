package app.quotes;

import android.app.Dialog;

import com.google.android.gms.internal.ads.wd;

import ads.RewardListener;

/**
 * Runs onImageSaved only when the user earns the interstitial's reward. The file was already
 * written in AcceptClickListener.
 */
public final class RewardSaveListener implements RewardListener {
    public final RewardedSaveClickListener parentListener;
    public final Dialog dialog;

    public RewardSaveListener(RewardedSaveClickListener rewardedSaveClickListener, Dialog dialog) {
        this.parentListener = rewardedSaveClickListener;
        this.dialog = dialog;
    }

    @Override // ads.RewardListener
    public final void onUserEarnedReward(wd reward) {
        FactAdapter.onImageSaved(this.parentListener.adapter);
        this.dialog.dismiss();
    }
}
