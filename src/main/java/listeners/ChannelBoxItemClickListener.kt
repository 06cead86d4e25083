/*
 * Implements a Kotlin function type, so an instance can be passed wherever a (UIProperties) ->
 * Unit is expected and is called for each card.
 */
package listeners

import com.dalvolia.indonesia.holder.cnbc2.CNBC2HolderArticleVertical
import com.dalvolia.indonesia.holder.cnbc2.HolderParentChannelBox
import com.dalvolia.indonesia.model.listing.ModelContentChannelBox

/**
 * Look of the article cards inside one channel box: the title takes the box's text colour, and
 * the time shows only when the box publishes it.
 */
class ChannelBoxItemClickListener(
    private val color: Int,
    private val data: ModelContentChannelBox
) : (CNBC2HolderArticleVertical.UIProperties) -> Unit {

    override fun invoke(ui: CNBC2HolderArticleVertical.UIProperties) {
        ui.titleColorInt = color
        // Only a value equal to the TRUE constant shows the time; any other value hides it.
        ui.timeVisibility = data.isPublishTime == HolderParentChannelBox.TRUE
    }
}
