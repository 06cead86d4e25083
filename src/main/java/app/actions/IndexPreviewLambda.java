/*
 * Composable body that draws IndexScreen with fixed sample inputs and remembers its two callbacks
 * across recompositions. Each callback lives in its own replace group, so the rememberedValue
 * slots line up with the same calls on every pass. The start and end group calls must stay paired,
 * or the composer's slot table goes out of step.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dalvolia.indonesia.feature.userlayer.ui.screen.IndexScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexPreviewLambda implements Function2 {
    /**
     * Holds no state, so this one shared instance can serve every caller.
     */
    public static final IndexPreviewLambda INSTANCE = new IndexPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1979951263, i, -1, "com.dalvolia.indonesia.feature.userlayer.activity.ComposableSingletons$ActivityIndexKt.lambda-1.<anonymous> (ActivityIndex.kt:94)");
            }
            composer.startReplaceGroup(-1234736995);
            Object objRememberedValue = composer.rememberedValue();
            // Empty means this slot was never filled. The callback is created once and stored, so
            // later recompositions reuse the same object instead of receiving a new one.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new IndexDefaultProvider(0);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1234736026);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                // Same remember pattern in a separate group, so this slot stays distinct from the
                // first callback's.
                objRememberedValue2 = new MultiCaseFunction(0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function2 function2 = (Function2) objRememberedValue2;
            composer.endReplaceGroup();
            IndexScreenKt.IndexScreen(null, "CNBC Clips", null, null, function0, function2, composer, 224304, 5);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
