package com.dalvolia.indonesia.holder.cnbc2

import com.dalvolia.indonesia.databinding.Cnbc2HolderHeadlineNavBinding
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.cnbc2.ModelCNBC2WPHeadlineNav

/**
 * Holder for displaying headline navigation items.
 *
 * This holder manages the UI for headline navigation items,
 * handling click events for different navigation sections.
 *
 * @property binding View binding for accessing UI components
 * @property callback Interface for handling headline navigation click events
 */
class CNBC2HolderHeadlineNav(
    private val binding: Cnbc2HolderHeadlineNavBinding,
    private val callback: Listener?
) : HolderWithByteDanceTracker(binding.root) {
    /**
     * One callback per navigation item: the first is research, the second market data, the third
     * cuap cuan.
     */
    interface Listener {
        fun onResearchClicked()
        fun onMarketDataClicked()
        fun onCuapCuanClicked()
    }

    /**
     * Sets up click handling for the navigation items.
     *
     * This method:
     * - Sets up click listeners for each navigation image
     * - Forwards clicks on each text item to its image
     *
     * @param data The [ModelCNBC2WPHeadlineNav] navigation data; not used
     */
    fun bind(data: ModelCNBC2WPHeadlineNav?) {
        // Only listeners are set here, and data is never read, so binding a null item behaves the
        // same.
        with(binding) {
            firstImg.setOnClickListener {
                callback?.onResearchClicked()
            }
            // Tapping a label clicks its image, so label and image share one handler. Changing the
            // image's listener changes both.
            firstText.setOnClickListener { firstImg.performClick() }

            secondImg.setOnClickListener {
                callback?.onMarketDataClicked()
            }
            secondText.setOnClickListener { secondImg.performClick() }

            thirdImg.setOnClickListener {
                callback?.onCuapCuanClicked()
            }
            thirdText.setOnClickListener { thirdImg.performClick() }
        }
    }
}
