/*
 * Wraps one of two deferred actions as a no-argument Kotlin function, chosen by kind when it is
 * built. Kind 0 loads videos for the channel at an index, and kind 1 finds a regex match from a
 * start offset. The fields are final, so each invoke repeats the same work with the same
 * arguments.
 */
package app.index.screen;

import com.dalvolia.indonesia.feature.userlayer.viewmodel.IndexViewModel;
import com.dalvolia.indonesia.model.verticalvideo.VerticalChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class ChannelLoader implements Function0 {
    public final int kind;
    public final Object source;
    public final int index;
    public final Object extra;

    public ChannelLoader(List list, int index, IndexViewModel indexViewModel) {
        this.kind = 0;
        this.source = list;
        this.index = index;
        this.extra = indexViewModel;
    }

    public ChannelLoader(Regex regex, CharSequence input, int startIndex) {
        this.kind = 1;
        this.source = regex;
        this.extra = input;
        this.index = startIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int position = this.index;
        Object second = this.extra;
        Object first = this.source;
        switch (this.kind) {
            case 0:
                List list = (List) first;
                // An empty list or a position at or past the end skips the fetch, and invoke still
                // returns Unit.
                if (!list.isEmpty() && position < list.size()) {
                    IndexViewModel indexViewModel = (IndexViewModel) second;
                    if (indexViewModel != null) {
                        // The channel's id is read from the list at invoke time, not at
                        // construction.
                        indexViewModel.fetchVideos(position, ((VerticalChannel) list.get(position)).getId(), true);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 is the regex case, and it returns the nullable match
                // result instead of Unit.
                return ((Regex) first).find((CharSequence) second, position);
        }
    }
}
