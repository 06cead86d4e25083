/*
 * Draws one card in a vertical video list: a 3:4 cover image with a duration badge in the top-left
 * corner and a fullscreen icon in the bottom-right, then the article title below it. The whole
 * column is one click target that forwards taps to the caller's onClick. The cover image uses the
 * first image's cover URL, and a default vertical drawable shows while it loads or if it fails.
 * darkMode sets the title colour and isCNN sets the title's line limit. A preview at the end
 * renders the card with dummy data.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.ComposePreviewUtil
import com.dalvolia.indonesia.utilities.extensions.convertSecondToDuration

/**
 * The caller's modifier goes on the outer Column, so the width the caller gives the card also sets
 * the cover height through the aspect ratio below.
 */
@Composable
fun VerticalVideoItem(
    darkMode: Boolean,
    isCNN : Boolean,
    modifier: Modifier = Modifier,
    article: Article,
    onClick:() -> Unit,
) {
    Column(
        modifier = modifier.clickable {
            // Taps anywhere on the card land here, including on the cover, the badge, the
            // fullscreen icon and the title, because none of them handles clicks itself.
            onClick()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // aspectRatio(0.75f) makes the height equal to the width divided by 0.75, so a card 150dp
        // wide gets a 200dp tall cover. ContentScale.Crop then trims whatever part of the image
        // falls outside that box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.75f),
            contentAlignment = Alignment.TopStart
        ) {

            // 1. IMAGE COVER
            AsyncImage(
                model = article.images?.firstOrNull()?.cover,
                contentDescription = article.title,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(R.drawable.ic_cnn_default_vertical),
                error = painterResource(R.drawable.ic_cnn_default_vertical),
                contentScale = ContentScale.Crop,
                )

            // 2. DURATION BADGE (Kiri Atas)
            // Background hitam transparan, rounded corner
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .background(
                        color = Color.Black.copy(alpha = 0.5f),
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 6.dp, vertical = 4.dp)
                    .align(Alignment.TopStart),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Play Kecil
                Icon(
                    painter = painterResource(R.drawable.ic_play_arrow_white),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Color.White
                )
                // Durasi
                val durasi = article.contentDuration
                // A null duration gives an empty string, and so does a null result from
                // convertSecondToDuration. In both cases the badge still shows its background and
                // play icon, but with no time text.
                val formattedTime = if (durasi !=null) durasi.convertSecondToDuration() ?: "" else ""
                // The line height matches the 12sp font size, so the badge stays only as tall as
                // one line of text plus its padding.
                Text(
                    text = formattedTime,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.lato_regular)),
                    lineHeight = 12.sp
                )
            }

            // 3. FULLSCREEN BUTTON (Kanan Bawah)
            // Tombol hitam transparan kecil
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.BottomEnd)
                    .background(
                        color = Color.Black.copy(alpha = 0.5f),
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(4.dp)
            ) {
                // This icon is only decoration and has no click handler. Tapping it falls through
                // to the Column's clickable and calls the same onClick as the rest of the card.
                Icon(
                    imageVector = Icons.Default.Fullscreen,
                    contentDescription = "Fullscreen",
                    modifier = Modifier.size(14.dp),
                    tint = Color.White
                )
            }
        }

        // Adds a fixed gap between the cover box and the title.
        Spacer(modifier = Modifier.height(8.dp))

        // Judul
        val title = article.title ?: ""
        // A null title becomes an empty string. The title can run to three lines when isCNN is
        // true and two lines otherwise, and any longer text is cut off with an ellipsis.
        Text(
            text = title,
            color = colorResource(id = if (darkMode) R.color.white else R.color.textColorBody),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.lato_bold)),
            maxLines = if (isCNN) 3 else 2,
            overflow = TextOverflow.Ellipsis,
            lineHeight = 20.sp
        )
    }
}

@Preview(showBackground = true)
@Composable
fun VerticalVideoItemPreview() {
    // The preview builds its article from ComposePreviewUtil's dummy data, not from a live source.
    val item = ComposePreviewUtil.dummyItemVerticalVideo()
    // The preview uses light mode, the two-line title limit and a click handler that does nothing.
    VerticalVideoItem(
        darkMode = false,
        isCNN = false,
        article = item,
        onClick = {}
    )
}
