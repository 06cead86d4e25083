/*
 * Extends ModelDetailCollection with an isFromVideo flag, false by default, that is not passed to
 * the parent.
 */
package com.dalvolia.indonesia.model.detail

import java.util.ArrayList

data class ModelDetailRecommendation(
    override var title: String = "",
    override var items: ArrayList<BaseCollectionItem> = arrayListOf(),
    var isFromVideo: Boolean = false
): ModelDetailCollection(title, items)
