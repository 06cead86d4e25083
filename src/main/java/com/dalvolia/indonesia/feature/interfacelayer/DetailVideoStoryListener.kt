/*
 * Single no-argument hook, onPauseVideoStory, for a video story host.
 */
package com.dalvolia.indonesia.feature.interfacelayer

interface DetailVideoStoryListener {
    fun onPauseVideoStory()
}
