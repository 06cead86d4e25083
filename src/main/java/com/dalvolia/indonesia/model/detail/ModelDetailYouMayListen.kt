/*
 * Has the same shape as ModelDetailRelated, overriding title and items and forwarding both to
 * ModelDetailCollection.
 */
package com.dalvolia.indonesia.model.detail

import androidx.compose.runtime.internal.StabilityInferred
import java.util.ArrayList

/**
 * Defaults let it start empty, and data class equality compares title and items.
 */
@StabilityInferred(parameters = 0)
data class ModelDetailYouMayListen(
    override var title: String = "",
    override var items: ArrayList<BaseCollectionItem> = arrayListOf()
) : ModelDetailCollection(title, items)
