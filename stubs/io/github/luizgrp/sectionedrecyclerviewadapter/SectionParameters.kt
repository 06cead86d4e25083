// Stand-in for SectionedRecyclerViewAdapter's SectionParameters (not served here): the layouts of
// a section's items and, optionally, of its header.
package io.github.luizgrp.sectionedrecyclerviewadapter

import androidx.annotation.LayoutRes

/**
 * Holds only item and header layouts; the library also takes footer, loading, failed and empty
 * layouts.
 */
class SectionParameters private constructor(
    @LayoutRes val itemResourceId: Int,
    @LayoutRes val headerResourceId: Int?
) {
    class Builder(@LayoutRes private val itemResourceId: Int) {
        private var headerResourceId: Int? = null

        fun headerResourceId(@LayoutRes headerResourceId: Int): Builder =
            apply { this.headerResourceId = headerResourceId }

        fun build(): SectionParameters = SectionParameters(itemResourceId, headerResourceId)
    }
}
