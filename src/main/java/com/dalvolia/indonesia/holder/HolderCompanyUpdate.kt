/*
 * Shows a company "update" card: a title, a circular avatar and up to two article thumbnails taken
 * from a ModelFocus. The thumbnails are HolderCompanyThumbnail instances built on the first two
 * children of a FlexboxLayout. This holder is their InterfaceContentCollection listener, so their
 * clicks come back here. Content clicks open ActivityDetailContent with parallel lists built from
 * every focus item, not just the two shown. Bookmark clicks are forwarded to the home listener
 * with this card's own position. The matching thumbnail is then rebound so its star changes.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceHomeCollection
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.model.ModelFocus
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.utilities.UtilImage
import com.google.android.flexbox.FlexboxLayout

class HolderCompanyUpdate(
    itemView: View?,
    private val context: Context?,
    private val homeListener: InterfaceHomeCollection?
) : RecyclerView.ViewHolder(itemView!!), InterfaceContentCollection {

    private var focus: ModelFocus? = null
    /**
     * One relative-time controller is shared by every thumbnail this card creates.
     */
    private var relativeTime = ControllerRelativeTime()

    /**
     * Holds all focus items, in order; index lookups for click and bookmark handling depend on
     * this order matching focus.items.
     */
    private var items = ArrayList<ModelItemFeed>()
    /**
     * Keyed by child index 0 or 1, so only the first two items ever have a holder to rebind.
     */
    private var thumbnails = HashMap<Int, HolderCompanyThumbnail>()

    private fun bindThumbnails(focus: ModelFocus?) {
        focus?.items?.take(2)?.apply {
            this.forEachIndexed { index, feed ->
                itemView.findViewById<FlexboxLayout>(R.id.view_focus_collection_container)?.apply {
                    // Children beyond the container's count return null and are skipped, so a
                    // layout with one child shows one thumbnail.
                    this.getChildAt(index)?.let { child ->
                        val holder = HolderCompanyThumbnail(
                            child,
                            this@HolderCompanyUpdate.context,
                            relativeTime,
                            this@HolderCompanyUpdate)

                        holder.bindingContent(feed)

                        thumbnails[index] = holder
                    }
                }
            }
        }
    }

    fun bindingContent(focus: ModelFocus?) {
        this@HolderCompanyUpdate.focus = focus

        // Cleared first so that a null focus or null item list leaves items empty rather than
        // stale.
        items.clear()
        focus?.items?.let { items.addAll(it) }

        focus?.title?.let { itemView.findViewById<AppCompatTextView>(R.id.view_focus_title_textview)?.text = it }

        focus?.images?.cover?.let {
            UtilImage.loadImageWithCirclePlaceholder(
                itemView.findViewById<AppCompatImageView>(R.id.view_focus_avatar_imageview),
                it,
                context,
                R.drawable.ic_account_circle_black_24dp); }

        focus?.let {
            it.items?.let {
                bindThumbnails(focus)
            }
        }
    }

    override fun onContentSelected(content: ModelItemFeed) {
        val urls = ArrayList<String?>()
        val titles = ArrayList<String?>()
        val dates = ArrayList<String?>()
        val channels = ArrayList<String?>()
        val list_id = ArrayList<Int>()

        // The five lists are built in step, so index i in each describes items[i]. Each title
        // entry joins the title and reporter with ", ", and a null id becomes 0.
        val bundle = Intent(context, ActivityDetailContent::class.java).apply {
            items.forEach { urls.add(it.url) }
            items.forEach { titles.add(it.title + ", " + it.reporter) }
            items.forEach { dates.add(it.date?.publish) }
            items.forEach { channels.add(it.namakanal) }
            items.forEach { list_id.add(it.id?:0) }
            action = "action_detail_article"
        }

        bundle.apply {
            putStringArrayListExtra("argument_url", urls)
            putStringArrayListExtra("argument_title", titles)
            putStringArrayListExtra("argument_date", dates)
            putStringArrayListExtra("argument_channel", channels)
            putIntegerArrayListExtra("list_id", list_id)
            putExtra("argument_content_origin", "Company Update")
            // The position is the first item whose url matches. With urls [u0, u1, u2], selecting
            // u1 gives 1, and a url not in items gives -1.
            putExtra("argument_position", urls.indexOf(content.url))
        }.run {
            context!!.startActivity(this)
        }

        // The home listener is told after the activity is started, with the same index that was
        // put in the intent.
        homeListener?.onCollectionFocusSelected(content, focus, urls.indexOf(content.url))

    }

    override fun onRecommendationSeeAll() {}

    override fun onContentBookmarked(content: ModelItemFeed, position: Int) {
        // The thumbnail's position argument is ignored. The card reports its own adapterPosition,
        // because the inner holders are not bound by an adapter.
        homeListener?.onCollectionContentBookmarked(content, adapterPosition)

        // For items [a, b, c], bookmarking b looks up index 1 and rebinds thumbnails[1] with the
        // star filled. Content not in items gives -1, so nothing is rebound.
        thumbnails[items.indexOf(content)]?.run {
            content.hasBookmarked = true
            this.bindingContent(content)
        }
    }

    override fun onContentUnBookmarked(content: ModelItemFeed, position: Int) {
        homeListener?.onCollectionContentUnBookmarked(content, adapterPosition)
        // The flag is only cleared when a thumbnail exists for the item's index, though the home
        // listener is told either way.
        thumbnails[items.indexOf(content)]?.run {
            content.hasBookmarked = false
            this.bindingContent(content)
        }
    }

    companion object {
        @JvmField
        val LAYOUT_RESOURCE = R.layout.holder_company_update
        const val CLASS_TAG = "Holder Company Update"
    }
}
