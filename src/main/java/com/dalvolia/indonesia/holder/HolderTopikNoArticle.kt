/*
 * Static row for a topic with no articles: it binds no data, only carries its layout id, and
 * throws if itemView is null.
 */
package com.dalvolia.indonesia.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R

class HolderTopikNoArticle(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    
    companion object {
        
        const val CLASS_TAG = "Holder Topik No Article"
        const val LAYOUT_RESOURCE = R.layout.holder_topik_noarticle
    }
}
