/*
 * Routes title clicks from several article holder types by first sending an optional click tracker
 * event and then reporting the article to the holder's content interface. The integer tag set by
 * each constructor picks the handler, and that handler casts the shared holder field to the
 * concrete type the tag stands for. Except on the news list path, tracking runs before the
 * null-article check.
 */
package app.click.listeners

import android.view.View
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalAudio
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalColumnist
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleHorizontalNormal
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleVertical
import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderHeadline
import com.dalvolia.indonesia.holder.newslist.HolderOldFeed
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.DataRangersHelper

/**
 * The tag must match byteDanceHolder's concrete type. The secondary constructors guarantee this,
 * but a caller of this primary constructor that passes tag 3 or 4 must supply a vertical or
 * headline holder, or the cast in onClick throws ClassCastException.
 */
class ByteDanceClickListener(
    private val withByteDanceTracker: Boolean,
    private val byteDanceHolder: HolderWithByteDanceTracker,
    private val article: Article?,
    private val tag: Int
): View.OnClickListener {

    constructor(
        article: Article?,
        withByteDanceTracker: Boolean,
        byteDanceHolder: HolderOldFeed
    ): this(withByteDanceTracker, byteDanceHolder, article, 5)

    constructor(
        withByteDanceTracker: Boolean,
        byteDanceHolder: CNBC2HolderArticleHorizontalColumnist,
        article: Article?
    ): this(withByteDanceTracker, byteDanceHolder, article, 1)

    constructor(
        withByteDanceTracker: Boolean,
        byteDanceHolder: CNBC2HolderArticleHorizontalNormal,
        article: Article?
    ): this(withByteDanceTracker, byteDanceHolder, article, 2)

    constructor(
        withByteDanceTracker: Boolean,
        byteDanceHolder: CNBC2HolderArticleHorizontalAudio,
        article: Article?
    ): this(withByteDanceTracker, byteDanceHolder, article, 0)


    override fun onClick(v: View?) {
        // Tags 3 and 4 come only from the primary constructor. Any tag outside 0 to 4, including
        // the 5 set by the old feed constructor, takes the news list path.
        when(tag){
            3 -> onClickTitleVertical(byteDanceHolder as CNBC2HolderArticleVertical)
            1 -> onClickTitleColumnist(byteDanceHolder as CNBC2HolderArticleHorizontalColumnist)
            4 -> onClickTitleHeadline(byteDanceHolder as CNBC2HolderHeadline)
            2 -> onClickTitleHorizontalNormal(byteDanceHolder as CNBC2HolderArticleHorizontalNormal)
            0 -> onClickTitleAudio(byteDanceHolder as CNBC2HolderArticleHorizontalAudio)
            else -> onClickNewsList()
        }
    }

    private fun onClickNewsList() {
        // A null article skips both tracking and selection here. The other branches track and then
        // skip the selection.
        if(article != null){
            val newsListHolder = byteDanceHolder as HolderOldFeed
            if(withByteDanceTracker){
                // The tracker is sent only when tracking is enabled and the holder has a non-null
                // tracker.
                newsListHolder.byteDanceClickTracker?.let { DataRangersHelper.sendByteDanceTracker(it) }
            }
            newsListHolder.interfaceContentCollection?.onContentSelected(article)
        }
    }

    private fun onClickTitleVertical(verticalHolder: CNBC2HolderArticleVertical) {
        if(withByteDanceTracker){
            verticalHolder.byteDanceClickTracker?.let { DataRangersHelper.sendByteDanceTracker(it) }
        }
        // The banner flag is true only for typeContent -1, -5 or -25. For example, -5 gives true,
        // while null or 0 gives false.
        val isWithBanner = verticalHolder.typeContent != null && (verticalHolder.typeContent == -1L ||
                verticalHolder.typeContent == -5L ||
                verticalHolder.typeContent == -25L)
        // The elvis return is evaluated only when interfaceContent is non-null, because a safe
        // call skips its arguments. Nothing follows it, so either way the method just ends.
        verticalHolder.interfaceContent?.onContentSelected(article ?: return, isWithBanner, verticalHolder.collectionType)
    }

    private fun onClickTitleColumnist(columnistHolder: CNBC2HolderArticleHorizontalColumnist) {
        if(withByteDanceTracker){
            columnistHolder.byteDanceClickTracker?.let { DataRangersHelper.sendByteDanceTracker(it) }
        }
        columnistHolder.interfaceContent?.onContentSelected(article ?: return)
    }

    private fun onClickTitleHeadline(headlineHolder: CNBC2HolderHeadline) {
        if(withByteDanceTracker){
            headlineHolder.byteDanceClickTracker?.let { DataRangersHelper.sendByteDanceTracker(it) }
        }
        headlineHolder.interfaceContent?.onContentSelected(article ?: return)
    }

    private fun onClickTitleHorizontalNormal(normalHolder: CNBC2HolderArticleHorizontalNormal) {
        if(withByteDanceTracker){
            normalHolder.byteDanceClickTracker?.let { DataRangersHelper.sendByteDanceTracker(it) }
        }
        // Passes the holder's collectionType as sectionType, as the audio handler does. The
        // columnist and headline handlers pass only the article.
        normalHolder.interfaceContent?.onContentSelected(article ?: return, sectionType = normalHolder.collectionType)
    }

    private fun onClickTitleAudio(audioHolder: CNBC2HolderArticleHorizontalAudio) {
        if(withByteDanceTracker){
            audioHolder.byteDanceClickTracker?.let { DataRangersHelper.sendByteDanceTracker(it) }
        }
        audioHolder.interfaceContent?.onContentSelected(article ?: return, sectionType = audioHolder.collectionType)
    }
}
