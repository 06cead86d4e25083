package com.dalvolia.indonesia.detail

import android.content.Intent
import android.view.View
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.model.detail.DetailArticleData
import com.dalvolia.indonesia.utilities.extensions.ARTICLE_URL_KEY
import com.dalvolia.indonesia.waitFor
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * Shared by the detail tests: article addresses as the backend lists them, and the detail screen
 * opened from its intent as the feeds open it.
 */

/** The address of the backend's article with this id, taken from the news feed it serves. */
internal fun TestBackend.articleUrl(id: Int): String {
    for (page in 1..10) {
        val feed = URL("${backend.url()}/apps.news.example/api/newsfeed?v=1&page=$page").readText()
        Regex("\"url\"\\s*:\\s*\"([^\"]*-$id/[^\"]*)\"").find(feed)?.let { return it.groupValues[1] }
    }
    error("article $id not in the feed")
}

/** Opens the detail of url from its intent and waits until its rows are shown. */
internal fun openDetail(url: String, extras: Intent.() -> Unit = {}): ActivityDetailArticle {
    val intent = Intent(app, ActivityDetailArticle::class.java)
        .putExtra(ARTICLE_URL_KEY, url)
        .putExtra("argument_content_origin", "test")
        .apply(extras)
    val activity = Robolectric.buildActivity(ActivityDetailArticle::class.java, intent).setup().get()
    check(waitFor { activity.adapterDetail.data.isNotEmpty() }) { "the detail of $url showed no rows" }
    return activity
}

internal inline fun <reified T : DetailArticleData> ActivityDetailArticle.row(): T? =
    adapterDetail.data.filterIsInstance<T>().firstOrNull()

/** The view of the first row of type T, scrolled into place and laid out. */
internal inline fun <reified T : DetailArticleData> ActivityDetailArticle.rowView(): View {
    val position = adapterDetail.data.indexOfFirst { it is T }
    check(position >= 0) { "no ${T::class.simpleName} row" }
    binding.rvContentDetail.scrollToPosition(position)
    binding.rvContentDetail.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
    )
    binding.rvContentDetail.layout(0, 0, 1080, 1920)
    ShadowLooper.idleMainLooper()
    return binding.rvContentDetail.findViewHolderForAdapterPosition(position)!!.itemView
}
