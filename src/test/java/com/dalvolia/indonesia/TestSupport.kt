/*
 * Helpers the Robolectric tests share. TestBackend starts a Backend, stores the string its start
 * returns under Backend.PROPERTY and makes sure Firebase exists. app and component give the
 * running application and its dependency graph. waitFor is the basic step that nextStarted and
 * fragment poll through, while tap, drag, layOut and label drive views the way a user would.
 */
package com.dalvolia.indonesia

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.dalvolia.indonesia.controller.ControllerApplication
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.injector.component.ComponentApplication
import com.dalvolia.indonesia.model.ModelUserSession
import com.dalvolia.indonesia.repository.ArticleRepository
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Shared by the tests: the backend replacement on a free loopback port, the screens as the app
 * opens them, and bounded waits that keep the main looper turning while work on Dispatchers.IO
 * finishes.
 */
internal class TestBackend {
    val backend = Backend()
    /**
     * Guards stop so that a second call, or a call without start, does not stop the backend again.
     */
    private var running = false

    fun start() {
        System.setProperty(Backend.PROPERTY, backend.start())
        running = true
        // Android starts Firebase from FirebaseInitProvider before the app; Robolectric runs no
        // manifest providers, so the test does that step.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    }

    /** Stops the server; backend.url stays set, so requests made after it fail on loopback. */
    fun stop() {
        if (!running) return
        running = false
        backend.stop()
    }

    /** Signs the user in as the OAuth callback would: code, access token, session. */
    fun login(username: String) {
        // The backend issues a code for the user, which is then exchanged through the app's own
        // connect repository and its HTTP client.
        val code = backend.issueCode(username)
        // execute runs the request synchronously. A missing body or session id fails the test at
        // !!.
        val token = component.repositoryConnect()
            .postAccessToken(code, "client", "secret", "app://oauth", "1").execute().body()!!
        component.repositorySettings().appSessionId = token.newSessionId!!
        component.repositorySession().setUserSession(ModelUserSession(id = username, name = username))
    }
}

internal val app: ControllerApplication
    get() = RuntimeEnvironment.getApplication() as ControllerApplication

/**
 * A getter, so each use reads the current ControllerApplication.componentApplication rather than a
 * value captured earlier.
 */
internal val component: ComponentApplication
    get() = ControllerApplication.componentApplication

/** Idles the main looper until the condition holds or the time is up; returns the condition. */
internal fun waitFor(timeoutMs: Long = 30_000, condition: () -> Boolean): Boolean {
    // The deadline is wall-clock time. Each pass idles the looper, checks the condition, then
    // sleeps 50 ms so other threads can make progress.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        if (condition()) return true
        Thread.sleep(50)
    }
    // One last idle and check after the deadline, so work that finished during the final sleep
    // still counts.
    ShadowLooper.idleMainLooper()
    return condition()
}

/**
 * The next activity the given one started, waiting for it up to the time limit (long enough for
 * the splash's start-up syncs on a loaded machine).
 */
internal fun nextStarted(activity: Activity, timeoutMs: Long = 60_000): Intent? {
    var next: Intent? = null
    // The lambda also keeps the intent it found, since waitFor returns only a Boolean; next stays
    // null when nothing started in time.
    waitFor(timeoutMs) {
        next = shadowOf(activity).nextStartedActivity
        next != null
    }
    return next
}

/** The home screen, as the splash opens it for a returning user. */
internal fun home(): ActivityPaginationHome {
    // Built directly with no intent, skipping the splash and its syncs; setup takes the activity
    // through to visible.
    component.repositorySettings().userStep = 1
    return Robolectric.buildActivity(ActivityPaginationHome::class.java).setup().get()
}

/** Launches the app from its launcher, as Android does, and opens the home screen it routes to. */
internal fun launchToHome(): ActivityPaginationHome {
    component.repositorySettings().userStep = 1
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(intent.component!!.className) as Class<Activity>
    val splash = Robolectric.buildActivity(launcher, intent).setup().get()
    // Whatever intent the splash started is used to build ActivityPaginationHome, so its extras
    // reach the home screen. No start within the time limit fails at !!.
    return Robolectric.buildActivity(ActivityPaginationHome::class.java, nextStarted(splash)!!).setup().get()
}

/** The first fragment of the given type anywhere under the activity. */
internal inline fun <reified T : Fragment> FragmentActivity.fragment(): T? {
    var found: T? = null
    // Polls for up to waitFor's default 30 s, because fragments may be added by later
    // transactions; the search covers child fragments at every depth, and the result is null on
    // timeout.
    waitFor { found = allFragments(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull(); found != null }
    return found
}

/**
 * Pre-order: each fragment comes before its children, so the first match is the first in
 * depth-first order.
 */
internal fun allFragments(fragments: List<Fragment>): List<Fragment> =
    fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

/**
 * A finger drag on the view from one point to another, as the touch screen delivers it: down, ten
 * moves stepMs apart, and up at the end point one step later.
 */
internal fun View.drag(fromX: Float, fromY: Float, toX: Float, toY: Float, stepMs: Long = 16) {
    // Every event shares the same down time, as one gesture needs, and the event times are offsets
    // from it, so no real time passes.
    val start = SystemClock.uptimeMillis()
    fun send(action: Int, x: Float, y: Float, at: Long) {
        val event = MotionEvent.obtain(start, at, action, x, y, 0)
        dispatchTouchEvent(event)
        event.recycle()
    }
    send(MotionEvent.ACTION_DOWN, fromX, fromY, start)
    for (step in 1..10) {
        // Example: from (0,0) to (100,0) with stepMs 16 sends moves at x = 10, 20 … 100 every 16
        // ms, and the up at 176 ms.
        send(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10, start + step * stepMs)
    }
    send(MotionEvent.ACTION_UP, toX, toY, start + 11 * stepMs)
}

/** Lays the list out in a tall window so its rows are bound. */
internal fun RecyclerView.layOut() {
    // Plain ints used as specs have mode bits of zero, which is UNSPECIFIED, so the list measures
    // without limit. layout then fixes its bounds at 1080 by 20000 px, and rows are bound during
    // that pass.
    measure(1080, 20000)
    layout(0, 0, 1080, 20000)
}

/** The urls saved as bookmarks, read off the main thread as Room requires. */
internal fun bookmarkedUrls(): List<String> = runBlocking(Dispatchers.IO) {
    component.repositoryContent().articleDao().allContentUrlBookmark(ArticleRepository.IDENTIFIER_BOOKMARK)
}

/** The device online, as the app's connectivity checks ask before some fetches. */
internal fun online() {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // Only the active network's capabilities are replaced, with a set holding just the internet
    // capability; Util.isNetworkConnected, for one, then returns true.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/**
 * A tap as a user makes it: the control is laid out with a size, scrolled into the window if it is
 * below the fold, seen there, and says what it does (its text or description, or a text in it);
 * then it is clicked.
 */
internal fun View.tap() {
    // Runs pending posts first, so layout or visibility changes queued by earlier steps are
    // applied.
    ShadowLooper.idleMainLooper()
    // getResourceEntryName throws for a view without an id, so tap needs controls that have ids;
    // the name only feeds the failure messages.
    val name = resources.getResourceEntryName(id)
    check(isShown && width > 0 && height > 0) { "$name is not shown" }
    // immediate = true makes scrolling parents jump without animation, so the next idle sees the
    // final position.
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    ShadowLooper.idleMainLooper()
    check(getGlobalVisibleRect(Rect())) { "$name is out of the window" }
    check(label().isNotBlank()) { "$name has no label" }
    // performClick calls the click listener directly; no touch events are sent, so touch listeners
    // do not run.
    performClick()
}

/** What a control says: its own text or description, else the texts shown inside it. */
internal fun View.label(): String = when {
    this is TextView && text.isNotBlank() -> text.toString()
    !contentDescription.isNullOrBlank() -> contentDescription.toString()
    // A group joins the labels of its shown children with spaces, recursively: a TextView Save
    // beside an image described bookmark reads Save bookmark.
    this is ViewGroup -> (0 until childCount).map { getChildAt(it) }.filter { it.isShown }.joinToString(" ") { it.label() }.trim()
    else -> ""
}
