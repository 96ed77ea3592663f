/*
 * Handles a tap on the download icon. It either opens a rewarded-ad dialog whose accept button
 * goes to QuotesAdDialogClickListener, or saves the image at once. The direct save calls
 * saveScreenshot, which renders the layout, writes one file and sets the activity's bitmap, and
 * then calls saveImage, which writes that bitmap to a second file.
 */
package com.calvitia.psychology.psychologyfactshindi.psychological_facts;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import app.handlers.QuotesAdDialogClickListener;
import app.pkginfo.ConnectionChecker;

public final class ShareClickListener implements View.OnClickListener {

    public final FullScreenQuotesActivity activity;

    public ShareClickListener(FullScreenQuotesActivity fullScreenQuotesActivity) {
        this.activity = fullScreenQuotesActivity;
    }

    @Override
    public void onClick(View view) {

        // The same ConnectionChecker.isConnected check as copying decides whether the ad dialog appears.
        if (ConnectionChecker.isConnected(activity.self)) {
            // Ask the user to watch a rewarded ad before saving
            final Dialog dialog = new Dialog(activity.self);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.layout_rewadedintersitial_dialog);

            Window window = dialog.getWindow();
            // Stretches the dialog to the full screen width, while its height follows its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.show();

            final Button acceptButton = dialog.findViewById(R.id.acceptButton);
            final Button declineButton = dialog.findViewById(R.id.declineButton);
            acceptButton.setOnClickListener(new QuotesAdDialogClickListener(this, dialog));
            declineButton.setOnClickListener(new DismissClickListener(dialog));
        } else {
            // saveImage runs only when saveScreenshot returned a file, because it needs the bitmap
            // that call sets.
            if (FullScreenQuotesActivity.saveScreenshot(activity, activity.self, activity.mainLayout) != null) {
                FullScreenQuotesActivity.saveImage(activity);
            } else {
                Toast.makeText(activity.self, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
