/*
 * Shows a horizontal strip of market entries inside one list row, with a loading shimmer, an
 * update-time caption and an invest button. Bind keeps only the ModelMarketWP entries, replaces
 * the inner adapter's list and refreshes it. It then sets the shimmer and container size from the
 * loading and local-data flags. While loading, the data is forwarded to the load listener. The
 * inner adapter is created once per holder and reused on every bind.
 */
package com.dalvolia.indonesia.holder.cnbc2

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ViewClickDispatcher
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterMarketDataItem
import com.dalvolia.indonesia.databinding.Cnbc2HolderMarketdataBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentOnLoad
import com.dalvolia.indonesia.holder.HolderWithByteDanceTracker
import com.dalvolia.indonesia.model.ModelMarketWP
import com.dalvolia.indonesia.model.item.ModelItemCollection
import com.dalvolia.indonesia.utilities.extensions.toHumanDate

class CNBC2HolderMarketData(
  private val binding: Cnbc2HolderMarketdataBinding,
  internal val listener: CNBC2AdapterMarketDataItem.Listener?,
  private val listenerOnLoad: InterfaceContentOnLoad?,
) : HolderWithByteDanceTracker(binding.root), InterfaceContentOnLoad {

  private val adapter = CNBC2AdapterMarketDataItem()

  init {

    binding.rvMarketdataItems.apply {
      layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
      adapter = this@CNBC2HolderMarketData.adapter
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  fun bind(data: ModelItemCollection?) {
    // Entries of any other type are dropped; if adapter.data is null nothing is copied, but the
    // refresh still runs.
    data?.itemCollection?.let {
        val marketInfo = it.mapNotNull { collection ->
          collection as? ModelMarketWP
        }
        adapter.data?.apply {
        clear()
        addAll(marketInfo)
      }
        adapter.notifyDataSetChanged()
    }

    data?.let {

      // The shimmer and container size follow the load state only when no local data exists; with
      // local data the shimmer is simply hidden.
      if (!data.isLocalDataExist) {
        binding.loadingBoxContent.shimmerLayout.visibility = if(data.loading) View.VISIBLE else View.GONE
        if (data.loading) {
          binding.loadingBoxContent.shimmerLayout.startShimmer()
        } else {
          binding.loadingBoxContent.shimmerLayout.stopShimmer()
          // A 0 by 0 layout hides the row while it stays in the parent list.
          if (data.itemCollection.isNullOrEmpty()){
            // Data is empty
            // Showing empty state
            binding.container?.layoutParams = LinearLayout.LayoutParams(0 , 0)
          } else {
            // data load success
            binding.container?.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT , WRAP_CONTENT)
          }
        }
      } else {
        binding.loadingBoxContent?.shimmerLayout?.visibility = View.GONE
        binding.loadingBoxContent?.shimmerLayout?.stopShimmer()

      }

      // This runs whether or not local data exists, so the listener is asked to load even for a
      // row backed by local data.
      if (data.loading) {
        // call content on load
        this.onContentLoad(data)
      }


    }

    // A null update time becomes an empty string before toHumanDate formats it into the info
    // template.
    binding.info.text = String.format(itemView.context.getString(R.string.cnbc2_holder_market_data_info),
      (data?.updateMarketTime ?: "").toHumanDate())

    // A new dispatcher is attached on each bind, replacing the previous one.
    binding.btnInvest.setOnClickListener(ViewClickDispatcher(this, 13))



  }

  /**
   * Passes straight through to the optional listener, so with no listenerOnLoad a load request is
   * ignored.
   */
  override fun onContentLoad(article: ModelItemCollection) {
    // Forwarding to the content load listener
    listenerOnLoad?.onContentLoad(article)
  }

}
