/*
 * Reports a selected quote by code, alias and type, with text nullable.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface InterfaceAddQuoteSelected {
    fun onAddQuoteSelected(code: String, text: String?, alias: String, type: String)
}
