/*
 * Clickable modifier node for an on/off control. Clicks go to a ToggleClickLambda built from the
 * initial checked state and callback, while semantics report the current checked field as a
 * toggleable state.
 */
package ui.toggleable;

import androidx.compose.foundation.ClickableNode;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableStateKt;

import input.InputHandler;

import kotlin.jvm.functions.Function1;

public final class ToggleableNode extends ClickableNode {
    /**
     * Read each time applyAdditionalSemantics runs, so the semantics always reflect the current
     * field value.
     */
    public boolean checked;
    public Function1 onCheckedChange;
    public final InputHandler inputHandler;

    public ToggleableNode(boolean checked, MutableInteractionSource mutableInteractionSource, IndicationNodeFactory indicationNodeFactory, boolean enabled, Role role, Function1 onCheckedChange) {
        // The click lambda captures the constructor's values, not these fields, so reassigning
        // checked or onCheckedChange later does not reach it.
        super(mutableInteractionSource, indicationNodeFactory, enabled, null, role, new ToggleClickLambda(0, checked, onCheckedChange), null);
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.inputHandler = new InputHandler(this, 14);
    }

    @Override
    public final void applyAdditionalSemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        SemanticsPropertiesKt.setToggleableState(semanticsPropertyReceiver, ToggleableStateKt.ToggleableState(this.checked));
    }
}
