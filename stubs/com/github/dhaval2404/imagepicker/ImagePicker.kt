// Stand-in for dhaval2404's ImagePicker (com.github.dhaval2404:imagepicker is not served here).
// start() launches the platform's picker for a result: the camera (ACTION_IMAGE_CAPTURE) or the
// gallery (ACTION_GET_CONTENT for images of the given MIME types). The chosen image comes back as
// the result intent's data; a result of RESULT_ERROR carries its message, which getError reads.
// The platform pickers have no size limit, so compress() keeps the limit without applying it.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore

/**
 * Launches a platform camera or gallery intent directly, whereas the library starts its own picker
 * activity, which also compresses the picked image to the compress() limit in kilobytes.
 */
class ImagePicker {

    class Builder(private val activity: Activity) {
        private var mimeTypes: Array<String> = emptyArray()
        private var cameraOnly = false
        private var maxSizeKb = 0L

        fun galleryMimeTypes(mimeTypes: Array<String>): Builder = apply { this.mimeTypes = mimeTypes }

        fun cameraOnly(): Builder = apply { cameraOnly = true }

        fun compress(maxSize: Int): Builder = apply { maxSizeKb = maxSize.toLong() }

        fun createIntent(): Intent =
            if (cameraOnly) {
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            } else {
                Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }

        fun start() {
            @Suppress("DEPRECATION")
            activity.startActivityForResult(createIntent(), REQUEST_CODE)
        }
    }

    companion object {
        const val REQUEST_CODE = 2404
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER
        const val EXTRA_ERROR = "extra.error"

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown error"
    }
}
