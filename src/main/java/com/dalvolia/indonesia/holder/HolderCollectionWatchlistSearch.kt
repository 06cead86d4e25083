/*
 * Binds one search result row: its name and code, a follow button whose look depends on whether
 * the result's code is already in the given code list, and click handlers for the button and the
 * row. The follow state lives in a Ref.BooleanRef that is handed to WatchlistSearchClickListener
 * together with the binding, so the listener and this bind share one mutable flag. Which handler
 * the row body gets depends on fromReq.
 */
package com.dalvolia.indonesia.holder

import app.clicks.ActionClickListener

import app.actions.ClickDispatcher

import app.listener.WatchlistSearchClickListener

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderWatchlistContentSearchBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceInsertQuote
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceQuoteSelected
import com.dalvolia.indonesia.model.marketdata.ModelMarketDataContent

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class HolderCollectionWatchlistSearch(
    private val binding: HolderWatchlistContentSearchBinding,
    internal val itemContext: Context,
    val insertQuoteListener : InterfaceInsertQuote?,
    val quoteSelectedListener : InterfaceQuoteSelected?
): RecyclerView.ViewHolder(binding.root) {
    fun setContent(modelMarketDataContent: ModelMarketDataContent, colletionCode : ArrayList<String>, fromReq : String, isLogin : Boolean): HolderWatchlistContentSearchBinding {
        // shared with the click listener, which may toggle it
        val isFollowing = Ref.BooleanRef()
        // Linear scan by code equality; a code listed several times still only sets the flag to
        // true, and an empty list leaves it false.
        colletionCode.forEach{
            if(it == modelMarketDataContent.code){
                isFollowing.element = true
            }
        }
        binding.viewMarketDataNameTextview.text = modelMarketDataContent.name
        binding.viewMarketDataCodeTextview.text = modelMarketDataContent.code

        // The follow icon is set first as the default and is replaced only when the code is
        // already followed, so a recycled row never keeps a stale followed icon.
        binding.viewSearchWatchlistAddedButton.setImageDrawable(ContextCompat.getDrawable(itemContext, R.drawable._f_ic_watchlist_follow))
        if(isFollowing.element){
            binding.viewSearchWatchlistAddedButton.setImageDrawable(ContextCompat.getDrawable(itemContext, R.drawable._f_ic_watchlist_followed))
            binding.viewWatchlistButtonWatchlistLayout.setBackgroundResource(R.drawable._f_button_background_watchlist_secondary_rounded)
            binding.viewWatchlistButtonWatchlistIcon.visibility = View.VISIBLE
            binding.viewWatchlistButtonWatchlistIconPlus.visibility = View.GONE
            binding.viewWatchlistButtonWatchlistText.setTextColor(ContextCompat.getColor(itemContext,R.color._f_text_background_watchlist_secondary))
        }else{
            binding.viewWatchlistButtonWatchlistLayout.setBackgroundResource(R.drawable._f_button_background_watchlist_primary_rounded)
            binding.viewWatchlistButtonWatchlistIcon.visibility = View.GONE
            binding.viewWatchlistButtonWatchlistIconPlus.visibility = View.VISIBLE
            binding.viewWatchlistButtonWatchlistText.setTextColor(ContextCompat.getColor(itemContext,R.color._f_text_background_watchlist_primary))
        }

        binding.viewSearchWatchlistAddedButton.setOnClickListener(WatchlistSearchClickListener(fromReq,isLogin, this, isFollowing, modelMarketDataContent, binding))
        // Only the exact string "1" selects ActionClickListener(2); any other value dispatches
        // code 12 with the search item and this holder.
        if(fromReq == "1"){
            binding.viewWatchlistSearchContent.setOnClickListener(ActionClickListener(2))
        }else{
            binding.viewWatchlistSearchContent.setOnClickListener(ClickDispatcher(12, modelMarketDataContent, this))
        }
        return binding
    }
}
