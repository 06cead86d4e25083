/*
 * Holds the program list header layout and binds no data; a null view throws at construction
 * because of !!.
 */
package com.dalvolia.indonesia.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R

class HolderProgramHeader(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    companion object {
        val LAYOUT_RESOURCE = R.layout.holder_program_header
    }

    fun setContent() {

    }

}
