/*
 * Click handler that asks the home activity's Play Core AppUpdateManager to complete an update.
 * The manager is read from the activity at click time, not at construction. Both mode branches run
 * the same steps, so the mode value does not change the outcome.
 */
package app.actions;

import android.view.View;

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class AppUpdateClickListener implements View.OnClickListener {
    public final ActivityPaginationHome activity;
    public final int mode;

    public AppUpdateClickListener(ActivityPaginationHome activityPaginationHome, int i) {
        this.mode = i;
        this.activity = activityPaginationHome;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppUpdateManager appUpdateManager;
        AppUpdateManager appUpdateManager2;
        ActivityPaginationHome activityPaginationHome = this.activity;
        switch (this.mode) {
            case 0:
                // The field is read on each click, so a manager assigned after this listener was
                // built is still used. While it is null the click does nothing.
                appUpdateManager = activityPaginationHome.appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                    return;
                }
                return;
            default:
                appUpdateManager2 = activityPaginationHome.appUpdateManager;
                if (appUpdateManager2 != null) {
                    appUpdateManager2.completeUpdate();
                    return;
                }
                return;
        }
    }
}
