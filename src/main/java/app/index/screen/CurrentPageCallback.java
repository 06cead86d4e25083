/*
 * Reports the item under the pager's current page: each invoke reads the page index at call time,
 * looks up that entry in the list and passes it to the callback.
 */
package app.index.screen;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CurrentPageCallback implements Function0 {
    public final Function1 onPage;
    public final List items;
    public final PagerState pagerState;

    public CurrentPageCallback(Function1 onPage, List items, PagerState pagerState) {
        this.onPage = onPage;
        this.items = items;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The list needs an entry at the current page index, or get throws.
        Object item = this.items.get(this.pagerState.getCurrentPage());
        this.onPage.invoke(item);
        return Unit.INSTANCE;
    }
}
