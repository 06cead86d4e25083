package com.dalvolia.indonesia.controller

import com.dalvolia.indonesia.utilities.UtilTypeface

/**
 * Builds the styled HTML for content bodies
 */
class ControllerContentBody {

    /**
     * Size font css
     */
    var fontSize: Float = 0F

    /**
     * Color background css
     */
    private var backgroundStyle: String? = null

    /**
     * Css style
     */
    private var css: String? = null

    /**
     * Color link css
     */
    private var linkStyle: String? = null

    /**
     * setProperties rebuilds the body rule only while css is null. Call this after changing the
     * font size, background or link colour so that those changes take effect.
     */
    fun clearCss() {
        css = null
    }

    fun getStyledHtml(htmlContent: String): String {
        val rawHtml = "<html><head><style type=\"text/css\">$css</style></head><body><div>$htmlContent</div></body></html>"
        // strip trailing <br> tags
        val regex = Regex("(\\s*<\\s*/?[Bb][Rr]\\s*/?>)+\\s*$")
        return rawHtml.replace(regex, "")
    }

    /**
     * Set color background css
     *
     * @param colorCode: color as string without #
     */
    fun setBackgroundColor(colorCode: String?) {
        // colorCode is expected without '#', because this line adds the '#'. A null colorCode
        // gives a transparent background.
        backgroundStyle = if (colorCode != null) "background-color:#$colorCode;" else "background-color:transparent;"
    }

    /**
     * Set font size css
     *
     * @param size : offset added to the base size 16
     */
    fun setFontProperty(size: Float) {
        val optimalSize = 16F

        // Size is an offset from 16. For example, 2 gives 18, -2 gives 14, and 0 gives 16.
        fontSize = if (size.compareTo(0f) != 0) optimalSize + size else 16F
    }

    /**
     * Set color link css
     */
    fun setLinkColor(colorCode: String?) {
        // The current fontSize is copied into this rule here, so call setFontProperty before this.
        linkStyle = if (colorCode != null) " a:link {font-size: $fontSize; font-weight: bold; text-decoration: none; color: $colorCode;}"
        else " a:link {font-size: $fontSize; font-weight: bold; text-decoration: none; color: #CA0002;}"
    }

    fun setProperties(cssStyle: String?) {
        // Once css has been built, later calls keep the existing body rule and ignore cssStyle.
        if (css == null) {
            // The background and font size are copied into the rule at this point. For example,
            // size offset 2 gives "font-size:18.0px".
            css = "body {margin:8px; padding:8px; font-family: CNBCFont; font-size:%s; %s}".format("$fontSize" + "px", backgroundStyle)
            if (!linkStyle.isNullOrEmpty()) {
                css += linkStyle
            }
            if (cssStyle != null && cssStyle.isNotEmpty()) {
                css += cssStyle
            }
        }
        val cTypeFace = UtilTypeface.buildCSSTypeface("figtree_regular.otf", "CNBCFont", "figtree_bold.otf")
        // This runs on every call, so each call adds another typeface block in front of css until
        // clearCss resets it.
        css = "%s\n%s".format(cTypeFace, css)
    }
}
