/*
 * Text view that, when built from XML, fills its compound drawables from resource ids in the
 * VectorTextView styleable, loaded through AppCompat's drawable manager. Unset sides keep the
 * drawable already set, and under right-to-left layout the left and right results trade places
 * before all four are applied with intrinsic bounds.
 */
package com.dalvolia.indonesia.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.dalvolia.indonesia.R

class WidgetCustomVectorableText: AppCompatTextView {
    
    /**
     * Built without attributes, so no drawables are loaded here.
     */
    constructor(context: Context): super(context)
    
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        loadCompoundDrawables(attrs)
    }
    
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        loadCompoundDrawables(attrs)
    }
    
    /**
     * A null attrs does nothing, and an id of 0 means that attribute was not given.
     */
    fun loadCompoundDrawables(attrs: AttributeSet?) {
        attrs?.let {
            val context = context
            val a = context.obtainStyledAttributes(it, R.styleable.VectorTextView)
            val d = AppCompatDrawableManager.get()
            val rtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
            
            // Styleable indices of the vector drawable attributes
            val leftID = a.getResourceId(2, 0)
            val rightID = a.getResourceId(1, 0)
            val topID = a.getResourceId(3, 0)
            val bottomID = a.getResourceId(0, 0)
            
            // Get original compound drawables
            val compoundDrawables = compoundDrawables
            
            // Fallbacks read the left, top, right, bottom array, so under right-to-left an
            // existing left drawable also moves right.
            val left = if (leftID != 0) d.getDrawable(context, leftID) else compoundDrawables[0]
            val top = if (topID != 0) d.getDrawable(context, topID) else compoundDrawables[1]
            val right = if (rightID != 0) d.getDrawable(context, rightID) else compoundDrawables[2]
            val bottom = if (bottomID != 0) d.getDrawable(context, bottomID) else compoundDrawables[3]
            
            setCompoundDrawablesWithIntrinsicBounds(
                if (rtl) right else left,
                top,
                if (rtl) left else right,
                bottom
            )
            
            // Frees the typed array once all four ids are read.
            a.recycle()
        }
    }
}
