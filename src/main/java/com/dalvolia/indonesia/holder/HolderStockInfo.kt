/*
 * Binds one market widget into a RecyclerView row: its label, a fixed set of index rows and the
 * first related news headline. Index rows are matched by position to the children of a
 * LinearLayout in the inflated layout. Tapping the headline sends an analytics event, starts the
 * article detail activity and then notifies the collection listener. Binding stops early when the
 * widget or its item list is null, so in those cases the headline is never set.
 */
package com.dalvolia.indonesia.holder

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceHomeCollection
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailContent
import com.dalvolia.indonesia.model.ModelMarketWidget
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper
import com.dalvolia.indonesia.utilities.extensions.toMarketInfoValueString
import com.dalvolia.indonesia.utilities.extensions.toRealValueString

class HolderStockInfo(
        itemView: View,
        private val collectionListener: InterfaceHomeCollection?,
        private val analyticHelper: FirebaseAnalyticHelper) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView){

    companion object {
        /**
         * Layout whose view IDs the lookups in this holder expect.
         */
        val LAYOUT_RESOURCE: Int = R.layout.holder_stock_info
    }
    /**
     * Holds the last non-null widget bound; a null bind leaves it unchanged.
     */
    var widget: ModelMarketWidget? = null

    fun bindingContent(widget: ModelMarketWidget?) {

        if (widget == null) {
            return
        }

        this.widget = widget

        val title = widget.label
        val news = widget.news
        val items = widget.items

        if(title != null) {
            itemView.findViewById<AppCompatTextView>(R.id.view_stock_article_subtitle_textview)?.text = title
        }

        if(items != null) {
            // Item n is written into child n of the linear layout; items beyond the child count
            // get a null view and are skipped.
            items.forEachIndexed { index, wp ->
                val view = itemView.findViewById<LinearLayout>(R.id.view_stock_index_linearlayout)?.getChildAt(index)
                view?.let{ listView ->
                    listView.findViewById<AppCompatTextView>(R.id.view_stock_name_textview)?.text = wp.name
                    //index
                    when {
                        // Value priority is cfLast, then cfYield, then cfClose; if all three are
                        // null the text view keeps whatever text it had before.
                        wp.cfLast != null -> {
                            listView.findViewById<AppCompatTextView>(R.id.view_stock_index_textview)?.text = wp.cfLast?.toRealValueString
                        }
                        wp.cfYield != null -> {
                            listView.findViewById<AppCompatTextView>(R.id.view_stock_index_textview)?.text = wp.cfYield?.toRealValueString
                        }
                        wp.cfClose != null -> {
                            listView.findViewById<AppCompatTextView>(R.id.view_stock_index_textview)?.text = wp.cfClose?.toRealValueString
                        }
                    }

                    //movement value and icon
                    wp.cfNetChanged?.toDouble()?.let { change ->
                        listView.findViewById<AppCompatTextView>(R.id.view_stock_index_movement_textview_value)?.text = change.toMarketInfoValueString
                        // Only a strictly positive change gets the positive colour, so a change of
                        // 0.0 is shown in the negative colour with no arrow icon.
                        listView.findViewById<AppCompatTextView>(R.id.view_stock_index_movement_textview_value)?.setTextColor(ContextCompat.getColor(itemView.context, if(change>0) R.color.CNBC_COLOR_TEXT_POSITIVE else R.color.CNBC_COLOR_TEXT_NEGATIVE))
                        if(change==0.0) {
                            listView.findViewById<AppCompatImageView>(R.id.view_stock_index_movement_imageview)?.setImageDrawable(null)
                        } else {
                            listView.findViewById<AppCompatImageView>(R.id.view_stock_index_movement_imageview)?.setImageDrawable(ContextCompat.getDrawable(itemView.context, if(change>0) R.drawable.ic_shape_triangle_green else R.drawable.ic_shape_triangle_red))
                        }
                    } ?: kotlin.run {
                        // With no net change the text is blanked and compound drawables are
                        // cleared, but the separate arrow image view is left as it was.
                        listView.findViewById<AppCompatTextView>(R.id.view_stock_index_movement_textview_value)?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        listView.findViewById<AppCompatTextView>(R.id.view_stock_index_movement_textview_value)?.text = ""
                    }

                    //movement percentage
                    wp.percentChanged?.toDouble()?.let {  percent ->
                        listView.findViewById<AppCompatTextView>(R.id.view_stock_index_movement_textview_percentage)?.text = percent.toMarketInfoValueString+"%"
                        // Same sign rule as the net change: 0.0 percent is coloured negative.
                        listView.findViewById<AppCompatTextView>(R.id.view_stock_index_movement_textview_percentage)?.setTextColor(ContextCompat.getColor(itemView.context, if(percent>0) R.color.CNBC_COLOR_TEXT_POSITIVE else R.color.CNBC_COLOR_TEXT_NEGATIVE))
                        listView.findViewById<AppCompatTextView>(R.id.view_stock_index_movement_textview_percentage)?.gravity = Gravity.END
                    } ?: kotlin.run {
                        listView.findViewById<AppCompatTextView>(R.id.view_stock_index_movement_textview_percentage)?.text = ""
                    }
                }
            }
        } else {
            // Returning here also skips the news headline, even when news is present.
            return
        }
        if(news != null) {
            if(news.isNotEmpty()) {
                // Only the first news item is shown and made tappable; the rest are ignored.
                val firstNews = news.first()
                itemView.findViewById<AppCompatTextView>(R.id.view_stock_article_title_textview)?.text = firstNews.title
                itemView.findViewById<AppCompatTextView>(R.id.view_stock_article_title_textview)?.setOnClickListener {
                    onArticleTapped(widget, firstNews, it)
                }
            }
        }
    }

    private fun onArticleTapped(widget: ModelMarketWidget, newsObject: ModelItemFeed, it: View) {
        // The widget label is formatted into the action string, so a null label shows up as the
        // text "null".
        analyticHelper.trackEvent("home market data", "tap article %s".format(widget.label),"market data","wp","2",newsObject.title)
        openArticleDetail(newsObject)
    }

    /**
     * Builds parallel one-element lists for the detail screen from the single tapped article. The
     * date and channel lists are sent empty.
     */
    private fun openArticleDetail(content: ModelItemFeed) {
        //url list
        val urlList: MutableList<String?> = ArrayList()
        val titleList: MutableList<String> = ArrayList()
        val dateList: MutableList<String> = ArrayList()
        val channelList: MutableList<String> = ArrayList()
        val listIdList: MutableList<Int> = ArrayList()

        val intent = Intent(itemView.context, ActivityDetailContent::class.java)
        val listModelFeedRelated = arrayListOf<ModelItemFeed>()
        listModelFeedRelated.add(content)

        for (data in listModelFeedRelated) {
            urlList.add(data.url)
        }
        for (data in listModelFeedRelated) {
            // A null reporter is concatenated as the text "null", for example "Title, null".
            titleList.add(data.title + ", " + data.reporter)
        }
        for (data in listModelFeedRelated) {
            // A missing id is sent as 0.
            listIdList.add(data.id ?: 0)
        }
        intent.action = "action_detail_article"
        // The casts succeed because every list was created as an ArrayList.
        intent.putStringArrayListExtra("argument_url", urlList as ArrayList<String>?)
        intent.putStringArrayListExtra("argument_title", titleList as ArrayList<String>?)
        intent.putStringArrayListExtra("argument_date", dateList as ArrayList<String>?)
        intent.putStringArrayListExtra("argument_channel", channelList as ArrayList<String>?)
        intent.putIntegerArrayListExtra("list_id", listIdList as ArrayList<Int>?)
        intent.putExtra("argument_analytic_lefthand", "Info Bursa")
        // With a single entry, indexOf always gives 0, even when the url is null, because null
        // matches the one null entry.
        var position = urlList.indexOf(content.url)
        intent.putExtra("argument_position", position)

        itemView.context.startActivity(intent)

        // The listener is notified only after the activity start has been requested, using an
        // article built from the same feed item.
        collectionListener?.onCollectionContentSelected(content.toArticle("", content.wpType, index = 0, isTopik = content.isTopik), -15, 1)
    }

}
