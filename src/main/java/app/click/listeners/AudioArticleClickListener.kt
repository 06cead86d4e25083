package app.click.listeners

import android.view.View
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalAudio
import com.dalvolia.indonesia.model.Article

class AudioArticleClickListener(
    private val audioHolder: CNBC2HolderArticleHorizontalAudio,
    private val article: Article,
    private val tag: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        // Tag 0 shares the article and any other tag opens it. A null collection ignores the
        // click.
        when(tag){
            0 -> audioHolder.collection?.onContentShared(article)
            else -> audioHolder.collection?.onContentSelected(article)
        }
    }
}
