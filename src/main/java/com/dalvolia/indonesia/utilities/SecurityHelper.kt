/*
 * Reports whether RootBeer's checks consider the device rooted.
 */
package com.dalvolia.indonesia.utilities

import android.content.Context
import com.scottyab.rootbeer.RootBeer

object SecurityHelper {
    fun isDeviceRooted(context: Context): Boolean = RootBeer(context).isRooted
}
