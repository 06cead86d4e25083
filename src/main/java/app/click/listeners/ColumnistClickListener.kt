/*
 * Turns a click on a columnist article holder into either a share or a bookmark toggle for the
 * bound article. Both are reported through the holder's content interface, and bookmark changes
 * also carry the holder's adapter position.
 */
package app.click.listeners

import android.view.View
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalColumnist
import com.dalvolia.indonesia.model.Article

/**
 * isShareButton picks the action: true builds a share listener (tag 1), false a bookmark toggle
 * (tag 0).
 */
class ColumnistClickListener private constructor(
    private val columnistHolder: CNBC2HolderArticleHorizontalColumnist,
    private val article: Article,
    private val tag: Int
) : View.OnClickListener{

    constructor(
        content: Article,
        listener: CNBC2HolderArticleHorizontalColumnist,
        isShareButton: Boolean
    ) : this(listener, content, if (isShareButton) 1 else 0)

    override fun onClick(v: View?) {
        when(tag){
            0 -> onClickBookmarkList()
            else -> columnistHolder.interfaceContent?.onContentShared(article)
        }
    }

    private fun onClickBookmarkList() {
        // A null isBookmark counts as not bookmarked, so the click bookmarks the article. The
        // position is read at click time, not at construction.
        if (article.isBookmark == true) {
            columnistHolder.interfaceContent?.onContentUnBookmarked(
                article,
                columnistHolder.bindingAdapterPosition
            )
        } else {
            columnistHolder.interfaceContent?.onContentBookmarked(
                article,
                columnistHolder.bindingAdapterPosition
            )
        }
    }
}
