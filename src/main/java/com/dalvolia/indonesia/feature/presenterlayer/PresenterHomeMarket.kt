/*
 * Hands the main market list from TypeMarket to the view; the result is null when no view is
 * attached.
 */
package com.dalvolia.indonesia.feature.presenterlayer

import com.dalvolia.indonesia.feature.viewlayer.ViewHomeMarket
import com.dalvolia.indonesia.type.TypeMarket

import javax.inject.Inject

class PresenterHomeMarket
@Inject
constructor() : PresenterBase<ViewHomeMarket>() {

    fun createdView(): Unit? = viewLayer?.showMarketUpdate(TypeMarket().getMainMarketlList())
}
