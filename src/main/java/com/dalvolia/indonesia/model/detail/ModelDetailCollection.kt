/*
 * Titled, mutable list of BaseCollectionItem entries; both properties are open so subclasses can
 * override them.
 */
package com.dalvolia.indonesia.model.detail

import java.util.ArrayList

open class ModelDetailCollection(
    open var title: String, open var items: ArrayList<BaseCollectionItem>
) : DetailArticleData
