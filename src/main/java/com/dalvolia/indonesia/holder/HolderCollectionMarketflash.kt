/*
 * RecyclerView holder that renders one market flash entry: its publish time, an HTML body with
 * clickable links, an optional linked-article preview, and a background flash when it is the
 * highlighted entry. If the entry has a link but no cached preview image, bindingContent asks
 * serviceApi for a lite content detail. On success it stores the image and title on the entry
 * itself and reports the entry and its position through onMarketUpdated. The preview image and
 * caption are drawn only by the cached branch on a later bind. boundContent and the adapter
 * position keep a late reply from touching a holder that has been reused, and link and preview
 * taps go to InterfaceMarketflashHighlight.
 */
package com.dalvolia.indonesia.holder

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderCollectionMarketflashBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceMarketflashHighlight
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.content.ModelContentLite
import com.dalvolia.indonesia.repository.remote.RemoteApiBase
import com.dalvolia.indonesia.utilities.TextViewLinkHandler
import com.dalvolia.indonesia.utilities.UtilImage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HolderCollectionMarketflash(private val binding: HolderCollectionMarketflashBinding,
                                  private val itemContext: Context?,
                                  internal val interfaceMarketFlashHighlight: InterfaceMarketflashHighlight?,
                                  private val serviceApi: RemoteApiBase): RecyclerView.ViewHolder(binding.root) {

    /**
     * These hold the preview image and title read from the last accepted response, and the same
     * values are also written onto the entry.
     */
    private var imageUrl = ""
    private var caption = ""
    // Item currently shown by this holder, checked when a preview response arrives.
    private var boundContent: ModelMarketflash? = null

    @SuppressLint("NewApi")
    fun bindingContent(content: ModelMarketflash?, idHighlight: Int, position: Int){

        // The preview is hidden first, so a reused holder never shows the previous item's preview
        // while this item's preview is unknown.
        binding.viewContentDetailMarketflash.setVisibility(View.GONE)
        boundContent = content

        if (content != null) {
            val timestamp = content.dtpublished_timestamp
            if (timestamp != null) {
                // dtpublished_timestamp is read as seconds and scaled to milliseconds, so
                // 1,700,000,000 becomes 1,700,000,000,000 ms. It is then formatted as 24-hour
                // HH:mm in an Indonesian locale and the device time zone.
                val date = Date(timestamp.toLong() * 1000)
                binding.viewContentTimeTextview.setText(SimpleDateFormat("HH:mm", Locale("ID")).format(date).trim())
            }
        }
        if (content != null) {
            val strisi = content.strisi
            if (strisi != null) {
                // Legacy HTML mode needs API 24, which the NewApi suppression on this method
                // covers.
                binding.viewContentBodyTextview.setText(Html.fromHtml(strisi, Html.FROM_HTML_MODE_LEGACY))
            }
        }
        binding.viewContentBodyTextview.setMovementMethod(LinkMovementMethod.getInstance())
        // Link taps in the body are routed through this handler to onMarketLinkClick.
        binding.viewContentBodyTextview.setMovementMethod(object : TextViewLinkHandler() {
            override fun onLinkClick(url: String) {
                // Ignore repeated link clicks within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                // Only accepted taps reset the window: with taps at 0, 600 and 1100 ms, the taps
                // at 0 and 1100 pass and the one at 600 is dropped.
                lastClickTime = SystemClock.elapsedRealtime()
                interfaceMarketFlashHighlight?.onMarketLinkClick(url)
            }
        })

        if (content != null) {
            // The remote request runs only when there is a link and no cached image, so once a
            // response fills imageUrlContent, later binds of the same entry skip it.
            if (!content.strurl.isNullOrEmpty() && (content.imageUrlContent.isNullOrEmpty())) {

                // The call is enqueued, so the callback runs later, and by then the holder may be
                // showing another item.
                serviceApi.getDetailContentLite(content.strurl.toString(), "1").enqueue(object : Callback<ModelContentLite?> {
                    override fun onResponse(call: Call<ModelContentLite?>, response: Response<ModelContentLite?>) {
                        // Responses for an item this holder no longer shows are dropped.
                        if (boundContent !== content || bindingAdapterPosition == RecyclerView.NO_POSITION) return
                        if (response.isSuccessful) {
                            if (response.body()?.title != "") {
                                binding.viewContentDetailMarketflash.setVisibility(View.VISIBLE)
                                imageUrl = response.body()?.image.toString()
                                caption = response.body()?.title.toString()

                                // Caching on the entry sends the next bind of this entry to the
                                // else branch, which draws the preview without a request.
                                content.imageUrlContent = imageUrl
                                content.captionContent = caption

                                // The position passed here has already been checked above to be a
                                // valid adapter position.
                                interfaceMarketFlashHighlight?.onMarketUpdated(content, bindingAdapterPosition)

                            } else {
                                // An empty title leaves the preview hidden and caches nothing.
                                binding.viewContentDetailMarketflash.setVisibility(View.GONE)
                            }
                        }
                    }

                    // A failure leaves the preview hidden, and because no image was cached, the
                    // next bind of the entry requests it again.
                    override fun onFailure(call: Call<ModelContentLite?>, throwable: Throwable) {
                    }
                })
            } else {
                // An entry without a link shows no preview, even if an image was cached for it.
                if (!content.strurl.isNullOrEmpty()) {
                    binding.viewContentDetailMarketflash.setVisibility(View.VISIBLE)

                    UtilImage.loadImageWithoutPlaceholder(binding.viewMarketFlashImageContent, content.imageUrlContent)

                    val captionContent = content.captionContent
                    if (captionContent != null) {
                        binding.viewMarketFlashTextContent.setText(captionContent.trim())
                    }

                    // Tapping the preview reports the cached caption, the link and the current
                    // adapter position.
                    binding.viewContentDetailMarketflash.setOnClickListener { onArticleItemClicked(content) }
                }
            }
        }

        if (content != null) {
            // Only the entry whose id equals idHighlight flashes, and a null id never matches.
            if (content.intidmarketflash != null && idHighlight== content.intidmarketflash) {
                val colorFrom = itemContext?.let { ContextCompat.getColor(it, R.color.light_grey) }
                val colorTo = itemContext?.let { ContextCompat.getColor(it, R.color.cardBackground) }
                val colorAnimation: ValueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
                colorAnimation.setDuration(2000) // milliseconds
                colorAnimation.addUpdateListener { animator ->
                    binding.root.setBackgroundColor(animator.animatedValue as Int)
                }
                colorAnimation.start()

                val colorAnimation2: ValueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), colorTo, colorFrom)
                colorAnimation2.setDuration(2000) // milliseconds
                colorAnimation2.addUpdateListener { animator ->
                    binding.root.setBackgroundColor(animator.animatedValue as Int)
                }
                colorAnimation2.start()

                // This is reported on every bind while this entry matches idHighlight.
                interfaceMarketFlashHighlight?.onMarketFlashHighlighted(idHighlight)

            }
        }
    }

    private fun onArticleItemClicked(content: ModelMarketflash) {
        interfaceMarketFlashHighlight?.onMarketFlashArticleClick(content.captionContent.toString(), content.strurl.toString(), bindingAdapterPosition)
    }

    /**
     * A single timestamp per holder, shared by every link and every item this holder shows, backs
     * the one-second guard in onLinkClick.
     */
    private var lastClickTime : Long = 0

    companion object {
        const val CLASS_TAG = "Holder Article Thumbnail"
    }
}
