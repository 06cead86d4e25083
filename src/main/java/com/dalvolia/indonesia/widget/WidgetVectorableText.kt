/*
 * Only the constructors that receive attributes call applyDrawables. It reads one resource id per
 * side and loads each id through AppCompatDrawableManager. A side whose attribute is absent keeps
 * the drawable the view already had for it, and the left and right results trade places when the
 * layout is right-to-left.
 */
package com.dalvolia.indonesia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.appcompat.widget.AppCompatTextView
import com.dalvolia.indonesia.R

/**
 * A text view that loads its compound drawables, vector drawables included, from the
 * VectorTextView attributes and swaps the left and right ones in right-to-left layouts
 */
open class WidgetVectorableText : AppCompatTextView {

    /**
     * Built without attributes, no drawables are applied.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyDrawables(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyDrawables(attrs)
    }

    fun applyDrawables(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs, R.styleable.VectorTextView, 0, 0
            )
            val drawableManager = AppCompatDrawableManager.get()
            // Read during construction, so it reflects the direction the view reports at that
            // point.
            val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL

            // Indices of the attributes within R.styleable.VectorTextView
            val drawableLeft = ta.getResourceId(2, 0)
            val drawableRight = ta.getResourceId(1, 0)
            val drawableTop = ta.getResourceId(3, 0)
            val drawableBottom = ta.getResourceId(0, 0)

            // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right
            // fallback and index 1 the top.
            val fallbackDrawables = compoundDrawables
            val left = if (drawableLeft != 0) drawableManager.getDrawable(
                context, drawableLeft
            ) else fallbackDrawables[0]
            val right = if (drawableRight != 0) drawableManager.getDrawable(
                context, drawableRight
            ) else fallbackDrawables[2]

            // With an arrow set as drawableLeft and isRtl true, the arrow goes into the right slot
            // and the right drawable into the left.
            setCompoundDrawablesWithIntrinsicBounds(
                if (isRtl) right else left,
                if (drawableTop != 0) drawableManager.getDrawable(
                    context, drawableTop
                ) else fallbackDrawables[1],
                if (isRtl) left else right,
                if (drawableBottom != 0) drawableManager.getDrawable(
                    context, drawableBottom
                ) else fallbackDrawables[3]
            )
            // Recycled only after every attribute has been read.
            ta.recycle()
        }
    }
}
