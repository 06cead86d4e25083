/*
 * Ignores the scroll offsets. Each scroll change builds a fresh StickyHeaderListener for the
 * fragment and runs its onGlobalLayout once, so the same pinning logic reacts to scrolling as well
 * as to layout.
 */
package listener

import androidx.core.widget.NestedScrollView
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeTele
import com.dalvolia.indonesia.feature.userlayer.fragment.StickyHeaderListener

/**
 * Keeps the video header pinned while the TV page scrolls.
 */
class ContentScrollListener(private val fragment: FragmentHomeTele) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        StickyHeaderListener(fragment).onGlobalLayout()
    }
}
