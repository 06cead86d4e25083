/*
 * Lays out a fixed-length list of program rows whose kinds are chosen by two flags, isThumbnail
 * and isGridLayout, which getItemViewType reads. onCreateViewHolder turns each type into its
 * layout and holder, and onBindViewHolder fills that holder; only the footer receives a value,
 * footerStatusCode. The flags should be set before rows are created, because they decide both the
 * row types and the thumbnail width, and that width is fixed when the view is created.
 */
package com.dalvolia.indonesia.adapter.collection

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.holder.HolderContentMultimedia
import com.dalvolia.indonesia.holder.HolderProgramHeader
import com.dalvolia.indonesia.holder.HolderProgramThumbnail
import com.dalvolia.indonesia.databinding.HolderStatusFooterBinding
import com.dalvolia.indonesia.holder.HolderStatusFooter

import java.util.ArrayList

class AdapterCollectionProgram (private val context: Context?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var collectionProgramList: ArrayList<Any> = ArrayList()
    var isGridLayout: Boolean = false
    var relativeTime: ControllerRelativeTime = ControllerRelativeTime()
    /**
     * This must be non-null before any footer row binds, because onBindViewHolder unwraps it with
     * !!.
     */
    var footerStatusCode: Long? = null
    var isThumbnail: Boolean = true

    companion object {
        const val ITEM_TYPE_PROGRAM_HEADER = 19
        const val ITEM_TYPE_CONTENT_VIDEO = 9
        const val ITEM_TYPE_PROGRAM_THUMBNAIL = 21
        const val ITEM_TYPE_FOOTER_STATUS = 23

    }
    override fun getItemCount(): Int {
        // The count is a constant 19 that no list affects, so the last position is always 18, and
        // the footer checks below compare against it.
        return 19
    }

    /**
     * Worked case with 19 rows: in thumbnail mode, rows 0 to 17 are thumbnails and row 18 is the
     * footer. In list mode without grid, row 0 is the header, rows 1 to 17 are videos and row 18
     * is the footer. In grid mode without thumbnails, all 19 rows are thumbnails and there is no
     * footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isThumbnail) {
            if (position != itemCount - 1) {
                ITEM_TYPE_PROGRAM_THUMBNAIL
            } else {
                ITEM_TYPE_FOOTER_STATUS
            }

        } else {
            if (isGridLayout) {
                ITEM_TYPE_PROGRAM_THUMBNAIL
            } else {
                if (position == 0) {
                    ITEM_TYPE_PROGRAM_HEADER
                } else if (position != itemCount - 1) {
                    ITEM_TYPE_CONTENT_VIDEO
                } else {
                    ITEM_TYPE_FOOTER_STATUS
                }
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = holder.itemViewType

        when(itemType) {

            // Each branch casts with as? and then applies !!, so a holder of the wrong class for
            // its view type fails with a NullPointerException rather than being skipped.
            ITEM_TYPE_PROGRAM_THUMBNAIL -> {
                (holder as? HolderProgramThumbnail)!!.setContent()
            }

            ITEM_TYPE_PROGRAM_HEADER -> {
                (holder as? HolderProgramHeader)!!.setContent()
            }

            ITEM_TYPE_CONTENT_VIDEO -> {
                (holder as? HolderContentMultimedia)!!.bindingContent(null)
            }

            ITEM_TYPE_FOOTER_STATUS -> {
                (holder as? HolderStatusFooter)!!.bindingContent(footerStatusCode!!)

            }
            else -> {

            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var viewHolder : RecyclerView.ViewHolder

        val inflater = LayoutInflater.from(parent.context)
        when(viewType) {

            ITEM_TYPE_PROGRAM_THUMBNAIL -> {
                var view : View = inflater.inflate(R.layout.holder_program_thumbnail, parent,   false)
                // The width is set only here, at creation, so a later change to isGridLayout
                // affects only holders created after it.
                view = view.applyItemWidth()
                viewHolder = HolderProgramThumbnail(view, context)

            }

            ITEM_TYPE_PROGRAM_HEADER -> {
                var view: View = inflater.inflate(HolderProgramHeader.LAYOUT_RESOURCE, parent, false)
                viewHolder = HolderProgramHeader(view)
            }

            ITEM_TYPE_CONTENT_VIDEO -> {
                var view: View =  inflater.inflate(R.layout.holder_article_multimedia, parent, false)
                // Every video holder shares the adapter's single relativeTime instance.
                viewHolder = HolderContentMultimedia(view, context, relativeTime, null, null)
            }

            ITEM_TYPE_FOOTER_STATUS -> {
                var view: View =  inflater.inflate(R.layout.holder_status_footer, parent, false)
                viewHolder = HolderStatusFooter(HolderStatusFooterBinding.bind(view))
            }
            else -> {
                var view: View =  inflater.inflate(R.layout.holder_status_footer, parent, false)
                viewHolder = HolderStatusFooter(HolderStatusFooterBinding.bind(view))

            }
        }

        return  viewHolder

    }

    // Outside grid layout, items take 60% of the screen width
    private fun View.applyItemWidth(): View {
        if (!isGridLayout) {
            // On a 1080-pixel-wide display this gives 648.0, which is truncated to 648 pixels,
            // while the height matches the parent. The value comes from the whole display's
            // metrics, not from the RecyclerView's own width.
            val width = Resources.getSystem().displayMetrics.widthPixels * 0.6
            this.layoutParams = RecyclerView.LayoutParams(width.toInt(), RecyclerView.LayoutParams.MATCH_PARENT)

        }
        return this
    }
}
