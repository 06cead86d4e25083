/*
 * Declares callbacks to build two main tabs from ModelChannel values, select a tab by position,
 * attach tab listeners and report a load error.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelChannel

interface ViewHomeFeed : ViewBase {

    abstract fun showMainTabNavigation(latest: ModelChannel, forYou : ModelChannel);

    abstract fun showTab(position: Int);

    abstract fun setTabListeners()

    abstract fun showErrorLoadData()
}
