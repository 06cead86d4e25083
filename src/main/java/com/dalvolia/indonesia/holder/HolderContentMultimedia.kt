/*
 * Binds one feed item into a multimedia row. bindingContent finds each child view of itemView by
 * id and fills in visibility, texts, icons and the cover image from the item, then sets the click
 * listeners. The constructor stores the context, the relative-time controller, the collection
 * callback and the channel, and bindingContent reads them on every bind. A row tap goes to
 * onContentSelected after an optional tracker send. A bookmark tap goes to onContentBookmarked or
 * onContentUnBookmarked along with the row position.
 */
package com.dalvolia.indonesia.holder

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerRelativeTime
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.item.ModelItemFeed
import com.dalvolia.indonesia.type.TypeContent
import com.dalvolia.indonesia.utilities.DataRangersHelper
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.UtilSystem
import com.dalvolia.indonesia.utilities.UtilTime
import com.dalvolia.indonesia.widget.WidgetForegroundView

/**
 * No view references are kept in fields, so each bind looks the views up again. A view whose value
 * is null in the item keeps whatever an earlier bind left in it.
 */
class HolderContentMultimedia : HolderWithByteDanceTracker {

    //region VARIABLEs
    private var contentCollection: InterfaceContentCollection? = null
    private var context: Context? = null
    private var relativeTime: ControllerRelativeTime? = null
    /**
     * When present, its endPoint decides which of the item's images is used as the cover. When it
     * is null, the cover image is used.
     */
    private var channel: ModelChannel? = null
    //endregion

    //region INITIALIZATION
    constructor(itemView: View?,
                itemContext: Context?,
                relativeTime: ControllerRelativeTime?,
                interfaceContentCollection: InterfaceContentCollection?,
                channel: ModelChannel?) : super(itemView) {

        this.context = itemContext
        this.relativeTime = relativeTime
        this.contentCollection = interfaceContentCollection
        this.channel = channel

    }

    companion object {

        const val CLASS_TAG = "Holder Content Multimedia"
        const val LAYOUT_RESOURCE = R.layout.holder_article_multimedia

    }
    //endregion

    //region FUNCTIONALITIES
    fun bindingContent(content: ModelItemFeed?, isTrackable: Boolean = true) {


        itemView.findViewById<AppCompatTextView>(R.id.view_content_subtitle_textview)?.let {

            // Visibility depends on the subtitle being null or empty, but the text is only written
            // further down when the subtitle is non-null. So a null subtitle hides the view
            // without clearing its old text.
            it.visibility = if (content?.subtitle.isNullOrEmpty()) { View.GONE }
            else                                                   { View.VISIBLE }

        }

        itemView.findViewById<AppCompatTextView>(R.id.view_content_duration_textview)?.let {

            // A missing video or duration counts as 0, so the label shows only for a duration of
            // at least 1. For example, 0 hides it and 45 shows it.
            val duration = content?.video?.duration ?: 0
            it.visibility = if (duration >= 1) { View.VISIBLE }
            else                            { View.GONE }
        }

        // A channel whose endPoint is "topik" loads the story image, and any other endPoint loads
        // the cover image. With no channel, the branch below also loads the cover image.
        channel?.let { // story untuk page -> TOPIK


            UtilImage.loadImageWithoutPlaceholder(
                    view        = itemView.findViewById<WidgetForegroundView>(R.id.view_content_cover_imageview),
                    imagePath   = if (it.endPoint == "topik") {content?.images?.story}
                    else                          {content?.images?.cover},
                    context     = context
            )


        } ?: kotlin.run {

            UtilImage.loadImageWithoutPlaceholder(view = itemView.findViewById<WidgetForegroundView>(R.id.view_content_cover_imageview),
                    imagePath = content?.images?.cover,
                    context = context)


        }




        content?.subtitle?.let {

            itemView.findViewById<AppCompatTextView>(R.id.view_content_subtitle_textview)?.text = it.trim()

        }

        content?.title?.let {

            itemView.findViewById<AppCompatTextView>(R.id.view_content_title_textview)?.text = it.trim()

        }

        content?.hasBookmarked?.let {

            itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview)?.setImageResource(
                    if (it) { R.drawable.ic_star_black_18dp }
                    else    { R.drawable.ic_star_border_black_18dp }
            )

        }

        // This block runs only when typeContent is present. The icon comes from TypeContent built
        // from both typeContent and typeChannel.
        content?.typeContent?.toInt()?.let {

            itemView.findViewById<AppCompatImageView>(R.id.view_content_type_imageview)?.setImageResource(

                    TypeContent(content.typeContent, content.typeChannel).buildIconPath()

            )

        }

        content?.date?.publishTimestamp?.let {

            itemView.findViewById<AppCompatTextView>(R.id.view_content_time_textview)?.text =
                    relativeTime?.getTimeAgoFromTimestamp(it, content.date?.publish)

        }

        content?.video?.duration?.toInt()?.let {

            itemView.findViewById<AppCompatTextView>(R.id.view_content_duration_textview)?.text =
                    UtilTime.convertSecondToDuration(it)
        }


        // This step must come after the bookmark and type icon steps above. For topic items it
        // replaces both icons with a transparent color, so the buttons keep their place but show
        // nothing.
        content?.run {
            if (isTopik) {

                itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview)?.setImageResource(android.R.color.transparent)
                itemView.findViewById<AppCompatImageView>(R.id.view_content_type_imageview)?.setImageResource(android.R.color.transparent)

            }
        }



        // With a null item no listener is set here, so any listener from an earlier bind stays on
        // the row.
        content?.run {

            this@HolderContentMultimedia.itemView.setOnClickListener {

                // send byte dance tracker when tracker is enable
                if (isTrackable) { this@HolderContentMultimedia.byteDanceClickTracker?.let { tracker -> DataRangersHelper.sendByteDanceTracker(tracker) } }

                // pass content callback to open content in upper fragment
                contentCollection?.onContentSelected(content)
            }

        } // clicking here / on root to view

        UtilSystem.increaseTouchArea(itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview))

        content?.run {

            itemView.findViewById<AppCompatImageButton>(R.id.view_content_action_bookmark_imageview)?.apply {

                this.setOnClickListener {

                    // hasBookmarked is read from the item at tap time, not from the icon.
                    // bindingAdapterPosition gives the row's position at that moment, so the
                    // callback can target the right entry.
                    if (hasBookmarked == true) {

                        // un book the bookmarked

                        contentCollection?.onContentUnBookmarked(content, bindingAdapterPosition)


                    } else {

                        contentCollection?.onContentBookmarked(content, bindingAdapterPosition)

                    } // has bookmarked

                }

            } // bookmark action button

        } // content

    } // binding content
    //endregion
}
