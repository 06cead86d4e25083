/*
 * Shows an untitled dialog that asks the user to allow notification posting. Dependencies come
 * from the application component in onCreate, before any lifecycle method touches the presenter.
 * The presenter is attached while the view exists, and onDestroyView tells it to dismiss and
 * detaches it. The dialog closes itself when permission is granted or close is tapped.
 */
package com.dalvolia.indonesia.feature.userlayer.dialog

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerApplication
import com.dalvolia.indonesia.databinding.DialogNotifBinding
import com.dalvolia.indonesia.feature.presenterlayer.PresenterDialogNotification
import com.dalvolia.indonesia.feature.viewlayer.ViewDialogNotification
import com.dalvolia.indonesia.utilities.UtilAnalyticSender
import com.dalvolia.indonesia.utilities.shouldShowRationale
import javax.inject.Inject

class DialogNotification : DialogFragment(), ViewDialogNotification {

    @Inject
    lateinit var presenterDialogNotification: PresenterDialogNotification
    @Inject
    lateinit var utilAnalyticSender: UtilAnalyticSender

    private var dialogBinding: DialogNotifBinding? = null
    internal var shouldShowRationale: Boolean = false

    companion object {
        const val CLASS_TAG = "Dialog Notification"
        /**
         * This permission only exists from API 33, so each use below sits behind an SDK_INT check.
         */
        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        const val PERMISSION = Manifest.permission.POST_NOTIFICATIONS
        fun newInstance(): DialogNotification = DialogNotification()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, because onViewCreated and onDestroyView both use the
        // presenter.
        ControllerApplication.componentApplication.inject(this)
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_DialogWhenLarge)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Touches outside the dialog do not dismiss it, so the buttons or a granted permission
        // close it.
        dialog?.setCanceledOnTouchOutside(false)
        dialogBinding = DialogNotifBinding.inflate(inflater, container, false)
        return dialogBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing and detaching happen before the binding is cleared, so the presenter is
        // released while the view still exists.
        presenterDialogNotification.dismiss()
        presenterDialogNotification.detachView()
        dialogBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenterDialogNotification.attachView(this)

        val mActivity = activity
        // This is false below API 33 or when no activity is attached. The && chain short-circuits,
        // so shouldShowRationale is never called in those cases.
        shouldShowRationale =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    mActivity != null &&
                    shouldShowRationale(mActivity, PERMISSION)

        // A granted result dismisses the dialog. A denial leaves it open so the user can still tap
        // close.
        val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                dismiss()
            }
        }

        dialogBinding!!.btnNotifyMe.setOnClickListener {
            // Below API 33 the button does nothing, because there is no runtime permission to
            // request there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                launcher.launch(PERMISSION)
            }
        }
        dialogBinding!!.close.setOnClickListener { dismiss() }
    }
}
