/*
 * Shows one tag string in title case. When the tag is tapped, the listener receives the tag as it
 * was given, which may be null, not the title-cased text.
 */
package com.dalvolia.indonesia.holder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionTagging
import com.dalvolia.indonesia.utilities.UtilString

class HolderContentTagging constructor(
    itemView: View?,
    private val listener: AdapterCollectionTagging.CollectionTaggingListener?,
) : RecyclerView.ViewHolder(itemView!!) {

    companion object {
        const val CLASS_TAG = "Holder Content Tagging"

        const val LAYOUT_RESOURCE = R.layout.holder_article_tagging

        private fun handleTagClick(holder: HolderContentTagging, tag: String?, view: View) {
            holder.listener?.onContentTaggingSelected(tag)
        }
    }

    fun bindingContent(contentTagging: String?) {
        // A null tag leaves the text view as it is, but the click listener is still attached.
        contentTagging?.let {
            itemView.findViewById<AppCompatTextView>(R.id.view_content_tagging_textview)?.text =
                UtilString.toTitleCase(it)
        }

        // The listener is replaced on every bind, so it always reports the most recently bound
        // tag.
        itemView.findViewById<AppCompatTextView>(R.id.view_content_tagging_textview)
            ?.setOnClickListener { view -> handleTagClick(this, contentTagging, view) }
    }

}
