/*
 * Two-argument Compose content lambda that calls one of four index-screen composables again with
 * captured arguments, chosen by kind: 0 category tabs, 1 index list, 2 toolbar, and any other
 * value the video player. The Composer arrives as the first argument, and the second, an Integer,
 * is unboxed but not used. Each branch ORs 1 into the captured changed bits and passes the result
 * through RecomposeScopeImplKt.updateChangedFlags.
 */
package feature.index.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import com.dalvolia.indonesia.feature.userlayer.ui.component.index.CategoryTabsKt;
import com.dalvolia.indonesia.feature.userlayer.ui.component.index.IndexListKt;
import com.dalvolia.indonesia.feature.userlayer.ui.component.index.IndexToolbarKt;
import com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo.VideoPlayerKt;
import com.dalvolia.indonesia.model.verticalvideo.PageState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexContentLambda implements Function2 {
    /**
     * Selects the composable in invoke; the list-and-function constructor always sets 0.
     */
    public final int kind;
    public final Object state;
    public final Object param;
    /**
     * For kind 0 this holds the selected tab index rather than changed bits, and forceFlags
     * carries the changed bits in its place.
     */
    public final int changedFlags;
    /**
     * For kinds 1 to 3 this is passed unchanged as the composable's last int argument; for kind 0
     * it is the changed value that gets bit 1 set.
     */
    public final int forceFlags;

    public IndexContentLambda(List list, int changedFlags, Function2 function2, int forceFlags) {
        this.kind = 0;
        this.state = list;
        this.changedFlags = changedFlags;
        this.param = function2;
        this.forceFlags = forceFlags;
    }

    /**
     * State and param must match the kind, because invoke casts them without checks. For example,
     * kind 2 needs a String and a Function0, and kind 3 or higher needs an ExoPlayer and a
     * Modifier.
     */
    public IndexContentLambda(Object state, Object param, int changedFlags, int forceFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.param = param;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    @Override
    public final Object invoke(Object object, Object value) {
        int kind = this.kind;
        int force = this.forceFlags;
        Composer composer = (Composer) object;
        ((Integer) value).intValue();
        switch (kind) {
            case 0:
                List list = (List) this.state;
                int index = this.changedFlags;
                Function2 function2 = (Function2) this.param;
                CategoryTabsKt.CategoryTabs(list, index, function2, composer, RecomposeScopeImplKt.updateChangedFlags(force | 1));
                return Unit.INSTANCE;
            case 1:
                PageState pageState = (PageState) this.state;
                Function2 indexCallback = (Function2) this.param;
                int listChanged = this.changedFlags;
                IndexListKt.IndexList(pageState, indexCallback, composer, RecomposeScopeImplKt.updateChangedFlags(listChanged | 1), force);
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.state;
                Function0 function0 = (Function0) this.param;
                int toolbarChanged = this.changedFlags;
                IndexToolbarKt.IndexToolbar(str, function0, composer, RecomposeScopeImplKt.updateChangedFlags(toolbarChanged | 1), force);
                return Unit.INSTANCE;
            default:
                ExoPlayer player = (ExoPlayer) this.state;
                Modifier modifier = (Modifier) this.param;
                int playerChanged = this.changedFlags;
                VideoPlayerKt.VideoPlayer(player, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(playerChanged | 1), force);
                return Unit.INSTANCE;
        }
    }
}
