/*
 * Shows live TV in the view using the stream that getCNBCLivestream returns.
 */
package app.home.schedule

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeWatch

suspend fun PresenterHomeWatch.ShowLiveTv() {
    viewLayer?.showLiveTv(getCNBCLivestream())
}
