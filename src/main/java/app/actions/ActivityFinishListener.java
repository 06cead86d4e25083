/*
 * Dialog button handler that finishes the held activity on any click, ignoring which dialog and
 * button fired. Mode 0 finishes it as a plain ActivityBase; every other mode first casts it to
 * ActivityMyInvestment, so those modes need that subtype.
 */
package app.actions;

import android.content.DialogInterface;

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment;

public final class ActivityFinishListener implements DialogInterface.OnClickListener {
    public final ActivityBase activity;
    public final int mode;

    public ActivityFinishListener(ActivityBase activityBase, int i) {
        this.mode = i;
        this.activity = activityBase;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActivityBase activityBase = this.activity;
        switch (this.mode) {
            case 0:
                activityBase.finish();
                return;
            default:
                ((ActivityMyInvestment) activityBase).finish();
                return;
        }
    }
}
