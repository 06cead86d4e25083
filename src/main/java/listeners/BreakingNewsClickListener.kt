/*
 * Opens a breaking-news item through the toNewDetail extension, with the context of the holder's
 * row view and the origin set to Breaking News. The chosen url is the only item data passed on,
 * and a null item opens nothing.
 */
package listeners

import android.view.View
import com.dalvolia.indonesia.holder.HolderBreakingNews
import com.dalvolia.indonesia.model.ModelBreakingNews
import com.dalvolia.indonesia.utilities.extensions.toNewDetail

class BreakingNewsClickListener(
    private val kind: Int,
    private val holder: HolderBreakingNews,
    private val breakingNews: ModelBreakingNews?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The content url is opened, else the video url; an item with neither opens nothing.
        val url = breakingNews?.contentUrl?.takeIf { it.isNotEmpty() }
            ?: breakingNews?.videoUrl?.takeIf { it.isNotEmpty() }
            ?: return
        holder.itemView.context.toNewDetail(url, origin = "Breaking News")
    }
}
