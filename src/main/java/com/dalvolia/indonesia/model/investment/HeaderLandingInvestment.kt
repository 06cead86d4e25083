/*
 * Carries one non-null title string as a landing content block.
 */
package com.dalvolia.indonesia.model.investment

data class HeaderLandingInvestment(val title:String): InvestmentLandingContent
