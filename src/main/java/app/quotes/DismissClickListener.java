/*
 * Closes its dialog on click. RewardedSaveClickListener puts it on the decline button of the
 * rewarded-save dialog.
 */
package app.quotes;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
