/*
 * Shares the vertical holder's article through its content interface on every click. Both tag
 * branches make the same call, so the tag value has no effect.
 */
package app.click.listeners

import android.view.View
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleVertical
import com.dalvolia.indonesia.model.Article

class VerticalShareClickListener(
    private val verticalHolder: CNBC2HolderArticleVertical,
    private val article: Article,
    private val tag: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(tag){
            0 -> verticalHolder.interfaceContent?.onContentShared(article)
            else -> verticalHolder.interfaceContent?.onContentShared(article)
        }
    }
}
