/*
 * Refreshes the investment repository's regex; exceptions are not caught here.
 */
package app.presenter.tasks

import com.dalvolia.indonesia.feature.presenterlayer.PresenterSplash

internal suspend fun PresenterSplash.UpdateInvestmentRegex() {
    this.investmentRepository.updateRegex()
}
