/*
 * Extension functions that put ActivityPaginationGallery's image download behind the storage write
 * permission. If the permission is granted, the download starts at once. If the system wants a
 * rationale, one is shown; otherwise the permission is requested with code 0. The result handler
 * matches that same code.
 */
@file:JvmName("ActivityPaginationGalleryPermissionsDispatcher")

package com.dalvolia.indonesia.feature.userlayer.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import app.actions.WeakPermissionRequest
import permissions.dispatcher.PermissionUtils

internal val storagePermissions: Array<String> =
  arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun ActivityPaginationGallery.downloadImageWithPermissionCheck() {
  when {
    (PermissionUtils.hasSelfPermissions(
      this,
      *storagePermissions
    )) -> downloadImage()
    (PermissionUtils.shouldShowRequestPermissionRationale(
      this, *storagePermissions
    ))
    -> showRationaleForCamera(WeakPermissionRequest(this))
    else -> ActivityCompat.requestPermissions(
      this, storagePermissions, 0
    )
  }
}

fun ActivityPaginationGallery.onRequestPermissionsResult(
  requestCode: Int, grantResults: IntArray
) {
  when (requestCode) {
    0 -> {
      when {
        PermissionUtils.verifyPermissions(*grantResults) -> downloadImage()
        // A denial with no rationale to show is treated as never ask again.
        !PermissionUtils.shouldShowRequestPermissionRationale(
          this,
          *storagePermissions
        )
        -> onCameraNeverAskAgain() // permission denied, never ask again
        else -> onCameraDenied()
      }
    }
  }
}
