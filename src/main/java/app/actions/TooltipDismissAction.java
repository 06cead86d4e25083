/*
 * Zero-argument action with two uses chosen by mode. Mode 0 treats value as a MutableState and
 * owner as an ActivityVerticalVideo: it sets the state to false, then saves false through
 * setVerticalVideoTooltipShow on the repository settings. Any other mode calls owner as a
 * one-argument function with value cast to String.
 */
package app.actions;

import androidx.compose.runtime.MutableState;

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TooltipDismissAction implements Function0<Unit> {
    public final int mode;
    public final Object owner;
    public final Object value;

    public TooltipDismissAction(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.value = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                ((MutableState) this.value).setValue(Boolean.FALSE);
                ((ActivityVerticalVideo) this.owner).getRepositorySettings().setVerticalVideoTooltipShow(false);
                return Unit.INSTANCE;
            default:
                ((Function1) this.owner).invoke((String) this.value);
                return Unit.INSTANCE;
        }
    }
}
