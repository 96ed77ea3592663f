/*
 * Button handler that cancels whichever dialog raised the click, ignoring the button index.
 */
package app.handlers;

import android.content.DialogInterface;

public final class AlertCancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
