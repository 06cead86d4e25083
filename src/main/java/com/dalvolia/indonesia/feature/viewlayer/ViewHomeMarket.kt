/*
 * Declares two callbacks: show an ArrayList of ModelMarket entries, or report a load error.
 */
package com.dalvolia.indonesia.feature.viewlayer

import com.dalvolia.indonesia.model.ModelMarket

interface ViewHomeMarket : ViewBase {

    fun showMarketUpdate(collectionMarketList : ArrayList<ModelMarket>);

    fun showErrorLoadData()

}
