/*
 * Handles the save button for an item image. When ConnectionChecker reports a connection, it shows
 * a full-width dialog: accept goes to AcceptClickListener, which saves and then shows the rewarded
 * interstitial, and decline only closes the dialog. Without a connection, it saves at once through
 * FactAdapter.saveImage and reports the result.
 */
package app.quotes;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.R;

import app.pkginfo.ConnectionChecker;

public final class RewardedSaveClickListener implements View.OnClickListener {
    public final FactAdapter adapter;
    /**
     * Carries the captureView that becomes the saved image, passed on unchanged to
     * AcceptClickListener.
     */
    public final FactAdapter.ImageSaveRequest holder;

    public RewardedSaveClickListener(FactAdapter factAdapter, FactAdapter.ImageSaveRequest imageSaveRequest) {
        this.adapter = factAdapter;
        this.holder = imageSaveRequest;
    }

    @Override
    public final void onClick(View view) {
        if (ConnectionChecker.isConnected(this.adapter.context)) {
            Dialog dialog = new Dialog(this.adapter.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_rewadedintersitial_dialog);
            // MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the screen width.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
            Button acceptButton = dialog.findViewById(R.id.acceptButton);
            Button declineButton = dialog.findViewById(R.id.declineButton);
            acceptButton.setOnClickListener(new AcceptClickListener(this, dialog, this.holder));
            declineButton.setOnClickListener(new DismissClickListener(dialog));
        } else if (FactAdapter.saveImage(this.adapter, this.adapter.context, this.holder.captureView) != null) {
            FactAdapter.onImageSaved(this.adapter);
        } else {
            Toast.makeText(this.adapter.context, "Problem in Saving the Image.", Toast.LENGTH_SHORT).show();
        }
    }
}
