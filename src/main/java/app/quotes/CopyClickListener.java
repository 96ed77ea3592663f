/*
 * Copies an item's text to the clipboard. When ConnectionChecker reports a connection, the copy
 * sits behind a rewarded ad: a title-less dialog appears, and its watch button hands off to
 * WatchAdsClickListener, which shows the ad so RewardCopyListener can copy on reward. Without a
 * connection, the text is copied straight away.
 */
package app.quotes;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.R;

import app.pkginfo.ConnectionChecker;

public final class CopyClickListener implements View.OnClickListener {
    public final FactAdapter adapter;
    /**
     * Index into adapter.items of the text to copy. RewardCopyListener reads it through
     * WatchAdsClickListener as well.
     */
    public final int position;

    public CopyClickListener(FactAdapter factAdapter, int position) {
        this.adapter = factAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (ConnectionChecker.isConnected(this.adapter.context)) {
            Dialog dialog = new Dialog(this.adapter.context);
            // Has to be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_watchads_dialog);
            dialog.show();
            Button watchButton = dialog.findViewById(R.id.btn_watch);
            // The view ids come from the watch-ads layout, whose text is then set to the copy
            // request string.
            Button cancelButton = dialog.findViewById(R.id.btn_cancle);
            ((TextView) dialog.findViewById(R.id.dailog_text)).setText(R.string.copy_request);
            watchButton.setOnClickListener(new WatchAdsClickListener(this, dialog));
            cancelButton.setOnClickListener(new CancelClickListener(dialog));
        } else {
            ((ClipboardManager) this.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copy", this.adapter.items.get(this.position).text));
            Toast.makeText(this.adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        }
    }
}
