/*
 * Wraps the list's articles in a ModelVerticalVideo and passes it to the view, and does nothing
 * when viewLayer is null.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeWatch
import com.dalvolia.indonesia.model.ArticleList
import com.dalvolia.indonesia.model.verticalvideo.ModelVerticalVideo

suspend fun PresenterHomeWatch.ShowVerticalVideos(articleList: ArticleList) {
    viewLayer?.showVerticalVideo(ModelVerticalVideo(articleList.articles))
}
