/*
 * Single gallery callback carrying a nullable thumbnail position.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface InterfaceGalleryCollection {
    fun onGalleryThumbnailSelected(position: Int?)
}
