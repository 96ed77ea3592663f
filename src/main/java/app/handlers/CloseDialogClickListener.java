/*
 * View click handler that dismisses the activity's popupDialog, which must already hold a dialog
 * when the click arrives.
 */
package app.handlers;

import android.view.View;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CloseDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.popupDialog.dismiss();
    }
}
