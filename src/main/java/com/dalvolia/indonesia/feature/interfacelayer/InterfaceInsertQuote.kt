/*
 * Callback reporting whether a quote was added or removed, with its list position and market type.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface InterfaceInsertQuote {
    fun onInsertQuote(position: Int, added: Boolean, code:String, name:String?, marketType: String)
}
