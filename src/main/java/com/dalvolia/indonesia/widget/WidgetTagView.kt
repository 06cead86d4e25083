/*
 * Lays out tag strings as wrapping chips in a FlexboxLayout, with a divider between items in both
 * directions. tagList keeps every tag ever added. addTagCollection appends the new ones, drops the
 * existing chip views and re-renders the whole list. Each chip is inflated and bound by HolderTag,
 * which captures the listener present at render time and reports taps with the raw tag and its
 * index.
 */
package com.dalvolia.indonesia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.utilities.UtilString
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

@Suppress("LeakingThis", "LocalVariableName")
open class WidgetTagView : FlexboxLayout {

    private var collectionTaggingListener: CollectionTaggingListener? = null

    constructor(context: Context) : super(context) {
        applyFlexStyle()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyFlexStyle()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        applyFlexStyle()
    }

    /**
     * Set this before adding tags, because chips keep the listener they were bound with.
     */
    fun addCollectionTaggingListener(collectionTaggingListener: CollectionTaggingListener?) {
        this.collectionTaggingListener = collectionTaggingListener
    }

    var tagList: ArrayList<String> = ArrayList<String>()

    /**
     * Copies the caller's list and then empties it, so that ArrayList is cleared afterwards; an
     * empty list just re-renders the current tags.
     */
    fun addTagCollection(collectionTagList: ArrayList<String>) {
        tagList.addAll(collectionTagList)
        if (childCount > 0) {
            removeAllViews()
        }
        if (collectionTagList.isNotEmpty()) {
            collectionTagList.clear()
        }
        renderTags()
    }

    /**
     * Adds views without removing any, so calling it directly on a populated layout duplicates
     * chips; addTagCollection clears the views first.
     */
    fun renderTags() {
        val inflater = LayoutInflater.from(context)
        tagList.forEachIndexed { pos, tag ->
            val itemViewTag = inflater.inflate(HolderTag.LAYOUT_RESOURCE, this, false)
            HolderTag(itemViewTag, collectionTaggingListener).bindingContent(tag, pos)
            addView(itemViewTag)
        }
    }

    fun applyFlexStyle() {
        alignContent = AlignContent.FLEX_START
        alignItems = AlignItems.FLEX_START
        flexWrap = FlexWrap.WRAP
        showDividerHorizontal = FlexboxLayout.SHOW_DIVIDER_MIDDLE
        showDividerVertical = FlexboxLayout.SHOW_DIVIDER_MIDDLE
        setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.sp_widget_devider_thumbnail))
    }

    /**
     * Wraps one inflated chip and is used directly here, not through a RecyclerView adapter.
     */
    class HolderTag(itemView: View, private val collectionTaggingListener: CollectionTaggingListener?) : RecyclerView.ViewHolder(itemView) {

        @Suppress("MemberVisibilityCanBePrivate")
        companion object {
            val LAYOUT_RESOURCE = R.layout.holder_article_tagging
            @Suppress("unused")
            const val CLASS_TAG = "Holder Tagging"
        }

        fun bindingContent(contentTagging: String, position: Int) {
            // Shows the tag title-cased, but a click reports the original string; position is its
            // index in tagList.
            itemView.findViewById<AppCompatTextView>(R.id.view_content_tagging_textview)?.text = UtilString.toTitleCase(contentTagging)
            itemView.findViewById<AppCompatTextView>(R.id.view_content_tagging_textview)?.setOnClickListener { onTagClick(this, contentTagging, position, it) }
        }

        private fun onTagClick(holder: HolderTag, contentTagging: String, position: Int, view: View) {
            holder.collectionTaggingListener?.onContentTaggingSelected(contentTagging, position)
        }
    }

    interface CollectionTaggingListener {

        fun onContentTaggingSelected(keyword: String, position: Int)

    }

}
