/*
 * Compose content lambda that calls either a category chip (kind 0: label, flag, click callback)
 * or a vertical video list (kind 1: articles, listener, flag) again with captured arguments. The
 * Composer comes in as the first argument, and the Integer second argument is unboxed and ignored.
 * The captured changed bits get bit 1 set before passing through updateChangedFlags.
 */
package feature.index.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalvolia.indonesia.feature.interfacelayer.VerticalVideoListener;
import com.dalvolia.indonesia.feature.userlayer.ui.component.index.CategoryChipKt;
import com.dalvolia.indonesia.holder.verticalvideo.HolderVerticalVideoKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int kind;
    public final Object content;
    /**
     * Passed as the chip's second argument or as the list's third; its meaning belongs to those
     * composables.
     */
    public final boolean flag;
    /**
     * Holds a Function0 for kind 0 or a VerticalVideoListener for kind 1; invoke casts it
     * according to kind.
     */
    public final Object callback;
    public final int changed;

    public ListContentLambda(String str, boolean flag, Function0 function0, int changed) {
        this.kind = 0;
        this.content = str;
        this.flag = flag;
        this.callback = function0;
        this.changed = changed;
    }

    public ListContentLambda(List list, VerticalVideoListener listener, boolean flag, int changed) {
        this.kind = 1;
        this.content = list;
        this.callback = listener;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object value) {
        int kind = this.kind;
        Composer composer = (Composer) object;
        ((Integer) value).intValue();
        switch (kind) {
            case 0:
                String str = (String) this.content;
                boolean chipFlag = this.flag;
                Function0 function0 = (Function0) this.callback;
                CategoryChipKt.CategoryChip(str, chipFlag, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 is treated as the video list.
            default:
                List list = (List) this.content;
                VerticalVideoListener listener = (VerticalVideoListener) this.callback;
                boolean listFlag = this.flag;
                HolderVerticalVideoKt.VerticalVideoList(list, listener, listFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
