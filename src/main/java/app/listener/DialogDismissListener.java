/*
 * Click listener that dismisses its AlertDialog; every kind ends in dialog.dismiss().
 */
package app.listener;

import android.app.AlertDialog;
import android.view.View;

import com.dalvolia.indonesia.holder.HolderCollectionWatchlistSearch;

public final class DialogDismissListener implements View.OnClickListener {

    public final int kind;
    public final AlertDialog dialog;

    /**
     * The dialog is not null-checked, so a null dialog throws NullPointerException on the first
     * click.
     */
    public DialogDismissListener(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                int i = HolderCollectionWatchlistSearch.$stable;
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
