/*
 * Hands out directories under the app's private files dir: the root itself, plus icon and photo
 * subfolders that are created on first request.
 */
package com.dalvolia.indonesia.controller

import android.app.Application
import java.io.File

class ControllerAssetData(private val application: Application) {

    companion object {
        private const val iconAssetPath = "asset/icon"
        private const val photoAssetPath = "asset/photo"
    }

    @Synchronized fun getParentAssetDir(): File {
        return application.filesDir
    }

    @Synchronized fun getIconAssetDir(): File {

        val iconAssetDir = File(application.filesDir, iconAssetPath)

        // A path that is already present is returned as is; otherwise mkdirs creates it and any
        // missing parents, and the same File is returned either way.
        if (iconAssetDir.exists() || iconAssetDir.isDirectory) {
            return iconAssetDir
        }

        iconAssetDir.mkdirs()

        return iconAssetDir
    }

    @Synchronized fun getPhotoAssetDir(): File {

        val photoAssetDir = File(application.filesDir, photoAssetPath)

        if (photoAssetDir.exists() || photoAssetDir.isDirectory) {
            return photoAssetDir
        }

        photoAssetDir.mkdirs()

        return photoAssetDir
    }
}
