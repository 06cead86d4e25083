/*
 * Click handler for the watchlist activity with three modes. Modes 0 and 1 log the same analytics
 * action, record a new-watchlist event that differs only in its label, and dismiss the activity's
 * alert dialog if one exists. Any other mode initializes the popup window and shows it relative to
 * the clicked view.
 */
package app.actions;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist;

public final class WatchlistClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityWatchlist watchlist;

    public WatchlistClickListener(ActivityWatchlist activityWatchlist, int i) {
        this.mode = i;
        this.watchlist = activityWatchlist;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityWatchlist activityWatchlist = this.watchlist;
        switch (this.mode) {
            case 0:
                activityWatchlist.getUtilAnalyticTracker().setAction("Watchlist", "Batal", "Dashboard");
                // Tracking runs before the dismissal, so both events are sent even when no dialog
                // is set.
                activityWatchlist.trackNewWatchlist$app_release("tap batal");
                Dialog dialog = activityWatchlist.getMAlertDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                activityWatchlist.getUtilAnalyticTracker().setAction("Watchlist", "Batal", "Dashboard");
                activityWatchlist.trackNewWatchlist$app_release("tap close");
                Dialog dialog2 = activityWatchlist.getMAlertDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            default:
                // Called before either getter, so both read the popup after
                // initPopupWindow$app_release has run. A null popup just skips its show call.
                activityWatchlist.initPopupWindow$app_release();
                PopupWindow popupWindow = activityWatchlist.getMypopupWindow();
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(view);
                }
                PopupWindow popupWindow2 = activityWatchlist.getMypopupWindow();
                if (popupWindow2 != null) {
                    // The popup is read from the activity again and shown at gravity 17, which is
                    // Gravity.CENTER, with zero offsets in the window holding the clicked view.
                    popupWindow2.showAtLocation(view, 17, 0, 0);
                    return;
                }
                return;
        }
    }
}
