/*
 * Shows a bookmarked article as a list row and supplies the swipe callback for that list.
 * bindingContent fills in the image, title, optional subtitle, channel and relative publish time.
 * It then wires tap, long-press and indicator clicks to dispatchers that receive this holder.
 * setSelected shows or hides the bookmark indicator. ControllerSwipeAction lets an ItemTouchHelper
 * move only the row's foregroundContainer and reports each finished swipe, with its adapter
 * position, to a SwipeActionListener.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.actions.ClickDispatcher
import app.listener.BookmarkLongClickListener
import app.listeners.ViewClickDispatcher
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.databinding.HolderArticleBookmarkBinding
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceBookmarkCollection
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.extensions.model.getChannelName

class HolderContentBookmark (
    val binding: HolderArticleBookmarkBinding,
    itemContext: Context,
    private val relativeTime: ControllerRelativeTime,
    @JvmField internal val bookmarkListener: InterfaceBookmarkCollection?,
): RecyclerView.ViewHolder(binding.root){

    companion object{
        const val CLASS_TAG = "Holder Article Bookmark"
    }

    fun bindingContent(content: Article?){

        // The subtitle is also hidden for a null article, because content?.subtitle is then null.
        binding.subtitle.visibility = if (content?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Only the first image's cover is used; an article with no images passes a null path to
        // the loader.
        val url = content?.images?.firstOrNull()?.cover
        UtilImage.loadImageWithoutPlaceholder(
            view = binding.imgArticle,
            imagePath = url
        )
        binding.title.text = content?.title
        content?.subtitle?.let { binding.subtitle.text = it }

        val channelName = content?.getChannelName()

        // The channel line is shown only when a channel name resolves; otherwise it is hidden
        // rather than left showing old text.
        if (channelName != null && content != null) {
            binding.channel.visibility = View.VISIBLE
            binding.channel.text = channelName
        }else{
            binding.channel.visibility = View.GONE
        }

        // If the timestamp is missing, the time text is not touched, so a recycled row keeps its
        // earlier value.
        content?.publishTimestamp?.toLong()?.let {
            binding.time.text = relativeTime.getTimeAgoFromTimestamp(
                timestamp =  it.toString(),
                publishDate = content.publish
            )
        }

        // Tapping the indicator toggles the selection, like a long press.
        binding.bookmarkIndicator.setOnClickListener(ViewClickDispatcher(this, 11))
        itemView.setOnLongClickListener(BookmarkLongClickListener(this, 0))

        itemView.setOnClickListener(
            ClickDispatcher(ClickDispatcher.K_HOLDER_CONTENT_COLLECTION_ITEM_CLICK, this, content)
        )
    }

    /**
     * bindingContent never changes the indicator's visibility, so selection state stays as last
     * set here.
     */
    fun setSelected(isSelected: Boolean){
        binding.bookmarkIndicator.visibility = if (isSelected)
            View.VISIBLE
        else View.GONE
    }

    /**
     * ItemTouchHelper callback for the bookmark list; the caller supplies the drag and swipe
     * directions.
     */
    class ControllerSwipeAction(
        dragDirs: Int,
        swipeDirs: Int,
        val listener: SwipeActionListener
    ) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

        interface SwipeActionListener {
            fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
        }

        /**
         * Always reports the move as accepted without changing any data.
         */
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = true

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Read at swipe time; it can be RecyclerView.NO_POSITION (-1) if the holder is no
            // longer bound, and is passed on as is.
            val position = viewHolder.bindingAdapterPosition
            listener.onSwiped(viewHolder, direction, position = position)
        }

        override fun clearView(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ) {
            (viewHolder as? HolderContentBookmark)?.binding?.foregroundContainer?.let {
                // Resets the foreground view after a swipe ends or is cancelled; other holder
                // types get no reset.
                ItemTouchHelper.Callback.getDefaultUIUtil().clearView(it)
            }
        }

        override fun onSelectedChanged(
            viewHolder: RecyclerView.ViewHolder?,
            actionState: Int
        ) {
            (viewHolder as? HolderContentBookmark)?.binding?.foregroundContainer.let {
                // The holder is null when the swipe ends, hence this check.
                if (it != null) {
                    ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(it)
                }
            }
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            (viewHolder as? HolderContentBookmark)?.binding?.foregroundContainer?.let {
                // Translates only the foreground by dX, so whatever sits behind it in the row
                // shows as it slides.
                ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(
                    c, recyclerView, it, dX, dY, actionState, isCurrentlyActive
                )
            }
        }

        override fun onChildDrawOver(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            (viewHolder as? HolderContentBookmark)?.binding?.foregroundContainer?.let {
                // Routes the draw-over pass to the foreground in the same way.
                ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(
                    c, recyclerView, it, dX, dY, actionState, isCurrentlyActive
                )
            }
        }
    }

}
