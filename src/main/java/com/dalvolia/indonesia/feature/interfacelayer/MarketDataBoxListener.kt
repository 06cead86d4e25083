/*
 * Declares two no-argument callbacks, onSeeAll and onInvestNow, for implementers.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface MarketDataBoxListener {
    fun onSeeAll()
    fun onInvestNow()
}
