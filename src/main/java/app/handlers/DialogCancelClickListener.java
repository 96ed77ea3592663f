/*
 * Dialog button handler that cancels the dialog, whatever button was pressed.
 */
package app.handlers;

import android.content.DialogInterface;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
