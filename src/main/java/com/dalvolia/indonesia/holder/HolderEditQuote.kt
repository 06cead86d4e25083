/*
 * Binds one quote row in the watchlist edit list: the name and code text, a close button wired to
 * WatchlistEditClickListener, a change label and a small line chart. setContent formats the change
 * text by category, then uses the sign of cfnetchng to pick a colour and a status code. It passes
 * that code and the quote's time series to drawTimeSeriesChart, which builds the chart entries,
 * removes axes, legend, touch and grid, and tints the line and fill by status. DeleteQuoteCallback
 * reads this holder's context and bindingAdapterPosition after a successful delete.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.listener.WatchlistEditClickListener
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.collection.AdapterCollectionEditQuote
import com.dalvolia.indonesia.databinding.HolderQuoteEditBinding
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomWatchlistChild
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelTimeSeries
import com.dalvolia.indonesia.repository.remote.RemoteApiWatchlist
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.UtilSystem
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * context must be an ActivityEditQuote when a delete succeeds, because DeleteQuoteCallback casts
 * it to that type.
 */
@StabilityInferred(parameters = 0)
class HolderEditQuote(
    val binding: HolderQuoteEditBinding,
    val context: Context,
    val repositoryWatchlist: RemoteApiWatchlist,
    val listener: AdapterCollectionEditQuote.CollectionEditQouteListener
) :
    RecyclerView.ViewHolder(binding.root) {


    /**
     * Returns the binding after filling it. content only goes to the close-button listener, and
     * nameQuote is shown as the code line unless category 5 replaces it.
     */
    fun setContent(
        content: ModelRoomWatchlistChild,
        nameQuote: String,
        modelRoomQuote: ModelRoomQuote,
        utilAnalyticTracker: UtilAnalyticSender?,
    ): HolderQuoteEditBinding = binding.apply {
        var quoteName = modelRoomQuote.displayName

        viewQuoteEditTextName.text = quoteName
        viewQuoteEditTextCode.text = nameQuote
        UtilSystem.increaseTouchArea(viewQuoteEditClose)
        viewQuoteEditClose.setOnClickListener(
            WatchlistEditClickListener(
                this@HolderEditQuote,
                modelRoomQuote,
                binding,
                nameQuote,
                utilAnalyticTracker,
                content,
                0
            )
        )


        // If cfnetchng is null, nothing below runs, so the percent, net change and chart keep
        // whatever an earlier item left in this recycled view.
        val cfnetchng = modelRoomQuote.cfnetchng?.toDouble()
        if (cfnetchng != null) {
            val categoryId = modelRoomQuote.categoryId
            // Categories 1 and 5 put + before both numbers when the change is positive; negative
            // values already carry their own minus. For example, 12.5 with pctchng 1.3 gives
            // "+12.5 (+1.3%)", and -12.5 with -1.3 gives "-12.5 (-1.3%)".
            if (categoryId == 1) {
                if (cfnetchng > 0) {
                    viewQuoteHolderPercent.text = "+${cfnetchng} (+${modelRoomQuote.pctchng}%)"
                } else if (cfnetchng < 0) {
                    viewQuoteHolderPercent.text = "$cfnetchng (${modelRoomQuote.pctchng}%)"
                } else {
                    viewQuoteHolderPercent.text = "${cfnetchng} (${modelRoomQuote.pctchng}%)"
                }

            } else if (categoryId == 2) {
                // Category 2 joins zero and negative in one branch, which gives the same text as
                // the separate branches of the other categories; any other category leaves the
                // percent text unchanged.
                if (cfnetchng > 0) {
                    viewQuoteHolderPercent.text = "+${cfnetchng} (+${modelRoomQuote.pctchng}%)"
                } else {
                    viewQuoteHolderPercent.text = "${cfnetchng} (${modelRoomQuote.pctchng}%)"
                }

            } else if (categoryId == 5) {
                // Category 5 swaps the fields: code goes to the name view and name goes to the
                // code view, replacing the texts set above.
                viewQuoteEditTextName.text = modelRoomQuote.code
                viewQuoteEditTextCode.text = modelRoomQuote.name
                if (cfnetchng > 0) {
                    viewQuoteHolderPercent.text =
                        "+${cfnetchng} (+${modelRoomQuote.pctchng}%)"
                } else if (cfnetchng < 0) {
                    viewQuoteHolderPercent.text = "${cfnetchng} (${modelRoomQuote.pctchng}%)"
                } else {
                    viewQuoteHolderPercent.text = "${cfnetchng} (${modelRoomQuote.pctchng}%)"
                }
            }

            // The sign picks the chart status: "1" for positive, "2" for negative and "3" for
            // zero. Zero leaves the percent colour as it was. Any exception here, including one
            // from drawing the chart, is swallowed.
            try {
                if (cfnetchng > 0) {
                    // The net change view shows cflast, not cfnetchng, with + in front only when
                    // the change is positive.
                    viewQuoteHolderNetchange.text = "+${modelRoomQuote.cflast}"
                    viewQuoteHolderPercent.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.positif
                        )
                    )
                    drawTimeSeriesChart("1", modelRoomQuote.timeSeries)

                } else if (cfnetchng < 0) {
                    viewQuoteHolderNetchange.text = "${modelRoomQuote.cflast}"
                    viewQuoteHolderPercent.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.negatif)
                    )
                    drawTimeSeriesChart("2", modelRoomQuote.timeSeries)
                } else {
                    viewQuoteHolderNetchange.text = "${modelRoomQuote.cflast}"
                    drawTimeSeriesChart("3", modelRoomQuote.timeSeries)
                }

            } catch (e: Exception) {

            }

        }
    }

    /**
     * Any statusChange other than "1" or "2" falls to the neutral styling.
     */
    fun drawTimeSeriesChart(statusChange: String, timeSeries: List<ModelTimeSeries>) {
        with(binding) {

            chartEdit.setHighlightPerDragEnabled(false)
            chartEdit.setHighlightPerTapEnabled(false)

            //disable zoom and drag float
            chartEdit.setTouchEnabled(false)
            chartEdit.setScaleEnabled(false)
            chartEdit.setDrawGridBackground(false)
            chartEdit.isDragEnabled = false

            //remove legend, xAxis and axis labels
            chartEdit.legend?.isEnabled = false

            chartEdit.xAxis?.isEnabled = false

            chartEdit.axisLeft?.setDrawLabels(false)
            chartEdit.axisRight?.setDrawLabels(false)
            chartEdit.xAxis?.setDrawLabels(false)

            chartEdit.legend?.isEnabled = false

            //draw y value
            val yValues = ArrayList<Entry>()
            // Each point's x is its index in timeSeries, and points with a null close are skipped,
            // so x can have gaps. For example, closes [10, null, 12] give entries (0,10) and
            // (2,12).
            timeSeries.forEachIndexed { index, yValue ->
                yValue.close?.let {it1-> Entry(index.toFloat(),it1.toFloat()) }?.let {
                    yValues.add(
                        it
                    )
                }
            }

            // The "Label" text never shows, because the legend is disabled.
            val set = LineDataSet(yValues, "Label")


            //remove details from chart
            set.setDrawValues(false)
            // The fill under the line uses the drawable that the status branch below assigns.
            set.setDrawFilled(true)
            set.setDrawCircles(false)

            // The set is wrapped before its fill is chosen; LineData holds this same set object,
            // so the later changes still apply.
            val lineData = LineData(set)


            if (statusChange == "1") {
                set.fillDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.vector_chart_fill_positive)

                // A vertical gradient from y=600 px in chart_fill up to y=0 in the status colour,
                // clamped outside that span. It is set on the renderer's line paint, so it colours
                // the line stroke.
                val linearGradient = LinearGradient(
                    0f, 600f, 0f, 0f,
                    ContextCompat.getColor(binding.root.context, R.color.chart_fill),
                    ContextCompat.getColor(binding.root.context, R.color.positif),

                    Shader.TileMode.CLAMP
                )
                chartEdit.renderer?.paintRender?.shader = linearGradient

            } else if(statusChange == "2") {
                set.fillDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.vector_chart_fill_negative)

                val linearGradient = LinearGradient(
                    0f, 600f, 0f, 0f,
                    ContextCompat.getColor(binding.root.context, R.color.chart_fill),
                    ContextCompat.getColor(binding.root.context, R.color.negatif),
                    Shader.TileMode.CLAMP
                )
                chartEdit.renderer?.paintRender?.shader = linearGradient

            }else{
                set.fillDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.vector_chart_fill_neutral)

                val linearGradient = LinearGradient(
                    0f, 600f, 0f, 0f,
                    ContextCompat.getColor(binding.root.context, R.color.chart_fill),
                    ContextCompat.getColor(binding.root.context, R.color.chart_live),

                    Shader.TileMode.CLAMP
                )
                chartEdit.renderer?.paintRender?.shader = linearGradient

            }

            //disable description on chart
            chartEdit.description?.isEnabled = false
            // Limits the visible x span to 10 units.
            chartEdit.setVisibleXRangeMaximum(10f)

            chartEdit.description?.textSize = 0f
            chartEdit.axisLeft?.setDrawGridLines(false)
            chartEdit.axisRight?.setDrawGridLines(false)
            chartEdit.xAxis?.setDrawGridLines(false)


            //hide the yAxis
            chartEdit.axisLeft?.isEnabled = false
            chartEdit.axisRight?.isEnabled = false

            // Data is assigned only after all styling, and invalidate then forces a redraw with
            // the new series.
            chartEdit.data = lineData
            chartEdit.data?.setHighlightEnabled(false)
            chartEdit.invalidate()

        }
    }
}
