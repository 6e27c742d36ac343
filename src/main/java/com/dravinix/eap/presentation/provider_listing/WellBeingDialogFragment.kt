package com.dravinix.eap.presentation.provider_listing

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.dravinix.eap.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Explains why the recommended providers were chosen: they match the topics of the user's
 * well-being assessment.
 */
@AndroidEntryPoint
class WellBeingDialogFragment : Hilt_WellBeingDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.eap_wellBeing_title)
            .setMessage(R.string.eap_wellBeing_description)
            .setPositiveButton(R.string.button_ok, null)
            .create()
    }

    companion object {
        fun newInstance() = WellBeingDialogFragment()
    }
}
