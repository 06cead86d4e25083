/*
 * Binds a ModelBreakingNews item into a RecyclerView row. The row collapses to zero size when
 * there is no title and is full width otherwise. Background colour, indicator text colour and
 * arrow rotation depend on whether the item has a video or content URL. Clicks and a deferred task
 * go to BreakingNewsClickListener and BreakingNewsPostRunnable, which both receive this holder.
 * animationDrawable is never assigned here, and unbindingContent stops and clears whatever is
 * stored in it.
 */
package com.dalvolia.indonesia.holder

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import listeners.BreakingNewsClickListener
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderHomeBreakingNewsBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceHomeCollection
import com.dalvolia.indonesia.model.ModelBreakingNews
import tasks.BreakingNewsPostRunnable

class HolderBreakingNews(
	val binding : HolderHomeBreakingNewsBinding,
	val homeCollection : InterfaceHomeCollection?
) : RecyclerView.ViewHolder(binding.root){

	companion object{
		const val CLASS_TAG = "Holder Breaking News"
	}

	var animationDrawable : AnimationDrawable? = null

	@SuppressLint("ResourceType")
	fun bindingContent(innerData: ModelBreakingNews?){
		// A null innerData also counts as having no title, so the row shrinks to 0x0 instead of
		// leaving a blank slot.
		if (!innerData?.title.isNullOrEmpty()) binding.container.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT)
		else  binding.container.layoutParams = LinearLayout.LayoutParams(0,
			0)

		// The same test appears three times. With both URLs null or empty the row gets the gallery
		// background, accent text and an arrow rotated 90 degrees. With either URL present it gets
		// the accent background, inverted text and an unrotated arrow.
		binding.viewBreakingnewsLinearLayoutTitle.setBackgroundResource(
			if (innerData?.videoUrl.isNullOrEmpty() && innerData?.contentUrl.isNullOrEmpty()) R.color.CNBC_COLOR_BACKGROUND_GALLERY
			else R.color.CNBC_COLOR_TEXT_ACCENT
		)

		binding.viewBreakingnewsIndicatorTextview.setTextColor(
			ContextCompat.getColor(
				itemView.context,
				if (innerData?.videoUrl.isNullOrEmpty() && innerData?.contentUrl.isNullOrEmpty()) R.color.CNBC_COLOR_TEXT_ACCENT
				else R.color.CNBC_COLOR_TEXT_MAIN_INVERT
			)
		)

		binding.viewBreakingnewsActionOpenImageview.rotation = if (innerData?.videoUrl.isNullOrEmpty() && innerData?.contentUrl.isNullOrEmpty()) 90f
		else 0f

		// A null label or title leaves the previous text in place, which on a recycled holder may
		// come from an earlier item.
		innerData?.lable?.let { binding.viewBreakingnewsIndicatorTextview.text = it }
		innerData?.title?.let { binding.viewBreakingnewsContentTextview.text = it }

		// The listener is replaced on every bind, so it captures the current innerData, which may
		// be null.
		binding.root.setOnClickListener(BreakingNewsClickListener(9,this, innerData))

		// Posting puts the runnable on the UI thread's message queue, so it runs after this bind
		// call has returned.
		binding.viewBreakingnewsIndicatorTextview.post(BreakingNewsPostRunnable(this,2))
	}

	/**
	 * A second call does nothing, because the field is set to null after the first stop.
	 */
	fun unbindingContent(){
		animationDrawable?.let { gallery ->
			gallery.stop()
			animationDrawable = null
		}
	}


}
