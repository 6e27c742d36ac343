/*
 * Shows the multi-factor sign-in choices and sends the user to the code verification screen for
 * the one they pick. A coroutine reads the stored mobile number and the app and phone enablement
 * flags from UserManager. The navigation arguments may replace the number and set authType and
 * isLoginAuthentication. initUI then shows the app and phone buttons when their flags are set, and
 * wires each button to log a tracking event before navigating. The help button opens the Intercom
 * messenger as an unidentified user instead of navigating.
 */
package com.dravinix.authentication.presentation.mfa.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dravinix.authentication.databinding.FragmentAuthenticationOptionsBinding
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.foundation.manager.UserManager
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.dravinix.foundation.manager.getMfaMobileNumber

@AndroidEntryPoint
class AuthenticationOptionsFragment : Hilt_AuthenticationOptionsFragment() {

    private lateinit var binding: FragmentAuthenticationOptionsBinding

    /**
     * Empty until filled from UserManager or the "number" argument; only the phone route passes it
     * on.
     */
    private var mobileNumber: String = ""
    @Inject
    lateinit var userManager: UserManager

    private var authType: String = ""
    private var isLoginAuthentication: Boolean = false
    private var showAuthOption: Boolean = false
    private var showPhoneOption: Boolean = false

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAuthenticationOptionsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each first() takes the flow's current value and stops collecting; the work runs in
        // lifecycleScope, so it is cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            mobileNumber = userManager.getMfaMobileNumber().first()
            showAuthOption = userManager.isMFAAuthAppEnabled.first()
            showPhoneOption = userManager.isMFAAuthPhoneEnabled.first()
        }

        // containsKey guards each read so absent arguments leave the fields as they are; a key
        // present with a null string value yields "" for the number and "phone" for authType.
        if (arguments?.containsKey("number") == true) {
            mobileNumber = arguments?.getString("number") ?: ""
        }
        if (arguments?.containsKey("authType") == true) {
            authType = arguments?.getString("authType") ?: "phone"
        }
        // The mere presence of this key forces authType to "authenticator_app", whatever authType
        // argument was passed; e.g. arguments {authType="phone", isLoginAuthentication=false} end
        // with authType "authenticator_app".
        if (arguments?.containsKey("isLoginAuthentication") == true) {
            isLoginAuthentication = arguments?.getBoolean("isLoginAuthentication") ?: false
            authType = "authenticator_app"
        }

        DraviNixTracking.getInstance(requireContext()).logEventMFALoginOptions()

        initUI()
    }

    private fun initUI() {

        // Only these two buttons depend on flags; the recovery code and help buttons are wired
        // unconditionally below.
        if (showAuthOption) {
            binding.getCodeViaAuthAppButton.show()
        }

        if (showPhoneOption) {
            binding.sendViaPhoneButton.show()
        }

        binding.sendViaPhoneButton.onSingleClick {

            DraviNixTracking.getInstance(requireContext()).logEventMFALoginOptionChosen("phone")

            // All three routes use the same action and differ only in the type string; only the
            // phone route carries a number, and the others pass null.
            findNavController().navigate(
                AuthenticationOptionsFragmentDirections
                    .actionAuthOptionsToCodeVerifyAuthApp(
                        isLoginAuthentication,
                        "phone",
                        mobileNumber
                    )
            )
        }

        binding.getCodeViaAuthAppButton.onSingleClick {

            DraviNixTracking.getInstance(requireContext()).logEventMFALoginOptionChosen("auth_app")

            findNavController().navigate(
                AuthenticationOptionsFragmentDirections
                    .actionAuthOptionsToCodeVerifyAuthApp(
                        isLoginAuthentication,
                        "authenticator_app",
                        null
                    )
            )
        }

        binding.recoveryCodeButton.onSingleClick {

            DraviNixTracking.getInstance(requireContext()).logEventMFALoginOptionChosen("recovery_code")

            findNavController().navigate(
                AuthenticationOptionsFragmentDirections
                    .actionAuthOptionsToCodeVerifyAuthApp(
                        isLoginAuthentication,
                        "recovery_code",
                        null
                    )
            )
        }

        binding.getHelpButton.onSingleClick {

            DraviNixTracking.getInstance(requireContext()).logEventMFALoginOptionChosen("help")

            // Both callbacks are empty, so a failed Intercom login is ignored, and present() runs
            // straight away without waiting for the login result.
            Intercom.client().loginUnidentifiedUser(object : IntercomStatusCallback {
                override fun onSuccess() {}
                override fun onFailure(intercomError: IntercomError) {}
            })
            Intercom.client().present()
        }
    }


}
