/*
 * Zero-argument callback bound to an index activity, with two behaviours chosen by mode. Mode 0
 * builds a new ActivityIndex$viewModel$2$1 around the activity on every call. Any other mode
 * finishes the activity, sends a vertical-video back-button analytics event and returns Unit.
 */
package app.actions;

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndex;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndex$viewModel$2$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexBackAction implements Function0 {
    public final int mode;
    public final ActivityIndex index;

    public IndexBackAction(ActivityIndex activityIndex, int i) {
        this.mode = i;
        this.index = activityIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ActivityIndex activityIndex = this.index;
        switch (this.mode) {
            case 0:
                int i = ActivityIndex.$stable;
                return new ActivityIndex$viewModel$2$1(activityIndex);
            default:
                // finish only requests the close, so the activity object is still usable on the
                // next line to reach its analytic event helper.
                activityIndex.finish();
                activityIndex.getAnalyticEventHelper().sendEventVerticalVideo("video vertikal", "klik back button", "indeks");
                return Unit.INSTANCE;
        }
    }
}
