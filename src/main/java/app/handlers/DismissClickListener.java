/*
 * Empty button handler; an AlertDialog still closes itself after any of its buttons is clicked.
 */
package app.handlers;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // nothing happens ... dismiss !
    }
}
