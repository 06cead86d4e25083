/*
 * Sets up a bottom sheet when its dialog appears: it takes the sheet behavior from the content
 * view's parent, lets the sheet grow to full screen height and peek at half, then hands a smaller
 * peek value to the comment web view and to a sheet callback.
 */
package app.detailsheet

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.CommentSheetCallback
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentDetailBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetShowListener(
    private val view: View,
    private val fragment: FragmentDetailBottomSheet
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val parent = view.parent as View
        val behaviour = BottomSheetBehavior.from(parent)
        val height = Resources.getSystem().displayMetrics.heightPixels
        behaviour.maxHeight = height
        behaviour.peekHeight = Resources.getSystem().displayMetrics.heightPixels / 2
        // Half the screen height minus the banner height, e.g. a 2000 px screen with a 150 px
        // banner gives 850 px.
        val peek = (Resources.getSystem().displayMetrics.heightPixels / 2) -
            fragment.resources.getDimensionPixelSize(R.dimen.adv_banner_size)
        fragment.binding!!.webviewComment.setPeekHeight(peek)
        behaviour.addBottomSheetCallback(CommentSheetCallback(fragment, peek))
    }
}
