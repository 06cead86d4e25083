/*
 * View contract that builds the main tab bar from a channel list and marks one tab as selected by
 * its position.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelChannel

import java.util.ArrayList

public interface ViewHomeTab : ViewBase {
    fun showMainTabNavigation(collectionChannelList : ArrayList<ModelChannel>)
    fun showTabSelected (position : Int)
}
