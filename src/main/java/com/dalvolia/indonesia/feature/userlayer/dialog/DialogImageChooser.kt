/*
 * Bottom sheet offering two sources. A tap sets chosen, calls the matching listener method and
 * dismisses; onDismiss then calls listener.onDismiss only when nothing was chosen. As a result,
 * the constructor-supplied listener hears exactly one of its three methods per showing.
 */
package com.dalvolia.indonesia.feature.userlayer.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvolia.indonesia.databinding.DialogImageChooserBinding
import com.dalvolia.indonesia.feature.interfacelayer.ImageChooserListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks where an upload inside the investment web app comes from: camera or gallery. Closing it
 * without a choice tells the listener, so the page's file request can be cancelled.
 */
class DialogImageChooser(private val listener: ImageChooserListener) : BottomSheetDialogFragment() {

    private var binding: DialogImageChooserBinding? = null
    private var chosen = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogImageChooserBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on each new view so a reused instance starts unchosen.
        chosen = false
        binding!!.cameraContainer.setOnClickListener {
            chosen = true
            listener.onCameraSelected()
            dismiss()
        }
        binding!!.galleryContainer.setOnClickListener {
            chosen = true
            listener.onGallerySelected()
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A picked source answers the request later, from the picker's result.
        if (!chosen) {
            listener.onDismiss()
        }
    }

    override fun onDestroyView() {
        // The binding is dropped with the view so the fragment keeps no views after onDestroyView;
        // the !! calls above assume the view is alive.
        binding = null
        super.onDestroyView()
    }
}
