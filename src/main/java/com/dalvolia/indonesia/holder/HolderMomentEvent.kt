/*
 * Binds one event into a RecyclerView row through view binding. It shows the event's title and
 * formatted time, and reports taps to the moment listener with the row's position and the event.
 */
package com.dalvolia.indonesia.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderMomentKeyBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentMoment
import com.dalvolia.indonesia.model.ModelEvent
import com.dalvolia.indonesia.utilities.UtilTime

class HolderMomentEvent(binding: HolderMomentKeyBinding, private val momentListener: InterfaceContentMoment?) : RecyclerView.ViewHolder(binding.root) {

    private val binding: HolderMomentKeyBinding

    companion object {

        const val CLASS_TAG = "Holder Moment Key"

        val LAYOUT_RESOURCE = R.layout.holder_moment_key

        private fun handleMomentClick(holder: HolderMomentEvent, event: ModelEvent?, view: View) {
            // The position is read when the row is tapped, and a null listener makes the tap do
            // nothing.
            holder.momentListener?.onImportantMomentSelected(holder.bindingAdapterPosition, event)
        }

    }

    init {
        this.binding = binding
    }

    fun bindingContent(event: ModelEvent?) {

        event?.title?.let {
            binding.reportTitle.setText(it)
        }

        binding.container.setOnClickListener {
            handleMomentClick(this, event, it)
        }

        // The time is set only if converting the date with this pattern returns non-null; a null
        // event passes a null date.
        UtilTime.convertTimeSimpleClock(event?.date, "yyyy-MM-dd HH:mm:ss")?.let {
            binding.reportTime.setText(it)
        }
    }

}
