/*
 * Runs one of four actions on an Article from the vertical video screen, chosen by the switch
 * fixed at construction: 0 opens the detail bottom sheet in comment mode, 1 opens it with the
 * caption, 2 shares the article, and any other value closes the activity. Every branch then sends
 * an analytics event.
 */
package app.actions

import com.dalvolia.indonesia.controller.NewRelativeTime
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.extensions.shareArticle

class ArticleActionHandler(
    val activity: ActivityVerticalVideo,
    val switch: Int
) : (Article) -> Unit {
    override fun invoke(article: Article) {
        when (switch) {
            0 -> {
                // Sheet data is set before showSafely is called on the same provider value, so the
                // sheet opens already filled with this article.
                activity.lazyContentProvider.value.setBottomSheetData {
                    contentForComment = article
                    isComment = true
                    isUsingDarkTheme = activity.repositorySettings.darkMode
                }
                activity.lazyContentProvider.value.showSafely(activity.supportFragmentManager, "FragmentDetailBottomSheet")

                activity.analyticEventHelper.sendEventVerticalVideo(
                    "video vertikal",
                    "klik komentar",
                    "detail",
                )
            }
            1 -> {
                val relativeTime = with(NewRelativeTime) {
                    (article.publishTimestamp ?: 0L).toRelativeTime(timestamp = article.publish)
                }
                // ArticleLambda kind 0 fills the sheet with this video's caption: title, body and tags.
                activity.lazyContentProvider.value.setBottomSheetData { ArticleLambda(activity, article, relativeTime, 0).invoke(this) }
                activity.lazyContentProvider.value.showSafely(activity.supportFragmentManager, "FragmentDetailBottomSheet")

                activity.analyticEventHelper.sendEventVerticalVideo(
                    "video vertikal",
                    "klik caption",
                    "detail",
                )
            }
            2 -> {
                activity.shareArticle(article)
                activity.sendEventVerticalVideo("klik share")
            }
            else -> {
                // Covers every switch other than 0, 1 and 2, negatives included; the analytics
                // event is sent after finish is called.
                activity.finish()
                activity.sendEventVerticalVideo("klik back button")
            }
        }
    }
}
