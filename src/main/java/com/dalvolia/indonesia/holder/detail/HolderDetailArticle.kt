/*
 * Shows an article row's subtitle and moves the one content widget it is given into the row's
 * container. The widget's hide-custom-view and pause calls are passed straight through to it. When
 * no widget is given, only the subtitle is set.
 */
package com.dalvolia.indonesia.holder.detail

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.dalvolia.indonesia.databinding.RowDetailArticleBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailArticleListener
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.model.detail.ModelDetailArticle
import com.dalvolia.indonesia.widget.WidgetContentHtml

class HolderDetailArticle(

        override val binding: RowDetailArticleBinding,

        private val listener: ContentDetailListener? = null,

        private val contentWebView : WidgetContentHtml?

) : HolderDetail<ModelDetailArticle>(binding), ContentDetailArticleListener {

    override fun onBind() {
        // On Subtitle
        binding.subtitle.visibility = if (data.subtitle.isEmpty()) View.GONE else View.VISIBLE
        binding.subtitle.text = data.subtitle
        try {
            if (contentWebView != null) {
                contentWebView.setContent(data.content, data.baseUrl)
                // The layout params are replaced, and then the widget is removed from any earlier
                // parent, because addView throws on a view that already has one.
                contentWebView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                (contentWebView.parent as? ViewGroup)?.removeView(contentWebView);

                // On Content Html
                binding.contentHtmlContainer.removeAllViews()
                binding.contentHtmlContainer.addView(contentWebView)

                // Set after attaching; a null listener clears any listener set on an earlier bind.
                contentWebView.contentListener = listener
            }
        } catch (e: Exception) {
            // If loading or moving the widget throws, the whole content container is hidden and
            // the bind does not fail.
            binding.contentHtmlContainer.visibility = View.GONE
        }
    }

    /**
     * These do nothing when no widget was given.
     */
    override fun onHideCustomView() {
        contentWebView?.hideCustomView()
    }

    override fun onPause() {
        contentWebView?.pause()
    }
}
