/*
 * Shows one market flash entry: its publish time, its HTML body and an optional linked-content
 * block with image and caption. The block appears in one of two ways. If the item has a URL but no
 * cached image, bind hides the block and requests the linked content through serviceApi; a usable
 * response is written back onto the model and reported through onMarketUpdated, so the block is
 * drawn on a later bind. If the image is already on the model, bind draws it directly and makes it
 * clickable. boundContent ties each async response to the item bound when it was sent.
 */
package com.dalvolia.indonesia.holder.cnbc2

import android.text.Html
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.actions.ClickDispatcher
import com.dalvolia.indonesia.databinding.Cnbc2HolderCollectionMarketflashBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceMarketflashHighlight
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.content.ModelContentLite
import com.dalvolia.indonesia.repository.remote.RemoteApiBase
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.extensions.setHtmlText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CNBC2HolderCollectionMarketFlash(
    val binding: Cnbc2HolderCollectionMarketflashBinding,
    val interfaceMarketFlashHighlight: InterfaceMarketflashHighlight?,
    val serviceApi: RemoteApiBase
) :
    RecyclerView.ViewHolder(binding.root) {

    // Item currently shown by this holder, checked when a detail response arrives.
    private var boundContent: ModelMarketflash? = null

    fun binding(content: ModelMarketflash) {
        boundContent = content

        // The block is hidden on every bind so a recycled holder doesn't show the previous item's
        // block. It stays hidden until a branch below shows it, and an item with no URL keeps it
        // hidden.
        binding.content.isVisible = false


        content.dtpublished_timestamp?.let {
            // The timestamp is in seconds and Date needs milliseconds, so 1,700,000,000 becomes
            // 1,700,000,000,000 before it is formatted as hour and minute in the device's default
            // time zone.
            binding.time.text = SimpleDateFormat("HH:mm", Locale("ID")).format(
                Date(it.toLong() * 1000)
            ).trim()
        }

        content.strisi?.let {
            val htmlAsSpanned = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            binding.body.text = htmlAsSpanned
        }
        if (content.strurl?.isNotEmpty() == true && content.imageUrlContent.isNullOrEmpty()) {

            serviceApi.getDetailContentLite( content.strurl.toString() , "1").enqueue(object: Callback<ModelContentLite?> {
                override fun onFailure(call: Call<ModelContentLite?>, throwable: Throwable) {

                }

                override fun onResponse(call: Call<ModelContentLite?>, response: Response<ModelContentLite?>) {
                    // Responses for an item this holder no longer shows are dropped.
                    if (boundContent !== content || bindingAdapterPosition == RecyclerView.NO_POSITION) return
                    // An empty or missing title hides the block and leaves the model unchanged, so
                    // the next bind of this item sends the request again.
                    if (response.body()?.title.isNullOrEmpty()){
                        binding.content.isVisible = false
                    }else{
                        binding.content.isVisible = true
                        val imageUrlContent = (response.body()?.image).toString()
                        val captionContent = (response.body()?.title).toString()
                        // The results are stored on the model, not drawn here. onMarketUpdated
                        // with the item's current position lets the next bind show them.
                        content.imageUrlContent = imageUrlContent
                        content.captionContent = captionContent
                        interfaceMarketFlashHighlight?.onMarketUpdated(content, bindingAdapterPosition)
                    }
                }

            })
        }else if ( content.strurl?.isNotEmpty() == true ){
            //Set marketflash content
            binding.content.isVisible = true

            //Image
            UtilImage.loadImageWithoutPlaceholder(binding.image, content.imageUrlContent)
            content.captionContent?.let {
                binding.title.setHtmlText(it)
            }

            binding.content.setOnClickListener(
                ClickDispatcher(22, this, content)
            )
        }

    }
}
