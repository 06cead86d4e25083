package com.dalvolia.indonesia.utilities.extensions

/**
 * Only positive values get a "+"; zero and negatives print unchanged.
 */
val Double.toMarketInfoValueString: String
    get() = if (this > 0) "+$this" else "$this"

/**
 * The value as it is, without a sign prefix.
 */
val Double.toRealValueString: String
    get() = "$this"
