/*
 * Cross-fades a TextView's text, spending half of duration fading out and half fading in, with the
 * text swapped in between.
 */
package animation

import android.widget.TextView

/**
 * Fades the text out, sets the new text and fades it back in.
 */
fun TextView.setTextAnimation(text: String, duration: Long = 300L) {
    animate().alpha(0f).setDuration(duration / 2).withEndAction {
        this.text = text
        animate().alpha(1f).setDuration(duration / 2).start()
    }.start()
}
