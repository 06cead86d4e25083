/*
 * Captures one VerticalVideoScreen call so that the same call can be made again later with the
 * same arguments. The Compose runtime invokes the object as a Function2 with a Composer and an
 * int. invoke casts the first to Composer, ignores the second, and repeats the call with every
 * stored field. Before the call, both changed words pass through updateChangedFlags, and only the
 * first also gets bit 1 set. defaults is passed untouched, so parameters that took their default
 * values before take them again.
 */
package app.index.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import com.dalvolia.indonesia.feature.userlayer.ui.screen.VerticalVideoScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that calls VerticalVideoScreen again with the arguments captured at
 * construction.
 */
public final class VerticalVideoScreenRestart implements Function2 {
    /**
     * All fields are final and set only by the constructor, so every invoke repeats exactly the
     * same call; new arguments need a new instance.
     */
    public final Modifier modifier;
    public final List items;
    public final int index;
    public final ExoPlayer player;
    public final Function1 onCommentClick;
    public final Function1 onCaptionClick;
    public final Function1 onShareClick;
    public final Function1 onBackClick;
    public final Function2 onMuteChange;
    public final Function2 onPlayingChange;
    public final Function2 onVideoEvent;
    /**
     * Two changed words are kept because one int cannot hold flags for all of the parameters.
     * changed covers the first group and changed1 the rest.
     */
    public final int changed;
    public final int changed1;
    /**
     * Passed to the screen unchanged, as the last argument, on every restart.
     */
    public final int defaults;

    public VerticalVideoScreenRestart(Modifier modifier, List items, int index, ExoPlayer player, Function1 onCommentClick, Function1 onCaptionClick, Function1 onShareClick, Function1 onBackClick, Function2 onMuteChange, Function2 onPlayingChange, Function2 onVideoEvent, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.items = items;
        this.index = index;
        this.player = player;
        this.onCommentClick = onCommentClick;
        this.onCaptionClick = onCaptionClick;
        this.onShareClick = onShareClick;
        this.onBackClick = onBackClick;
        this.onMuteChange = onMuteChange;
        this.onPlayingChange = onPlayingChange;
        this.onVideoEvent = onVideoEvent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException before the screen is called if the first argument is not a
        // Composer.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first word gets the force bit (| 1). changed1 goes through updateChangedFlags
        // as is. The runtime's int argument is ignored.
        VerticalVideoScreenKt.VerticalVideoScreen(this.modifier, this.items, this.index, this.player, this.onCommentClick, this.onCaptionClick, this.onShareClick, this.onBackClick, this.onMuteChange, this.onPlayingChange, this.onVideoEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        // Returns Unit.INSTANCE because the Function2 contract needs an Object result and the
        // screen call produces none.
        return Unit.INSTANCE;
    }
}
