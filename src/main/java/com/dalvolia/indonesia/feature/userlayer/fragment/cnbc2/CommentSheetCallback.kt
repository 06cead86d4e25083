/*
 * Keeps the comment web view's peek height in step with the bottom sheet's state. On expand it
 * passes MATCH_PARENT for comment content or WRAP_CONTENT otherwise, and on collapse it restores
 * the fixed peek height given at construction.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CommentSheetCallback(
    private val sheet: FragmentDetailBottomSheet,
    private val peekHeight: Int
) : BottomSheetBehavior.BottomSheetCallback() {
    @SuppressLint("SwitchIntDef")
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                // binding is force-unwrapped, so state changes must only arrive while the sheet's
                // view exists.
                sheet.binding!!.webviewComment.setPeekHeight(
                    if (sheet.bottomSheetData.isComment) ViewGroup.LayoutParams.MATCH_PARENT
                    else ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                sheet.binding!!.webviewComment.setPeekHeight(peekHeight)
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        return // do nothing
    }
}
