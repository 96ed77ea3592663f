package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.FullScreenQuotesActivity;

/**
 * Button handler on the quote dialog: it closes the dialog, then starts the quote download.
 */
public final class QuotesAdDialogClickListener implements View.OnClickListener {

    public final FullScreenQuotesActivity.ShareClickListener owner;
    public final Dialog dialog;
    public QuotesAdDialogClickListener(FullScreenQuotesActivity.ShareClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        FullScreenQuotesActivity activity = owner.this$0;
        // If downloadQuote returns null, nothing more happens after the dialog closes.
        if (FullScreenQuotesActivity.downloadQuote(activity, activity.hostActivity, activity.quoteContent) != null) {
            g4.a_2 ad = activity.fullScreenAd;
            if (ad != null) {
                // show the ad first, the reward listener finishes the download
                FullScreenQuotesActivity.ShareClickListener.DownloadRewardListener rewardListener =
                        new FullScreenQuotesActivity.ShareClickListener.DownloadRewardListener(owner, dialog);
                ad.d(activity.hostActivity, rewardListener);
            } else {
                FullScreenQuotesActivity.completeDownload(activity);
                dialog.dismiss();
            }
        }
    }
}
