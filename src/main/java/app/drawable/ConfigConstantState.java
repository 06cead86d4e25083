/*
 * Constant state that reports its changingConfigurations field and builds each new drawable as a
 * zai around this same state object.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.base.zai;

public final class ConfigConstantState extends Drawable.ConstantState {

    /**
     * Starts at 0 until a caller assigns it.
     */
    public int changingConfigurations;
    public int configurations;

    @Override
    public final int getChangingConfigurations() {
        return this.changingConfigurations;
    }

    @Override
    public final Drawable newDrawable() {
        return new zai(this);
    }
}
