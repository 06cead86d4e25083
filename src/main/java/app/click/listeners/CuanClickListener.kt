/*
 * Handles clicks on a CuapCuan holder by opening or sharing the article through the holder's own
 * methods.
 */
package app.click.listeners

import android.view.View
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderCuapCuan
import com.dalvolia.indonesia.model.Article

class CuanClickListener(
    private val cuanHolder: CNBC2HolderCuapCuan,
    private val article: Article,
    private val tag: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(tag){
            0 -> {
                // Tag 0 resets articleNo on the passed Article object itself before opening it.
                article.articleNo = 0
                cuanHolder.onContentSelected(article, collectionType = 3)
            }
            else -> cuanHolder.onContentShared(article)
        }
    }
}
