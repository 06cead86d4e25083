/*
 * Declares two callbacks: load a market by code string, and loadInvestasiku with no arguments.
 */
package com.dalvolia.indonesia.feature.viewlayer

interface ViewMyInvestment : ViewBase {
    fun loadCodeMarket(code: String)
    fun loadInvestasiku()
}
