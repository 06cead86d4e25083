/*
 * Row holder for the stock parent layout; setContent binds nothing, so the row shows its layout as
 * inflated.
 */
package com.dalvolia.indonesia.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R

class HolderStockExchange(itemView: View) : RecyclerView.ViewHolder(itemView) {
    
    companion object {
        
        val LAYOUT_RESOURCE = R.layout.holder_stock_parent
    }
    
    fun setContent() {
    
    }
}
