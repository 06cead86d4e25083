/*
 * Extends the content collection contract with a selection callback whose market flash argument
 * may be null.
 */
package com.dalvolia.indonesia.feature.interfacelayer

import com.dalvolia.indonesia.model.ModelMarketflash

interface InterfaceMarketflashSelected: InterfaceContentCollection {
    fun onMarketFlashSelected(marketFlash: ModelMarketflash?, position: Int)

}
