/*
 * Shows a web sign-in page in a WebView and completes authentication once a login code comes back.
 * The arguments supply the start URL, the redirect URI, the email and mode flags.
 * CustomWebViewClient receives this fragment as its listener and passes the code to
 * onLoginClientSuccess, which calls one of two view model methods depending on
 * isResumeAuthentication. The view model's state then drives onViewStateChange, which shows or
 * dismisses the progress dialog, reports errors, or finishes the activity and moves on to home,
 * onboarding or a result for the caller.
 */
package com.dravinix.authentication.presentation.sso

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dravinix.authentication.R
import com.dravinix.authentication.databinding.FragmentSingleSignOnWebviewBinding
import com.dravinix.authentication.presentation.sso.webview.CustomWebViewClient
import com.dravinix.authentication.presentation.sso.webview.WebClientLoginListener
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking
import com.dravinix.utils.PrefUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SingleSignOnWebViewFragment : Hilt_SingleSignOnWebViewFragment(),
    WebClientLoginListener {

    /**
     * Argument keys read in onViewCreated; the mode flag "isLoginAuthentication" is read and
     * forwarded as a literal string instead.
     */
    companion object {
        private const val PARAM_REDIRECTED_URI = "redirectUri"
        private const val PARAM_AUTH_URL = "authUrl"
        private const val PARAM_FROM_SIGN_IN = "fromSignIn"
        private const val PARAM_USER_EMAIL = "userEmail"
    }

    private lateinit var viewBinding: FragmentSingleSignOnWebviewBinding
    private lateinit var redirectUri: String
    private lateinit var authUrl: String
    private lateinit var userEmail: String
    private var fromSignIn = false
    /**
     * When true, the login code goes to singleSignOnWithoutAuth, and both back paths use the
     * sign-in action id and forward the flag.
     */
    private var isResumeAuthentication = false

    /**
     * Injected by Hilt; shown on Loading and dismissed by the home, onboarding, error and
     * auth-error states.
     */
    @Inject
    lateinit var progressDialog: ProgressBarDialog

    private val viewModel: SingleSignOnWebViewViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentSingleSignOnWebviewBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each state emitted by the view model is handed to onViewStateChange.
        observe(viewModel.state, ::onViewStateChange)

        // requireArguments throws if the fragment has no arguments, but a missing key only yields
        // an empty string or false.
        redirectUri = requireArguments().getString(PARAM_REDIRECTED_URI, "")
        authUrl = requireArguments().getString(PARAM_AUTH_URL, "")
        userEmail = requireArguments().getString(PARAM_USER_EMAIL, "")
        fromSignIn = requireArguments().getBoolean(PARAM_FROM_SIGN_IN, false)

        // If the key is absent, the flag keeps its default of false.
        if (requireArguments().containsKey("isLoginAuthentication")) {
            isResumeAuthentication = requireArguments().getBoolean("isLoginAuthentication", false)
        }

        viewBinding.toolbar.setNavigationOnClickListener {
            // The bundle always carries fromSignIn, and it carries isLoginAuthentication only when
            // resuming, so otherwise the destination finds that key absent.
            val bundle =
                bundleOf("fromSignIn" to fromSignIn).apply {
                    if (isResumeAuthentication) {
                        putBoolean("isLoginAuthentication", true)
                    }
                }
            if (isResumeAuthentication) {
                findNavController().navigate(
                    R.id.action_authSignInFragment_to_authSingleSignOnFragment,
                    bundle
                )
            } else {
                findNavController().navigate(
                    R.id.action_authWebViewFragment_to_authSingleSignOnFragment,
                    bundle
                )
            }
        }

        // Enable JavaScript
        val webSettings = viewBinding.singleSignOnWebView.settings
        // These settings are applied before loadUrl, so the first page load already uses them.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.databaseEnabled = true

        // Set the WebViewClient to handle redirects
        viewBinding.singleSignOnWebView.webViewClient = CustomWebViewClient(
            requireContext(), this, redirectUri, authUrl
        )

        // Set the WebChromeClient if needed to handle JavaScript alerts, etc.
        viewBinding.singleSignOnWebView.webChromeClient = WebChromeClient()

        // Loaded only after the client is attached, so the first navigation already passes through
        // CustomWebViewClient.
        viewBinding.singleSignOnWebView.loadUrl(authUrl)

        // Each emitted model overwrites the stored user id and access token; the observer stops
        // with the view lifecycle.
        viewModel.storeSendBirdModel.observe(viewLifecycleOwner) {
            PrefUtils.setUserId(requireContext(), it.userId)
            PrefUtils.setAccessToken(requireContext(), it.accessToken)
        }

        // If ringSettings is null, both tag values are passed as null.
        viewModel.userInfoData.observe(viewLifecycleOwner) {
            DraviNixTracking.getInstance(requireContext()).addRingsUserTags(
                it.ringSettings?.enableActivityRings, it.ringSettings?.showOnHomeScreen
            )
        }

        // Enabled from the start and tied to the view lifecycle; it repeats the toolbar's
        // navigation, so system back never simply pops this screen.
        activity?.onBackPressedDispatcher?.let {
            it.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        val bundle =
                            bundleOf("fromSignIn" to fromSignIn).apply {
                                if (isResumeAuthentication) {
                                    putBoolean("isLoginAuthentication", true)
                                }
                            }
                        if (isResumeAuthentication) {
                            findNavController().navigate(
                                R.id.action_authSignInFragment_to_authSingleSignOnFragment,
                                bundle
                            )
                        } else {
                            findNavController().navigate(
                                R.id.action_authWebViewFragment_to_authSingleSignOnFragment,
                                bundle
                            )
                        }
                    }
                }
            )
        }
    }

    fun onViewStateChange(viewState: SingleSignOnWebViewViewState) {
        when (viewState) {
            is SingleSignOnWebViewViewState.Loading -> {
                // Stays visible until a later state dismisses it.
                progressDialog.show(com.dravinix.resources.R.string.global_loading)
            }

            is SingleSignOnWebViewViewState.SuccessDirectToHome -> {
                // userInfoModel may be null, in which case partnerName is sent as null.
                val userModel = viewState.userModel
                val userInfoModel = viewState.userInfoModel
                DraviNixTracking.getInstance(requireContext()).initializeFirstTimeIdentity(
                    userId = userModel.uid,
                    isPaidUser = userModel.isPaidUser,
                    organizationCode = userModel.userOrganization.organizationCode,
                    departmentCode = userModel.userOrganization.departmentCode,
                    locationCode = userModel.userOrganization.countryCode,
                    userEmail = userModel.email,
                    partnerName = userInfoModel?.userOrganizationModel?.partnerName
                )
                DraviNixTracking.getInstance(requireContext()).logEventSingleSignOn()
                progressDialog.dismiss()
                // Activity.finish only schedules teardown, so requireContext is still available
                // for the navigation call that follows.
                activity?.finish()
                NavigationManager.navHome(requireContext())
            }

            is SingleSignOnWebViewViewState.SuccessDirectToOnBoarding -> {
                DraviNixTracking.getInstance(requireContext()).logEventSingleSignOn()
                progressDialog.dismiss()
                activity?.finish()
                NavigationManager.navOnBoarding(requireContext())
            }

            is SingleSignOnWebViewViewState.Error -> {
                // Error carries a string resource id, while AuthError below carries ready text.
                Toast.makeText(
                    requireContext(),
                    getString(viewState.message),
                    Toast.LENGTH_LONG
                ).show()
                progressDialog.dismiss()
            }

            is SingleSignOnWebViewViewState.AuthError -> {
                Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_LONG).show()
                progressDialog.dismiss()
                // Triggers the back callback registered in onViewCreated, which navigates to the
                // single sign-on screen with the current mode.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            is SingleSignOnWebViewViewState.SuccessAuthentication -> {
                // The caller reads isAuthenticationSuccess from the result intent with RESULT_OK.
                val intent = Intent().apply {
                    putExtra("isAuthenticationSuccess", true)
                }

                requireActivity().run {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Called by CustomWebViewClient with the code taken from the redirect; the web view is hidden
     * while the view model exchanges it.
     */
    override fun onLoginClientSuccess(code: String) {
        viewBinding.singleSignOnWebView.hide()
        if (isResumeAuthentication) {
            // Both calls receive the same code and the email from the arguments, which may be
            // empty.
            viewModel.singleSignOnWithoutAuth(code, userEmail)
        } else {
            viewModel.singleSignOn(code, userEmail)
        }
    }
}
