/*
 * Binds one watchlist quote row: name, value, movement chip and an add or remove button. The name
 * chip colour is set once, at construction. The constructor builds a default UIProperties, lets
 * the optional uiPropsBlock change it, and applies the colour. bind fills the texts by categoryId
 * and always resets the button to its added state. updateAddButton keeps the icon, tint and
 * isNotAdded in step, and updateMovement maps the sign of a change to an arrow and a colour.
 */
package com.dalvolia.indonesia.holder.cnbc2

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.Cnbc2HolderStockItemBinding
import com.dalvolia.indonesia.feature.interfacelayer.CNBC2InterfaceWatchlist
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelRoomQuote
import com.dalvolia.indonesia.model.watchlist.watchlist_data.ModelWatchlistContentData
import com.dalvolia.indonesia.utilities.extensions.toMarketInfoValueString
import com.dalvolia.indonesia.utilities.extensions.getQuoteURL
import app.actions.ActionClickListener

class CNBC2HolderStockItem(
    val binding: Cnbc2HolderStockItemBinding,
    internal val interfaceWatchlist: CNBC2InterfaceWatchlist?,
    private val uiPropsBlock: (UIProperties.() -> Unit)? = null,
) : HolderWithByteDanceTracker(
    binding.root
) {
    /**
     * The field is mutable so that the uiPropsBlock receiver can assign it before init reads it.
     */
    data class UIProperties(
        @ColorRes var stockNameBackgroundColorRes: Int = R.color.red_junior_new,
    )

    /**
     * Always the inverse of the last isAdded passed to updateAddButton, so it is false after every
     * bind.
     */
    internal var isNotAdded: Boolean = true //show plus button for add

    /**
     * Runs once per holder, so a different name colour needs a new holder, not a rebind.
     */
    init {
        UIProperties().also { uiPros ->
            uiPropsBlock?.invoke(uiPros)
            binding.stockName.setBackgroundColor(itemView.context.getColor(uiPros.stockNameBackgroundColorRes))
        }
    }

    fun bind(data: ModelRoomQuote, watchlist: ModelWatchlistContentData? = null) {
        // Every bind starts from the added state, showing the delete icon in red.
        updateAddButton(true)

        binding.apply {
            // Category 5 shows the code instead of the name. Below, category 4 shows cfyield with
            // a percent sign and every other category shows hstclose.
            stockName.text = if (data.categoryId == 5) data.code else data.name

            when (data.categoryId) {
                4 ->
                    stockIndex.text = data.cfyield.toString() + "%"

                else -> {
                    stockIndex.text =
                        data.hstclose.toString()
                }
            }


            // Neutral reset so that other categories, or a missing change, show a hidden arrow,
            // grey background and empty text instead of a recycled row's values.
            movementArrow.isVisible = false
            bgMovement.setBackgroundColor(itemView.context.getColor(R.color.grey50))
            stockMovement.text = ""

            when (data.categoryId) {
                1, 2, 5 -> {
                    // The text needs both pctchng and cfnetchng, but the arrow and colour need
                    // only pctchng. The text shows the net change first, then the percent.
                    data.pctchng?.let { pctchange ->
                        data.cfnetchng?.let {
                            stockMovement.text = String.format(
                                root.context.getString(R.string.general_format_table_header),
                                it.toDouble().toMarketInfoValueString,
                                pctchange.toDouble().toMarketInfoValueString
                            )
                        }
                        updateMovement(pctchange.toDouble())
                    }
                }

                4 -> {
                    // For category 4 the net change sets both the text and the colour.
                    data.cfnetchng?.let {
                        stockMovement.text = it.toDouble().toMarketInfoValueString
                        updateMovement(it.toDouble())
                    }
                }
            }

            // Passes this holder, the quote, the optional watchlist and the integer 3 to
            // ActionClickListener.
            addOrRemoveButton.setOnClickListener(ActionClickListener(this@CNBC2HolderStockItem, data, watchlist, 3))

            stockName.setOnClickListener {
                // Category 5 gets an empty name in the URL, as in the other watchlist lists.
                val name = if (data.categoryId == 5) "" else data.name
                // A null categoryId becomes 5, both in the URL and in the reported category, and a
                // null name becomes an empty string in the URL.
                interfaceWatchlist?.onWatchlistStockSelected(
                    data.code.toString().getQuoteURL(name ?: "", data.categoryId ?: 5),
                    data.code, data.name, data.categoryId ?: 5
                )
            }

        }
    }

    internal fun updateAddButton(isAdded: Boolean) {
        binding.addOrRemoveButton.run {
            setImageResource(if (isAdded) R.drawable.ic_del_stocks else R.drawable.ic_add)
            ImageViewCompat.setImageTintList(
                this,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        if (isAdded) R.color.red50 else R.color.green50
                    )
                )
            )
        }
        this.isNotAdded = !isAdded
    }

    /**
     * Starts from the up state, then overrides it: 0.0 hides the arrow on grey, and a negative
     * value turns it 180 degrees on red; for example, -0.5 gives a down arrow on red.
     */
    private fun updateMovement(pctchange: Double) {
        binding.apply {
            movementArrow.rotation = 0F
            movementArrow.isVisible = true
            bgMovement.setBackgroundColor(itemView.context.getColor(R.color.green50))
            if (pctchange == 0.0) {
                movementArrow.isVisible = false
                bgMovement.setBackgroundColor(itemView.context.getColor(R.color.grey50))
            } else if (pctchange < 0.0) {
                movementArrow.rotation = 180F
                bgMovement.setBackgroundColor(itemView.context.getColor(R.color.red50))
            }
        }
    }
}
