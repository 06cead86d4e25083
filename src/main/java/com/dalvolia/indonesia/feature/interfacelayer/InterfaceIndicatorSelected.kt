/*
 * Single indicator callback with a position, a type and two send flags.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface InterfaceIndicatorSelected {
    fun onIndicatorSelected(position: Int, type: String, isSend: Boolean, isSendView: Boolean)

}
