/*
 * Three image chooser hooks: camera picked, gallery picked, or chooser dismissed.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface ImageChooserListener {
    fun onCameraSelected()
    fun onGallerySelected()
    fun onDismiss()
}
