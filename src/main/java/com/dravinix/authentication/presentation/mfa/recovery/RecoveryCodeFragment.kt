/*
 * Shows the user's MFA recovery codes in a two-column grid, copies them to the clipboard on
 * request, and asks for confirmation before requesting a new set. onViewCreated first reads two
 * UserManager flows to decide whether MFA is on. Only after that does it build the UI and
 * subscribe to the view model, so both steps see the final isMFAEnabled value. The view model
 * drives the screen through the Loading, RecoveryCodesLoaded, CopyRecoveryCodes and Error states.
 * The fragment is also the confirmation dialog's listener and passes a confirmed reload on to the
 * view model.
 */
package com.dravinix.authentication.presentation.mfa.recovery

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.dravinix.authentication.databinding.FragmentRecoveryCodeBinding
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.authentication.RecoveryCodeModel
import com.dravinix.foundation.dialog.DraviNixDialogFragment
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.StartDestination
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecoveryCodeFragment : Hilt_RecoveryCodeFragment(), DraviNixDialogFragment.DraviNixDialogListener {
    private val viewModel: RecoveryCodeViewModel by viewModels()
    private lateinit var binding: FragmentRecoveryCodeBinding
    private lateinit var adapter: RecoveryCodeAdapter
    /**
     * True when either the authenticator-app flag or the phone flag is set; it stays false until
     * the coroutine in onViewCreated assigns it.
     */
    private var isMFAEnabled = false
    /**
     * Kept so onMutualAction and onDestroy can dismiss the dialog; it stays null until the reload
     * icon is first tapped.
     */
    private var reloadDialog: DraviNixDialogFragment? = null

    @Inject
    lateinit var userManager: UserManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecoveryCodeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // first() suspends until the flow emits once. The phone flow is collected only when
            // the app flag is false.
            if (userManager.isMFAAuthAppEnabled.first())
                isMFAEnabled = true
            else isMFAEnabled = userManager.isMFAAuthPhoneEnabled.first()

            // initUI must run before setupObservers because it creates the lateinit adapter that
            // the RecoveryCodesLoaded branch uses.
            initUI()
            setupObservers()
        }
    }

    private fun initUI() {
        setupToolbar()

        adapter = RecoveryCodeAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter

        //check mfa is Enabled
        if (!isMFAEnabled) {
            // With MFA off, every recovery widget, the progress bar included, is hidden and only
            // the no-codes text shows. No codes are requested and no click handlers are attached.
            binding.apply {
                noRecoveryCodesTextView.show()
                recoveryHeaderContainer.hide()
                reloadImageView.hide()
                recoveryErrorTextView.hide()
                recyclerView.hide()
                recoveryInfoTextView.hide()
                copyButton.hide()
                progressBar.hide()
                divider.hide()
            }
        } else {
            // The progress bar is left untouched here; its visibility is set by the Loading,
            // RecoveryCodesLoaded and Error states.
            binding.apply {
                noRecoveryCodesTextView.hide()
                recoveryHeaderContainer.show()
                reloadImageView.show()
                recoveryErrorTextView.show()
                recyclerView.show()
                recoveryInfoTextView.show()
                copyButton.show()
                divider.show()
            }

            // mfa is enabled, get recovery codes
            viewModel.initRecoveryCodes()
            // The click only logs and asks the view model. The clipboard write happens later, when
            // a CopyRecoveryCodes state arrives in setupObservers.
            binding.copyButton.onSingleClick {
                // log event - mfa recovery codes copied
                DraviNixTracking.getInstance(requireContext()).logEventMFARecoveryCodesCopied()
                viewModel.getCopyCodes()
            }

            binding.reloadImageView.onSingleClick {
                // Ask the user to confirm before new recovery codes are generated
                reloadDialog = DraviNixDialogFragment.newInstance(
                    getString(com.dravinix.resources.R.string.settings_mfa_recoveryCodes_popup_title),
                    getString(com.dravinix.resources.R.string.settings_mfa_recoveryCodes_popup_descp),
                    getString(com.dravinix.resources.R.string.settings_mfa_recoveryCodes_getNewCodes),
                    getString(com.dravinix.resources.R.string.button_cancel),
                    this@RecoveryCodeFragment
                )

                // log event - mfa recovery codes generate
                DraviNixTracking.getInstance(requireContext()).logEventMFARecoveryCodesGenerate()

                // The dialog is attached to the child fragment manager under this tag, with this
                // fragment as its listener.
                reloadDialog?.show(childFragmentManager, "DRAVINIX_DIALOG_FRAGMENT")

                // log event - mfa recovery codes generate pop-up viewed
                DraviNixTracking.getInstance(requireContext()).logEventMFARecoveryCodesGeneratePopUpViewed()
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title.text = getString(com.dravinix.resources.R.string.settings_mfa_recoveryCodes)

            buttonBack.onSingleClick {
                // When the key is present, back is forwarded to the activity only if the value is
                // RECOVERY_CODE. Any other value makes the click do nothing.
                if (arguments?.containsKey("KEY_START_DESTINATION") == true) {
                    val startDestination =
                        arguments?.getSerializable("KEY_START_DESTINATION") as StartDestination.MultiFactor
                    // Opened as the start destination: pressing back leaves this screen
                    if (startDestination == StartDestination.MultiFactor.RECOVERY_CODE) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                } else {
                    // Without the key, this goes to removeMobileFragment with false. It first pops
                    // the back stack up to and including an existing removeMobileFragment, so that
                    // screen is not stacked twice.
                    findNavController().navigate(
                        RecoveryCodeFragmentDirections.actionRecoveryCodeFragmentToRemoveMobileFragment(false),
                        NavOptions.Builder()
                            .setPopUpTo(
                                com.dravinix.authentication.R.id.removeMobileFragment,
                                true
                            ).build()
                    )
                }
            }
        }
    }

    private fun setupObservers() {
        // The subscription is bound to the view lifecycle, so states are only handled while this
        // view exists.
        viewLifecycleOwner.observe(viewModel.state) { state ->
            when (state) {
                is RecoveryCodeViewState.Loading -> {
                    // Loading also hides the info text, so it is shown again only after the next
                    // copy.
                    binding.apply {
                        recoveryInfoTextView.hide()
                        recyclerView.hide()
                        progressBar.show()
                    }
                }

                is RecoveryCodeViewState.RecoveryCodesLoaded -> {
                    binding.apply {
                        recyclerView.show()
                        progressBar.hide()
                    }
                    // The list is cleared, then refilled with a new ArrayList holding the state's
                    // codes, so the adapter never keeps the state's own list.
                    adapter.clear()
                    adapter.setData(arrayListOf<RecoveryCodeModel>().apply {
                        addAll(state.codes)
                    })
                    // A null createdAt keeps whatever date text was shown before.
                    state.createdAt?.let {
                        binding.createdTextView.text = it
                    }
                    showRemainingTextView(state.codes)
                }

                is RecoveryCodeViewState.CopyRecoveryCodes -> {
                    // The info text is revealed only when codes are copied.
                    binding.recoveryInfoTextView.show()
                    val codes = state.codes
                    val clipboard =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // This replaces the current primary clip with the codes as plain text under
                    // the label "note_copy".
                    clipboard.setPrimaryClip(ClipData.newPlainText("note_copy", codes))

                }

                is RecoveryCodeViewState.Error -> {
                    // The list stays visible with its previous codes, and the message goes into
                    // the same text view that showRemainingTextView later overwrites or clears.
                    binding.apply {
                        recyclerView.show()
                        progressBar.hide()
                        recoveryErrorTextView.text = state.message
                    }
                }
            }
        }
    }

    /**
     * Logs the confirmation, then requests new codes. This method does not dismiss the dialog.
     */
    override fun onPositiveAction() {
        // log event - mfa recovery codes generate confirmed
        DraviNixTracking.getInstance(requireContext()).logEventMFARecoveryCodesGenerateConfirmed()

        viewModel.getNewRecoveryCodes()
    }

    /**
     * The cancel button only dismisses the dialog; no new codes are requested.
     */
    override fun onMutualAction() {
        reloadDialog?.dismiss()
    }

    /**
     * Dismisses any dialog still showing and drops the reference, so the destroyed fragment no
     * longer holds it.
     */
    override fun onDestroy() {
        super.onDestroy()
        reloadDialog?.dismiss()
        reloadDialog = null
    }

    /**
     * shows a number of recovery codes available
     */
    private fun showRemainingTextView(codes: List<RecoveryCodeModel>) {
        // Counts only active codes. For example, 10 codes of which 3 are used gives 7.
        val size = codes.count { model -> model.isActive }
        // log event - mfa Recovery codes viewed
        DraviNixTracking.getInstance(requireContext())
            .logEventMFARecoveryCodesViewed("enabled", size.toString())

        // The "<number>" placeholder in the string resource is replaced with the count, for
        // example "7".
        binding.descriptionTextView.text = getString(
            com.dravinix.resources.R.string.settings_mfa_recoveryCodesRemaining
        ).replace("<number>", size.toString())

        // The all-used message is only set when nothing is left. Otherwise the error text is
        // cleared.
        if (size == 0) {
            binding.recoveryErrorTextView.text =
                getString(com.dravinix.resources.R.string.settings_mfa_recoveryCodes_allUsed)
        } else {
            binding.recoveryErrorTextView.text = ""
        }
    }
}
