/*
 * Declares explore-page callbacks for a content list, popular tags and a content box, and inherits
 * the ViewNewsletterPopup callbacks for login, messages and a dialog.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.cnbc2.ExploreContent
import com.dalvolia.indonesia.model.cnbc2.PopularTags
import com.dalvolia.indonesia.model.item.ModelItemCollection

interface ViewHomeExplore : ViewBase, ViewNewsletterPopup {
    fun showContent(contents: List<ExploreContent>)
    fun updateContentPopularTags(data: PopularTags)
    fun updateContentBox(content: ModelItemCollection)
}
