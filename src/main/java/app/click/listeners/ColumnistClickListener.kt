package app.click.listeners

import android.view.View
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalColumnist
import com.dalvolia.indonesia.model.Article

/**
 * Argument order picks the action: holder first builds a share listener (tag 1), article first a
 * bookmark toggle (tag 0).
 */
class ColumnistClickListener private constructor(
    private val columnistHolder: CNBC2HolderArticleHorizontalColumnist,
    private val article: Article,
    private val tag: Int
) : View.OnClickListener{

    // Share action
    constructor(
        columnistHolder: CNBC2HolderArticleHorizontalColumnist,
        article: Article
    ) : this(columnistHolder, article, 1)

    // Bookmark toggle action
    constructor(
        article: Article,
        columnistHolder: CNBC2HolderArticleHorizontalColumnist
    ) : this(columnistHolder, article, 0)

    override fun onClick(v: View?) {
        when(tag){
            0 -> onClickBookmarkList()
            else -> columnistHolder.collection?.onContentShared(article)
        }
    }

    private fun onClickBookmarkList() {
        // A null isBookmark counts as not bookmarked, so the click bookmarks it. The holder's
        // current adapter position goes with the call.
        if (article.isBookmark == true) {
            columnistHolder.collection?.onContentUnBookmarked(
                article,
                columnistHolder.bindingAdapterPosition
            )
        } else {
            columnistHolder.collection?.onContentBookmarked(
                article,
                columnistHolder.bindingAdapterPosition
            )
        }
    }
}
