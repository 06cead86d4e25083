/*
 * Runs against the fragment's current view, and does nothing when the view or the title view is
 * absent. It sets the title text, places a newly loaded animated dot as the left compound
 * drawable, and starts the dot.
 */
package listener

import android.graphics.drawable.AnimationDrawable
import androidx.core.content.ContextCompat
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.fragment.FragmentHomeTele
import com.dalvolia.indonesia.widget.WidgetCustomVectorableText

/**
 * Titles the live player "Siaran Langsung" with the blinking red live dot in front, and keeps the
 * dot's animation on the fragment, which stops it on pause.
 */
class LiveTitleRunnable(private val fragment: FragmentHomeTele) : Runnable {
    override fun run() {
        val title = fragment.view?.findViewById<WidgetCustomVectorableText>(R.id.live_video_title_textview) ?: return
        // The drawable resource must be an animation; the cast throws otherwise.
        val indicator = ContextCompat.getDrawable(title.context, R.drawable.al_circle_red_indicator_18dp) as AnimationDrawable
        title.text = title.context.getString(R.string.CNBC_TITLE_LIVE_STREAM)
        title.setCompoundDrawablesWithIntrinsicBounds(indicator, null, null, null)
        // Stored before it starts, so the fragment can stop this exact drawable; each run replaces
        // the stored one.
        fragment.animationDrawable = indicator
        indicator.start()
    }
}
