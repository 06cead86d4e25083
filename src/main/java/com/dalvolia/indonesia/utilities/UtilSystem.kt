/*
 * Android helpers for a mail chooser, a loose has-value check, an enlarged touch target and
 * sharing a Bitmap through MediaStore.
 */
package com.dalvolia.indonesia.utilities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.TouchDelegate
import android.view.View
import com.dalvolia.indonesia.R
import java.io.File

object UtilSystem {

    /**
     * With a null context the intent is built but nothing is started.
     */
    fun mailToRedaction(context: Context?) {
        val emailTo = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contact@news.example", null))

        emailTo.putExtra(Intent.EXTRA_SUBJECT, context?.getString(R.string.subject_email))
        emailTo.putExtra(Intent.EXTRA_EMAIL, "contact@news.example")
        emailTo.putExtra(Intent.EXTRA_TEXT, "")

        context?.startActivity(Intent.createChooser(emailTo, "Send Email"))
    }

    /**
     * Strings and lists count only when non-empty, and any other non-null value counts. So "" and
     * an empty list give false, while " " and 0 give true.
     */
    fun assertValue(obj: Any?): Boolean {
        if (obj is String) {
            return obj.length > 0
        } else if (obj is List<*>) {
            return obj.size > 0
        }

        return obj != null
    }

    fun increaseTouchArea(view: View?) {
        val parent = view?.parent
        val parentView = parent as? View?

        // widen the view's hit area through a touch delegate on its parent
        parentView?.post {
            if (view != null) {
                val hitRect = Rect()
                view.getHitRect(hitRect)
                hitRect.inset(-hitRect.width() / 2, -hitRect.height() / 2)
                parentView.touchDelegate = TouchDelegate(hitRect, view)
            }
        }
    }

    fun shareImageIntent(context: Context, icon: Bitmap?, caption: String?) {
        val root = Environment.getExternalStorageDirectory()
        if (root != null) {
            val myDir = File(root, "DCIM/Camera")
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
        }

        val fileName: String = UtilStorage.getPhotoFileName()
        // insertImage returns null when it cannot store the bitmap, and then the method returns
        // without sharing.
        val path = MediaStore.Images.Media.insertImage(context.contentResolver, icon, fileName, null) ?: return
        val shareIntent = Intent(Intent.ACTION_SEND)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
        shareIntent.putExtra(Intent.EXTRA_TEXT, caption)
        shareIntent.type = "image/png"
        val chooser: Intent = Intent.createChooser(shareIntent, context.resources.getText(R.string.share_to))
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(chooser)

    }

}
