/*
 * Shows the user's MFA phone number and lets them remove it after re-authenticating. Tapping the
 * remove image opens MultiFactorActivity at its auth screen, and a successful result opens a
 * confirmation dialog. Confirming calls the view model's removePhoneMFA, whose state stream drives
 * the progress dialog and, once the number is removed, posts a settings-update event and closes
 * the host activity.
 */
package com.dravinix.authentication.presentation.mfa.remove

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dravinix.authentication.databinding.FragmentRemovePhoneNumberBinding
import com.dravinix.authentication.presentation.mfa.MultiFactorActivity
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.data.events.EventUpdateSettings
import com.dravinix.foundation.dialog.DraviNixDialogFragment
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.StartDestination
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.dravinix.foundation.manager.getMfaMobileNumber

@AndroidEntryPoint
class RemovePhoneNumberFragment : Hilt_RemovePhoneNumberFragment(),
    DraviNixDialogFragment.DraviNixDialogListener {

    private val viewModel: RemovePhoneNumberViewModel by viewModels()
    private lateinit var binding: FragmentRemovePhoneNumberBinding

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    private var removeDialog: DraviNixDialogFragment? = null

    /**
     * Registered as a property initializer because the AndroidX result API requires registration
     * before the fragment reaches STARTED, so this cannot be moved into the click handler.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // Missing result data or a missing extra both count as failure, so the dialog
                // opens only on RESULT_OK with an explicit true.
                val isAuthenticationSuccess =
                    data?.getBooleanExtra("isAuthenticationSuccess", false) ?: false
                if (isAuthenticationSuccess) {
                    // The fragment passes itself as the dialog listener, so the dialog's buttons
                    // call back into onPositiveAction and onMutualAction. The reference is kept so
                    // those callbacks and onDestroy can dismiss it.
                    removeDialog = DraviNixDialogFragment.newInstance(
                        getString(R.string.settings_mfa_remove_phone),
                        getString(R.string.settings_mfa_remove_phone_descp),
                        getString(R.string.settings_mfa_remove),
                        getString(R.string.button_cancel),
                        this
                    )
                    removeDialog?.show(childFragmentManager, DIALOG_TAG)
                    DraviNixTracking.getInstance(requireContext()).logEventMFARemovePhonePopUp()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRemovePhoneNumberBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        DraviNixTracking.getInstance(requireContext()).logEventMFAPhoneAuthViewed("enabled")
        initUI()
        setupObservers()
    }

    private fun initUI() = with(binding) {
        setupToolbar()
        removeImage.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventMFARemovePhoneTapped()
            // These extras set the screen MultiFactorActivity opens on, and its result comes back
            // through resultLauncher above.
            val intent = Intent(context, MultiFactorActivity::class.java)
            intent.putExtra("KEY_START_DESTINATION", StartDestination.MultiFactor.AUTH_SCREEN)
            intent.putExtra("isRedirectAuthentication", true)
            DraviNixTracking.getInstance(requireContext()).logEventMFARemoveIdentityViewed()
            resultLauncher.launch(intent)
        }
        lifecycleScope.launch {
            // first() suspends until the manager emits a number once and shows only that value, so
            // later changes are not reflected on screen.
            userManager.getMfaMobileNumber().first().let {
                numberTextView.setText(it)
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title.text = getString(R.string.settings_mfa_phoneNumberAuthentication)
            buttonBack.onSingleClick {
                // Back closes the whole host activity rather than popping this fragment.
                requireActivity().finish()
            }
        }
    }

    private fun setupObservers() {
        // Observation is tied to the view's lifecycle, so updates stop when the view is destroyed.
        // Loading shows the progress dialog, and any state other than PhoneNumberRemoved is
        // ignored.
        viewLifecycleOwner.observe(viewModel.state) { state ->
            when (state) {
                RemovePhoneNumberViewState.Loading -> {
                    progressDialog.show()
                }
                is RemovePhoneNumberViewState.PhoneNumberRemoved -> {
                    progressDialog.dismiss()
                    // Post event to update settings
                    EventBus.getDefault().post(EventUpdateSettings())
                    requireActivity().finish()
                }

                else -> {}
            }
        }
    }

    override fun onPositiveAction() {
        // Called when the dialog's confirm button is pressed, which starts the removal and moves
        // the state to Loading.
        DraviNixTracking.getInstance(requireContext()).logEventMFARemovePhoneConfirm()
        viewModel.removePhoneMFA()
    }

    override fun onMutualAction() {
        // Cancel only closes the dialog, and the number stays in place.
        removeDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing and clearing here drops the fragment's hold on the dialog when the fragment
        // is destroyed.
        removeDialog?.dismiss()
        removeDialog = null
    }

    companion object {
        /**
         * Tag the dialog is shown under in the child fragment manager.
         */
        private const val DIALOG_TAG = "DRAVINIX_DIALOG_FRAGMENT"
    }
}
