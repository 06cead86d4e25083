/*
 * A callback that ignores the Throwable it is invoked with. It passes the stored view tree
 * observer and pre-draw listener to the size resolver's d method and returns Unit.
 */
package app.view.predraw;

import android.view.ViewTreeObserver;

import coil.size.ViewSizeResolver;
import coil.size.ViewSizeResolver$size$3$preDrawListener$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZoomAnimation implements Function1<Throwable, Unit> {
    /**
     * All three fields are set once in the constructor and used only by invoke.
     */
    public final ViewSizeResolver sizeResolver;

    public final ViewTreeObserver viewTreeObserver;

    public final ViewSizeResolver$size$3$preDrawListener$1 preDrawListener;


    public ZoomAnimation(ViewSizeResolver sizeResolver, ViewTreeObserver viewTreeObserver, ViewSizeResolver$size$3$preDrawListener$1 preDrawListener) {
        this.sizeResolver = sizeResolver;
        this.viewTreeObserver = viewTreeObserver;
        this.preDrawListener = preDrawListener;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        // Detach the pre-draw listener once the size request completes or is cancelled
        this.sizeResolver.d(this.viewTreeObserver, preDrawListener);
        return Unit.INSTANCE;
    }
}
