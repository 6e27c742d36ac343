/*
 * A screen that takes an email, checks it and asks the view model to send a password reset. Each
 * view state then drives a loading dialog, an error toast or a success layout. After a success,
 * the isSent flag turns the main button into a back action. On start it also requests the stored
 * language and shows that language's native name on the language button.
 */
package com.dravinix.authentication.presentation.forgetpassword

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.dravinix.authentication.R
import com.dravinix.authentication.databinding.FragmentForgetPasswordBinding
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.observe
import com.dravinix.common.utils.JWT
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * A simple [Fragment] subclass.
 * Use the [ForgetPasswordFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class ForgetPasswordFragment : Hilt_ForgetPasswordFragment<FragmentForgetPasswordBinding, ForgetPasswordViewModel>(R.layout.fragment_forget_password) {

    /**
     * Set only in the Success branch. Once it is true, the main button pops the back stack instead
     * of sending another request.
     */
    var isSent: Boolean = false
    private var param1: String? = null
    private var param2: String? = null

    /**
     * The dialog is shown on Loading and dismissed on Error or Success, so every request has to
     * end in one of those two states to close it.
     */
    @Inject
    lateinit var progressDialog: ProgressBarDialog

    @Inject
    lateinit var userManager: UserManager

    /**
     * Hands the view model to the layout's data-binding variable so that XML expressions can reach
     * it.
     */
    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Routes every posted state to onViewStateChange.
        observe(viewModel.state, ::onViewStateChange)

        // One button does two jobs: until a send succeeds it submits the email, afterwards it pops back.
        viewBinding.buttonMain.setOnClickListener {
            val email = viewBinding.editTextEmail.text.toString()

            // Blank (whitespace-only) input and malformed input show the same toast, and both
            // checks run before any request is made.
            if (email.trim().isEmpty()){
                Toast.makeText(requireContext(), getString(R.string.account_text_error_input_email) , Toast.LENGTH_LONG).show()
            }else if (!JWT.isValidEmail(email)){
                Toast.makeText(requireContext(), getString(R.string.account_text_error_input_email) , Toast.LENGTH_LONG).show()
            }else if(!isSent) {
                viewModel.forgetPassword(email)
            }else{
                findNavController().popBackStack()
            }
        }

        // The toolbar's back arrow pops the stack whatever the send state is.
        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        viewBinding.buttonLanguage.setOnClickListener {
            NavigationManager.navSettingLanguage(requireContext())
        }

        // Leads to a ResultLanguageData state, which the observer above turns into the language
        // button's label.
        viewModel.getLocaleLanguage()
    }

    private fun onViewStateChange(viewState: ForgetPasswordViewState) = when (viewState) {
        // Error only toasts and closes the dialog; isSent stays false, so the user can submit
        // again.
        ForgetPasswordViewState.Error -> {
            Toast.makeText(requireContext(), com.dravinix.resources.R.string.error_uhOh , Toast.LENGTH_LONG).show()
            progressDialog.dismiss()
        }
        ForgetPasswordViewState.Loading -> {
            progressDialog.show(com.dravinix.resources.R.string.global_loading)
        }
        ForgetPasswordViewState.Success -> {
            // Success swaps in a confirmation layout: new title, message and image, a hidden email
            // field and a "got it" button label.
            viewBinding.textViewTitle.text = getString(com.dravinix.resources.R.string.login_check_your_email)
            viewBinding.textViewMessage.text = getString(com.dravinix.resources.R.string.signup_sentResetEmail)
            viewBinding.imageViewImage.load(R.drawable.authentication_image_forgetpassword_2)
            viewBinding.editTextEmail.visibility = View.GONE
            viewBinding.buttonMain.text = getString(com.dravinix.resources.R.string.button_gotit)
            // Flipping isSent here is what turns the next valid tap of the main button into a
            // popBackStack.
            isSent = true
            progressDialog.dismiss()
        }
        is ForgetPasswordViewState.ResultLanguageData -> {
            // Maps a language code to its native-script name. For example, "zh_tw" gives "繁體中文
            // (台灣)". Any unlisted code leaves the button's current label unchanged.
            when(viewState.data) {
                "en" -> viewBinding.buttonLanguage.text = "English"
                "ja" -> viewBinding.buttonLanguage.text = "日本語"
                "vi" -> viewBinding.buttonLanguage.text = "Tiếng Việt"
                "ko" -> viewBinding.buttonLanguage.text = "한국어"
                "zh" -> viewBinding.buttonLanguage.text = "简体中文"
                "zh_tw" -> viewBinding.buttonLanguage.text = "繁體中文 (台灣)"
                "zh_hk" -> viewBinding.buttonLanguage.text = "繁體中文 (香港)"
                "mr" -> viewBinding.buttonLanguage.text = "मराठी"
                "ms" -> viewBinding.buttonLanguage.text = "Bahasa Melayu"
                "id" -> viewBinding.buttonLanguage.text = "Bahasa Indonesia"
                "th" -> viewBinding.buttonLanguage.text = "ไทย"
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ForgetPasswordFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ForgetPasswordFragment().apply {
                // The values are stored in the arguments Bundle, and onCreate reads them back
                // under the same keys.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is built without newInstance, and both params then
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }




}

/**
 * Bundle keys shared by newInstance and onCreate. Renaming one without the other makes getString
 * return null.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
