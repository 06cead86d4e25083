/*
 * Constant state that reports no changing configurations and hands out EmptyDrawables.drawable
 * instead of building a new drawable.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class EmptyConstantState extends Drawable.ConstantState {

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // A mask of 0 means no configuration change invalidates this state.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return EmptyDrawables.drawable;
    }
}
