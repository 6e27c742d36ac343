/*
 * Shows the screen where a user picks how to enter the app: group code, email sign-up, single
 * sign-on, Facebook login or the sign-in link, plus terms and privacy links. Button taps either
 * navigate within the auth graph or start a Facebook login. The Facebook result flows through
 * onActivityResult into callbackManager, then into the callback registered in onViewCreated, and
 * finally to viewModel.signInFacebook. The view model answers through its state stream, which
 * onViewStateChange turns into a progress dialog, a toast, or finishing the activity and moving to
 * another destination. onCreateView must run first, because it creates the binding that the rest
 * of the class reads.
 */
package com.dravinix.authentication.presentation.chooseroute

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dravinix.authentication.R
import com.dravinix.authentication.databinding.FragmentChooseRouteBinding
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.startWebView
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.resources.R.string as DraviNix_String
import com.dravinix.tracking.DraviNixTracking

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class ChooseRouteFragment : Hilt_ChooseRouteFragment() {

    /**
     * Created once and kept across view recreation, so the same layout instance is returned each
     * time; onViewCreated and onViewStateChange assume it is already set.
     */
    private lateinit var binding: FragmentChooseRouteBinding

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    /**
     * Bridges onActivityResult and the Facebook callback registered in onViewCreated; results that
     * are not forwarded here never reach that callback.
     */
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * Scoped to this fragment through viewModels(), so the same instance survives view recreation
     * along with the binding.
     */
    private val viewModel: ChoseRouteViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the binding when the view is recreated
        if (!::binding.isInitialized) {
            binding = FragmentChooseRouteBinding.inflate(inflater, container, false)
        }

        // Every state emitted by the view model, including the language result requested below and
        // the Facebook sign-in outcomes, is handled by onViewStateChange.
        observe(viewModel.state, ::onViewStateChange)

        binding.continueWithGroupCodeButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventChooseOrgClicked()
            findNavController().navigate(R.id.action_chooseRouteFragment_to_enterGroupCodeFragment)
        }

        binding.ibChooseRouteLanguage.onSingleClick {
            NavigationManager.navSettingLanguage(requireContext())
        }

        binding.continueWithEmailButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventChooseConsumerClicked()
            findNavController().navigate(ChooseRouteFragmentDirections.actionChooseRouteFragmentToSignUpFragment(null, null))
        }

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // The answer does not come back from this call; it arrives through state as
        // ResultLanguageData and sets the language button label.
        viewModel.getLocaleLanguage()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lowercased with the device locale, so a resource reading "OR" would show as "or".
        binding.titleOr.text = getString(DraviNix_String.orText).lowercase(Locale.getDefault())

        binding.continueWithSSOButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventContinueWithSingleSignOn()
            val action = ChooseRouteFragmentDirections.actionChooseRouteFragmentToSingleSignOnFragment(false)
            findNavController().navigate(action)
        }

        binding.loginWithFacebook.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventLogInFacebook()
            // Requests the email and public_profile permissions; the outcome returns through
            // onActivityResult rather than from this call.
            LoginManager.getInstance().logIn(this, listOf("email", "public_profile"))
        }

        // Registered on the shared LoginManager every time onViewCreated runs, and tied to this
        // fragment's callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Hands the token result to the view model; progress and navigation then
                    // follow from the states it emits.
                    viewModel.signInFacebook(result)
                }

                override fun onCancel() {

                }

                override fun onError(error: FacebookException) {
                    Timber.e(error)
                    // orEmpty keeps a null localized message from reaching makeText.
                    Toast.makeText(requireContext(), error.localizedMessage.orEmpty(), Toast.LENGTH_LONG).show()
                    // A stale token can cause an authorization error, so clear it
                    if (error is FacebookAuthorizationException) {
                        // Logs out only when a current token exists, so an error without a stored
                        // token leaves login state untouched.
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut()
                        }
                    }
                }
            })

        // Makes the "Login" part of the sentence tappable, leading to the sign-in screen.
        val clickSpanAlreadyHaveAccount = object : ClickableSpan() {
            override fun onClick(p0: View) {
                findNavController().navigate(R.id.action_chooseRouteFragment_to_signInFragment)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline, so the link look comes only from the color and
                // bold spans.
                ds.isUnderlineText = false
            }
        }

        val spannableBuilder = SpannableStringBuilder()
        // Ends with a space, and the login piece starts with one, so the joined sentence has two
        // spaces between the phrases.
        val spannableTextAlreadyHaveAccount =
            SpannableString(getString(DraviNix_String.button_alreadyHaveAnAccount) + " ").apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(),
                        R.color.color_565656)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        val spannableTextLogin =
            SpannableString(" " + requireContext().getString(DraviNix_String.login_button_Login)).apply {
                // Each span runs from 0 to length with SPAN_EXCLUSIVE_EXCLUSIVE, so once appended
                // to the builder the click, color and bold cover only the login words and do not
                // spread to neighbouring text.
                setSpan(
                    clickSpanAlreadyHaveAccount, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(),
                        R.color.color_46499C)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        spannableBuilder.append(spannableTextAlreadyHaveAccount)
        spannableBuilder.append(spannableTextLogin)

        binding.haveAnAccountTextView.apply {
            setText(spannableBuilder, TextView.BufferType.SPANNABLE)
            // Without LinkMovementMethod, taps are not delivered to the ClickableSpan; the
            // transparent highlight hides the selection color flashed on tap.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        // Builds the agreement line with separate clickable terms and privacy links in the same
        // way as the sentence above.
        initTermsAndPrivacy()

        // Observed with the view lifecycle so updates stop when the view is destroyed; either ring
        // setting may be null when ringSettings is absent.
        viewModel.userInfoData.observe(viewLifecycleOwner) { userInfo ->
            DraviNixTracking.getInstance(requireContext()).addRingsUserTags(
                userInfo.ringSettings?.enableActivityRings, userInfo.ringSettings?.showOnHomeScreen
            )
        }
    }

    /**
     * Each Success variant dismisses the dialog, finishes the hosting activity and opens a
     * different destination. Only SuccessDirectToHome first sets the tracking identity and logs
     * the login. Loading shows the dialog and Error shows a toast then dismisses it. Other states
     * fall through to else and do nothing.
     */
    private fun onViewStateChange(viewState: ChoseRouteViewState) {
        Timber.e("viewState: $viewState")
        when (viewState) {
            is ChoseRouteViewState.SuccessDirectToHome -> {
                val userModel = viewState.userModel
                val userInfoModel = viewState.userInfoModel
                // The third argument is always null here, and the partner name is null whenever
                // userInfoModel or its organization model is missing.
                DraviNixTracking.getInstance(requireContext()).initializeFirstTimeIdentity(
                    userModel.uid,
                    userModel.isPaidUser,
                    null,
                    userModel.userOrganization.organizationCode,
                    userModel.userOrganization.departmentCode,
                    userModel.userOrganization.countryCode,
                    userModel.email,
                    userInfoModel?.userOrganizationModel?.partnerName
                )
                DraviNixTracking.getInstance(requireContext()).logLogin()

                progressDialog.dismiss()
                // Finishing the activity keeps the auth screens from staying behind home when the
                // user presses back.
                activity?.finish()
                NavigationManager.navHome(requireContext())
            }

            is ChoseRouteViewState.SuccessDirectToOnboarding -> {
                progressDialog.dismiss()
                activity?.finish()
                NavigationManager.navOnBoarding(requireContext())
            }

            is ChoseRouteViewState.SuccessFamilySharingGranted -> {
                progressDialog.dismiss()
                activity?.finish()
                NavigationManager.navFamilySharing(
                    requireContext(), StartDestination.FamilySharing.ACCESS_GRANTED
                )
            }

            is ChoseRouteViewState.SuccessRingsFeatureAnnouncement -> {
                progressDialog.dismiss()
                activity?.finish()
                NavigationManager.navNewFeatureAnnouncement(requireContext())
            }

            is ChoseRouteViewState.Loading -> {
                progressDialog.show(DraviNix_String.global_loading)
            }

            is ChoseRouteViewState.Error -> {
                // message is a string resource id, resolved through getString before it is shown.
                Toast.makeText(requireContext(), getString(viewState.message), Toast.LENGTH_LONG)
                    .show()
                progressDialog.dismiss()
            }

            is ChoseRouteViewState.ResultLanguageData -> {
                // Matches the stored language code, where region variants use an underscore suffix
                // such as zh_tw; any code not listed leaves the button label as it was.
                when (viewState.data) {
                    "zh" -> binding.ibChooseRouteLanguage.text =
                        "\u7b80\u4f53\u4e2d\u6587"

                    "en" -> binding.ibChooseRouteLanguage.text =
                        "English"

                    "id" -> binding.ibChooseRouteLanguage.text =
                        "Bahasa Indonesia"

                    "ja" -> binding.ibChooseRouteLanguage.text =
                        "\u65e5\u672c\u8a9e"

                    "ko" -> binding.ibChooseRouteLanguage.text =
                        "\ud55c\uad6d\uc5b4"

                    "ms" -> binding.ibChooseRouteLanguage.text =
                        "Bahasa Melayu"

                    "mr" -> binding.ibChooseRouteLanguage.text =
                        "\u092e\u0930\u093e\u0920\u0940"

                    "th" -> binding.ibChooseRouteLanguage.text =
                        "\u0e44\u0e17\u0e22"

                    "zh_tw" -> binding.ibChooseRouteLanguage.text =
                        "\u7e41\u9ad4\u4e2d\u6587 (\u53f0\u7063)"

                    "zh_hk" -> binding.ibChooseRouteLanguage.text =
                        "\u7e41\u9ad4\u4e2d\u6587 (\u9999\u6e2f)"

                    "vi" -> binding.ibChooseRouteLanguage.text =
                        "Ti\u1ebfng Vi\u1ec7t"
                }

            }

            else -> Unit
        }
    }

    /**
     * Produces a lead-in, a bold colored terms link, a gray separator and a bold colored privacy
     * link in one TextView. Each link opens its page in a web view through the activity.
     */
    private fun initTermsAndPrivacy() {
        val termsAndPrivacyBuilder = SpannableStringBuilder()

        val agreeToSpannable =
            SpannableString(getString(DraviNix_String.signup_terms_agree_to_the) + " ").apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(),
                        R.color.color_565656)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        // Color, bold and click spans all cover the full range, so the whole translated word acts
        // as one link.
        val termsSpannable = SpannableString(resources.getString(DraviNix_String.global_terms)).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(),
                    R.color.color_46499C)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    // If the fragment is no longer attached, activity is null and the tap is
                    // ignored rather than failing.
                    activity?.let { activity ->
                        activity.startWebView("https://app-vendor.example/terms")
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Given the same gray as the lead-in, so only the two links stand out.
        val andSpannable = SpannableString(" & ").apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(),
                    R.color.color_565656)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val privacySpannable =
            SpannableString(resources.getString(DraviNix_String.global_privacyPolicy)).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(),
                        R.color.color_46499C)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        activity?.let { activity ->
                            activity.startWebView("https://app-vendor.example/privacy")
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        // Append order sets the reading order; each piece keeps its own spans, shifted to its
        // position in the builder.
        termsAndPrivacyBuilder.apply {
            append(agreeToSpannable)
            append(termsSpannable)
            append(andSpannable)
            append(privacySpannable)
        }

        binding.termsAndPrivacyTextView.apply {
            setText(termsAndPrivacyBuilder, TextView.BufferType.SPANNABLE)
            // Needed for the two ClickableSpans to receive taps, as with the sign-in sentence.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding to callbackManager is what delivers the Facebook login outcome to the
        // callback registered in onViewCreated.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
