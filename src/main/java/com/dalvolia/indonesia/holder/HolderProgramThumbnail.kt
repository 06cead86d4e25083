/*
 * Holds a program thumbnail whose tap opens the program detail screen with a fixed action string.
 * Both the view and the context must be non-null, because !! throws otherwise.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailProgram

class HolderProgramThumbnail(itemView: View?, itemContext: Context?) :
    RecyclerView.ViewHolder(itemView!!) {

    companion object {
        @JvmField
        val LAYOUT_RESOURCE = R.layout.holder_program_thumbnail
    }

    var context: Context = itemContext!!

    /**
     * The tap opens nothing until this is called, since this is where the click listener is
     * installed.
     */
    fun setContent() {
        itemView?.setOnClickListener { handleItemClick(it) }
    }

    private fun handleItemClick(view: View) {
        context.startActivity(Intent(context, ActivityDetailProgram::class.java).apply {
            this.action = "action_detail_program"
        })
    }

}
