/*
 * Adds search history selection and removal, both with nullable entries, to the content collection
 * contract.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface InterfaceSearchCollection: InterfaceContentCollection {
    fun onSearchHistorySelected(history: String?)
    fun onSearchHistoryRemoved(history: String?)
}
