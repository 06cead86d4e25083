package com.dalvolia.indonesia.watch

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.dalvolia.indonesia.R
import org.robolectric.Robolectric

/** An activity in the app's theme that shows the given layout of the app. */
fun activityWith(layout: Int): AppCompatActivity {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    controller.get().setTheme(R.style.AppTheme)
    controller.setup()
    controller.get().setContentView(layout)
    return controller.get()
}

/** Pages that are plain views of the given heights, titled "Page n". */
class HeightPages(private val heights: List<Int>) : PagerAdapter() {
    var pageCount = heights.size
    override fun getCount() = pageCount
    override fun isViewFromObject(view: View, obj: Any) = view === obj
    override fun getPageTitle(position: Int): CharSequence = "Page $position"
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = View(container.context)
        page.minimumHeight = heights[position]
        container.addView(page, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return page
    }
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
}
