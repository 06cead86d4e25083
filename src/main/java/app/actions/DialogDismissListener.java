/*
 * Click handler that dismisses the held dialog. Both mode values reach the same dismiss call, and
 * the clicked view is ignored.
 */
package app.actions;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogDismissListener(Dialog dialog, int i) {
        this.mode = i;
        // The dialog is stored as given, so a null dialog only fails, with a NullPointerException,
        // on the first click.
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
