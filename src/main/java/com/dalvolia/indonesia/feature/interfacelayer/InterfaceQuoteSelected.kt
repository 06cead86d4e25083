/*
 * Quote selection callback; callers may omit the position, which then defaults to null.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface InterfaceQuoteSelected {
    fun onQuoteSelected(url: String, code: String?, name: String?, categoryid: Int, position: Int? = null)
}
