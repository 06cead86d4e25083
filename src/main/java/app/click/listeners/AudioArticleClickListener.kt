/*
 * Forwards clicks on an audio article holder to that holder's content interface, either sharing or
 * opening the bound article depending on an integer tag fixed at construction.
 */
package app.click.listeners

import android.view.View
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalAudio
import com.dalvolia.indonesia.model.Article

class AudioArticleClickListener(
    private val audioHolder: CNBC2HolderArticleHorizontalAudio,
    private val article: Article,
    private val tag: Int
): View.OnClickListener {

    /**
     * Maps the share flag to a tag: true gives 0 (share), false gives 1 (open).
     */
    constructor(
        listener: CNBC2HolderArticleHorizontalAudio,
        content: Article,
        isShareButton: Boolean
    ) : this(listener, content, if (isShareButton) 0 else 1)

    override fun onClick(v: View?) {
        // Tag 0 shares the article and any other tag opens it. A null interfaceContent ignores the
        // click.
        when(tag){
            0 -> audioHolder.interfaceContent?.onContentShared(article)
            else -> audioHolder.interfaceContent?.onContentSelected(article)
        }
    }
}
