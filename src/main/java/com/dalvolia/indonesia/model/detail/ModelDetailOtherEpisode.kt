/*
 * Overrides the title and items of ModelDetailCollection and also passes both to its constructor.
 */
package com.dalvolia.indonesia.model.detail

import java.util.ArrayList

data class ModelDetailOtherEpisode(
    override var title: String = "",
    override var items: ArrayList<BaseCollectionItem> = arrayListOf()
): ModelDetailCollection(title, items)
