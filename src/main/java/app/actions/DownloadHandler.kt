/*
 * Handles WebView download requests for one of two hosts, chosen by kind. Kind 0 stores the
 * request on the in-app browser activity, then either downloads it or asks for write permission.
 * Any other kind works from a content widget: an inline base64 PNG data URL is decoded and saved
 * as a bitmap, and any other URL is queued with the system DownloadManager into the app's external
 * Downloads folder. Without write permission, both kinds request it with request code 100 and
 * start no download.
 */
package app.actions

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.view.KeyEvent
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityInAppBrowser
import com.dalvolia.indonesia.utilities.UtilStorage
import com.dalvolia.indonesia.utilities.getWritePermissionList
import com.dalvolia.indonesia.utilities.hasWritePermission
import com.dalvolia.indonesia.widget.WidgetContentHtml

class DownloadHandler(
    private val host: KeyEvent.Callback,
    private val kind: Int,
) : DownloadListener {

    /**
     * Both download paths force-unwrap url, so a null url throws a NullPointerException once
     * permission is granted.
     */
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        when (kind) {
            0 -> {
                val activity = host as ActivityInAppBrowser
                // The request is stored on the activity before the permission check, with nulls
                // turned into empty strings, so the values are kept whether or not the download
                // starts now.
                activity.pendingUrl = url ?: ""
                activity.pendingUserAgent = userAgent ?: ""
                activity.pendingContentDisposition = contentDisposition ?: ""
                activity.pendingMimeType = mimeType ?: ""
                if (activity.hasWritePermission()) {
                    activity.downloadFile(url!!, userAgent, contentDisposition, mimeType)
                } else {
                    // The activity's permission result arrives with request code 100.
                    ActivityCompat.requestPermissions(activity, getWritePermissionList(), 100)
                }
            }
            else -> {
                val widget = host as WidgetContentHtml
                val context = widget.context
                if (context.hasWritePermission()) {
                    // Inline base64 PNG images are decoded and saved directly
                    if (url!!.contains("data:image/png;base64")) {
                        // Keeps everything after the last comma, so "data:image/png;base64,AAAA"
                        // becomes "AAAA".
                        val base64EncodedImage = url.substring(url.lastIndexOf(",") + 1)
                        // A malformed payload makes Base64.decode throw IllegalArgumentException,
                        // and this branch has no try to catch it.
                        val decodeBytes = Base64.decode(base64EncodedImage.trim(), Base64.DEFAULT)
                        // decodeByteArray returns null when the bytes are not a decodable image,
                        // and that null is passed on to saveImageBitmap.
                        val bitmap = BitmapFactory.decodeByteArray(
                            decodeBytes,
                            0,
                            decodeBytes.size
                        )
                        UtilStorage.saveImageBitmap(bitmap, widget.context)
                        Toast.makeText(
                            widget.context,
                            R.string.success_save_image,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        try {
                            val request = DownloadManager.Request(Uri.parse(url)).apply {
                                setMimeType(mimeType)
                                addRequestHeader("User-Agent", userAgent)
                                setDescription("Downloading file...")
                                // The title and the destination file both use guessFileName with
                                // the same inputs, so the notification shows the saved file's
                                // name.
                                setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType))
                                setNotificationVisibility(
                                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                                )
                                // The file goes to the app-specific external files directory under
                                // Downloads.
                                setDestinationInExternalFilesDir(
                                    widget.context,
                                    Environment.DIRECTORY_DOWNLOADS,
                                    URLUtil.guessFileName(url, contentDisposition, mimeType)
                                )
                            }
                            val dm = widget.context.getSystemService(
                                Context.DOWNLOAD_SERVICE
                            ) as DownloadManager
                            // The returned download id is discarded, and progress is shown only
                            // through the system notification, which stays after completion.
                            dm.enqueue(request)
                            Toast.makeText(
                                widget.context,
                                "Downloading File",
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (error: Exception) {
                            // Reached when building or enqueuing the request throws, for example
                            // when DownloadManager.Request rejects a URL that is not http or
                            // https.
                            Toast.makeText(
                                widget.context,
                                "Sorry, your request cannot be proceed.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } else {
                    // The widget's context is cast to Activity, so a widget created with a
                    // non-Activity context throws a ClassCastException here.
                    ActivityCompat.requestPermissions(
                        context as Activity,
                        getWritePermissionList(),
                        100
                    )
                }
            }
        }
    }
}
