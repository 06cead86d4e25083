/*
 * Extension helpers that show an article's bookmark state on an icon and attach the matching click
 * handler, plus a check that decides whether a screen uses the dark theme.
 */
package com.dalvolia.indonesia.utilities

import android.widget.ImageView
import app.actions.ActionClickListener
import app.imagecache.BookmarkClickListener
import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener
import com.dalvolia.indonesia.feature.interfacelayer.InterfaceContentCollection
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.utilities.extensions.model.getArticleContentType

fun Article.initializeBookmark(bookmarkImg: ImageView, interfaceContent: InterfaceContentCollection?, position: Int) {
    // setBookmarkIcon is a member extension of UtilImage, so it is reachable only inside
    // with(UtilImage); a null isBookmark counts as not bookmarked.
    with(UtilImage) { bookmarkImg.setBookmarkIcon(this@initializeBookmark.isBookmark == true) }
    bookmarkImg.setOnClickListener(
        BookmarkClickListener(
            this,
            bookmarkImg,
            interfaceContent,
            position
        )
    )
}

fun isUsingDarkTheme(content: Article?, isDarkModeTheme: Boolean): Boolean {
    // The user's dark-mode setting is checked first and wins. Otherwise only article content types
    // -1, -5 or -3 force dark: type -3 gives true, while type 2 or a null article gives false.
    return when {
        isDarkModeTheme -> {
            true
        }
        content != null -> {
            content.getArticleContentType().let { articleContentType ->
                articleContentType == -1L ||
                        articleContentType == -5L ||
                        articleContentType == -3L
            }
        }
        else -> false
    }
}

fun Article.initializeBookmarkDetail(bookmarkImg: ImageView, listener: ContentDetailListener?) {
    with(UtilImage) { bookmarkImg.setBookmarkIcon(this@initializeBookmarkDetail.isBookmark == true) }
    bookmarkImg.setOnClickListener(
        ActionClickListener(
            this,
            listener,
            bookmarkImg,
            // selects the bookmark action of the shared listener
            4
        )
    )
}
