/*
 * Renders each tag as a clickable hashtag text inside a flow row, passing the tag's own string,
 * without the '#', to onTagClick.
 */
package app.detailsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dalvolia.indonesia.R

class TagListComposable(
    private val tagList: List<String>,
    private val onTagClick: (String) -> Unit
) {
    /**
     * As an extension on FlowRowScope, invoke can only be called within a FlowRow content block;
     * an empty tagList emits nothing.
     */
    @Composable
    fun FlowRowScope.invoke() {
        tagList.forEach { item ->
            Text(
                text = "#$item",
                modifier = Modifier.clickable { onTagClick(item) },
                color = colorResource(id = R.color.text_cnbc),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.poppins_semibold)),
                lineHeight = 20.sp
            )
        }
    }
}
