/*
 * Drives the screen where a user types a group code and, from there, either moves on to sign-up or
 * single sign-on or asks for the code to be emailed. Click handlers pass input to
 * EnterGroupCodeViewModel, and every state it emits comes back through onViewStateChange. That
 * method drives the shared progress dialog, shows toasts, logs tracking events and navigates. The
 * "did not receive" dialog and its binding are kept in fields, so a later Success state can
 * rewrite whichever dialog was shown last.
 */
package com.dravinix.authentication.presentation.groupcode

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dravinix.authentication.R
import com.dravinix.authentication.databinding.DidNotReceiveGroupCodeDialogBinding
import com.dravinix.authentication.databinding.FragmentEnterGroupCodeBinding
import com.dravinix.authentication.presentation.groupcode.EnterGroupCodeViewState.Error
import com.dravinix.authentication.presentation.groupcode.EnterGroupCodeViewState.GetOrganizationUsingGroupCodeError
import com.dravinix.authentication.presentation.groupcode.EnterGroupCodeViewState.GetOrganizationUsingGroupCodeFailure
import com.dravinix.authentication.presentation.groupcode.EnterGroupCodeViewState.GetOrganizationUsingGroupCodeSuccess
import com.dravinix.authentication.presentation.groupcode.EnterGroupCodeViewState.Loading
import com.dravinix.authentication.presentation.groupcode.EnterGroupCodeViewState.ReceiveGroupCodeFailure
import com.dravinix.authentication.presentation.groupcode.EnterGroupCodeViewState.ResultLanguageData
import com.dravinix.authentication.presentation.groupcode.EnterGroupCodeViewState.SSOMandatorySuccess
import com.dravinix.authentication.presentation.groupcode.EnterGroupCodeViewState.Success
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.observe
import com.dravinix.common.utils.DisplayUtils
import com.dravinix.common.utils.JWT
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class EnterGroupCodeFragment : Hilt_EnterGroupCodeFragment() {

    /**
     * Scoped to this fragment, so the same view model and its state outlive view recreation while
     * the fragment exists.
     */
    private val viewModel: EnterGroupCodeViewModel by viewModels()
    /**
     * Replaced with a fresh inflation on every showDialog call; the Success branch writes into
     * whichever binding was created last.
     */
    private lateinit var bindingDialog: DidNotReceiveGroupCodeDialogBinding

    /**
     * Kept across onCreateView calls instead of being re-inflated, so the view and its typed text
     * are reused.
     */
    private lateinit var binding: FragmentEnterGroupCodeBinding

    /**
     * Shown on Loading and dismissed by every other state branch except ResultLanguageData.
     */
    @Inject
    lateinit var progressDialog: ProgressBarDialog

    private lateinit var groupCodeDialog: AlertDialog
    /**
     * Builds a new cancelable dialog each time it is opened, wires its two buttons, then shows it;
     * groupCodeDialog is reassigned before any listener can use it.
     */
    private fun showDialog() {
        bindingDialog = DidNotReceiveGroupCodeDialogBinding.inflate(layoutInflater)
        val dialogView = bindingDialog.root

        val alertDialogBuilder = AlertDialog.Builder(requireContext(), R.style.Dravinix_Dialog)
        alertDialogBuilder.apply {
            setCancelable(true)
            setView(dialogView)
        }
        groupCodeDialog = alertDialogBuilder.create()

        // Logs the click, hides the keyboard, then validates the email before asking the view
        // model to send the group code.
        bindingDialog.buttonMain.setOnClickListener {
            DraviNixTracking
                .getInstance(requireContext())
                .logEventGroupCodeSendCodeClicked()
            DisplayUtils.hideKeyboard(requireContext(), bindingDialog.editTextEmail)
            val textInput = bindingDialog.editTextEmail.text.toString()
            when {
                // The blank check runs first, so whitespace-only input such as "   " shows the
                // toast without reaching JWT.isValidEmail; both rejections show the same message.
                textInput.trim().isEmpty() -> Toast.makeText(
                    requireContext(),
                    getString(R.string.account_text_error_input_email),
                    Toast.LENGTH_LONG
                )
                        .show()
                !JWT.isValidEmail(textInput) -> Toast.makeText(
                    requireContext(),
                    getString(R.string.account_text_error_input_email),
                    Toast.LENGTH_LONG
                )
                        .show()
                else -> viewModel.getGroupCode(textInput)
            }
        }

        // Hides the keyboard before dismissing, while the edit text is still attached.
        bindingDialog.buttonClose.setOnClickListener {
            DisplayUtils.hideKeyboard(requireContext(), bindingDialog.editTextEmail)
            groupCodeDialog.dismiss()
        }

        groupCodeDialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // On a second onCreateView, for example after returning from the back stack, the existing
        // binding is reused rather than inflated again.
        if (!::binding.isInitialized) {
            binding = FragmentEnterGroupCodeBinding.inflate(inflater, container, false)
        }
        // Every state emission is routed to onViewStateChange.
        observe(viewModel.state, ::onViewStateChange)

        binding.apply {
            textViewDidNotReceive.setOnClickListener {
                DraviNixTracking.getInstance(requireContext())
                    .logEventGroupCodeNoGroupCodeClicked()
                showDialog()
            }

            // Pre-fills the field only when a "group_code" argument is present; otherwise the
            // field keeps its current text.
            arguments?.getString("group_code")?.let { groupCode ->
                editTextGroupCode.setText(groupCode)
            }

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            ibEnterGroupCodeLanguage.setOnClickListener {

                NavigationManager.navSettingLanguage(requireContext())
            }

            // Sends the raw field text without trimming; the result comes back as one of the
            // GetOrganizationUsingGroupCode states or SSOMandatorySuccess.
            buttonEnterGroupCodeProceed.setOnClickListener {
                viewModel.checkGroupCode(editTextGroupCode.text.toString())

            }
        }
        // Requests the current locale so that ResultLanguageData can set the language button
        // label.
        viewModel.getLocaleLanguage()
        return binding.root
    }

    /**
     * Each branch that ends a request dismisses the progress dialog before reacting, so the
     * spinner shown on Loading does not stay open.
     */
    private fun onViewStateChange(viewState: EnterGroupCodeViewState) {
        Timber.e("viewState: $viewState")
        when (viewState) {
            Error -> {
                Toast.makeText(
                    requireContext(),
                    com.dravinix.resources.R.string.error_uhOh,
                    Toast.LENGTH_LONG
                ).show()
                progressDialog.dismiss()
            }
            is ResultLanguageData -> {

                // Maps a locale code to the label shown on the language button, for example "en"
                // becomes "English"; a code not listed leaves the label unchanged.
                when (viewState.data) {
                    "en" -> binding.ibEnterGroupCodeLanguage.text =
                        "English"
                    "zh_tw" -> binding.ibEnterGroupCodeLanguage.text =
                        "\u7e41\u9ad4\u4e2d\u6587 (\u53f0\u7063)"
                    "zh_hk" -> binding.ibEnterGroupCodeLanguage.text =
                        "\u7e41\u9ad4\u4e2d\u6587 (\u9999\u6e2f)"
                    "zh" -> binding.ibEnterGroupCodeLanguage.text =
                        "\u7b80\u4f53\u4e2d\u6587"
                    "th" -> binding.ibEnterGroupCodeLanguage.text =
                        "\u0e44\u0e17\u0e22"
                    "ja" -> binding.ibEnterGroupCodeLanguage.text =
                        "\u65e5\u672c\u8a9e"
                    "ko" -> binding.ibEnterGroupCodeLanguage.text =
                        "\ud55c\uad6d\uc5b4"
                    "ms" -> binding.ibEnterGroupCodeLanguage.text =
                        "Bahasa Melayu"
                    "id" -> binding.ibEnterGroupCodeLanguage.text =
                        "Bahasa Indonesia"
                    "vi" -> binding.ibEnterGroupCodeLanguage.text =
                        "Ti\u1ebfng Vi\u1ec7t"
                    "mr" -> binding.ibEnterGroupCodeLanguage.text =
                        "\u092e\u0930\u093e\u0920\u0940"
                }
            }
            Loading -> {
                progressDialog.show(com.dravinix.resources.R.string.global_loading)
            }
            // Turns the open dialog into a confirmation: it hides the email field, relabels the
            // main button and replaces its listener so that the next click only dismisses the
            // dialog.
            Success -> {
                bindingDialog.textViewTitle.text = getString(R.string.signup_codeSent)
                bindingDialog.textViewMessage.text = getString(R.string.signup_checkInbox)
                bindingDialog.editTextEmail.visibility = View.GONE
                bindingDialog.buttonMain.text =
                    getString(R.string.exploreTab_info_button_close)
                bindingDialog.buttonMain.setOnClickListener {
                    groupCodeDialog.dismiss()
                }

                progressDialog.dismiss()
            }
            is SSOMandatorySuccess -> {
                //view state for group code checking
                progressDialog.dismiss()

                // Logs two events, the SSO-mandatory event and a successful proceed with the group
                // code, before navigating.
                DraviNixTracking.getInstance(requireContext())
                    .logEventGroupCodeSSOMandatory(viewState.groupCode)
                DraviNixTracking.getInstance(requireContext())
                    .logEventGroupCodeProceedClicked(true, viewState.groupCode)

                // The single sign-on destination is reached without arguments.
                val action = EnterGroupCodeFragmentDirections
                    .actionEnterGroupCodeFragmentToSingleSignOnFragment()
                findNavController().navigate(action)
            }
            is GetOrganizationUsingGroupCodeSuccess -> {
                progressDialog.dismiss()

                DraviNixTracking.getInstance(requireContext())
                    .logEventGroupCodeProceedClicked(true, viewState.groupCode)

                // The organization from the response and the entered group code are passed to the
                // sign-up destination.
                val action = EnterGroupCodeFragmentDirections
                    .actionEnterGroupCodeFragmentToSignUpFragment(
                        viewState.data.organization,
                        viewState.groupCode
                    )
                findNavController().navigate(action)
            }
            is GetOrganizationUsingGroupCodeError -> {
                progressDialog.dismiss()
                // Logs the proceed attempt as unsuccessful with the code that was tried; the
                // failure branch below shows its toast without logging.
                DraviNixTracking.getInstance(requireContext())
                    .logEventGroupCodeProceedClicked(false, viewState.groupCode)
                Toast.makeText(
                    requireContext(),
                    getString(viewState.message),
                    Toast.LENGTH_SHORT
                ).show()
            }
            is GetOrganizationUsingGroupCodeFailure -> {
                progressDialog.dismiss()
                // The message is a string resource ID and is resolved through getString.
                Toast.makeText(
                    requireContext(),
                    getString(viewState.message),
                    Toast.LENGTH_SHORT
                ).show()
            }
            is ReceiveGroupCodeFailure -> {
                progressDialog.dismiss()
                // This state carries a ready-made error string, so it is passed to the toast as
                // is.
                Toast.makeText(
                    requireContext(),
                    viewState.error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
