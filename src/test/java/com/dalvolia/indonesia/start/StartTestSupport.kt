package com.dalvolia.indonesia.start

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import backend.Backend
import com.dalvolia.indonesia.controller.ControllerApplication
import com.dalvolia.indonesia.injector.component.ComponentApplication
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Shared by the start tests: the backend replacement on a free loopback port, and bounded waits
 * that keep the main looper turning while work on Dispatchers.IO finishes.
 */
internal class StartBackend {
    val backend = Backend()

    fun start() {
        System.setProperty(Backend.PROPERTY, backend.start())
        // Android starts Firebase from FirebaseInitProvider before the app; Robolectric runs no
        // manifest providers, so the test does that step.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    }

    fun stop() {
        System.clearProperty(Backend.PROPERTY)
        backend.stop()
    }
}

internal val app: ControllerApplication
    get() = RuntimeEnvironment.getApplication() as ControllerApplication

internal val component: ComponentApplication
    get() = ControllerApplication.componentApplication

/** Idles the main looper until the condition holds or the time is up; returns the condition. */
internal fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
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
internal fun nextStarted(activity: Activity, timeoutMs: Long = 10_000): Intent? {
    var next: Intent? = null
    waitUntil(timeoutMs) {
        next = shadowOf(activity).nextStartedActivity
        next != null
    }
    return next
}
