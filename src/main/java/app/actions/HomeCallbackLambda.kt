/*
 * Turns one of three asynchronous results delivered to the home activity into an action, with kind
 * fixed at construction choosing which. Kind 0 forwards a messaging token to the home presenter.
 * Kind 1 reads a dynamic link and may open an article detail. Any other kind reacts to an
 * app-update check, either by starting an update flow or by offering to install. The instance
 * keeps the activity and uses its presenter, update manager, install listener and views.
 */
package app.actions

import android.content.IntentSender
import android.view.View
import android.widget.Toast
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.utilities.extensions.toNewDetail
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

/**
 * ActivityPaginationHome 콜백 lambda 3개 통합
 * kind 0: FCM token (Function1): updateTokenFirebase(String)
 * kind 1: DeepLink (Function1): PendingDynamicLinkData 처리
 * 그 외: AppUpdate (Function1): AppUpdateInfo 처리
 */
class HomeCallbackLambda(
    private val home: ActivityPaginationHome,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // arg must be a String for kind 0; any other type fails the cast before the
                // presenter is called.
                val token = arg as String
                home.presenterHome.updateTokenFirebase(token)
            }
            1 -> {
                // A null link result, or one whose link is null, ends here without any action.
                val deepLinkData = arg as PendingDynamicLinkData?
                if (deepLinkData != null) {
                    val deepLink = deepLinkData.link
                    if (deepLink != null) {
                        // Only page=detailarticle leads anywhere; wphome, any other value and a
                        // missing page parameter all fall through with no effect.
                        val page = deepLink.getQueryParameter("page")
                        when (page) {
                            "detailarticle" -> {
                                val url = deepLink.getQueryParameter("url")
                                // A missing or empty url parameter is ignored, so
                                // ?page=detailarticle&url=abc opens the detail for abc, while
                                // ?page=detailarticle&url= does nothing.
                                if (url != null && url.isNotEmpty()) {
                                    home.toNewDetail(url, origin = "dynamic_link")
                                }
                            }
                            "wphome" -> { }
                        }
                    }
                }
            }
            else -> {
                val appUpdateInfo = arg as AppUpdateInfo
                // updateAvailability() is checked separately here and below; since one value
                // cannot equal both 2 and 3, at most one branch runs per call.
                if (appUpdateInfo.updateAvailability() == 2) {
                    val immediateAllowed = appUpdateInfo.isUpdateTypeAllowed(0)
                    if (immediateAllowed) {
                        // The install listener is registered before the flow is started, so it is
                        // already attached while the flow runs.
                        home.appUpdateManager?.registerListener(home.installStateListener)
                        try {
                            // The flow is started with HomeNavigationHandler as its starter,
                            // update options built for type 0, and request code 1.
                            home.appUpdateManager?.startUpdateFlowForResult(
                                appUpdateInfo,
                                HomeNavigationHandler(home),
                                AppUpdateOptions.newBuilder(0).build(),
                                1
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            Toast.makeText(home, "Something wrong went wrong!", Toast.LENGTH_SHORT).show()
                            // When starting fails, the listener is removed again, so it stays
                            // registered only after a flow was actually started.
                            home.appUpdateManager?.unregisterListener(home.installStateListener)
                        }
                    }
                }
                // The indefinite snackbar needs the drawer_wrapper view to exist, and its Install
                // action is handled by AppUpdateClickListener with kind 1.
                if (appUpdateInfo.updateAvailability() == 3) {
                    Snackbar.make(
                        home.findViewById<View>(R.id.drawer_wrapper)!!,
                        "New app is downloaded",
                        Snackbar.LENGTH_INDEFINITE
                    ).setAction("Install", AppUpdateClickListener(home, 1)).show()
                }
            }
        }
    }
}
