/*
 * Binds one market quote to a recycler row: it fills the name, price and change texts, colours the
 * change badge and arrow by the sign of the net change, and draws a small line chart from the
 * quote's time series with MPAndroidChart. setContent is the single entry point; it builds a
 * formatted market name and a web link, passes them to the click listeners it installs, and calls
 * setChart to draw the chart. A tap on the row reports the link through InterfaceQuoteSelected,
 * and a tap on the add icon reports the quote through InterfaceAddQuoteSelected. Each view is
 * looked up by id on every call, so one holder can be rebound to any number of quotes as rows are
 * recycled.
 */
package com.dalvolia.indonesia.holder

import android.app.AlertDialog
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceAddQuoteSelected
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelTimeSeries
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.util.ArrayList
import java.util.Random

/**
 * The quote callback is nullable, so row taps are dropped when it is absent, while the add
 * callback is always required.
 */
class HolderCollectionRecommendationQuote(
    itemView: View,
    private val interfaceQuoteSelected: InterfaceQuoteSelected?,
    private val interfaceWatchlistSelected: InterfaceAddQuoteSelected,
    private val context: Context
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Must run on each bind, because every text, background, listener and chart is set from the
     * given quote. The recommendation string fills the type label, and code is forwarded to the
     * add actions rather than taken from the quote.
     */
    fun setContent(
        modelQuoteData: ModelRoomQuote,
        recommendation: String,
        name: String,
        code: String
    ) {
        // Both values are captured by the click lambdas below, so they hold whatever this bind
        // computed, not values read at tap time.
        var nameMarket: String
        var linkWeb: String
        itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_name).text =
            modelQuoteData.name

        itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_price).text =
            modelQuoteData.cfcclose.toString()

        itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_type).text = recommendation
        // Category 5 takes the part of the code before its first dot, so "BBCA.JK" becomes "BBCA";
        // every other category uses the quote name.
        when (modelQuoteData.categoryId) {
            5 -> {
                nameMarket = modelQuoteData.code.toString()
                if (nameMarket.contains(".")) {
                    nameMarket = nameMarket.substring(0, nameMarket.indexOf("."))
                }
            }
            else -> nameMarket = modelQuoteData.name.toString()
        }

        nameMarket = formatName(nameMarket)
        // Categories outside 1, 2, 3 and 5 get no market type and fall back to the bonds path.
        val marketType = when (modelQuoteData.categoryId) {
            1, 5 -> "quote"
            2 -> "currencies"
            3 -> "commodities"
            else -> ""
        }
        // The code appears twice in the path, and the formatted name goes in the query, so it must
        // already have passed through formatName.
        linkWeb = "https://www.marketnews.example/market-data/$marketType/${modelQuoteData.code}/${modelQuoteData.code}?name=$nameMarket"

        if (marketType == ""){
            linkWeb = "https://www.marketnews.example/market-data/bonds/${modelQuoteData.code}/${modelQuoteData.code}?name=$nameMarket"
        }

        // Only a positive cfnetchng gets a "+" prefix. Negative and zero values show pctchng as it
        // converts to text. Categories 3 and 4 blank the percent text; a null cfnetchng sets none.
        when (modelQuoteData.categoryId) {
            1 -> {
                val change = modelQuoteData.cfnetchng?.toDouble()
                if (change != null) {
                    if (change > 0)
                        itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "+" + modelQuoteData.pctchng + "%"
                    else if (change < 0)
                        itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "" + modelQuoteData.pctchng + "%"
                    else
                        itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "" + modelQuoteData.pctchng + "%"
                }
            }
            2 -> {
                val change = modelQuoteData.cfnetchng?.toDouble()
                if (change != null) {
                    if (change > 0)
                        itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "+" + modelQuoteData.pctchng + "%"
                    else if (change < 0)
                        itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "" + modelQuoteData.pctchng + "%"
                    else
                        itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "" + modelQuoteData.pctchng + "%"
                }
            }
            3 -> {
                itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text = ""
            }
            4 -> {
                itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text = ""
            }
            // Category 5 also replaces the name text set at the top with the code, and rewrites
            // the price with cfcclose before applying the same sign rule for the percent.
            5 -> {
                itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_name)?.text =
                    modelQuoteData.code
                itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_price)?.text =
                    modelQuoteData.cfcclose.toString()
                val change = modelQuoteData.cfnetchng?.toDouble()
                if (change != null) {
                    if (change > 0)
                        itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "+" + modelQuoteData.pctchng + "%"
                    else if (change < 0)
                        itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "" + modelQuoteData.pctchng + "%"
                    else
                        itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_percent)?.text =
                            "" + modelQuoteData.pctchng + "%"
                }
            }
        }
        // When cfnetchng is null, none of the net-change text, badge background, arrow or chart is
        // touched, so a recycled row keeps whatever the previous quote left there.
        val netChange = modelQuoteData.cfnetchng?.toDouble()
        if (netChange != null) {
            if (netChange > 0) {
                // Only a rise gets an explicit "+", as in 1.5 shown as "+1.5"; a fall already
                // carries its own minus sign when converted to text.
                itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_netchange)?.text =
                    "+" + modelQuoteData.cfnetchng
                itemView.findViewById<LinearLayout>(R.id.view_holder_content_related_market_data_card_percent_layout)?.setBackgroundResource(
                    R.drawable.background_positive_rounded
                )
                itemView.findViewById<AppCompatImageView>(R.id.view_stock_index_movement_imageview)
                    ?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_shape_triangle_up_white))
                // Tag "1" selects the rising style in setChart, "2" the falling one, and anything
                // else the flat one.
                setChart("1", modelQuoteData.timeSeries)
            } else if (netChange < 0) {
                itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_netchange)?.text =
                    "${modelQuoteData.cfnetchng}"
                itemView.findViewById<LinearLayout>(R.id.view_holder_content_related_market_data_card_percent_layout)?.setBackgroundResource(
                    R.drawable.background_negative_rounded
                )
                itemView.findViewById<AppCompatImageView>(R.id.view_stock_index_movement_imageview)
                    ?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_shape_triangle_down_white))
                setChart("2", modelQuoteData.timeSeries)
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_netchange)?.text =
                    "${modelQuoteData.cfnetchng}"
                // A zero change sets no arrow drawable here, because setChart hides the arrow for
                // this tag.
                itemView.findViewById<LinearLayout>(R.id.view_holder_content_related_market_data_card_percent_layout)?.setBackgroundResource(
                    R.drawable.background_netral_rounded
                )
                setChart("3",modelQuoteData.timeSeries)
            }
        }

        itemView.findViewById<AppCompatImageView>(R.id.view_add_stock_imageview)?.setOnClickListener {
            onAddStockClick(
                code,
                it
            )
        }
        itemView.setOnClickListener {
            onItemClick(
                modelQuoteData,
                this,
                linkWeb,
                it
            )
        }

        // This replaces the listener set a few lines above on the same icon, so a tap on the add
        // icon ends in onAddClick, which receives the formatted name.
        itemView.findViewById<AppCompatImageView>(R.id.view_add_stock_imageview)?.setOnClickListener {
            onAddClick(
                modelQuoteData,
                nameMarket,
                code,
                it
            )
        }

        // Written last, so the price view ends up showing cflast whatever cfcclose text was set
        // earlier in this call, including in the category 5 branch.
        itemView.findViewById<AppCompatTextView>(R.id.view_quote_holder_price)?.text =
            modelQuoteData.cflast.toString()
    }

    /**
     * Order matters: hyphens become underscores before spaces become hyphens, so new hyphens are
     * not turned into underscores. For example, "Gold Spot/USD-A" becomes "Gold Spot/USD_A", then
     * "Gold-Spot/USD_A", then "Gold-Spot+USD_A".
     */
    fun formatName(string: String): String {
        var temp = string
        temp = temp.replace("-", "_")
        temp = temp.replace(" ", "-")
        temp = temp.replace("/", "+")
        return temp
    }

    /**
     * Draws a static line chart of close prices and sets the arrow icon for the given tag. All
     * touch, axes, labels, grid lines, legend and description are turned off, so the chart acts
     * only as a picture inside the row.
     */
    fun setChart(tag: String, timeSeries: List<ModelTimeSeries>) {
        // The arrow is made visible first because the flat branch below hides it, and a recycled
        // row may still hold that hidden state.
        itemView.findViewById<AppCompatImageView>(R.id.view_stock_index_movement_imageview)?.visibility = View.VISIBLE
        //disable touch
        itemView.findViewById<LineChart>(R.id.chart)?.isHighlightPerDragEnabled = false
        itemView.findViewById<LineChart>(R.id.chart)?.isHighlightPerTapEnabled = false
        itemView.findViewById<LineChart>(R.id.chart)?.setTouchEnabled(false)
        itemView.findViewById<LineChart>(R.id.chart)?.isScaleEnabled = false
        itemView.findViewById<LineChart>(R.id.chart)?.isDragEnabled = false
        itemView.findViewById<LineChart>(R.id.chart)?.legend?.isEnabled = false
        itemView.findViewById<LineChart>(R.id.chart)?.xAxis?.isEnabled = false
        itemView.findViewById<LineChart>(R.id.chart)?.axisLeft?.setDrawLabels(false)
        itemView.findViewById<LineChart>(R.id.chart)?.axisRight?.setDrawLabels(false)
        itemView.findViewById<LineChart>(R.id.chart)?.xAxis?.setDrawLabels(false)
        itemView.findViewById<LineChart>(R.id.chart)?.xAxis?.setDrawGridLines(false)
        itemView.findViewById<LineChart>(R.id.chart)?.legend?.isEnabled = false

        //item
        val yValues = ArrayList<Entry>()
        // The x value counts every series point, including those with a null close, so skipped
        // points leave gaps in x. For example, closes [10, null, 12] give entries (1, 10) and (3,
        // 12).
        var countTime = 0
        for (t in timeSeries) {
            countTime++
            Random().nextInt(10)
            val close = t.close
            if (close != null) {
                yValues.add(Entry(countTime.toFloat(), close.toFloat()))
            }
        }

        //triangle in percent chart
        val set = LineDataSet(yValues, "Label")
        // Turning off values and circles leaves only the line, which keeps the small chart
        // readable.
        set.setDrawValues(false)
        set.setDrawCircles(false)
        val data = LineData(set)

        if (tag == "1") {
            itemView.findViewById<AppCompatImageView>(R.id.view_stock_index_movement_imageview)
                ?.setImageDrawable(context.resources?.getDrawable(R.drawable.ic_shape_triangle_up_white))
            set.fillDrawable = ContextCompat.getDrawable(context, R.drawable.fade_green)
            val color1 = ContextCompat.getColor(context, R.color.CNBC_COLOR_TRANSPARENT)
            val color2 = ContextCompat.getColor(context, R.color.CNBC_COLOR_PRIMARY)
            // The gradient runs from transparent at y 600 up to the primary colour at y 0, and
            // CLAMP holds the end colours beyond that span. It is set on the chart renderer's
            // paint, which is shared by all lines that renderer draws.
            val shader =
                LinearGradient(0f, 600f, 0f, 0f, color1, color2, Shader.TileMode.CLAMP)
            itemView.findViewById<LineChart>(R.id.chart)?.renderer?.paintRender?.shader = shader
        } else if (tag == "2") {
            itemView.findViewById<AppCompatImageView>(R.id.view_stock_index_movement_imageview)
                ?.setImageDrawable(context.resources?.getDrawable(R.drawable.ic_shape_triangle_down_white))
            set.fillDrawable = ContextCompat.getDrawable(context, R.drawable.fade_red)
            val color1 = ContextCompat.getColor(context, R.color.CNBC_COLOR_TRANSPARENT)
            val color2 = ContextCompat.getColor(context, R.color.CNBC_COLOR_PRIMARY)
            val shader =
                LinearGradient(0f, 600f, 0f, 0f, color1, color2, Shader.TileMode.CLAMP)
            itemView.findViewById<LineChart>(R.id.chart)?.renderer?.paintRender?.shader = shader
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
            // between flat and moving quotes.
            itemView.findViewById<AppCompatImageView>(R.id.view_stock_index_movement_imageview).visibility = View.INVISIBLE
            set.fillDrawable = ContextCompat.getDrawable(context, R.drawable.fade_gray)
            val color1 = ContextCompat.getColor(context, R.color.CNBC_COLOR_TRANSPARENT)
            val color2 = ContextCompat.getColor(context, R.color.CNBC_COLOR_PRIMARY)
            val shader =
                LinearGradient(0f, 600f, 0f, 0f, color1, color2, Shader.TileMode.CLAMP)
            itemView.findViewById<LineChart>(R.id.chart)?.renderer?.paintRender?.shader = shader
        }
        itemView.findViewById<LineChart>(R.id.chart)?.description?.isEnabled = false
        // At most 10 x units are shown at once, which is about the last ten series points when
        // none are null.
        itemView.findViewById<LineChart>(R.id.chart)?.setVisibleXRangeMaximum(10F)
        itemView.findViewById<LineChart>(R.id.chart)?.description?.textSize = 0f
        itemView.findViewById<LineChart>(R.id.chart)?.axisLeft?.setDrawGridLines(false)
        itemView.findViewById<LineChart>(R.id.chart)?.axisRight?.setDrawGridLines(false)
        itemView.findViewById<LineChart>(R.id.chart)?.xAxis?.setDrawGridLines(false)
        itemView.findViewById<LineChart>(R.id.chart)?.axisLeft?.isEnabled = false
        itemView.findViewById<LineChart>(R.id.chart)?.axisRight?.isEnabled = false
        // Data is attached only after all styling is set, and the invalidate call that follows
        // redraws the chart with it.
        itemView.findViewById<LineChart>(R.id.chart)?.data = data
        itemView.findViewById<LineChart>(R.id.chart)?.data?.isHighlightEnabled = false
        itemView.findViewById<LineChart>(R.id.chart)?.invalidate()
    }

    /**
     * Shows a confirmation dialog that names the given code. Its view is inflated without a parent
     * because AlertDialog hosts it.
     */
    private fun onAddStockClick(code: String, view: View) {

        val dialogView =
                LayoutInflater.from(context).inflate(R.layout.dialog_add_quote, null)

        dialogView.findViewById<TextView>(R.id.view_dialog_text_quote_add).text =
            "Apakah anda yakin ingin menambahkan '$code' ?"

        //AlertDialogBuilder
        val dialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .show()


        // The submit button only calls onDialogSubmit and does not dismiss the dialog.
        dialogView.findViewById<LinearLayout>(R.id.dialog_add_quote_submit)
            .setOnClickListener {
                onDialogSubmit(it)
            }

        // Cancel needs the dialog instance that show() returned so it can close that exact dialog.
        dialogView.findViewById<LinearLayout>(R.id.dialog_add_quote_cancel)
            .setOnClickListener {
                onDialogCancel(dialog, it)
            }
    }

    /**
     * Only closes the dialog, and neither callback is told about the cancel.
     */
    private fun onDialogCancel(
        dialog: AlertDialog,
        it: View?
    ) {
        dialog.dismiss()
    }
    private fun onItemClick(
        modelQuoteData: ModelRoomQuote,
        holderCollectionRecommendationQuote: HolderCollectionRecommendationQuote,
        linkWeb: String,
        view: View
    ) {
        // Taps on quotes without a category id are ignored, and so are all taps when no quote
        // callback was given.
        modelQuoteData.categoryId?.let {
            interfaceQuoteSelected?.onQuoteSelected(
                linkWeb,
                modelQuoteData.code,
                modelQuoteData.name,
                it
            )
        }
    }


    /**
     * Unlike onItemClick, this does not check categoryId for null; it passes the id as it is to
     * ModelRoomQuote.getCategoryName.
     */
    private fun onAddClick(
        modelQuoteData: ModelRoomQuote,
        nameMarket: String,
        code: String,
        view: View
    ) {
        // Sends the quote's own code, the already formatted market name, the code passed into
        // setContent and the quote's market type, in that order.
        interfaceWatchlistSelected.onAddQuoteSelected(
            modelQuoteData.code.toString(),
            nameMarket,
            code,
            ModelRoomQuote.getCategoryName(modelQuoteData.categoryId)
        )
    }

    private fun onDialogSubmit(
        it: View?
    ) {
    }

    companion object {
        @JvmField
        val LAYOUT_RESOURCE = R.layout.holder_related_data
    }
}
