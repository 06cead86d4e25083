/*
 * Shared stateless composable lambda that draws the back-arrow icon with the content description
 * "Back" and a color read from a resource. It skips its body when Compose reports that nothing has
 * changed.
 */
package feature.index.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarBackIconLambda implements Function2 {
    public static final ToolbarBackIconLambda instance = new ToolbarBackIconLambda();

    @Override
    public final Object invoke(Object object, Object value) {
        Composer composer = (Composer) object;
        int n = ((Number) value).intValue();
        // When the low two bits of the changed value are exactly 2 and the composer permits
        // skipping, the whole group is skipped and nothing is drawn.
        if ((n & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Trace start and end events bracket the icon call only while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1750041082, n, -1, "com.dalvolia.indonesia.feature.userlayer.ui.component.index.ComposableSingletons$IndexToolbarKt.lambda-1.<anonymous> (IndexToolbar.kt:40)");
        }
        IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, ColorResources_androidKt.colorResource(2131100450, composer, 6), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
