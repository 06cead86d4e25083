/*
 * Sends clicks on a related opinion holder to its content interface: tag 0 shares the article, and
 * any other tag opens it with the holder's collectionType as sectionType.
 */
package app.click.listeners

import android.view.View
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderRelatedOpinion
import com.dalvolia.indonesia.model.Article

class RelatedOpinionClickListener (
    private val opinionHolder: CNBC2HolderRelatedOpinion,
    private val article: Article,
    private val tag: Int
): View.OnClickListener{
    override fun onClick(v: View?) {
        when(tag){
            0 -> opinionHolder.interfaceContent?.onContentShared(article)
            else -> opinionHolder.interfaceContent?.onContentSelected(article, sectionType = opinionHolder.collectionType)
        }
    }
}
