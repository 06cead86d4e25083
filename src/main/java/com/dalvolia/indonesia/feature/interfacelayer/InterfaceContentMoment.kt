/*
 * Callback contract for a content moment screen: more moments, important moments with a nullable
 * ModelEvent, comments, expand or collapse, tagging, bookmarking other content, related content
 * and a photo header. Positions and data are mostly nullable, so implementers must handle null
 * input.
 */
package com.dalvolia.indonesia.feature.interfacelayer

import com.dalvolia.indonesia.model.ModelEvent
import com.dalvolia.indonesia.model.ModelImage
import com.dalvolia.indonesia.model.content.ModelContent
import com.dalvolia.indonesia.model.item.ModelItemFeed


interface InterfaceContentMoment {

    fun onMoreMomentSelected(moreViewPosition: Int?)
    fun onImportantMomentSelected(momentPosition: Int?, event: ModelEvent?)
    fun onCommentSelected(data: ModelContent?)
    fun onExpandCollapseImportantMoment(isExpand: Boolean)
    fun onContentTaggingSelected(keyword: String, position: Int)
    fun onOtherContentBookmarked(data: ModelItemFeed?, collectionType: Int?)
    fun onOtherContentUnBookmarked(data: ModelItemFeed?, collectionType: Int?)
    /**
     * Passes the related collection together with the selected item, both nullable; collectionType
     * is a String here but Int? in the bookmark callbacks.
     */
    fun onOtherRelatedContentSelected(contents: Collection<ModelItemFeed>?, selectedContent: ModelItemFeed?, collectionType: String)
    fun onPhotoHeaderSelected(image: ModelImage?, path: String)
}
