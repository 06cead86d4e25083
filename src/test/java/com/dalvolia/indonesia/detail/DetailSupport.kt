/*
 * Helpers shared by the detail tests. articleUrl finds an article's address by scanning the
 * backend's news feed pages for a url containing the id. detailIntent and openDetail build and
 * start ActivityDetailArticle the way the feeds do, then poll until a live instance has rows. row
 * and need look up rows by type in the adapter's data. rowView lays the list out in a tall window
 * and returns a row's view, and tapRowItem clicks an item inside a row's own list.
 */
package com.dalvolia.indonesia.detail

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.app
import com.dalvolia.indonesia.layOut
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
    // Only feed pages 1 to 10 are searched; an article further back is not found.
    for (page in 1..10) {
        // readText makes a blocking HTTP request to the running backend.
        val feed = URL("${backend.url()}/apps.news.example/api/newsfeed?v=1&page=$page").readText()
        // The id must sit between a dash and a slash in the url, so id 1001 matches
        // ".../judul-1001/..." but not "-11001/", where a digit comes before "1001".
        Regex("\"url\"\\s*:\\s*\"([^\"]*-$id/[^\"]*)\"").find(feed)?.let { return it.groupValues[1] }
    }
    // Reached only when none of the ten pages lists the id.
    error("article $id not in the feed")
}

/** The intent that opens the detail of url. */
internal fun detailIntent(url: String): Intent = Intent(app, ActivityDetailArticle::class.java)
    .putExtra(ARTICLE_URL_KEY, url)
    .putExtra("argument_content_origin", "test")

/** Opens the detail of url from its intent and waits until its rows are shown. */
internal fun openDetail(url: String, extras: Intent.() -> Unit = {}): ActivityDetailArticle =
    openDetail(detailIntent(url).apply(extras))

/**
 * Starts the detail from the intent and waits until its rows are shown. Videos and photos switch
 * the detail to its dark style, which recreates the activity: the one shown last is returned.
 */
internal fun openDetail(intent: Intent): ActivityDetailArticle {
    // setup() takes the activity through create, start and resume, then makes it visible.
    val controller = Robolectric.buildActivity(ActivityDetailArticle::class.java, intent).setup()
    // A destroyed instance fails the check, so the wait goes on through the dark-style recreation
    // until a live activity shows rows.
    check(waitFor { controller.get().let { !it.isDestroyed && it.adapterDetail.data.isNotEmpty() } }) {
        "the detail of ${intent.extras} showed no rows"
    }
    return controller.get()
}

/**
 * Returns null when no row of type T is present.
 */
internal inline fun <reified T : DetailArticleData> ActivityDetailArticle.row(): T? =
    adapterDetail.data.filterIsInstance<T>().firstOrNull()

/** The first row of type T; fails naming the rows shown when there is none. */
internal inline fun <reified T : DetailArticleData> ActivityDetailArticle.need(): T =
    row<T>() ?: error("no ${T::class.simpleName} row in ${adapterDetail.data.map { it::class.simpleName }}")

/** The view of the first row of type T, with the rows laid out in a tall window. */
internal inline fun <reified T : DetailArticleData> ActivityDetailArticle.rowView(): View {
    val position = adapterDetail.data.indexOfFirst { it is T }
    check(position >= 0) { "no ${T::class.simpleName} row" }
    // Pending main-thread work is run first so that the adapter's latest data is bound before
    // layout.
    ShadowLooper.idleMainLooper()
    binding.rvContentDetail.layOut()
    // findViewHolderForAdapterPosition gives null for a row outside the laid-out window, which the
    // check turns into a named failure.
    return checkNotNull(binding.rvContentDetail.findViewHolderForAdapterPosition(position)) {
        "the ${T::class.simpleName} row at $position was not laid out"
    }.itemView
}

/** Taps item index of the collection row of type T (related, recommendation, ...) as laid out. */
internal inline fun <reified T : DetailArticleData> ActivityDetailArticle.tapRowItem(index: Int = 0) {
    // The row's inner list is laid out separately, since laying out the outer list does not
    // position its items.
    val items = rowView<T>().findViewById<RecyclerView>(R.id.rv_items)
    items.layOut()
    checkNotNull(items.findViewHolderForAdapterPosition(index)) {
        "item $index of the ${T::class.simpleName} row was not laid out"
    }.itemView.performClick()
}
