/*
 * Gson-mapped font setting (index, factor, name) plus a companion scale table that
 * fontScaleOfIndex reads by index.
 */
package com.dalvolia.indonesia.type

import androidx.annotation.LongDef
import com.google.gson.annotations.SerializedName

data class TypeFontSize(
    @SerializedName("index") var index: Int?,
    @SerializedName("factor") var factor: Float,
    @SerializedName("name") var name: Int
) {
    companion object {


        const val FONT_SMALL = 0L
        const val FONT_MEDIUM = 1L
        const val FONT_BIG = 2L
        val FONT_SCALE = arrayOf(-2f, 1f, 4f)

        /**
         * A null index reads slot 0, so null gives -2f and 2 gives 4f; indices outside 0–2 make
         * the array read throw.
         */
        fun fontScaleOfIndex(index: Int?): Float {
            return FONT_SCALE[index?:0]
        }
    }

    @LongDef(FONT_SMALL,FONT_MEDIUM,FONT_BIG)
    @Retention(AnnotationRetention.SOURCE)
    annotation class FontSize

}
