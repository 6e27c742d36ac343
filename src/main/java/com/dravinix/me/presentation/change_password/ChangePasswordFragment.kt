/*
 * Renders the change-password form, checks its three fields locally and hands valid input to
 * ChangePasswordViewModel, then reacts to the states the view model publishes. A click on save or
 * forget-password calls the view model, which first emits Loading so the progress dialog appears.
 * Each later state dismisses the dialog and then shows a toast, sets a field error or closes the
 * activity. The observer is registered in onViewCreated before the click listeners are set.
 */
package com.dravinix.me.presentation.change_password

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.observe
import com.dravinix.common.utils.FieldValueValidator
import com.dravinix.foundation.manager.UserManager
import com.dravinix.me.R
import com.dravinix.me.databinding.ChangePasswordFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangePasswordFragment :
    Hilt_ChangePasswordFragment<ChangePasswordFragmentBinding, ChangePasswordViewModel>(R.layout.change_password_fragment) {

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    @Inject
    lateinit var userManager: UserManager

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.state, ::onViewStateChange)

        // Each click starts by clearing the three error labels so messages from an earlier attempt
        // do not linger.
        viewBinding.buttonChangePasswordSave.setOnClickListener {
            viewBinding.errorCurrentPassword.text = ""
            viewBinding.errorNewPassword.text  = ""
            viewBinding.errorNewConfirmPassword.text  =""
            val currPassword = viewBinding.etCurrentPassword.text.toString()
            val newPassword = viewBinding.etNewPassword.text.toString()
            val confirmPassword = viewBinding.etNewPasswordConfirm.text.toString()
            // Counts failed checks, and a field can fail more than once. For example, a blank new
            // password and a blank confirmation add 2, and the validator may add a third. Only
            // whether the count is zero matters.
            var checkInputName = 0

            if (currPassword.trim().isEmpty()) {
                viewBinding.errorCurrentPassword.text =
                    getString(R.string.error_pleaseEnterYourCurrentPassword)
                checkInputName++
            }
            if (newPassword.trim().isEmpty()) {
                viewBinding.errorNewPassword.text =
                    getString(R.string.error_pleaseEnterYourNewPassword)
                checkInputName++
            }
            if (confirmPassword.trim().isEmpty()) {
                viewBinding.errorNewConfirmPassword.text =
                    getString(R.string.error_pleaseEnterYourConfirmNewPassword)
                checkInputName++
            }
            // Runs after the blank check, so a mismatch replaces the confirm field's blank
            // message. Two identical empty strings compare equal and add nothing here.
            if (newPassword != confirmPassword){
                viewBinding.errorNewConfirmPassword.text = getString(R.string.error_confirmNewPasswordDoesNotMatchWithNewPassword)
                checkInputName++
            }
            // A false first component counts as a failure. The second component, when present, is
            // a string resource id whose text replaces any earlier new-password message; a null
            // second leaves the label blank.
            val checkNewPassword = FieldValueValidator.checkPasswordIsInvalid(newPassword)
            if (!checkNewPassword.first){
                viewBinding.errorNewPassword.text = checkNewPassword.second?.let { getString(it) }
                checkInputName++
            }
            // The request is sent only with zero failures; the view model then posts Loading and
            // later a result state.
            if (checkInputName == 0) {
                viewBinding.errorCurrentPassword.text = ""
                viewBinding.errorNewPassword.text  = ""
                viewBinding.errorNewConfirmPassword.text  =""

                viewModel.changePassword(currPassword, newPassword)
            }
        }

        viewBinding.buttonChangePasswordForgetPassword.setOnClickListener{
            viewModel.forgetPassword()
        }

        setUpToolbar()
    }
    private fun setUpToolbar(){
        viewBinding.dravinixToolBar.title.text = getString(com.dravinix.resources.R.string.global_changePassword)
        viewBinding.dravinixToolBar.buttonClose.visibility = View.GONE
        viewBinding.dravinixToolBar.buttonBack.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Loading shows the shared progress dialog; every other branch dismisses it.
     */
    private fun onViewStateChange(viewState: ChangePasswordViewState) {
        when (viewState) {
            is ChangePasswordViewState.Loading -> {
                progressDialog.show(com.dravinix.resources.R.string.global_loading)
            }
            is ChangePasswordViewState.Success -> {
                progressDialog.dismiss()
            }

            is ChangePasswordViewState.onResultChangePassword -> {
                // The use case returns a plain string. Only the exact value "success" counts as
                // changed and closes the screen; any other value is reported as a wrong current
                // password.
                if(viewState.result == "success"){
                    Toast.makeText(requireContext(), getString(R.string.global_changePassword) + " " + getString(R.string.emailVerificationSuccess_text_success), Toast.LENGTH_LONG).show()
                    requireActivity().finish()
                }else{
                    viewBinding.errorCurrentPassword.text = getString(R.string.currPasswordIncorrect)
                }
                progressDialog.dismiss()
            }
            is ChangePasswordViewState.SuccessSendMail -> {
                Toast.makeText(requireContext(), getString(R.string.email_weHaveSentYouAnEmail), Toast.LENGTH_LONG).show()
                progressDialog.dismiss()
            }

            is ChangePasswordViewState.Error -> {
                // Reached when the view model catches an exception, or when forget-password gets a
                // reply other than "success".
                Toast.makeText(requireContext(), com.dravinix.resources.R.string.error_uhOh, Toast.LENGTH_LONG).show()
                progressDialog.dismiss()
            }
        }
    }
}
