/*
 * Builds the section list of the investment landing page and hands it to the view in a single
 * call. The header always comes first. The reasons and the FAQ follow in that order, so the view
 * may receive only the header.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import android.content.Context
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.viewlayer.ViewLandingInvestment
import com.dalvolia.indonesia.model.investment.FaqLandingInvestment
import com.dalvolia.indonesia.model.investment.HeaderLandingInvestment
import com.dalvolia.indonesia.model.investment.InvestmentLandingContent
import com.dalvolia.indonesia.model.investment.WhyMyInvestmentLandingInvestment
import com.dalvolia.indonesia.repository.InvestmentRepository
import javax.inject.Inject

/**
 * Builds the investment landing page: the header with the start button, the reasons and the FAQ,
 * the last two from remote config. Empty sections are left out.
 */
class PresenterLandingInvestment @Inject constructor(
    private val investmentRepository: InvestmentRepository
) : PresenterBase<ViewLandingInvestment>() {

    fun loadContent(context: Context) {
        val content = mutableListOf<InvestmentLandingContent>()
        // The Context is used only to read this label string.
        content.add(HeaderLandingInvestment(context.getString(R.string.label_start_investment)))
        val reasons = investmentRepository.whyMyInvestment
        if (reasons.isNotEmpty()) {
            content.add(WhyMyInvestmentLandingInvestment(reasons))
        }
        val faq = investmentRepository.faq
        if (faq.isNotEmpty()) {
            content.add(FaqLandingInvestment(faq))
        }
        viewLayer?.setContent(content)
    }
}
