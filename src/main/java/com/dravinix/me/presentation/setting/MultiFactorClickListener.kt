/*
 * Handles a tap on multi-factor settings. When either phone or authenticator MFA is enabled, it
 * launches MultiFactorActivity on the authentication screen through the fragment's result launcher
 * and logs a recovery-codes tap. Otherwise it goes straight to the recovery-code screen.
 */
package com.dravinix.me.presentation.setting

import android.content.Intent
import android.view.View
import com.dravinix.authentication.presentation.mfa.MultiFactorActivity
import com.dravinix.domain.models.setting.AuthenticatorModel
import com.dravinix.domain.models.setting.PhoneModel
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.tracking.DraviNixTracking

class MultiFactorClickListener(
    private val phone: PhoneModel?,
    private val authenticator: AuthenticatorModel?,
    private val fragment: SettingFragment
): (View) -> Unit {
    override fun invoke(view: View) {
        // Null models and a null isEnabled both count as disabled, since only an explicit true
        // passes.
        if (phone?.isEnabled == true || authenticator?.isEnabled == true) {
            val intent = Intent(fragment.context, MultiFactorActivity::class.java).apply {
                putExtra(
                    "KEY_START_DESTINATION",
                    StartDestination.MultiFactor.AUTH_SCREEN
                )
                // isRedirectAuthentication is set only on this path.
                putExtra("isRedirectAuthentication", true)
            }
            fragment.resultLauncher.launch(intent)
            DraviNixTracking.getInstance(fragment.requireContext()).logEventMFARecoveryCodesTapped()
        } else {
            NavigationManager.navMultiFactor(
                fragment.requireContext(),
                StartDestination.MultiFactor.RECOVERY_CODE
            )
        }
    }
}
