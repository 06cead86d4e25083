/*
 * Bookmark list callbacks: a tap passes the position and a nullable Article, and a long press
 * passes only the position.
 */
package com.dalvolia.indonesia.feature.interfacelayer

import com.dalvolia.indonesia.model.Article

interface InterfaceBookmarkCollection {
    fun onItemSelected(position: Int, item: Article?)
    fun onItemLongClicked(position: Int)
}
