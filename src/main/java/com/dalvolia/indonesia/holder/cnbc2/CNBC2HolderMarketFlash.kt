/*
 * Binds one market flash row: a timestamped text line, an optional article preview, and a
 * container whose size depends on whether the flash has a url. Clicks on the row and on the
 * article go to the listener. While the data is loading, a load request is also passed on through
 * onMarketFlashLoad. With null data, the text and click setup still run, leaving only the
 * separator and a click that does nothing.
 */
package com.dalvolia.indonesia.holder.cnbc2

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.Cnbc2HolderMarketflashBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentOnLoad
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.content.ModelContentLite
import com.dalvolia.indonesia.utilities.UtilImage

class CNBC2HolderMarketFlash(
  private val binding: Cnbc2HolderMarketflashBinding,
  internal val listener: Listener?
) : HolderWithByteDanceTracker(binding.root), InterfaceContentOnLoad {

  fun bind(data: ModelMarketflash?) {
    data?.content?.let { content ->
      binding.containerArticle.visibility = View.VISIBLE
      // The article click passes the content together with strurl, or an empty string when strurl
      // is null.
      UtilImage.loadImageWithoutPlaceholder(binding.imgArticle, content.image)
      binding.textArticle.text = content.title ?: ""
      binding.containerArticle.setOnClickListener {
        listener?.onArticleClicked(content, data?.strurl ?: "")
      }
    } ?: run {
      binding.containerArticle.visibility = View.GONE
    }


    data?.let {

      // While loading, the container size is left as it is and the listener is asked to load.
      if (it.loading) {
        onMarketFlashLoad(it)
      } else {
        binding.container.apply {
          // Without a url the container collapses to 0 by 0 and is hidden; with one it fills the
          // width with the 10 and 16 dimension margins.
          if (it.strurl.isNullOrEmpty()) {
            layoutParams = LinearLayout.LayoutParams(0, 0)
            visibility = View.GONE
          } else {
            visibility = View.VISIBLE
            val horizontal = binding.root.resources.getDimensionPixelSize(R.dimen.cnbc2_margin_10)
            val top = binding.root.resources.getDimensionPixelSize(R.dimen.cnbc2_margin_16)
            val params = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            params.setMargins(horizontal, top, horizontal, 0)
            layoutParams = params
          }
        }
      }


    }

    // Takes the last nine characters and keeps the first five; for example, a value ending in
    // 09:15:00Z yields 09:15. dtpublished must have at least five characters, or substring throws.
    val time = data?.dtpublished?.takeLast(9)?.substring(0..4) ?: ""
    val tempText =
      "$time - ${data?.strisi ?: ""}"
    // The time part is black and the rest gray; the span bounds come from the computed lengths, so
    // an empty time still gives valid ranges.
    binding.textMarketflash.text = SpannableString(tempText).apply {
      setSpan(
        ForegroundColorSpan(binding.root.context.getColor(R.color.cnbc2_black)), 0,
        time.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      );
      setSpan(
        ForegroundColorSpan(binding.root.context.getColor(R.color.cnbc2_market_gray)),
        time.length,
        tempText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      );
    }

    // The root click forwards the data only when it is not null.
    binding.root.setOnClickListener {
      data?.let {
        listener?.onMarketFlashClicked(it)
      }
    }
  }

  /**
   * Implements the InterfaceContentOnLoad hook by passing straight through to the optional
   * listener.
   */
  override fun onMarketFlashLoad(data: ModelMarketflash) {
    listener?.onMarketFlashLoad(data)
  }


  /**
   * Because Listener extends InterfaceContentOnLoad, one object receives load requests and both
   * kinds of click.
   */
  interface Listener : InterfaceContentOnLoad {
    fun onMarketFlashClicked(marketFlash: ModelMarketflash?)
    fun onArticleClicked(content: ModelContentLite, url: String)
  }


}
