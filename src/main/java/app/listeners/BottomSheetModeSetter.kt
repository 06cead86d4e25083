/*
 * Writes one flag into the detail bottom sheet data each time it is invoked, with the value fixed
 * by the kind given at construction.
 */
package app.listeners

import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentDetailBottomSheet

/**
 * Sets what the detail bottom sheet shows: kind 1 the comments, any other kind the description.
 */
class BottomSheetModeSetter(private val kind: Int) : (FragmentDetailBottomSheet.DetailBottomSheetData) -> Unit {
    override fun invoke(data: FragmentDetailBottomSheet.DetailBottomSheetData) {
        data.isComment = kind == 1
    }
}
