/*
 * Shared entry point for binding any detail item to a holder.
 */
package com.dalvolia.indonesia.holder.detail

import com.dalvolia.indonesia.model.detail.DetailArticleData

interface HolderDetailBind {

    fun bind(d: DetailArticleData)
}
