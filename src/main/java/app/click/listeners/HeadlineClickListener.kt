/*
 * Turns clicks on a headline holder into either a share or a bookmark toggle for its article,
 * reported through the holder's content interface.
 */
package app.click.listeners

import android.view.View
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderHeadline
import com.dalvolia.indonesia.model.Article

/**
 * The two public constructors take the same types in swapped order, so argument order alone picks
 * share (holder first) or bookmark toggle (article first).
 */
class HeadlineClickListener private constructor(
    private val headlineHolder: CNBC2HolderHeadline,
    private val article: Article,
    private val tag: Int
) : View.OnClickListener {

    // Share action
    constructor(
        headlineHolder: CNBC2HolderHeadline,
        article: Article
    ) : this(headlineHolder, article, 1)

    // Bookmark toggle action
    constructor(
        article: Article,
        headlineHolder: CNBC2HolderHeadline
    ) : this(headlineHolder, article, 0)

    override fun onClick(v: View?) {
        when (tag) {
            0 -> onClickBookmarkList()
            else -> headlineHolder.interfaceContent?.onContentShared(article)
        }
    }

    private fun onClickBookmarkList() {
        // A null isBookmark is treated as not bookmarked, so the click bookmarks the article.
        if (article.isBookmark == true) {
            headlineHolder.interfaceContent?.onContentUnBookmarked(
                article,
                headlineHolder.bindingAdapterPosition
            )
        } else {
            headlineHolder.interfaceContent?.onContentBookmarked(
                article,
                headlineHolder.bindingAdapterPosition
            )
        }
    }
}
