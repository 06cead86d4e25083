package com.dalvolia.indonesia.watch

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.widget.WidgetTextLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Issue 13 job 3: the loading placeholder shows until the text arrives, then the text shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetTextLoaderTest {

    private fun centre(view: View): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 400, 60)
        val bitmap = Bitmap.createBitmap(400, 60, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(200, 30)
    }

    @Test
    fun placeholderUntilTextArrives() {
        val activity = activityWith(R.layout.fragment_content_loading)
        val title = activity.findViewById<WidgetTextLoader>(R.id.view_content_title_textview)!!
        val grey = ContextCompat.getColor(activity, R.color.light_grey)

        assertEquals(grey, centre(title))

        title.text = "Title"
        title.enableTextLoad(false)
        title.invalidate()
        assertNotEquals(grey, centre(title))
    }
}
