/*
 * Formats doubles as plain decimals with at most eight fraction digits, restoring the leading zero
 * that the "#" pattern drops for values strictly between -1 and 1; the market variant also
 * prefixes positive values with a plus sign.
 */
package com.dalvolia.indonesia.class_extensions

import java.text.DecimalFormat

val Double.toMarketInfoValueString: String
    get() {
        val decimalFormat = DecimalFormat("#")
        decimalFormat.maximumFractionDigits = 8
        var string = decimalFormat.format(this)
        // For example, 0.25 formats as .25 and becomes +0.25, and -0.5 formats as -.5 and becomes
        // -0.5.
        if (this < 1.0 && this > 0.0) {
            string = "+0$string"
        } else if (this > -1.0 && this < 0.0) {
            string = "-0${string.removePrefix("-")}"
        } else if (this >= 1.0) {
            string = "+$string"
        }
        return string
    }

val Double.toRealValueString: String
    get() {
        val decimalFormat = DecimalFormat("#")
        decimalFormat.maximumFractionDigits = 8
        var string = decimalFormat.format(this)
        if (this < 1.0 && this > 0.0) {
            string = "0$string"
        } else if (this > -1.0 && this < 0.0) {
            string = "-0${string.removePrefix("-")}"
        }
        return string
    }
