/*
 * Wraps a list of ModelChannel items as one explore row.
 */
package com.dalvolia.indonesia.model.cnbc2

import com.dalvolia.indonesia.model.ModelChannel

data class Discover(
    val items: List<ModelChannel>
):ExploreContent
