/*
 * A ModelDetailCollection subtype overriding title and items, both empty by default.
 */
package com.dalvolia.indonesia.model.detail

import java.util.ArrayList

data class ModelDetailNextAudio(
    override var title: String = "",
    override var items: ArrayList<BaseCollectionItem> = arrayListOf()
): ModelDetailCollection(title, items)
