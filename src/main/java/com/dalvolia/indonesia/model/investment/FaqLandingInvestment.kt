/*
 * Wraps a list of FaQ entries as one landing content block.
 */
package com.dalvolia.indonesia.model.investment

data class FaqLandingInvestment(val faq:List<FaQ>):InvestmentLandingContent
