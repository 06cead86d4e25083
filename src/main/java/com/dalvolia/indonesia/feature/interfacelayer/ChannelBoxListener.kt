package com.dalvolia.indonesia.feature.interfacelayer

import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox

import java.util.ArrayList

/**
 * Every method has an empty default body, so implementers override only the events they handle.
 */
interface ChannelBoxListener {

  /**
   * Called when the user clicks on an item of a channel box
   */
  fun onClickChannelBoxContent(
      data: ModelContentChannelBox,
      content: Article,
      position: Int,
  ) {}

  /**
   * Takes no content list, unlike onClickShowMoreChannelBox.
   */
  fun onClickShowMoreChannelBoxTracker(
      data: ModelContentChannelBox,
  ) {}

  /**
   * Called when the user clicks show more on a channel box.
   *
   * @param data The ModelContentChannelBox data
   * @param content The content list (optional)
   */
  fun onClickShowMoreChannelBox(
      data: ModelContentChannelBox,
      content: ArrayList<Article>?,
  ) {}

}
