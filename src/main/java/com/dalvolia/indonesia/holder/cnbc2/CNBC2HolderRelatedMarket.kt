/*
 * Shows one related market quote as a labelled chip whose background colour follows the sign of
 * its percentage change, and reports taps by quote code to an optional ContentDetailListener.
 */
package com.dalvolia.indonesia.holder.cnbc2

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.Cnbc2HolderRelatedMarketBinding
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.model.watchlist.watchlist_quote.ModelQuoteData

class CNBC2HolderRelatedMarket(
    private val binding: Cnbc2HolderRelatedMarketBinding,
    internal val listener: ContentDetailListener?,
) : RecyclerView.ViewHolder(
    binding.root
) {
    @SuppressLint("ResourceAsColor", "SetTextI18n")
    fun bind(quote: ModelQuoteData) {
        binding.apply {
            // The label is the code, the net change, then the percent change in parentheses; for
            // example, code X, 50 and -1.2 give "X 50 (-1.2%)".
            market.text =
                "${quote.code} ${quote.netchnG1} (${quote.pctchng}%)"
            // A null pctchng counts as 0.0 and so falls into the grey branch. Negative values give
            // red and positive values give green.
            if ((quote.pctchng ?: 0.0) < 0.0) {
                container.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.red50
                    )
                )
            } else if ((quote.pctchng ?: 0.0) == 0.0) {
                container.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.grey50
                    )
                )
            } else {
                container.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.green50
                    )
                )
            }

            // The code is read at click time; a quote with no code makes the click do nothing.
            container.setOnClickListener {
                quote.code?.let { listener?.onMarketClicked(it) }
            }
        }
    }
}
