/*
 * Shows a horizontal strip of vertical videos inside a RecyclerView row by hosting Compose content
 * in the holder's ComposeView. bind checks the model's error flag, loading flag and item list to
 * decide whether the row collapses or renders. When the row renders, bind sets its content to
 * HolderVerticalVideoContent, which draws a title row and passes the items and the loading flag to
 * VerticalVideoList. Taps and the initial load request go out only through the nullable
 * VerticalVideoListener, so a null listener leaves the strip display-only.
 */
package com.dalvolia.indonesia.holder.verticalvideo

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.model.Article
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.feature.interfacelayer.VerticalVideoListener
import com.dalvolia.indonesia.model.verticalvideo.ModelVerticalVideo

/**
 * The item view is a ComposeView, so each bind swaps in a new composition instead of updating
 * child views.
 */
class HolderVerticalVideo(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

    /**
     * isOnDarkMode defaults to false, so callers that leave it out get the navy text colour.
     */
    fun bind(data: ModelVerticalVideo, listener: VerticalVideoListener?, isOnDarkMode: Boolean = false) {
        when {
            // The row collapses on an error, or when there are no videos and nothing is loading; a
            // loading model with an empty list still renders so the placeholder cards appear.
            // Example: isError=false, isLoading=true, videoItems empty goes to the else branch.
            data.isError || (data.videoItems.isEmpty() && !data.isLoading) -> {
                composeView.visibility = View.GONE
                // Zero-size params as well as GONE make a collapsed row take no space; the else
                // branch must restore full-width params because RecyclerView reuses this holder
                // for other positions.
                composeView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }

            else -> {
                composeView.visibility = View.VISIBLE
                composeView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                // Content is set again on every visible bind; the collapsed branch leaves earlier
                // content in place and only hides it.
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

/**
 * The vertical-video strip of a feed: its title with "more videos", then the videos (grey cards
 * while loading). A strip that allows a refresh asks the listener to load its videos once shown.
 */
@Composable
fun HolderVerticalVideoContent(
    modelVerticalVideo: ModelVerticalVideo,
    listener: VerticalVideoListener?,
    isDarkTheme: Boolean = false
) {
    // Keyed on the model, the effect runs on first composition and again only when a model not
    // equal to the previous one arrives, so rebinding an equal model does not ask for another
    // load; nothing is requested unless allowRefresh is set.
    LaunchedEffect(modelVerticalVideo) {
        if (modelVerticalVideo.allowRefresh) listener?.onBindVerticalVideo()
    }
    // The same colour is used for both title-row texts: white in dark theme, otherwise the navy
    // resource.
    val textColor = if (isDarkTheme) Color.White else colorResource(R.color.navy)
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = "CNBC Clips", color = textColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(
                text = "Lihat Semua",
                color = textColor,
                fontSize = 13.sp,
                modifier = Modifier.clickable { listener?.onClickMoreVideo() }
            )
        }
        VerticalVideoList(modelVerticalVideo.videoItems, listener, modelVerticalVideo.isLoading)
    }
}

/**
 * The row of video cards; a tap hands the whole list and the card's position to the listener.
 * While loading with no videos yet it shows grey placeholder cards.
 */
@Composable
fun VerticalVideoList(
    items: List<Article>,
    listener: VerticalVideoListener?,
    isLoading: Boolean
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 18.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Placeholders appear only while loading with an empty list; once items exist they show
        // even if isLoading is still true. The three grey boxes use the 140×248 dp card size, so
        // the row height stays the same when the real cards arrive.
        if (isLoading && items.isEmpty()) {
            items(3) {
                Box(
                    modifier = Modifier.width(140.dp).height(248.dp).clip(RoundedCornerShape(4.dp))
                        .background(colorResource(R.color.light_grey))
                )
            }
        } else {
            // The click passes the full list plus the index rather than the article alone, so the
            // receiver gets the tapped position within the whole strip.
            itemsIndexed(items) { index, article ->
                Column(
                    modifier = Modifier.width(140.dp).clickable { listener?.onClickItemVideo(items, index) }
                ) {
                    // The first image's cover is used; a null image list or an empty one yields a
                    // null model.
                    AsyncImage(
                        model = article.images?.firstOrNull()?.cover,
                        contentDescription = article.title,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().height(248.dp).clip(RoundedCornerShape(4.dp))
                    )
                    // A null title becomes empty text, and long titles stop at two lines with an
                    // ellipsis.
                    Text(
                        text = article.title ?: "",
                        fontSize = 13.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
            }
        }
    }
}
