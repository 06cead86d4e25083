/*
 * Sets fixed styling on a vertical article holder's UI properties: white title and bookmark/share
 * colours, width and title size from dimension resources, two title lines, and time hidden.
 */
package app.holder.ui

import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleVertical
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher

internal class VerticalHolderConfigurator(private val kind: Int) :
  (CNBC2HolderArticleVertical.UIProperties) -> Unit {
  /**
   * Lets an instance be passed anywhere a function taking UIProperties is expected, delegating
   * straight to the configuration below.
   */
  override fun invoke(uiProps: CNBC2HolderArticleVertical.UIProperties) {
    configureCNBC2ContentHolder(uiProps)
  }

  fun configureCNBC2ContentHolder(uiProps: CNBC2HolderArticleVertical.UIProperties) {
    // apply changes uiProps in place, and every value assigned here is constant regardless of
    // kind.
    uiProps.apply {
      titleColorRes = app.chart.R.color.cnbc_white_h1
      widthRes = app.components.R.dimen.holder_article_vertical_width_size
      titleLines = 2
      titleMaxLines = 2
      titleSizeRes = app.components.R.dimen.holder_article_vertical_title_size
      timeVisibility = false
      bookmarkShareColorRes = app.chart.R.color.cnbc_white_h1
    }
  }

  // Returns the element as an executor dispatcher, or null if it is some other context element.
  fun asExecutorDispatcher(element: CoroutineContext.Element): ExecutorCoroutineDispatcher? =
    element as? ExecutorCoroutineDispatcher

}
