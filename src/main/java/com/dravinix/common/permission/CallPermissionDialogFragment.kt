/*
 * Asks the user for the call permissions in a dialog whose description names the permissions still
 * missing. The caller supplies a listener and a showSettings flag through the constructor. The
 * flag picks the allow button's label and is passed back to onDialogPositiveClick, while the deny
 * text calls onDialogNegativeClick, and both buttons report first and then dismiss. The missing
 * set comes from CallPermissionsUtil.getMissingPermissions, read each time the view is created.
 * Neither value is stored in arguments, which is why a re-created dialog closes itself.
 */
package com.dravinix.common.permission

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.dravinix.common.databinding.DialogCallPermissionBinding
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.permission.CallPermissionsUtil.Companion.PERMISSIONS_NOTIFICATION
import com.dravinix.resources.R
import timber.log.Timber

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * the fragment framework uses when it re-creates the dialog; the default listener then ignores
 * both clicks.
 */
class CallPermissionDialogFragment(
    var listener: CallPermissionDialogListener = object : CallPermissionDialogListener {
        override fun onDialogPositiveClick(showSettings: Boolean) {}
        override fun onDialogNegativeClick() {}
    },
    var showSettings: Boolean = false
) : DialogFragment() {

    companion object {
        fun newInstance(
            listener: CallPermissionDialogListener, showSettings: Boolean
        ): CallPermissionDialogFragment {
            return CallPermissionDialogFragment(
                listener = listener,
                showSettings = showSettings,
            )
        }
    }

    lateinit var mListener: CallPermissionDialogListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = listener
        } catch (e: Exception) {
            Timber.e("Error attaching listener. Error: $e")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A re-created dialog has no caller listener, so it closes instead of showing buttons that
        // report to no one.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        val width = resources.displayMetrics.widthPixels
        // 6 * width is an Int divided by a Double and then truncated: 1080 px gives 6480 / 6.5 =
        // 996.9, so the dialog is 996 px wide.
        dialog?.window?.setLayout((6 * width / 6.5).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogCallPermissionBinding.inflate(inflater, container, false)

        val allowButton: AppCompatButton = binding.allowButton
        // Both branches call the listener with the same value as showSettings, so the caller
        // learns which label the user tapped.
        if (showSettings) {
            allowButton.text = getString(R.string.go_to_settings)
            allowButton.onSingleClick {
                listener.onDialogPositiveClick(true)
                dismiss()
            }
        } else {
            allowButton.text = getString(R.string.eap_allow)
            allowButton.onSingleClick {
                listener.onDialogPositiveClick(false)
                dismiss()
            }
        }

        allowButton.setBackgroundResource(com.dravinix.common.R.drawable.shared_bg_round_primary_color)

        allowButton.isClickable = true
        allowButton.isEnabled = true

        // Each branch below tests all three entries, so at most one matches for a given
        // combination of RECORD_AUDIO, CAMERA and the notification marker; for example, a list of
        // [RECORD_AUDIO, CAMERA] with notifications enabled falls to eap_allowAccess.
        val missingPermissions = CallPermissionsUtil.getMissingPermissions(requireContext())
        val description = when {
            missingPermissions.contains(Manifest.permission.RECORD_AUDIO) &&
                    missingPermissions.contains(PERMISSIONS_NOTIFICATION) &&
                    missingPermissions.contains(Manifest.permission.CAMERA) ->
                getString(R.string.eap_allowNotifCameraMic)

            missingPermissions.contains(Manifest.permission.RECORD_AUDIO) &&
                    missingPermissions.contains(PERMISSIONS_NOTIFICATION) &&
                    !missingPermissions.contains(Manifest.permission.CAMERA) ->
                getString(R.string.eap_allowNotifMic)

            !missingPermissions.contains(Manifest.permission.RECORD_AUDIO) &&
                    missingPermissions.contains(PERMISSIONS_NOTIFICATION) &&
                    missingPermissions.contains(Manifest.permission.CAMERA) ->
                getString(R.string.eap_allowNotifCamera)

            missingPermissions.contains(Manifest.permission.RECORD_AUDIO) &&
                    !missingPermissions.contains(PERMISSIONS_NOTIFICATION) &&
                    missingPermissions.contains(Manifest.permission.CAMERA) ->
                getString(R.string.eap_allowAccess)

            missingPermissions.contains(Manifest.permission.RECORD_AUDIO) &&
                    !missingPermissions.contains(PERMISSIONS_NOTIFICATION) &&
                    !missingPermissions.contains(Manifest.permission.CAMERA) -> {
                getString(R.string.eap_allowMic)
            }

            !missingPermissions.contains(Manifest.permission.RECORD_AUDIO) &&
                    missingPermissions.contains(PERMISSIONS_NOTIFICATION) &&
                    !missingPermissions.contains(Manifest.permission.CAMERA) ->
                getString(R.string.eap_allowNotif)

            !missingPermissions.contains(Manifest.permission.RECORD_AUDIO) &&
                    !missingPermissions.contains(PERMISSIONS_NOTIFICATION) &&
                    missingPermissions.contains(Manifest.permission.CAMERA) ->
                getString(R.string.eap_allowCamera)

            else -> ""
        }

        // When nothing is missing, the when falls to its else branch and the description is blank,
        // while both buttons are still shown.
        binding.descriptionTextView.text = description

        val notNowButton: TextView = binding.denyTextView
        // Not now reports the refusal before dismissing, in the same order as the allow button.
        notNowButton.onSingleClick {
            listener.onDialogNegativeClick()
            dismiss()
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Neither back nor an outside touch closes the dialog, so it ends through one of the two
        // buttons or through the dismiss on re-creation.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    // Implemented by the caller; onDialogPositiveClick receives the showSettings flag the dialog
    // was built with.
    interface CallPermissionDialogListener {
        fun onDialogPositiveClick(showSettings: Boolean)
        fun onDialogNegativeClick()
    }
}
