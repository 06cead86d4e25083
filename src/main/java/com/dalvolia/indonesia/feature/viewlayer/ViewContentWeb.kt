/*
 * Extends ViewBase, not the shared content view, and repeats only its monetize space and bookmark
 * feedback calls.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.monetize.model.ModelMonetize

interface ViewContentWeb : ViewBase{
    fun showMonetizeSpace(monetizeList : Collection<ModelMonetize>)
    fun showBookmarkIndicator(isBookmark: Boolean)
    fun showSuccessBookmarkMessage()
    fun showSuccessUnbookmarkMessage()
}
