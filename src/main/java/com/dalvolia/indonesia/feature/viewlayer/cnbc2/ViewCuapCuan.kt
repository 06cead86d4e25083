/*
 * Callbacks for a screen that displays a list of ArticleList items and has start and finish load
 * hooks.
 */
package com.dalvolia.indonesia.feature.viewlayer.cnbc2

import com.dalvolia.indonesia.feature.viewlayer.ViewBase
import com.dalvolia.indonesia.model.ArticleList

interface ViewCuapCuan: ViewBase {
    fun displayCuapCuanWP(data:List<ArticleList>)
    fun startLoad()
    fun finishLoad()
}
