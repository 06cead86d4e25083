/*
 * Login helpers shared by the login tests. callback builds the OAuth return address. signIn gets a
 * code for a user from the backend and feeds it to ActivitySupportOAuth2018. openProfile builds
 * the profile screen and returns its fragment.
 */
package com.dalvolia.indonesia.login

import android.content.Intent
import android.net.Uri
import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityProfile
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportOAuth2018
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeProfile
import com.dalvolia.indonesia.waitFor
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The address the backend's sign-in page sends the browser back to, with an OAuth code. */
internal fun callback(code: String): Uri = Uri.parse("https://sso.example/oauth/callback?code=$code")

/** Signs a user of the backend in through the app's OAuth callback screen. */
internal fun TestBackend.signIn(username: String = "andi") {
    // issueCode gives a code the backend will accept for that username, and the callback screen
    // exchanges it.
    val intent = Intent(Intent.ACTION_VIEW, callback(backend.issueCode(username)))
    Robolectric.buildActivity(ActivitySupportOAuth2018::class.java, intent).setup()
    // check throws IllegalStateException with this message if the session is still null when
    // waitFor gives up, so later steps never run logged out.
    check(waitFor { component.repositorySession().getUserSession() != null }) { "sign-in did not finish" }
}

/** The profile screen as the home toolbar opens it, with its fragment. */
internal fun openProfile(): Pair<ActivityProfile, FragmentHomeProfile> {
    val activity = Robolectric.buildActivity(ActivityProfile::class.java).setup().get()
    // Idling the main looper lets posted work run before the fragments are listed; first throws if
    // no FragmentHomeProfile is attached.
    ShadowLooper.idleMainLooper()
    return activity to activity.supportFragmentManager.fragments.filterIsInstance<FragmentHomeProfile>().first()
}
