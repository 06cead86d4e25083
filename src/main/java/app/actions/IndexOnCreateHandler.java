/*
 * Two-argument callback whose meaning depends on mode and on the type of owner. In mode 0 it is a
 * composable body: owner must be an ActivityIndex, and the content is the ThemeKt theme wrapping a
 * remembered IndexScaffoldContent lambda for that activity. In any other mode owner must be a
 * kotlinx Job. There the first argument is ignored, and the second, a Throwable or null, decides
 * the cause the job is cancelled with.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndex;
import com.dalvolia.indonesia.feature.userlayer.ui.theme.ThemeKt;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

public final class IndexOnCreateHandler implements Function2 {
    public final int mode;
    public final Object owner;

    public IndexOnCreateHandler(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                // Work is skipped only when the low two bits of the changed flags equal 2 and the
                // composer says it may skip. For example, flags 6 give 6 & 3 = 2, so a skipping
                // composer jumps to the group end.
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(819977210, i, -1, "com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndex.onCreate.<anonymous> (ActivityIndex.kt:64)");
                    }
                    ThemeKt.CnbcidandroidTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1839356234, true, new IndexScaffoldContent((ActivityIndex) this.owner), composer, 54), composer, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj2;
                // Cancels the job, wrapping non-cancellation failures
                ((Job) this.owner).cancel(th != null ? th instanceof CancellationException ? (CancellationException) th : ExceptionsKt.CancellationException("CompletableFuture was completed exceptionally", th) : null);
                return Unit.INSTANCE;
        }
    }
}
