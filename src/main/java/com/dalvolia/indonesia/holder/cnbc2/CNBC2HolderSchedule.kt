/*
 * Fills a schedule row with a time range, formatted through a string resource, and the schedule
 * title.
 */
package com.dalvolia.indonesia.holder.cnbc2

import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.Cnbc2HolderScheduleBinding
import com.dalvolia.indonesia.model.listing.Schedule

class CNBC2HolderSchedule(private val binding: Cnbc2HolderScheduleBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(schedule: Schedule) {
        binding.apply {
            // startTime and endTime fill the resource pattern's placeholders in that order.
            this.schedule.text = String.format(
                itemView.context.getString(R.string.cnbc_column_episode_time),
                schedule.startTime,
                schedule.endTime,
            )
            title.text = schedule.title
        }
    }
}
