/*
 * Single callback through which a screen receives a list of Article items to display.
 */
package com.dalvolia.indonesia.feature.viewlayer.cnbc2

import com.dalvolia.indonesia.feature.viewlayer.ViewBase
import com.dalvolia.indonesia.model.Article

interface ViewCuapCuanIndex: ViewBase {
    fun displayCuapCuanProgram(data : List<Article>)
}
