/*
 * Callback contract with three hooks, balance, point and coupon, taking no arguments and returning
 * nothing.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface AlloBoxListener {
    fun balance()
    fun point()
    fun coupon()
}
