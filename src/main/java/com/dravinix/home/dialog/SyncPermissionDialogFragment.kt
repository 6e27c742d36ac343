/*
 * Shows a dialog asking the user to connect a sync source, then reports the choice and logs
 * tracking events. In onAttach, the host context becomes the listener when it implements
 * SyncDialogListener; otherwise the listener passed to the constructor is used. In onCreateView,
 * the phone image, texts and connect action are set only for the DEVICE type, while the close and
 * cancel buttons are always wired. Showing the view logs a viewed event, and connect or cancel
 * each log an event, notify the listener and dismiss.
 */
package com.dravinix.home.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.home.R
import com.dravinix.home.databinding.DialogSyncPermissionBinding
import com.dravinix.resources.R.string as DraviNix_String
import com.dravinix.tracking.DraviNixTracking

class SyncPermissionDialogFragment(
    private val dialogListener: SyncDialogListener? = null,
    private val disabledType: SyncType = SyncType.DEVICE,
): DialogFragment() {

    internal var listener: SyncDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement SyncDialogListener makes this cast throw, which sends
            // control to the fallback below.
            listener = context as SyncDialogListener
        } catch (e: ClassCastException) {
            // The constructor listener may be null, in which case button taps only dismiss.
            listener = dialogListener
        }
    }

    override fun onStart() {
        super.onStart();
        // Set in onStart so the dialog spans the full screen width while its height follows the
        // content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Makes the window background transparent so only the inflated layout's own background
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding = DialogSyncPermissionBinding.inflate(inflater, container, false)

        val connectButton = binding.connectButton
        val closeButton = binding.closeButton
        val cancelButton = binding.cancelButton

        // For FITBIT, the image, title, description and connect label keep whatever the layout
        // defines, and connect gets no click handler.
        if (disabledType == SyncType.DEVICE) {
            binding.syncImageView.load(R.drawable.ic_dialog_mobile_sync)
            // Inserts the phone label into the permission-check template to form the title.
            binding.titleTextView.text =  String.format(
                getString(DraviNix_String.deviceSyncing_checkPermission),
                getString(DraviNix_String.settins_deviceSyncing_phone),
            )
            binding.permissionDescriptionTextView.text =  String.format(
                getString(DraviNix_String.deviceSyncing_someDataNotSyncing),
                getString(DraviNix_String.settins_deviceSyncing_phone),
            )
            connectButton.text = getString(DraviNix_String.deviceSyncing_connectPhone)

            connectButton.onSingleClick {
                DraviNixTracking.getInstance(requireContext()).logEventConnectPermissionPrompt("phone")
                listener?.onDialogPositiveClick()
                dismiss()
            }
        }

        // Close only dismisses; it neither notifies the listener nor logs an event.
        closeButton.onSingleClick {
            dismiss()
        }

        cancelButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventDoNotShowPermissionPrompt()
            listener?.onDialogNegativeClick()
            dismiss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the viewed event with the "phone" label for every SyncType.
        DraviNixTracking.getInstance(requireContext()).logEventViewedPermissionPrompt("phone")
    }

    enum class SyncType {
        DEVICE,
        FITBIT
    }

    interface SyncDialogListener {
        fun onDialogPositiveClick()
        fun onDialogNegativeClick()
        fun onDialogDismissClick()
    }
}
