/*
 * Callback that re-invokes one of fifteen composable functions, chosen by kind, with the composer
 * it receives. Each branch sets the lowest bit of the stored flags and passes the result through
 * updateChangedFlags before calling the target. The second argument is unboxed and then discarded,
 * but a value that is not an Integer still fails the cast. Each branch returns Unit.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexKt;
import com.dalvolia.indonesia.feature.userlayer.ui.component.index.CategoryChipKt;
import com.dalvolia.indonesia.feature.userlayer.ui.component.index.CategoryTabsKt;
import com.dalvolia.indonesia.feature.userlayer.ui.component.index.IndexListKt;
import com.dalvolia.indonesia.feature.userlayer.ui.component.index.IndexToolbarKt;
import com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo.ActionButtonKt;
import com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo.VerticalVideoItemKt;
import com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo.VideoOverlayKt;
import com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo.VideoPlayerItemKt;
import com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo.VideoProgressBarKt;
import com.dalvolia.indonesia.holder.verticalvideo.HolderVerticalVideoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatcher implements Function2 {
    /**
     * Changed-flag bits kept for the repeated call; the lowest bit is added on each use, not
     * stored here.
     */
    public final int flags;
    /**
     * Selects the target function: 0 to 13 each pick a specific one, and any other value picks the
     * last.
     */
    public final int kind;

    /**
     * Flags come first and kind second, the reverse of the assignment order. Swapping the
     * arguments would call the wrong function with the wrong flags.
     */
    public PreviewDispatcher(int i, int i2) {
        this.kind = i2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only kind is compared, so flags never change which function runs.
        switch (this.kind) {
            case 0:
                // For example, stored flags 4 become 5 before going through updateChangedFlags.
                ActivityIndexKt.IndexScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                CategoryChipKt.CategoryChipPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                CategoryTabsKt.CategoryTabsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                IndexListKt.IndexListSuccessPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                IndexListKt.IndexListErrorPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                IndexListKt.IndexListEmptyPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                IndexListKt.IndexListLoadingPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                IndexToolbarKt.IndexToolbarPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                ActionButtonKt.ActionButtonPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                VerticalVideoItemKt.VerticalVideoItemPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                VideoOverlayKt.VideoOverlayPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                VideoPlayerItemKt.VideoPlayerItemPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                VideoProgressBarKt.VideoProgressBarPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                HolderVerticalVideoKt.ShimmerVerticalVideoList(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Every kind outside 0 to 13, negatives included, reaches this branch.
            default:
                HolderVerticalVideoKt.VerticalVideoListPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
