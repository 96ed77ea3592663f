/*
 * Click handler for a download button in a dialog on the quotes screen. It closes the dialog and
 * saves a screenshot of the main layout. If the save succeeds, it shows the loaded rewarded
 * interstitial and leaves the rest of the download to a reward listener, or it saves the image
 * directly when no ad is loaded.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.DownloadRewardListener;
import com.calvitia.psychology.psychologyfactshindi.psychological_facts.FullScreenQuotesActivity;
import com.calvitia.psychology.psychologyfactshindi.psychological_facts.ShareClickListener;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class QuotesAdDialogClickListener implements View.OnClickListener {

    public final ShareClickListener owner;
    public final Dialog dialog;
    public QuotesAdDialogClickListener(ShareClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        FullScreenQuotesActivity activity = owner.activity;
        // If saveScreenshot returns null, nothing more happens after the dialog closes.
        if (FullScreenQuotesActivity.saveScreenshot(activity, activity.self, activity.mainLayout) != null) {
            // The field is null until an ad loads, and again after one is dismissed or fails to
            // show, so a second click after an ad takes the direct save.
            RewardedInterstitialAd ad = activity.interstitialAd;
            if (ad != null) {
                // show the ad first, the reward listener finishes the download
                DownloadRewardListener rewardListener =
                        new DownloadRewardListener(owner, dialog);
                ad.show(activity.self, rewardListener);
            } else {
                FullScreenQuotesActivity.saveImage(activity);
                dialog.dismiss();
            }
        }
    }
}
