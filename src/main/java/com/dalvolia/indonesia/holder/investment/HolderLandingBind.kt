/*
 * Common entry point that lets an adapter bind any landing row with its content.
 */
package com.dalvolia.indonesia.holder.investment

import com.dalvolia.indonesia.model.investment.InvestmentLandingContent

interface HolderLandingBind {
    fun bind(d: InvestmentLandingContent)
}
