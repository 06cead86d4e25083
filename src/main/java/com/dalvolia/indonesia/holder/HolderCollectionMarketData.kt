/*
 * Binds one quote row in a RecyclerView list. It writes name, price, percent and net change into
 * the row's views, and colors the change badge and arrow by the sign of the net change. It also
 * draws a small line chart of the quote's time series against a dashed flat line at its historical
 * close. setContent drives everything: it maps category_id to a market segment, styles the row,
 * then calls setupChart inside a try block, so a failure there is swallowed and binding continues.
 * A click listener, set again on each bind, turns the quote into a detail link and a display name
 * and passes them to the InterfaceQuoteSelected listener.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteData
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelTimeSeries
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * The constructor force-unwraps itemView, so a null view throws when the holder is built. A null
 * context is accepted here, but setupChart's color lookup then throws.
 */
class HolderCollectionMarketData constructor(
    itemView: View?,
    @JvmField val quoteListener: InterfaceQuoteSelected,
    @JvmField val context: Context?
) : RecyclerView.ViewHolder(itemView!!) {

    companion object {
        /**
         * This is the layout resource inflated for this holder; JvmField exposes it to Java
         * callers as a static field.
         */
        @JvmField
        val LAYOUT_RESOURCE = R.layout.holder_content_related_market_data
    }


    /**
     * Views are looked up by id on each call rather than cached, so each bind rewrites every field
     * it touches. A null category_id throws before any styling, and a null cfnetchng throws in
     * categories 1, 2 and 5, which run outside the try block.
     */
    fun setContent(modelQuoteData: ModelQuoteData) {

            itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_name)?.text =
                modelQuoteData.name

            itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_price)?.text =
                modelQuoteData.cflast.toString()


            // The click lambda below captures this value as the market segment of the detail link.
            var marketName = ""
            val categoryId = modelQuoteData.category_id!!
            // Categories 1 and 5 map to "quote", 2 to "currencies" and 3 to "commodities"; any
            // other id leaves marketName at its initial value.
            when (categoryId) {
                1 -> {
                    marketName = "quote"
                    if (modelQuoteData.cfnetchng!! > 0) {
                        itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "${modelQuoteData.pctchng}%"
                    } else if (modelQuoteData.cfnetchng!! < 0) {
                        itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "${modelQuoteData.pctchng}%"
                    } else {
                        itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "${modelQuoteData.pctchng}%"
                    }
                }
                3 -> {
                    marketName = "commodities"
                    itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                        "${modelQuoteData.pctchng}%"
                }
                2 -> {
                    marketName = "currencies"
                    if (modelQuoteData.cfnetchng!! > 0) {
                        itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "${modelQuoteData.pctchng}%"
                    } else {
                        itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "${modelQuoteData.pctchng}%"
                    }

                }
                5 -> {
                    marketName = "quote"

                    // Category 5 shows the code in the name slot, and this price-slot write is
                    // replaced by the cflast write at the end of setContent.
                    itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_name)?.text =
                        modelQuoteData.code

                    itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_price)?.text =
                        modelQuoteData.name

                    if (modelQuoteData.cfnetchng!! > 0) {
                        itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "${modelQuoteData.pctchng}%"
                    } else if (modelQuoteData.cfnetchng!! < 0) {
                        itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "${modelQuoteData.pctchng}%"
                    } else {
                        itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "${modelQuoteData.pctchng}%"
                    }
                }
            }

            // A null cfnetchng, timeseries, close value, hstclose or context throws inside this
            // block and is silently caught. The chart then keeps whatever data it held before.
            try {
                // "1" = up, "2" = down, "3" = unchanged
                var isCheckUpDown = "3"
                // Net change sets the text, background and arrow: above zero gets a "+" prefix,
                // below zero keeps its own minus sign, and exactly zero gets the neutral
                // background and no arrow.
                if (modelQuoteData.cfnetchng!! > 0) {
                    // Example: cfnetchng 1.5 gives "+1.5", the positive background, the up arrow
                    // and state "1". A value of -0.8 prints as "-0.8" because the number keeps its
                    // own sign.
                    itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_netchange)?.text =
                        "+${modelQuoteData.cfnetchng}"
                    itemView?.findViewById<LinearLayout>(R.id.view_holder_content_related_market_data_card_percent_layout)
                        ?.setBackgroundResource(
                            R.drawable.background_positive_rounded
                        )
                    itemView?.findViewById<AppCompatImageView>(R.id.view_stock_index_movement_imageview)
                        ?.setImageDrawable(
                            context?.resources?.getDrawable(
                                R.drawable.ic_shape_triangle_up_white
                            )
                        )
                    isCheckUpDown = "1"
                } else if (modelQuoteData.cfnetchng!! < 0) {
                    itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_netchange)?.text =
                        "${modelQuoteData.cfnetchng}"
                    itemView?.findViewById<LinearLayout>(R.id.view_holder_content_related_market_data_card_percent_layout)
                        ?.setBackgroundResource(
                            R.drawable.background_negative_rounded
                        )
                    itemView?.findViewById<AppCompatImageView>(R.id.view_stock_index_movement_imageview)
                        ?.setImageDrawable(
                            context?.resources?.getDrawable(
                                R.drawable.ic_shape_triangle_down_white
                            )
                        )
                    isCheckUpDown = "2"
                } else {
                    itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_netchange)?.text =
                        "${modelQuoteData.cfnetchng}"
                    itemView?.findViewById<LinearLayout>(R.id.view_holder_content_related_market_data_card_percent_layout)
                        ?.setBackgroundResource(
                            R.drawable.background_netral_rounded
                        )
                    // Clearing the drawable stops a recycled row from keeping the arrow of the
                    // quote it showed before.
                    itemView?.findViewById<AppCompatImageView>(R.id.view_stock_index_movement_imageview)
                        ?.setImageDrawable(null)
                }
                // Charting runs inside the same try block, so a failure in styling above skips the
                // chart entirely.
                setupChart(isCheckUpDown, modelQuoteData.timeseries,modelQuoteData)
            } catch (e: Exception) {
            }

            // The listener is replaced on every bind, so a recycled row always opens the quote it
            // currently shows. It reads the captured categoryId and marketName.
            itemView?.setOnClickListener {
                // Category 5 uses the code cut at its first dot, so "ABC.JK" becomes "ABC"; other
                // categories use the name. Hyphens become underscores before spaces become
                // hyphens, so the new hyphens survive: "Crude Oil-WTI" becomes "Crude-Oil_WTI".
                var productNamePost: String = if (categoryId == 5){
                    var productNamePost = modelQuoteData.code.toString()
                    if (productNamePost.contains(".")){
                        productNamePost = productNamePost.substring(0,productNamePost.indexOf("."))
                    }
                    productNamePost.replace("-","_").replace(" ", "-")
                }else{
                    modelQuoteData.name.toString().replace("-","_").replace(" ", "-")
                }
                // Slashes become plus signs, so "USD/IDR" becomes "USD+IDR".
                productNamePost = productNamePost.replace(
                    "/", "+"
                )
                // The code is interpolated twice as-is, so a null code appears as the text "null"
                // in the link.
                var URL_POST_DETAIL = "https://www.marketnews.example/market-data/${marketName}/${modelQuoteData.code}/${modelQuoteData.code}?name=${productNamePost}"

                // For category ids outside 1, 2, 3 and 5 the link uses the bonds segment instead.
                if (marketName == "") URL_POST_DETAIL = "https://www.marketnews.example/market-data/bonds/${modelQuoteData.code}/${modelQuoteData.code}?name=${productNamePost}"

                quoteListener?.onQuoteSelected(
                    URL_POST_DETAIL,
                    modelQuoteData.code,
                    modelQuoteData.name,
                    modelQuoteData.category_id!!
                )

            }


            // Writing cflast last means the price slot always ends with the last price, whichever
            // category branch ran.
            itemView?.findViewById<AppCompatTextView>(R.id.view_quote_holder_price)?.text =
                modelQuoteData.cflast.toString()

    }

    /**
     * Builds two series of equal length with x values starting at 1: the close prices and a flat
     * line at hstclose. A null timeseries, close, hstclose or context throws here, and
     * setContent's try block catches it.
     */
    fun setupChart(
        isCheckUpDown: String,
        timeseries: List<ModelTimeSeries>?,
        modelQuoteData: ModelQuoteData
    ) {

        // Touch, drag, scale and highlight are all turned off, so the chart is display only.
        itemView?.findViewById<LineChart>(R.id.chart)?.isHighlightPerDragEnabled = false

        itemView?.findViewById<LineChart>(R.id.chart)?.isHighlightPerTapEnabled = false

        itemView?.findViewById<LineChart>(R.id.chart)?.setTouchEnabled(false)

        itemView?.findViewById<LineChart>(R.id.chart)?.setScaleEnabled(false)

        itemView?.findViewById<LineChart>(R.id.chart)?.isDragEnabled = false

        itemView?.findViewById<LineChart>(R.id.chart)?.legend?.isEnabled = false

        itemView?.findViewById<LineChart>(R.id.chart)?.xAxis?.isEnabled = false

        itemView?.findViewById<LineChart>(R.id.chart)?.axisLeft?.setDrawLabels(false)
        itemView?.findViewById<LineChart>(R.id.chart)?.axisRight?.setDrawLabels(false)

        itemView?.findViewById<LineChart>(R.id.chart)?.xAxis?.setDrawLabels(false)

        itemView?.findViewById<LineChart>(R.id.chart)?.xAxis?.setDrawGridLines(false)

        itemView?.findViewById<LineChart>(R.id.chart)?.legend?.isEnabled = false

        val yVals1 = ArrayList<Entry>()
        var index = 0
        // The pre-increment starts x at 1, so three closes become points at x = 1, 2 and 3. An
        // empty list yields empty datasets.
        for (i in 0 until timeseries?.size!!) {

            yVals1.add(Entry((++index).toFloat(), timeseries?.get(i)?.close!!))
        }

        val yVals2 = ArrayList<Entry>()
        index = 0
        for (i in 0 until timeseries?.size!!) {
            // The reference line repeats hstclose at every x. For example, hstclose 100 with three
            // points gives (1,100), (2,100) and (3,100).
            yVals2.add(Entry((++index).toFloat(), modelQuoteData.hstclose!!.toFloat()))
        }

        // create a dataset and give it a label
        val set1 = LineDataSet(yVals1, "Label")
        set1.setDrawValues(false)
        set1.setDrawCircles(false)

        // The labels are never shown, because the legend is disabled above.
        val set2 = LineDataSet(yVals2, "label 2")

        set2.setDrawValues(false)
        set2.setDrawCircles(false)

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1)
        dataSets.add(set2)

        val data = LineData(dataSets)
        // Colors come from app resources, and context!! throws when the holder was built with a
        // null context.
        set1.setColor(ContextCompat.getColor(context!!, R.color.CNBC_COLOR_PRIMARY))
        set2.setColor(ContextCompat.getColor(context!!, R.color.CNBC_COLOR_TEXT_SUB))
        // This draws the reference line as 3-unit dashes with 3-unit gaps and no phase offset.
        set2.enableDashedLine(3f, 3f, 0f)

        itemView?.findViewById<LineChart>(R.id.chart)?.description?.isEnabled = false
        itemView?.findViewById<LineChart>(R.id.chart)?.setVisibleXRangeMaximum(10f)
        itemView?.findViewById<LineChart>(R.id.chart)?.description?.textSize = 0f

        itemView?.findViewById<LineChart>(R.id.chart)?.axisLeft?.setDrawGridLines(false)
        itemView?.findViewById<LineChart>(R.id.chart)?.axisRight?.setDrawGridLines(false)
        itemView?.findViewById<LineChart>(R.id.chart)?.xAxis?.setDrawGridLines(false)

        itemView?.findViewById<LineChart>(R.id.chart)?.axisLeft?.isEnabled = false
        itemView?.findViewById<LineChart>(R.id.chart)?.axisRight?.isEnabled = false

        // Highlighting is disabled on the data object as well as on the chart, so no value marker
        // is drawn.
        itemView?.findViewById<LineChart>(R.id.chart)?.data = data
        itemView?.findViewById<LineChart>(R.id.chart)?.data?.setHighlightEnabled(
            false
        )

        // invalidate forces a redraw, so the new datasets appear without waiting for another
        // layout pass.
        itemView?.findViewById<LineChart>(R.id.chart)?.invalidate()
    }
}
