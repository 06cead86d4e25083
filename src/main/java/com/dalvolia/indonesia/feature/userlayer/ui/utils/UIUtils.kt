/*
 * Builds annotated strings whose first part uses a semibold face and second part a regular face,
 * with both parts sharing one color and size.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.dalvolia.indonesia.R

object UIUtils {

    /**
     * Appends boldText and then normalText as two spans in that order, and only their fontFamily
     * differs. Passing null for a family leaves that span's family unspecified, so it inherits
     * from the surrounding text. Defaults are 22.sp and Color.Unspecified.
     */
    @Composable
    fun boldPartialText(
        boldText: String,
        normalText: String,
        fontSize: TextUnit = 22.sp,
        fontColor: Color = Color.Unspecified,
        fontFamilyBold: FontFamily? = FontFamily(Font(R.font.poppins_semibold)),
        fontFamilyNormal: FontFamily? = FontFamily(Font(R.font.poppins_regular))
    ): AnnotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = fontColor,
                fontSize = fontSize,
                fontFamily = fontFamilyBold
            )
        ) {
            append(boldText)
        }
        withStyle(
            style = SpanStyle(
                color = fontColor,
                fontSize = fontSize,
                fontFamily = fontFamilyNormal
            )
        ) {
            append(normalText)
        }
    }
}
