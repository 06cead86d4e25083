/*
 * Text view that shows every text it is given behind a label, joined with one space. The label is
 * drawn bold, 10% larger and, if a color is set, tinted. setText rebuilds the spanned string on
 * each call. setLableText and setLableColor only store values, so they take effect on the next
 * setText call and do not restyle text already shown.
 */
package com.dalvolia.indonesia.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.IntegerRes
import androidx.core.content.ContextCompat

open class WidgetLuricText : WidgetVectorableText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Holds a resolved color int, not a resource id; while null, the label keeps the view's own
     * text color.
     */
    var labelColor: Int? = null
    var labelText: String? = "BREAKING NEWS"
    override fun setText(text: CharSequence, type: TextView.BufferType) {
        val str = text.toString()
        // Before the label is set (for example during construction), the text is shown as given.
        if (labelText == null) return super.setText(text, type)
        // With label "BREAKING NEWS" and text "Flood", this builds "BREAKING NEWS Flood". The
        // spans run from index 0 to 13, so they cover the label but not the space or the text.
        val spannable = SpannableString(labelText + " " + str)
        val length = labelText?.length ?: 0
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        labelColor?.let {
            spannable.setSpan(ForegroundColorSpan(it), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        spannable.setSpan(RelativeSizeSpan(1.10f), 0, length, 0)
        super.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    @SuppressLint("ResourceType")
    fun setLableColor(@IntegerRes color:Int){
        labelColor = ContextCompat.getColor(context, color)
    }
    fun setLableText(text:String){
        // Stored in uppercase, so "Update" is shown as "UPDATE".
        this.labelText = text.uppercase()
    }
}
