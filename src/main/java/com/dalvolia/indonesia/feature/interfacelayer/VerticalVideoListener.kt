/*
 * Callbacks for a vertical video section: opening more videos, tapping an item within a list, and
 * binding.
 */
package com.dalvolia.indonesia.feature.interfacelayer

import com.dalvolia.indonesia.model.Article

interface VerticalVideoListener {
    fun onClickMoreVideo()
    fun onClickItemVideo(items: List<Article>, position: Int)
    fun onBindVerticalVideo()
}
