/*
 * Builds the list of four main market categories, each a ModelMarket of a negative type code, a
 * label string resource and 0.
 */
package com.dalvolia.indonesia.type

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.model.ModelMarket

class TypeMarket {

    private val mainMarketList: ArrayList<ModelMarket> = arrayListOf()

    /**
     * Inserts at indices 0–3 of the field and returns that same list, so the four come first in
     * this order ahead of anything it already holds.
     */
    fun getMainMarketlList(): ArrayList<ModelMarket> {
        mainMarketList.add(0,ModelMarket(TYPE_MARKET_STOCK,R.string.market_stocks,0))
        mainMarketList.add(1,ModelMarket(TYPE_MARKET_CURRENCY,R.string.market_currencies,0))
        mainMarketList.add(2,ModelMarket(TYPE_MARKET_COMMODITIES,R.string.market_commodities,0))
        mainMarketList.add(3,ModelMarket(TYPE_MARKET_BONDS,R.string.market_bonds,0))
        return mainMarketList
    }

    companion object{
        const val TYPE_MARKET_STOCK  = -1
        const val TYPE_MARKET_CURRENCY = -2
        const val TYPE_MARKET_COMMODITIES = -3
        const val TYPE_MARKET_BONDS = -4
    }
}
