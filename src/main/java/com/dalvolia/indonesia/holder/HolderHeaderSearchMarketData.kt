/*
 * Shows a search header line made of the keyword followed by " results"; the constructor's context
 * is not stored.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R

class HolderHeaderSearchMarketData(itemView: View?, context: Context) : RecyclerView.ViewHolder(itemView!!) {
    
    companion object {
        
        const val CLASS_TAG = "Holder Status Header"
        const val LAYOUT_RESOURCE = R.layout.holder_status_search
    }
    
    fun bindingContent(keyword: String?) {
        // A null keyword is interpolated as the text "null", giving "null results".
        itemView.findViewById<AppCompatTextView>(R.id.view_search_result_count_textview)
            ?.text = "$keyword results"
    }
}
