/*
 * Click listener for a rename dialog. Mode 0 calls onClickCloseRename and any other mode calls
 * onClickCancelRename on the holder's interface, and both then dismiss the dialog.
 */
package app.listener;

import android.app.AlertDialog;
import android.view.View;

import com.dalvolia.indonesia.holder.HolderManageWatchlist;

public final class WatchlistRenameListener implements View.OnClickListener {

    public final int mode;
    public final HolderManageWatchlist watchlist;
    public final AlertDialog dialog;

    public WatchlistRenameListener(HolderManageWatchlist holderManageWatchlist, AlertDialog alertDialog, int i) {
        this.mode = i;
        this.watchlist = holderManageWatchlist;
        this.dialog = alertDialog;
    }


    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // The interface is not null-checked; a null result throws NullPointerException
                // before dismiss, leaving the dialog open.
                watchlist.getInterfaceManageWatchlist().onClickCloseRename();
                dialog.dismiss();
                return;
            default:
                watchlist.getInterfaceManageWatchlist().onClickCancelRename();
                dialog.dismiss();
                return;
        }
    }
}
