package com.dalvolia.indonesia.explore

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.dalvolia.indonesia.controller.ControllerApplication
import com.dalvolia.indonesia.injector.component.ComponentApplication
import com.dalvolia.indonesia.model.ModelUserSession
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Shared by the explore tests: the backend replacement on a free loopback port, a logged-in
 * session made through the app's own connect API, and bounded waits that keep the main looper
 * turning while work on Dispatchers.IO finishes.
 */
internal class ExploreBackend {
    val backend = Backend()

    fun start() {
        System.setProperty(Backend.PROPERTY, backend.start())
    }

    fun stop() {
        System.clearProperty(Backend.PROPERTY)
        backend.stop()
    }

    /** Signs the user in as the OAuth callback would: code, access token, session. */
    fun login(username: String) {
        val code = backend.issueCode(username)
        val token = component.repositoryConnect()
            .postAccessToken(code, "client", "secret", "app://oauth", "1").execute().body()!!
        component.repositorySettings().appSessionId = token.newSessionId!!
        component.repositorySession().setUserSession(ModelUserSession(id = username, name = username))
    }
}

internal val component: ComponentApplication
    get() = ControllerApplication.componentApplication

/** Idles the main looper until the condition holds or the time is up; returns the condition. */
internal fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        if (condition()) return true
        Thread.sleep(50)
    }
    ShadowLooper.idleMainLooper()
    return condition()
}

/** The next activity the given one started, waiting for it up to the time limit. */
internal fun nextStarted(activity: Activity): Intent? {
    var next: Intent? = null
    waitFor {
        next = shadowOf(activity).nextStartedActivity
        next != null
    }
    return next
}

/** Lays the list out in a tall window so its rows are bound. */
internal fun RecyclerView.layOut() {
    measure(1080, 20000)
    layout(0, 0, 1080, 20000)
}
