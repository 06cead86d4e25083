/*
 * Callbacks for recommendation items: click and show events carry the list position, while
 * bookmark and unbookmark carry only the item.
 */
package com.dalvolia.indonesia.feature.interfacelayer

import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation

interface ItemRecommendationListener {
    fun onClick(positon: Int,content: DataRecommendation)
    fun onShow(positon: Int,content: DataRecommendation)
    fun onBookmark(content: DataRecommendation)
    fun onUnBookmark(content: DataRecommendation)
}
