/*
 * View click handler that dismisses the activity's dialog field, which is separate from the
 * popupDialog closed by the other handler.
 */
package app.handlers;

import android.view.View;

import com.calvitia.psychology.psychologyfactshindi.psychological_facts.MainActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DismissDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.dialog.dismiss();
    }
}
