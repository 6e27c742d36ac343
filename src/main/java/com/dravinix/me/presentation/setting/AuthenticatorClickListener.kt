/*
 * Handles a tap on the authenticator-app setting. It logs whether the app is currently enabled,
 * then builds an information dialog from three string resources with one okay button and the
 * settings fragment as its listener. The dialog is stored on the fragment, shown, and the pop-up
 * is logged.
 */
package com.dravinix.me.presentation.setting

import android.view.View
import com.dravinix.domain.models.setting.AuthenticatorModel
import com.dravinix.foundation.dialog.DraviNixDialogFragment
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking

class AuthenticatorClickListener(
    private val authenticator: AuthenticatorModel,
    private val fragment: SettingFragment
): (View) -> Unit {

    override fun invoke(view: View) {
        // Only an explicit true counts as enabled, so a null isEnabled is logged as disabled.
        if (authenticator.isEnabled == true) {
            DraviNixTracking.getInstance(fragment.requireContext()).logEventMFAAuthAppTapped("enabled")
        } else {
            DraviNixTracking.getInstance(fragment.requireContext()).logEventMFAAuthAppTapped("disabled")
        }
        fragment.authenticatorDialogFragment = DraviNixDialogFragment.newInstance(
            fragment.getString(R.string.settings_mfa_app),
            "${fragment.getString(R.string.settings_mfa_app_descp_2)} \n\n ${fragment.getString(R.string.settings_mfa_app_descp_3)}",
            fragment.getString(R.string.button_okay),
            null,
            fragment
        )
        fragment.authenticatorDialogFragment?.show(fragment.childFragmentManager, "DRAVINIX_DIALOG_FRAGMENT")
        DraviNixTracking.getInstance(fragment.requireContext()).logEventMFAAuthAppPopUpTapped()
    }
}
