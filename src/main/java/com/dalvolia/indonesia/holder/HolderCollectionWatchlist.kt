/*
 * Fills one watchlist row from a stored quote: name, last price, a percent change chosen by
 * category, a net-change badge with an arrow, and a small line chart. setContent writes the texts
 * and picks the badge style from the sign of the net change, then calls setupChart with the
 * quote's time series. A quote with no net change instead has its badge, texts, arrow and chart
 * cleared. The nullable constructor context is used only for drawables and line colours, while
 * strings come from the root view's context.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.actions.ClickDispatcher

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderContentRelatedMarketDataBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelTimeSeries
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class HolderCollectionWatchlist(
    private val binding: HolderContentRelatedMarketDataBinding,
    val quoteSelectedListener : InterfaceQuoteSelected?,
    private val context : Context?
): RecyclerView.ViewHolder(binding.root) {

    /**
     * Rebinding a recycled row only overwrites the views on the path taken, so a category outside
     * 1 to 5 keeps whatever percent text the previous quote left, while categories 3 and 4 blank
     * it.
     */
    fun setContent(modelQuoteData: ModelRoomQuote): HolderContentRelatedMarketDataBinding {
        binding.viewQuoteHolderName.text = modelQuoteData.name
        binding.viewQuoteHolderPrice.text = modelQuoteData.cflast.toString()

        // The let block ends in a try expression that yields Unit, so the outer when sees null
        // only when cfnetchng is null and then takes the clearing branch; any non-null net change
        // matches no branch there.
        when(modelQuoteData.cfnetchng?.toDouble()?.let {
            val categoryId = modelQuoteData.categoryId
            when {
                categoryId == 1 -> binding.viewQuoteHolderPercent.text = binding.root.context.getString(R.string.value_percent, modelQuoteData.pctchng.toString())
                categoryId == 2 -> binding.viewQuoteHolderPercent.text = binding.root.context.getString(R.string.value_percent, modelQuoteData.pctchng.toString())
                categoryId == 3 -> binding.viewQuoteHolderPercent.text = ""
                categoryId == 4 -> binding.viewQuoteHolderPercent.text = ""
                categoryId == 5 -> {
                    binding.viewQuoteHolderName.text = modelQuoteData.code
                    binding.viewQuoteHolderPrice.text = modelQuoteData.cflast.toString()
                    binding.viewQuoteHolderPercent.text = binding.root.context.getString(R.string.value_percent, modelQuoteData.pctchng.toString())
                }
            }

            // For example, 1.5 gets the green background, the up arrow and the value_netchange
            // format. A value of -1.5 gets red with the down arrow, and 0.0 gets the neutral
            // background with the arrow hidden but still laid out.
            try {
                when(true){
                    (it > 0) -> {
                        binding.viewQuoteHolderNetchange.text = binding.root.context.getString(R.string.value_netchange,modelQuoteData.cfnetchng.toString())
                        binding.viewHolderContentRelatedMarketDataCardPercentLayout.setBackgroundResource(R.drawable._f_button_rated_marketdata_rounded_green)
                        binding.viewStockIndexMovementImageview.setImageDrawable(context?.let { it1 -> ContextCompat.getDrawable(it1, R.drawable._f_ic_movement_arrow_up_green) })
                        binding.viewStockIndexMovementImageview.visibility = View.VISIBLE
                    }
                    (it < 0) -> {
                        binding.viewQuoteHolderNetchange.text = modelQuoteData.cfnetchng.toString()
                        binding.viewHolderContentRelatedMarketDataCardPercentLayout.setBackgroundResource(R.drawable._f_button_rated_marketdata_rounded_red)
                        binding.viewStockIndexMovementImageview.setImageDrawable(context?.let { it1 -> ContextCompat.getDrawable(it1, R.drawable._f_ic_movement_arrow_down_red) })
                        binding.viewStockIndexMovementImageview.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.viewQuoteHolderNetchange.text = modelQuoteData.cfnetchng.toString()
                        binding.viewHolderContentRelatedMarketDataCardPercentLayout.setBackgroundResource(R.drawable._f_button_rated_marketdata_rounded_none)
                        binding.viewStockIndexMovementImageview.visibility = View.INVISIBLE
                    }

                }
                // The chart is drawn after the badge, and an exception from either step is
                // swallowed, so the row can be left partly filled.
                setupChart(modelQuoteData.timeSeries,modelQuoteData)
            } catch (e: Exception) {
                // errors while filling the row are ignored
            }
        }) {
            null -> {
                // Resource id 0 removes the badge background, and clearing the chart stops a
                // recycled row from showing the previous quote's line.
                binding.viewHolderContentRelatedMarketDataCardPercentLayout.setBackgroundResource(0)
                binding.viewQuoteHolderNetchange.text = ""
                binding.viewQuoteHolderPercent.text = ""
                binding.viewStockIndexMovementImageview.setImageDrawable(null)
                binding.chart.invalidate()
                binding.chart.clear()
            }
        }

        // The listener is replaced on each bind, so it always carries the current quote along with
        // this holder.
        itemView.setOnClickListener(ClickDispatcher(11, modelQuoteData, this))
        return binding
    }


    /**
     * Turns off touch, scaling, dragging, highlighting, legend, labels, grid lines and axes,
     * leaving two plain lines.
     */
    private fun setupChart(chartData: List<ModelTimeSeries>, quote : ModelRoomQuote): HolderContentRelatedMarketDataBinding {
        val chart = binding.chart
        chart.setHighlightPerDragEnabled(false)
        chart.setHighlightPerTapEnabled(false)
        chart.setTouchEnabled(false)
        chart.isScaleEnabled = false
        chart.isDragEnabled = false
        chart.legend?.isEnabled = false
        chart.xAxis?.isEnabled = false
        chart.axisLeft?.setDrawLabels(false)
        chart.axisRight?.setDrawLabels(false)
        chart.xAxis?.setDrawLabels(false)
        chart.xAxis?.setDrawGridLines(false)
        chart.legend?.isEnabled = false

        val entries = mutableListOf<Entry>()
        val entries2 = mutableListOf<Entry>()
        // A null close is skipped but its index still counts, so closes [10, null, 12] give points
        // (1,10) and (3,12).
        for ((index, item) in chartData.withIndex()) {
            val close = item.close?.toFloat()
            close?.let {
                entries.add(Entry(index.toFloat() +1, it))
            }
        }

        // A flat baseline at hstclose with one point per series item from x = 0, so three items
        // with hstclose 11 give (0,11), (1,11) and (2,11); a null hstclose leaves this set empty.
        for (i in chartData.indices) {
            val hstclose = quote.hstclose?.toFloat()
            hstclose?.let {
                entries2.add(Entry( i.toFloat(), it))
            }
        }

        val dataSet = LineDataSet(entries, "Label")
        dataSet.setDrawValues(false)
        dataSet.setDrawCircles(false)

        val dataSet2 = LineDataSet(entries2, "label 2")
        dataSet2.setDrawValues(false)
        dataSet2.setDrawCircles(false)

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(dataSet)
        dataSets.add(dataSet2)

        val lineData = LineData(dataSets)


        context?.let { dataSet.color = ContextCompat.getColor(it, R.color._f_text_background_watchlist_primary) }
        context?.let { dataSet2.color = ContextCompat.getColor(it, R.color._f_marketdata_baseline_stroke) }
        dataSet2.enableDashedLine(3f,3f,0f)

        chart.description?.isEnabled = false
        chart.setVisibleXRangeMaximum(10F)
        chart.description?.textSize = 0F
        chart.axisLeft?.setDrawGridLines(false)
        chart.axisRight?.setDrawGridLines(false)
        chart.xAxis?.setDrawGridLines(false)
        chart.axisLeft?.isEnabled = false
        chart.axisRight?.isEnabled = false
        chart.data = lineData
        val mChartData = chart.data
        // Highlighting is also switched off on the attached LineData, which covers both data sets,
        // before the redraw.
        mChartData?.setHighlightEnabled(false)
        chart.invalidate()
        return binding

    }
}
