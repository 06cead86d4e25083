/*
 * Routes taps on the article detail screen: each listener carries a fixed action code, and onClick
 * maps it to page stepping, closing, scrolling the content list to a section, opening the video
 * full screen, or seeking. Most branches act through the activity's presenter and then report the
 * tap to the analytic helper, sending events only when article content is loaded.
 */
package app.listeners

import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.utilities.extensions.openFullScreen
import com.dalvolia.indonesia.utilities.smoothSnapToPosition

/**
 * Click handlers of the article detail screen; [action] selects which one runs.
 */
class ArticleDetailClickListener(val article: ActivityDetailArticle, val action: Int) : View.OnClickListener {

    /**
     * Codes 0 to 6 each have a branch; code 7 and any other unlisted value, negatives included,
     * fall through to fast forward.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Pages start at 1, so on page 1 the tap does nothing and sends no event.
                if (article.presenter.currentPage > 1) {
                    article.presenter.updatePage(article.presenter.currentPage - 1)
                    article.presenter.articleContent?.let { content -> article.analyticEventHelper.sendPrevPageEvent(content) }
                }
            }
            1 -> article.finish()
            2 -> {
                // The list scrolls only when the presenter knows the section's position, but the
                // analytics event below is still sent whenever content exists.
                article.presenter.recommendationPosition?.let { position ->
                    article.binding.rvContentDetail.smoothSnapToPosition(position, true)
                }
                article.presenter.articleContent?.let { content -> article.analyticEventHelper.sendStickyMenuClickEvent(content, article.getString(R.string.all_recommendation).lowercase()) }
            }
            3 -> {
                article.presenter.relatedArticlePosition?.let { articlePosition ->
                    article.binding.rvContentDetail.smoothSnapToPosition(articlePosition, true)
                }
                article.presenter.articleContent?.let { content ->
                    article.analyticEventHelper.sendStickyMenuClickEvent(content,
                            article.getString(R.string.all_related).lowercase())
                }


            }
            4 -> {
                article.presenter.articleContent?.let { model ->
                    val videoUrl = model.videoHls
                            ?: ""
                    // This is null when there is no player helper or player, and null is then
                    // passed on as the position; a missing HLS URL is passed as an empty string.
                    val position = article.playerHelper?.player?.currentPosition
                    article.openFullScreen(article.activityLauncher, false, videoUrl, model, position)
                    article.analyticEventHelper.sendOpenFullScreenEvent(model)
                }
            }
            5 -> {
                // The page advances only while it is below maxPage; for example, with currentPage
                // 3 and maxPage 3 the page stays unchanged.
                if (article.presenter.currentPage < article.presenter.maxPage) {
                    val targetPage = article.presenter.currentPage + 1
                    if (targetPage <= article.presenter.maxPage) {
                        article.presenter.updatePage(targetPage)
                        article.presenter.articleContent?.let { content -> article.analyticEventHelper.sendNextPageEvent(content) }
                    }
                }
            }
            6 -> article.rewind()
            else -> article.fastForward()
        }
    }
}
