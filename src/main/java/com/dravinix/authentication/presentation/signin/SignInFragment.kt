/*
 * Drives the email and password sign-in screen in one of two modes, chosen by the
 * "isRedirectAuthentication" argument: normal sign-in, or re-verifying the identity of a user who
 * is already signed in. onViewCreated reads that flag first. It then wires the buttons, the
 * Facebook login and the toolbar so that each one branches on it, and sends credentials or a
 * Facebook LoginResult to the view model. The view model's state stream comes back through
 * onViewStateChange, which dismisses the progress dialog and then routes onward, hands MFA to a
 * launcher, or returns a result to the calling activity. Facebook results arrive only because
 * onActivityResult forwards them to the shared callbackManager.
 */
package com.dravinix.authentication.presentation.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dravinix.authentication.R
import com.dravinix.authentication.databinding.FragmentSignInBinding
import com.dravinix.authentication.presentation.SignInUpActivity
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.resources.R.string as DraviNix_String
import com.dravinix.tracking.DraviNixTracking
import com.dravinix.utils.PrefUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
@Suppress("TooManyFunctions")
class SignInFragment :
  Hilt_SignInFragment<FragmentSignInBinding, SignInViewModel>(R.layout.fragment_sign_in) {
    /**
     * Binds the view model into the layout's data-binding variable so that layout expressions can
     * read it.
     */
    override fun onInitDataBinding() {
      viewBinding.viewModel = viewModel
    }

    /**
     * True when the screen was opened to re-verify identity rather than to sign in. It is set in
     * onViewCreated before any handler is wired, and every click handler and the Facebook callback
     * read it when they run.
     */
    var isResumeAuthentication = false

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    @Inject
    lateinit var userManager: UserManager

    /**
     * Source tag attached to the analytics events here; it is empty in normal sign-in and
     * PARAM_VERIFY_IDENTITY in re-verification.
     */
    private var source: String = ""
    /**
     * Created once per fragment instance. The same manager is registered with LoginManager in
     * onViewCreated and fed in onActivityResult, so both must use this one field.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment starts. It is handed to the MFA flow; on RESULT_OK it closes this
     * activity and opens home, and any other result code leaves the screen as it is.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
          requireActivity().finish()
          NavigationManager.navHome(requireActivity())
        }
      }

    override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?,
    ) {
      super.onViewCreated(view, savedInstanceState)
      // Subscribing before the clicks are wired means the loading and error states of the first
      // request are rendered.
      observe(viewModel.state, ::onViewStateChange)

      // The containsKey check keeps the default false when the argument is absent. When the key
      // holds true, the flag becomes true and source becomes "verify_identity".
      if (arguments?.containsKey("isRedirectAuthentication") == true) {
        isResumeAuthentication = arguments?.getBoolean("isRedirectAuthentication", false) ?: false
      }
      source = if (isResumeAuthentication) PARAM_VERIFY_IDENTITY else ""

      // Each emitted model stores its user id and access token in preferences.
      viewModel.storeSendBirdModel.observe(viewLifecycleOwner) { data ->
        PrefUtils.setUserId(requireContext(), data.userId)
        PrefUtils.setAccessToken(requireContext(), data.accessToken)
      }

      viewBinding.buttonSignInLogIn.onSingleClick {
        DraviNixTracking.getInstance(requireContext()).logLogin(source = source)
        if (isResumeAuthentication) {
          viewModel.authenticate(
            "${viewBinding.emailEditTextView.text}".trim(),
            "${viewBinding.etSignInPassword.text}".trim(),
          )
        } else {
          viewModel.signIn(
            "${viewBinding.emailEditTextView.text}".trim(),
            "${viewBinding.etSignInPassword.text}".trim(),
          )
        }
      }

      viewBinding.titleOr.text = getString(DraviNix_String.orText).lowercase()

      viewBinding.buttonSignInForgetPassword.onSingleClick {
        DraviNixTracking
          .getInstance(requireContext())
          .logEventLogInForgetPasswordClicked(source = source)
        // Each mode uses its own navigation action id, so changing a destination means editing
        // both branches.
        if (isResumeAuthentication) {
          findNavController()
            .navigate(R.id.action_authSignInFragment_to_authForgetPasswordFragment)
        } else {
          findNavController()
            .navigate(R.id.action_signInFragment_to_forgetPasswordFragment)
        }
      }

      viewBinding.loginWithSSOButton.onSingleClick {
        DraviNixTracking.getInstance(requireContext()).logEventLoginWithSingleSignOn(source = source)
        // The SSO screen gets fromSignIn=true in both modes, and isLoginAuthentication=true only
        // in re-verification.
        val bundle =
          bundleOf(
            PARAM_FROM_SIGN_IN to true,
          )
        if (isResumeAuthentication) {
          bundle.putBoolean("isLoginAuthentication", true)
        }
        if (isResumeAuthentication) {
          findNavController().navigate(
            R.id.action_authSignInFragment_to_authSingleSignOnFragment,
            bundle,
          )
        } else {
          findNavController().navigate(
            R.id.action_signInFragment_to_singleSignOnFragment,
            bundle,
          )
        }
      }

      // Re-verification hides the language button and the subtitle and replaces the header. Only
      // normal mode asks for the current locale, which later arrives as ResultLanguageData.
      if (isResumeAuthentication) {
        viewBinding.ibSignInLanguage.hide()
        viewBinding.headerTextView.text = getString(DraviNix_String.settings_mfa_remove_verifyIdentity)
        viewBinding.subTextView.hide()
      } else {
        viewBinding.ibSignInLanguage.show()
        viewModel.getLocaleLanguage()
        viewBinding.ibSignInLanguage.onSingleClick {
          NavigationManager.navSettingLanguage(requireContext())
        }
      }

      // In re-verification, back closes the whole activity without setting a result; in normal
      // mode it pops one navigation step.
      viewBinding.toolbar.setNavigationOnClickListener {
        if (isResumeAuthentication) {
          requireActivity().finish()
        } else {
          findNavController().popBackStack()
        }
      }

      viewBinding.loginWithFacebook.onSingleClick {
        DraviNixTracking.getInstance(requireContext()).logEventLogInFacebook(source = source)
        // Passing the fragment lets the Facebook SDK deliver its result through this fragment's
        // onActivityResult.
        LoginManager.getInstance().logIn(this, listOf("email", "public_profile"))
      }

      // Registered against this fragment's callbackManager each time onViewCreated runs; the
      // callback reads isResumeAuthentication at the moment it fires.
      LoginManager.getInstance().registerCallback(
        callbackManager,
        object : FacebookCallback<LoginResult> {
          override fun onCancel() {
          }

          override fun onError(error: FacebookException) {
            // In re-verification, an error while a cached access token exists tries to recover the
            // login through retrieveLoginStatus. With no cached token, nothing is logged or shown.
            if (isResumeAuthentication) {
              AccessToken.getCurrentAccessToken()?.let {
                LoginManager.getInstance().retrieveLoginStatus(
                  requireContext(),
                  object : LoginStatusCallback {
                    override fun onCompleted(accessToken: AccessToken) {
                      // Builds a LoginResult from the retrieved token alone, with no
                      // authentication token and empty permission sets, and sends it down the same
                      // token-less path as a re-verification success.
                      viewModel.signInFacebookWithoutToken(
                        LoginResult(accessToken, null, emptySet(), emptySet()),
                      )
                    }

                    override fun onFailure() {
                      Timber.e(error)
                      // Uses the nullable context because the status check is asynchronous and the
                      // fragment may have detached by then; the toast is skipped in that case.
                      context?.let { ctx ->
                        Toast.makeText(ctx, error.localizedMessage.orEmpty(), Toast.LENGTH_LONG).show()
                      }
                    }

                    override fun onError(exception: Exception) {
                      Timber.e(exception)
                      context?.let { ctx ->
                        Toast.makeText(ctx, exception.localizedMessage.orEmpty(), Toast.LENGTH_LONG).show()
                      }
                    }
                  },
                )
              }
            } else {
              Timber.e(error)
              // For an authorization error while a cached token exists, the user is logged out and
              // a fresh login starts. Without a cached token the error is only logged.
              if (error is FacebookAuthorizationException) {
                AccessToken.getCurrentAccessToken()?.let {
                  LoginManager.getInstance().logOut()
                  LoginManager.getInstance()
                    .logIn(this@SignInFragment, listOf("email", "public_profile"))
                }
              } else {
                Toast.makeText(
                  requireContext(),
                  error.localizedMessage.orEmpty(),
                  Toast.LENGTH_LONG,
                ).show()
              }
            }
          }

          override fun onSuccess(result: LoginResult) {
            if (isResumeAuthentication) {
              // Re-verification uses the token-less sign-in; normal mode uses the full one.
              viewModel.signInFacebookWithoutToken(result)
            } else {
              viewModel.signInFacebook(result)
            }
          }
        },
      )
    }

    /**
     * Renders each view model state. The branches that end a request dismiss the progress dialog
     * that Loading showed, and several success branches finish the activity before navigating
     * onward.
     */
    private fun onViewStateChange(viewState: SignInViewState) {
      when (viewState) {
        SignInViewState.Loading -> {
          viewBinding.signInEmailErrorTextView.hide()
          progressDialog.show(DraviNix_String.global_loading)
        }
        is SignInViewState.SuccessUpdateTracking -> {
          DraviNixTracking.getInstance(requireContext())
            .addRingsUserTags(
              viewState.userInfoModel.ringSettings?.enableActivityRings,
              viewState.userInfoModel.ringSettings?.showOnHomeScreen,
            )
        }
        is SignInViewState.SuccessDirectToHome -> {
          viewBinding.signInEmailErrorTextView.hide()
          val userModel = viewState.userModel
          val userInfoModel = viewState.userInfoModel
          // Identity is initialized before logLogin so that the login event follows it.
          // partnerName is nullable because userInfoModel may be null.
          DraviNixTracking.getInstance(requireContext()).initializeFirstTimeIdentity(
            userModel.uid,
            userModel.isPaidUser,
            organizationCode = userModel.userOrganization.organizationCode,
            departmentCode = userModel.userOrganization.departmentCode,
            locationCode = userModel.userOrganization.countryCode,
            userEmail = userModel.email,
            partnerName = userInfoModel?.userOrganizationModel?.partnerName,
          )
          DraviNixTracking.getInstance(requireContext()).logLogin(source = source)
          progressDialog.dismiss()
          activity?.finish()
          NavigationManager.navHome(requireContext())
        }
        SignInViewState.SuccessDirectToOnboarding -> {
          viewBinding.signInEmailErrorTextView.hide()
          progressDialog.dismiss()
          activity?.finish()
          NavigationManager.navOnBoarding(requireContext())
        }
        is SignInViewState.OpenMobileAuthenticationStep -> {
          progressDialog.dismiss()
          // MFA starts through resultLauncher without finishing this activity, so the launcher's
          // RESULT_OK handler completes the move to home.
          SignInUpActivity.startMFA(
            requireContext(),
            viewState.mfaType,
            resultLauncher,
          )
        }
        SignInViewState.OpenEmailVerificationStep -> {
          progressDialog.dismiss()
          activity?.finish()
          // Unlike MFA, email verification finishes this activity before starting the next one.
          SignInUpActivity.startVerification(
            requireContext(),
          )
        }
        SignInViewState.SuccessFamilySharingGranted -> {
          progressDialog.dismiss()
          activity?.finish()
          viewBinding.signInEmailErrorTextView.hide()
          NavigationManager.navFamilySharing(
            requireContext(),
            StartDestination.FamilySharing.ACCESS_GRANTED,
          )
        }
        SignInViewState.SuccessRingsFeatureAnnouncement -> {
          progressDialog.dismiss()
          activity?.finish()
          viewBinding.signInEmailErrorTextView.hide()
          NavigationManager.navNewFeatureAnnouncement(
            requireContext(),
          )
        }
        is SignInViewState.Error -> {
          // The error message is a string resource id and is resolved here.
          Toast.makeText(requireContext(), getString(viewState.message), Toast.LENGTH_LONG)
            .show()
          progressDialog.dismiss()
        }
        is SignInViewState.EmailError -> {
          progressDialog.dismiss()
          // Email errors appear inline instead of as a toast. The label stays until Loading or a
          // success branch hides it.
          viewBinding.signInEmailErrorTextView.show()
          viewBinding.signInEmailErrorTextView.text = viewState.message
        }

        is SignInViewState.ResultLanguageData -> {
          // Shows the current language's native name on the language button
          when (viewState.data) {
            "en" -> {
              // The codes match exactly, so "zh_tw" matches but "zh-TW" does not. Any other code
              // leaves the button text unchanged.
              viewBinding.ibSignInLanguage.text = "English"
            }

            "zh" -> {
              viewBinding.ibSignInLanguage.text = "\u7b80\u4f53\u4e2d\u6587"
            }

            "zh_tw" -> {
              viewBinding.ibSignInLanguage.text = "\u7e41\u9ad4\u4e2d\u6587 (\u53f0\u7063)"
            }

            "ja" -> {
              viewBinding.ibSignInLanguage.text = "\u65e5\u672c\u8a9e"
            }

            "vi" -> {
              viewBinding.ibSignInLanguage.text = "Ti\u1ebfng Vi\u1ec7t"
            }

            "id" -> {
              viewBinding.ibSignInLanguage.text = "Bahasa Indonesia"
            }

            "mr" -> {
              viewBinding.ibSignInLanguage.text = "\u092e\u0930\u093e\u0920\u0940"
            }

            "ms" -> {
              viewBinding.ibSignInLanguage.text = "Bahasa Melayu"
            }

            "ko" -> {
              viewBinding.ibSignInLanguage.text = "\ud55c\uad6d\uc5b4"
            }

            "th" -> {
              viewBinding.ibSignInLanguage.text = "\u0e44\u0e17\u0e22"
            }

            "zh_hk" -> {
              viewBinding.ibSignInLanguage.text = "\u7e41\u9ad4\u4e2d\u6587 (\u9999\u6e2f)"
            }
          }
        }

        is SignInViewState.SuccessAuthentication -> {
          // A successful re-verification returns RESULT_OK with isAuthenticationSuccess=true to
          // the activity that started this flow, then closes.
          progressDialog.dismiss()
          val intent =
            Intent().apply {
              putExtra("isAuthenticationSuccess", true)
            }
          requireActivity().setResult(Activity.RESULT_OK, intent)
          requireActivity().finish()
        }
        is SignInViewState.AuthError -> {
          // Failures of authenticate use the same inline error label as EmailError.
          progressDialog.dismiss()
          viewBinding.signInEmailErrorTextView.show()
          viewBinding.signInEmailErrorTextView.text = viewState.message
        }
      }
    }

    // Forwards results to the Facebook callback manager
    @Suppress("DEPRECATION")
    override fun onActivityResult(
      requestCode: Int,
      resultCode: Int,
      data: Intent?,
    ) {
      // Without this forwarding, the FacebookCallback registered in onViewCreated would never be
      // called.
      callbackManager.onActivityResult(requestCode, resultCode, data)
      super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
      /**
       * Bundle key telling the SSO screen that it was opened from sign-in.
       */
      const val PARAM_FROM_SIGN_IN = "fromSignIn"
      /**
       * Analytics source value used in re-verification mode.
       */
      const val PARAM_VERIFY_IDENTITY = "verify_identity"
    }
  }
