/*
 * Draws an article's first cover image, cropped to fill its parent, through a composable invoked
 * like a function.
 */
package app.videoplayer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.dalvolia.indonesia.model.Article

internal class CoverImageContent(
    private val article: Article
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Null if images is null or empty, or if the first image has no cover.
        val imageUrl = article.images?.firstOrNull()?.cover
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
