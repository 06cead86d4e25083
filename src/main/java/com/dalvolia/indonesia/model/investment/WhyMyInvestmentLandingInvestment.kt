/*
 * Wraps a list of WhyMyInvestment reasons as one landing content block.
 */
package com.dalvolia.indonesia.model.investment

data class WhyMyInvestmentLandingInvestment(val reasons:List<WhyMyInvestment>):InvestmentLandingContent
