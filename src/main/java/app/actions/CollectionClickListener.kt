/*
 * Click listener whose action is fixed by the constructor used. The bookmark constructor stores
 * caseId 0 with the activity and article, and a click puts that article back into the adapter's
 * list at the stored position. The tag constructor stores caseId 1 with the holder and tag, and a
 * click hands the tag and position to the holder's listener, doing nothing when that listener is
 * null.
 */
package app.actions

import android.view.View
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionBookmark
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderTag
import com.dalvolia.indonesia.model.Article

class CollectionClickListener : View.OnClickListener {
    val host: Any
    val payload: Any
    val position: Int
    val caseId: Int

    constructor(
        position: Int,
        activity: ActivityCollectionBookmark,
        article: Article
    ) {
        caseId = 0
        host = activity
        this.position = position
        payload = article
    }

    constructor(
        holder: CNBC2HolderTag,
        tag: String,
        position: Int
    ) {
        caseId = 1
        host = holder
        payload = tag
        this.position = position
    }

    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                // Inserts the article into the bookmark list at its position
                val activity = host as ActivityCollectionBookmark
                activity.adapterCollectionBookmark.collectionBookmarkList.add(position, payload as Article)
                // Notifying right after the add keeps the adapter's row count matched to its list
                // at the same index.
                activity.adapterCollectionBookmark.notifyItemInserted(position)
            }
            else -> {
                val listener = (host as CNBC2HolderTag).listener
                listener?.onContentTaggingSelected(payload as String, position)
            }
        }
    }

}
