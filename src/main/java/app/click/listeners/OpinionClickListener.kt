/*
 * One class serves both an opinion article's share button and its row; isShareButton, fixed at
 * construction, picks which interfaceContent callback a click reaches, so each view needs its own
 * instance.
 */
package app.click.listeners

import android.view.View
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderCBArticleOpinion
import com.dalvolia.indonesia.model.Article

class OpinionClickListener(
    private val listener: CNBC2HolderCBArticleOpinion,
    private val content: Article,
    private val isShareButton: Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The share button shares the article; the row opens it with the holder's collectionType.
        // A null interfaceContent ignores the click.
        if (isShareButton) {
            listener.interfaceContent?.onContentShared(content)
        } else {
            listener.interfaceContent?.onContentSelected(content, sectionType = listener.collectionType)
        }
    }
}
