/*
 * Click listener that, whatever its kind, calls setAction on the optional UtilAnalyticSender with
 * the fixed strings "Watchlist", "Batal" and "Manage Watchlist", then dismisses the dialog.
 */
package app.listener;

import android.app.AlertDialog;
import android.view.View;

import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

public final class ManageWatchlistCancelListener implements View.OnClickListener {

    public final UtilAnalyticSender utilAnalytic;
    public final int kind;
    public final AlertDialog dialog;

    public ManageWatchlistCancelListener(UtilAnalyticSender utilAnalyticSender, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.utilAnalytic = utilAnalyticSender;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                UtilAnalyticSender utilAnalyticSender = this.utilAnalytic;

                // With a null sender the event is skipped, but the dialog still closes.
                if (utilAnalyticSender != null) {
                    utilAnalyticSender.setAction("Watchlist", "Batal", "Manage Watchlist");
                }
                // Dismissal follows the event, so the event is sent even if dismissing fails.
                dialog.dismiss();
                break;
            default:
                UtilAnalyticSender utilAnalyticSender2 = this.utilAnalytic;

                if (utilAnalyticSender2 != null) {
                    utilAnalyticSender2.setAction("Watchlist", "Batal", "Manage Watchlist");
                }
                dialog.dismiss();
                break;
        }
    }
}
