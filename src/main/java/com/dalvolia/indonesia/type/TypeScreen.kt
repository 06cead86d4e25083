/*
 * Long codes 1–8 for top-level screens; the Screen annotation lets lint flag other Long values
 * where it is applied.
 */
package com.dalvolia.indonesia.type

import androidx.annotation.LongDef

object TypeScreen {
    const val HOME = 1L
    const val TELE = 2L
    const val MARKET = 3L
    const val SETTINGS = 4L
    const val VIDEO = 5L
    const val WATCHLIST = 6L
    const val INVESTMENT = 7L
    const val EXPLORE = 8L

    @LongDef(HOME,TELE,MARKET,SETTINGS,VIDEO,WATCHLIST,INVESTMENT,EXPLORE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Screen
}
