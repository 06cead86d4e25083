/*
 * Loads the watch feed from the presenter's repository and picks the schedule entry whose day and
 * time window hold the current time. It then pushes that entry and the article list to the view on
 * the presenter's main dispatcher. Only the presenter and view updates switch threads; the loading
 * and matching run on the caller's context.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeWatch
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.utilities.UtilTime
import com.dalvolia.indonesia.utilities.extensions.dayIndex
import com.dalvolia.indonesia.utilities.extensions.hourAndMinute
import kotlinx.coroutines.withContext

class LoadHomeWatchJob(private val presenter: PresenterHomeWatch) {

    suspend operator fun invoke() {
        try {
            val articleList = presenter.articleRepository.getWatch()
            val currentTime = UtilTime.currentTimeMillis() / 1000
            val day = currentTime.dayIndex
            val time = currentTime.hourAndMinute

            // Times are compared as strings, so they must share one format, e.g. "09.30" <=
            // "10.15". A missing end time becomes "", so that entry never matches.
            val latestSchedule = articleList.schedule?.firstOrNull {
                // The schedule stores its day index as text, so the number is turned into a
                // string. When windows overlap, the first matching entry in list order wins.
                it.dayIndex == day.toString() &&
                        time >= (it.startTime ?: "") &&
                        time <= (it.endTime ?: "")
            }

            if (latestSchedule != null) {
                withContext(presenter.mainDispatcher) {
                    presenter.scheduleTitle = latestSchedule.title
                    presenter.viewLayer?.showSchedule(latestSchedule)
                }
            }

            // Numbers each article by its list position, 0 for the first, before the list reaches
            // the view.
            articleList.articles.forEachIndexed { index, model ->
                model.articleNo = index
            }

            // An empty article list leaves the view unchanged.
            if (articleList.articles.isNotEmpty()) {
                withContext(presenter.mainDispatcher) {
                    presenter.viewLayer?.showPopular(
                            ModelItemCollection(itemCollection = articleList.articles)
                    )
                }
            }
        } catch (ex: Exception) {
            // Loading failures are ignored.
        }
    }
}
