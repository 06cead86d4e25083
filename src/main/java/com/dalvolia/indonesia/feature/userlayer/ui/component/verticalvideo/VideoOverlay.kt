/*
 * Draws the text and action buttons layered over a vertical video for one article, taking
 * everything from its parameters and keeping no state of its own. A weighted left column stacks
 * the subtitle, the title, a two-colour reporter line and the relative publish time. A right
 * column holds the caption, comment, share and mute buttons, whose clicks go straight to the
 * caller's lambdas. The mute button reports the opposite of isMuted, so the caller stores the mute
 * state and must pass it back in.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Comment
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.NewRelativeTime
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.ComposePreviewUtil
import com.dalvolia.indonesia.utilities.extensions.model.buildReporterName

@Composable
fun VideoOverlay(
    article: Article,
    modifier: Modifier = Modifier,
    isMuted: Boolean = false,
    onMuteChange: (Boolean) -> Unit = {},
    onCommentClick: () -> Unit = {},
    onCaptionClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
) {
    Row(
        modifier = modifier.padding(16.dp),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1f gives this column whatever width the spacer and the naturally sized button
        // column leave over, so a long title ellipsizes instead of pushing the buttons off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // A null subtitle becomes an empty string, so the Text is still laid out and the 4dp
            // spacing around it remains.
            Text(
                text = article.subtitle ?: "",
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold)),
            )
            Text(
                text = article.title ?: "",
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            val articleReporter = article.buildReporterName(" |")
            // indexOf finds only the first pipe, so any later pipe stays in the grey part. For "A
            // |B" it returns 2, giving "A |" in the accent colour and "B" in grey. With no pipe,
            // including an empty string, it returns -1 and the else branch colours the whole
            // string grey.
            val pipeIndex = articleReporter.indexOf("|")
            // Text up to and including the separator gets the accent colour, the rest grey
            val annotatedReporterName = if (pipeIndex != -1) {
                buildAnnotatedString {
                    withStyle(SpanStyle(color = colorResource(R.color.blue_cnbc_color))) {
                        append(articleReporter.substring(0, pipeIndex + 1))
                    }
                    withStyle(SpanStyle(color = colorResource(R.color.tag_grey_2_color))) {
                        append(articleReporter.substring(pipeIndex + 1))
                    }
                }
            } else {
                buildAnnotatedString {
                    withStyle(SpanStyle(color = colorResource(R.color.tag_grey_2_color))) {
                        append(articleReporter)
                    }
                }
            }
            Text(
                text = annotatedReporterName,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium)),
            )
            // A null publishTimestamp is replaced by 0L before conversion, and the publish field
            // is passed alongside as timestamp. The with block brings NewRelativeTime's
            // toRelativeTime extension into scope.
            Text(
                text = with(NewRelativeTime) {
                    (article.publishTimestamp ?: 0L).toRelativeTime(
                        timestamp = article.publish
                    )
                },
                color = colorResource(R.color.blue_cnbc_color),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium)),
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ActionButton(
                icon = Icons.Default.Info, "Caption",
                onCaptionClick
            )
            ActionButton(
                icon = Icons.AutoMirrored.Filled.Comment, "Comment",
                onCommentClick
            )
            // The share icon is loaded from a drawable as a painter, while the other three buttons
            // use vectors from the Material icon set.
            ActionButton(
                icon = painterResource(id = R.drawable.ic_share), "Share",
                onShareClick
            )
            // With isMuted false, this shows VolumeUp with the description "Mute", and a click
            // calls onMuteChange(true). The icon flips only after the caller passes the new value
            // back in.
            val intIconMuteState = if (isMuted) Icons.AutoMirrored.Filled.VolumeOff else Icons.AutoMirrored.Filled.VolumeUp
            ActionButton(
                icon = intIconMuteState,
                contentDescription = if (isMuted) "Unmute" else "Mute",
                { onMuteChange(!isMuted) }
            )
        }
    }
}

/**
 * Uses dummy article data and all defaults, so the preview shows the unmuted icon and buttons that
 * do nothing.
 */
@Preview(showBackground = false)
@Composable
fun VideoOverlayPreview(){
    VideoOverlay(
        article = ComposePreviewUtil.dummyItemVerticalVideo()
    )
}
