/*
 * Single callback named for a content refresh, carrying one position index.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface InterfaceContentLoading {
    fun onContentRefresh(position: Int)
}
