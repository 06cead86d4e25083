/*
 * Draws a rounded grey bar in place of a text view's content while isTextLoad is true, and draws
 * normally once it is false.
 */
package com.dalvolia.indonesia.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dalvolia.indonesia.R

/**
 * Text that shows a grey placeholder bar until its content arrives; enableTextLoad(false) then
 * shows the text itself.
 */
class WidgetTextLoader : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    var isTextLoad = true
        private set

    /**
     * Created once per view, with the colour resolved from the view's own context; anti-aliasing
     * smooths the rounded corners.
     */
    private val placeholderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.light_grey)
    }

    fun enableTextLoad(enable: Boolean) {
        // Only sets the flag; the change shows on the next redraw, such as one caused by
        // invalidate or setText.
        isTextLoad = enable
    }

    override fun onDraw(canvas: Canvas) {
        if (isTextLoad) {
            // The corner radius is a quarter of the full height, so a view 40 px tall gets 10 px
            // corners.
            val radius = height / 4f
            // The bar fills the area inside the padding, and no text is drawn.
            canvas.drawRoundRect(
                paddingLeft.toFloat(), paddingTop.toFloat(),
                (width - paddingRight).toFloat(), (height - paddingBottom).toFloat(),
                radius, radius, placeholderPaint
            )
        } else {
            super.onDraw(canvas)
        }
    }
}
