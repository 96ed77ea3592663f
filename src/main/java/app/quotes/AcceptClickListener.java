/*
 * Handles the accept button of the rewarded-save dialog. It closes the dialog and writes the
 * captured view to a file through FactAdapter.saveImage. If an ad is loaded, it then shows the
 * rewarded interstitial with a RewardSaveListener; if not, it reports the save at once.
 */
package app.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class AcceptClickListener implements View.OnClickListener {
    public final RewardedSaveClickListener parentListener;
    public final Dialog dialog;
    public final FactAdapter.ImageSaveRequest holder;

    public AcceptClickListener(RewardedSaveClickListener rewardedSaveClickListener, Dialog dialog, FactAdapter.ImageSaveRequest imageSaveRequest) {
        this.parentListener = rewardedSaveClickListener;
        this.dialog = dialog;
        this.holder = imageSaveRequest;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        FactAdapter factAdapter = this.parentListener.adapter;
        // When saveImage returns null, the click ends here without an ad and without onImageSaved.
        if (FactAdapter.saveImage(factAdapter, factAdapter.context, this.holder.captureView) != null) {
            if (this.parentListener.adapter.interstitialAd != null) {
                // show() needs an Activity, so the adapter's context is cast. The reward listener
                // calls onImageSaved later.
                this.parentListener.adapter.interstitialAd.show((Activity) this.parentListener.adapter.context, new RewardSaveListener(this.parentListener, this.dialog));
                return;
            }
            FactAdapter.onImageSaved(this.parentListener.adapter);
            this.dialog.dismiss();
        }
    }
}
