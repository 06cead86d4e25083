package com.dalvolia.indonesia.holder.verticalvideo

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.feature.interfacelayer.VerticalVideoListener
import com.dalvolia.indonesia.model.verticalvideo.ModelVerticalVideo

class HolderVerticalVideo(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

    fun bind(data: ModelVerticalVideo, listener: VerticalVideoListener?, isOnDarkMode: Boolean = false) {
        when {
            // Hidden on error, or when there are no items and nothing is loading. An empty list
            // that is still loading stays visible so the loading state can show.
            data.isError || (data.videoItems.isEmpty() && !data.isLoading) -> {
                composeView.visibility = View.GONE
                // Also set to 0x0 so the collapsed row takes no space in the list.
                composeView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }

            else -> {
                composeView.visibility = View.VISIBLE
                // Restored on every visible bind because a recycled holder may still carry the 0x0
                // params from an earlier hidden bind.
                composeView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                composeView.setContent {
                    HolderVerticalVideoContent(
                        modelVerticalVideo = data,
                        listener = listener,
                        isDarkTheme = isOnDarkMode
                    )
                }
            }
        }
    }

}
