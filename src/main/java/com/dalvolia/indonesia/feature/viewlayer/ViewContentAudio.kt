/*
 * Extends the shared content view with calls that show an audio item's source, date, title, people
 * and cover.
 */
package com.dalvolia.indonesia.feature.viewlayer

interface ViewContentAudio : ViewContentBase {
    fun showAudio(rawAudioSource : String)
    fun showAudioDate(date : Long)
    fun showAudioTitle(title : String)
    fun showNaraSumber(naraSumber : String)
    fun showHost(host : String)
    fun hideHostBox()
    fun showImageCover(imageUrl : String)
}
