/*
 * Builds a CSS snippet with two @font-face rules for asset fonts: a regular family under name and
 * a bold family under name plus "_bold". It also maps the strong and b tags to the bold family.
 */
package com.dalvolia.indonesia.utilities

object UtilTypeface {

    const val CNBC_FONT_REGULAR = "figtree_regular.otf"
    const val CNBC_FONT_BOLD = "figtree_bold.otf"

    fun buildCSSTypeface(typeface: String, name: String, typefaceBold: String) : String{
        var returnValue = "@font-face { font-family: %s; src: url(\"file:///android_asset/%s\"); }".format(name, typeface)
        returnValue += "@font-face { font-family: %s; src: url(\"file:///android_asset/%s\"); }\nstrong {font-family: %s;}\nb {font-family: %s;}"
            .format("${name}_bold", typefaceBold, "${name}_bold", "${name}_bold")
        return returnValue
    }
}
