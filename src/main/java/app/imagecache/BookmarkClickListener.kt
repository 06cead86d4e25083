/*
 * Handles clicks on one article's bookmark icon at a list position: it flips the article's flag,
 * notifies the collection and redraws the icon.
 */
package app.imagecache

import android.view.View
import android.widget.ImageView
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.UtilImage

class BookmarkClickListener(
    private val article: Article,
    private val icon: ImageView,
    private val collection: InterfaceContentCollection?,
    private val position: Int
) : View.OnClickListener {

    // Toggles the article's bookmark state and updates the icon accordingly
    override fun onClick(view: View?) {
        // A null flag counts as not bookmarked, so a click bookmarks the article.
        if (article.isBookmark == true) {
            // The collection is told while the old flag value is still set; with a null collection
            // only the flag and icon change.
            collection?.onContentUnBookmarked(article, position)
            article.isBookmark = false
            with(UtilImage) { icon.setBookmarkIcon(false) }
        } else {
            collection?.onContentBookmarked(article, position)
            article.isBookmark = true
            with(UtilImage) { icon.setBookmarkIcon(true) }
        }
    }
}
