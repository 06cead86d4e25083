/*
 * Zero-argument click callback whose mode is fixed by the constructor used. Kind 0 forwards a
 * position and a channel's name to a two-argument handler. Kind 1 forwards an article list and a
 * position to a VerticalVideoListener. The fields are typed Object so one class can hold either
 * pairing, and invoke casts them back according to kind.
 */
package feature.index.ui;

import com.dalvolia.indonesia.feature.interfacelayer.VerticalVideoListener;
import com.dalvolia.indonesia.model.verticalvideo.VerticalChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickCallback implements Function0 {
    public final int kind;
    public final Object listener;
    public final Object item;
    public final int position;

    public ClickCallback(Function2 onChannelClick, int position, VerticalChannel channel) {
        this.kind = 0;
        this.listener = onChannelClick;
        this.position = position;
        this.item = channel;
    }

    public ClickCallback(VerticalVideoListener listener, List articles, int position) {
        this.kind = 1;
        this.listener = listener;
        this.item = articles;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function2 onChannelClick = (Function2) this.listener;
                String channel = ((VerticalChannel) this.item).getName();
                // The handler receives the position first, then the channel name string.
                onChannelClick.invoke(this.position, channel);
                return Unit.INSTANCE;
            default:
                VerticalVideoListener verticalVideoListener = (VerticalVideoListener) this.listener;
                // A null listener turns the click into a no-op that still returns Unit.
                if (verticalVideoListener != null) {
                    verticalVideoListener.onClickItemVideo((List) this.item, this.position);
                }
                return Unit.INSTANCE;
        }
    }
}
