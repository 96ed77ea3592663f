/*
 * Handles a tap on the copy icon of FullScreenQuotesActivity in one of two ways. It either opens a
 * dialog whose Watch button starts the rewarded-ad path through WatchAdsClickListener,
 * CopyRewardListener and CopyAdCallback, or it copies the current fact straight to the clipboard
 * and shows a toast. The activity's facts and currentIndex are read at tap time, so the fact
 * copied is the one on screen.
 */
package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.pkginfo.ConnectionChecker;

/**
 * Copies the current fact, or first asks for a rewarded ad when ConnectionChecker.isConnected returns true.
 */
public final class CopyClickListener implements View.OnClickListener {
    /**
     * WatchAdsClickListener and the ad callbacks reach the activity's rewardedAd, context and
     * facts through this field.
     */
    public final FullScreenQuotesActivity activity;

    public CopyClickListener(FullScreenQuotesActivity fullScreenQuotesActivity) {
        this.activity = fullScreenQuotesActivity;
    }

    @Override
    public void onClick(View view) {
        if (ConnectionChecker.isConnected(activity.self)) {
            // Ask the user to watch a rewarded ad before copying
            final Dialog dialog = new Dialog(activity.self);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.layout_watchads_dialog);

            dialog.show();

            final Button acceptButton = dialog.findViewById(R.id.btn_watch);
            final Button declineButton = dialog.findViewById(R.id.btn_cancle);
            final TextView dialogText = dialog.findViewById(R.id.dailog_text);
            dialogText.setText(R.string.copy_request);
            // The dialog travels with the listener so the reward and ad-close callbacks can
            // dismiss it later.
            acceptButton.setOnClickListener(new WatchAdsClickListener(this, dialog));
            declineButton.setOnClickListener(new DismissClickListener(dialog));

        } else {

            ClipboardManager clipboard = (ClipboardManager) activity.self.getSystemService(Context.CLIPBOARD_SERVICE);
            // Same text the reward path copies, facts.get(currentIndex).text, so currentIndex must
            // be a valid position in facts.
            ClipData clip = ClipData.newPlainText("Copy", activity.facts.get(activity.currentIndex).text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity.self, "Text Copied to clipboard", Toast.LENGTH_LONG).show();
        }
    }
}
