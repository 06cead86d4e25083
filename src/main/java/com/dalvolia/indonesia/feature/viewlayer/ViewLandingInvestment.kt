/*
 * Declares one callback that receives the investment landing content list.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.investment.InvestmentLandingContent

interface ViewLandingInvestment : ViewBase {
    fun setContent(content: List<InvestmentLandingContent>)
}
