/*
 * Asks the view model to load videos for the channel at an index, only when the list is non-empty
 * and the index is below its size.
 */
package app.index.screen

import com.dalvolia.indonesia.feature.userlayer.viewmodel.IndexViewModel
import com.dalvolia.indonesia.model.verticalvideo.VerticalChannel

private suspend fun FetchChannelVideos(
    channels: List<VerticalChannel>,
    index: Int,
    viewModel: IndexViewModel?
) {
    if (channels.isNotEmpty() && index < channels.size) {
        // A null view model makes this a no-op.
        viewModel?.fetchVideos(index, channels[index].id)
    }
}
