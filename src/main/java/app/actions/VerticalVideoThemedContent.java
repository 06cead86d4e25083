/*
 * Supplies the vertical video screen's Compose content as a Function2 of the composer and the
 * changed mask. invoke builds a VerticalVideoScaffold from the activity and both click handlers,
 * and wraps it in the app theme, with dark mode read from the activity's settings repository. The
 * handlers sit in fields and pass through unchanged on every recomposition.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo;
import com.dalvolia.indonesia.feature.userlayer.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content for the vertical video screen. It wraps the scaffold in the app theme.
 */
public final class VerticalVideoThemedContent implements Function2 {
    public final ArticleActionHandler onCaptionClick;
    public final ArticleActionHandler onCommentClick;
    public final ActivityVerticalVideo activity;

    /**
     * The second argument becomes onCommentClick and the third onCaptionClick. Swapping them at
     * the call site swaps them in the scaffold.
     */
    public VerticalVideoThemedContent(ActivityVerticalVideo activity, ArticleActionHandler onCommentClick, ArticleActionHandler onCaptionClick) {
        this.activity = activity;
        this.onCommentClick = onCommentClick;
        this.onCaptionClick = onCaptionClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed bit mask that Compose passes, arriving boxed because Function2 is generic.
        int i = ((Number) obj2).intValue();
        // Compose convention: if the low two bits of the changed mask equal 2 and the composer may
        // skip, nothing changed, so the group is skipped.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end are both guarded by isTraceInProgress, so they stay paired and
            // cost nothing when tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(889655322, i, -1, "com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo.onCreate.<anonymous> (ActivityVerticalVideo.kt:126)");
            }
            // Dark mode is read from settings on each recomposition. The scaffold lambda is
            // remembered, so the same instance is reused across recompositions.
            ThemeKt.CnbcidandroidTheme(this.activity.getRepositorySettings().getDarkMode(), false, (Function2) ComposableLambdaKt.rememberComposableLambda(-733680278, true, (Function2<Composer, Integer, Unit>) (c, changed) -> {
                // The scaffold is called through its own invoke: the Compose compiler gives it no
                // generic Function2 invoke.
                new VerticalVideoScaffold(this.activity, this.onCommentClick, this.onCaptionClick).invoke(c, changed);
                return Unit.INSTANCE;
            }, composer, 54), composer, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skipped path, the group's previous output stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
