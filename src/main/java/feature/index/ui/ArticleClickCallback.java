/*
 * Zero-argument callback that, when invoked, reads the article list from a page state and passes
 * it with a fixed index to a two-argument click handler, returning Unit.
 */
package feature.index.ui;

import com.dalvolia.indonesia.model.Article;
import com.dalvolia.indonesia.model.verticalvideo.PageState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArticleClickCallback implements Function0 {
    public final Function2 onArticleClick;
    public final PageState pageState;
    public final int index;

    public ArticleClickCallback(Function2 function2, PageState pageState, int n) {
        this.onArticleClick = function2;
        this.pageState = pageState;
        this.index = n;
    }

    @Override
    public final Object invoke() {
        // The cast assumes the state is PageState.Success when invoked; any other PageState
        // subtype throws ClassCastException here.
        List<Article> articles = ((PageState.Success) this.pageState).getArticles();
        Function2 function2 = this.onArticleClick;
        int n = this.index;
        function2.invoke(articles, n);
        return Unit.INSTANCE;
    }
}
