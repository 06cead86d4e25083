/*
 * Saves downloads and images into an app-named folder under the public Downloads directory.
 * downloadFileFromUrl hands a URL to the system DownloadManager, and convertDataFileBase64ToBitmap
 * turns base64 image data into a Bitmap. saveImageBitmap writes a Bitmap through MediaStore on
 * Android 10 and later, or as a plain file plus a MediaStore row on older versions. Generated
 * names are whole seconds since the epoch, so two saves within the same second get the same name.
 */
package com.dalvolia.indonesia.utilities

import android.app.DownloadManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.URLUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object UtilStorage {


    const val EXTENSION_PNG = ".png"
    const val EXTENSION_JPEG = ".jpeg"
    /**
     * These prefixes are what precedes the comma in a data URI; convertDataFileBase64ToBitmap
     * discards everything up to the last comma.
     */
    const val DATA_FILE_BASE64_PNG = "data:image/png;base64"
    const val DATA_FILE_BASE64_JPEG = "data:image/jpeg;base64"

    fun downloadFileFromUrl(url: String, contentDisposition: String?, mimeType: String?, userAgent: String?, context: Context) {

        // The name guessed from the URL, content disposition and MIME type serves both as the
        // notification title and as the saved file name.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        val downloadRequest = DownloadManager.Request(Uri.parse(url))
        downloadRequest.setMimeType(mimeType)
        downloadRequest.addRequestHeader("User-Agent", userAgent)
        downloadRequest.setDescription("Downloading file...")
        downloadRequest.setTitle(fileName)
        downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        downloadRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Example News/" + fileName)

        // get download service and enqueue file
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        // The as? cast yields null if the service is unavailable, and then the request is dropped
        // without any error.
        manager?.enqueue(downloadRequest)
    }

    fun convertDataFileBase64ToBitmap(url: String): Bitmap {
        // Only the text after the last comma is decoded, so "data:image/png;base64,<payload>"
        // decodes just the payload. With no comma, lastIndexOf gives -1, the index becomes 0 and
        // the whole string is decoded.
        val encodedImage = url.substring(url.lastIndexOf(",") + 1)
        val decodedString = Base64.decode(encodedImage.trim(), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    }

    fun saveImageBitmap(bitmap: Bitmap?, context: Context, extension: String = EXTENSION_PNG) {
        val filename = (System.currentTimeMillis() / 1000).toString() + extension
        var fos: OutputStream?
        var imageUri: Uri? = null

        // Any extension other than EXTENSION_PNG, not only EXTENSION_JPEG, selects JPEG
        // compression and the image/jpeg MIME type.
        val compressFormat = if (extension == EXTENSION_PNG) {
            Bitmap.CompressFormat.PNG
        } else {
            Bitmap.CompressFormat.JPEG
        }

        val mimeType = if (extension == EXTENSION_PNG) {
            "image/png"
        } else {
            "image/jpeg"
        }

        try {
            // From Android 10 the file is created through a MediaStore.Downloads row with a
            // relative path. If the insert returns null, there is no stream and nothing is
            // written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver: ContentResolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/Example News/")
                }
                imageUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                fos = imageUri?.let {
                    resolver.openOutputStream(it)
                }

                // Quality 85 only affects JPEG, since PNG compression ignores the quality
                // argument; a null bitmap leaves the new entry empty.
                fos?.let { stream ->
                    bitmap?.compress(compressFormat, 85, stream)
                }

                fos?.flush()
                fos?.close()
            } else {
                // Before Android 10 the file is written directly to storage, then registered in
                // MediaStore.Images by its absolute path so the media index lists it.
                val imagesDir: String = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                ).toString()

                val myDir = File("$imagesDir/Example News/")
                if (!myDir.exists()) {
                    myDir.mkdir()
                }

                val file = File(myDir, filename)

                fos = FileOutputStream(file)
                bitmap?.compress(compressFormat, 85, fos)

                fos.flush()

                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                    put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.DATA, file.absolutePath)
                }

                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

                fos.close()
            }
        } catch (e: IOException) {
            // Only IOException is caught here; other exceptions from the resolver or the
            // compression reach the caller.
            e.printStackTrace()
        }
    }

    /**
     * Gives seconds since the epoch as text with no extension, so 12345678 ms becomes "12345".
     */
    fun getPhotoFileName(): String {
        return (System.currentTimeMillis() / 1000).toString()
    }

}
