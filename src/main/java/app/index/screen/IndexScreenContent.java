/*
 * Holds the arguments for one of two composable calls so they can be replayed as a function taking
 * a Composer and an int. Kind 0 re-invokes IndexScreen with a modifier, a string, the view model,
 * the analytics helper and two callbacks. Kind 1 passes a player, a modifier and four functions to
 * PlayerSurfaceKt.a. Fields are typed as Object or Function and cast back inside invoke according
 * to kind, so what each constructor stores in each field must match the casts in the matching
 * branch.
 */
package app.index.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.PlayerSurfaceKt;

import com.dalvolia.indonesia.feature.userlayer.ui.screen.IndexScreenKt;
import com.dalvolia.indonesia.feature.userlayer.viewmodel.IndexViewModel;
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexScreenContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Function callback;
    public final Function2 content;
    /**
     * Change flags captured from the original call. Every invoke ORs in the lowest bit and runs
     * the result through updateChangedFlags before forwarding it.
     */
    public final int changed;
    /**
     * Default-argument mask, forwarded unchanged on every invoke.
     */
    public final int defaults;

    public IndexScreenContent(Modifier modifier, String str, IndexViewModel indexViewModel, AnalyticEventHelper analyticEventHelper, Function0 function0, Function2 function2, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.primary = str;
        this.secondary = indexViewModel;
        this.tertiary = analyticEventHelper;
        this.callback = function0;
        this.content = function2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 is the IndexScreen case, and any other value takes the player branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier = this.modifier;
                String str = (String) this.primary;
                IndexViewModel indexViewModel = (IndexViewModel) this.secondary;
                AnalyticEventHelper analyticEventHelper = (AnalyticEventHelper) this.tertiary;
                // The string was stored in primary, the view model in secondary, the analytics
                // helper in tertiary, and the Function0 in callback.
                IndexScreenKt.IndexScreen(modifier, str, indexViewModel, analyticEventHelper, (Function0) this.callback, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Player player = (Player) this.primary;
                Modifier modifier2 = this.modifier;
                Function1 function1 = (Function1) this.secondary;
                Function2 function2 = this.content;
                // In this branch primary holds the player, secondary and callback hold Function1
                // values, and tertiary holds a second Function2.
                Function2 function22 = (Function2) this.tertiary;
                Function1 function12 = (Function1) this.callback;
                PlayerSurfaceKt.a(player, modifier2, function1, function2, function22, function12, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fills the shared fields in a different mapping from the first constructor. The default
     * branch of invoke reads them back with the matching casts.
     */
    public IndexScreenContent(Player player, Modifier modifier, Function1 function1, Function2 function2, Function2 function22, Function1 function12, int changed, int defaults) {
        this.kind = 1;
        this.primary = player;
        this.modifier = modifier;
        this.secondary = function1;
        this.content = function2;
        this.tertiary = function22;
        this.callback = function12;
        this.changed = changed;
        this.defaults = defaults;
    }
}
