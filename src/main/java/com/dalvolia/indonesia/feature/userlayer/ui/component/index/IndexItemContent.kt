/*
 * Draws one grid cell as a composable function object, so IndexList can build it with the page's
 * articles and callback and then invoke it for each index. The cover fills the cell width in a
 * portrait 9:16 box, and the title sits under it.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.component.index

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.verticalvideo.PageState

/**
 * One cell of the video index grid: the cover and the title; a tap hands the page's articles and
 * this cell's index to onArticleClick.
 */
class IndexItemContent(
    val articles: List<Article>,
    val onArticleClick: Function2<*, *, *>,
    val pageState: PageState
) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must lie within articles; the grid passes 0 up to articles.size minus 1.
        val article = articles[index]
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { (onArticleClick as (List<Article>, Int) -> Unit)(articles, index) }
        ) {
            AsyncImage(
                model = article.images?.firstOrNull()?.cover,
                contentDescription = article.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(9f / 16f)
                    .clip(RoundedCornerShape(4.dp))
            )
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
