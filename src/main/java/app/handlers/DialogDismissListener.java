/*
 * Dismiss listener with an empty body, so closing a dialog triggers no further action.
 */
package app.handlers;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // nothing to do
    }
}
