/*
 * Forces two databases to open and Glide to initialise in a single call.
 */
package com.dalvolia.indonesia.controller

import android.content.Context
import com.bumptech.glide.Glide

/**
 * Opens the app's databases and the image loader off the main thread at start, so creating or
 * migrating them does not hold up the first screen. Needs componentApplication to be built.
 */
internal fun preloadAppData(context: Context) {
    val component = ControllerApplication.componentApplication
    // Asking for writableDatabase opens the file and runs any create or upgrade step; the returned
    // handle is dropped.
    component.repositoryContent().openHelper.writableDatabase
    component.repositoryRecommendationDB().openHelper.writableDatabase
    Glide.get(context)
}
