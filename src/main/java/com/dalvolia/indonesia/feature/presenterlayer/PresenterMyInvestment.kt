/*
 * Gives the investment web screen its session id and chooses which page it loads. It also tests
 * whether an address may stay inside the app against the whitelist patterns in the investment
 * repository.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewMyInvestment
import com.dalvolia.indonesia.repository.InvestmentRepository
import com.dalvolia.indonesia.repository.local.RepositorySettings
import javax.inject.Inject

/**
 * Presenter of the investment web app: its session id and the whitelist that decides which
 * addresses stay inside the app.
 */
class PresenterMyInvestment @Inject constructor(
    private val settings: RepositorySettings,
    private val investmentRepository: InvestmentRepository
) : PresenterBase<ViewMyInvestment>() {

    fun getSessionId(): String = settings.appSessionId

    /**
     * Once the old cookies are gone: the page of the given stock, or the portfolio without one.
     */
    fun fetchSession(stockCode: String?) {
        // A null code and an empty code both lead to the portfolio page.
        if (!stockCode.isNullOrEmpty()) {
            viewLayer?.loadCodeMarket(stockCode)
        } else {
            viewLayer?.loadInvestasiku()
        }
    }

    /**
     * True when the url matches one of the whitelist patterns stored by the splash update.
     */
    fun isEligible(url: String): Boolean {
        // Each pattern is compiled on every call and may match anywhere in the url. An invalid
        // pattern counts as no match, and an empty list gives false.
        return investmentRepository.investmentRegex.any { pattern ->
            try {
                Regex(pattern).containsMatchIn(url)
            } catch (e: Exception) {
                false
            }
        }
    }
}
