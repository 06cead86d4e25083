package com.dalvolia.indonesia.feature.interfacelayer

import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.cnbc2.PopularTags
import com.dalvolia.indonesia.model.item.ModelItemCollection

/**
 * Every callback defaults to an empty body, so implementers skip loads they do not display.
 */
interface InterfaceContentOnLoad {

  /**
   * Called when the content collection has been loaded
   */
  fun onContentLoad(article: ModelItemCollection) {}

  fun onMarketFlashLoad(data: ModelMarketflash) {}

  fun onPopularTagsLoad(data: PopularTags) {}

  /**
   * Called when the channel boxes have been loaded to be
   * displayed in the user interface
   */
  fun onChannelBoxLoad() {}

}
