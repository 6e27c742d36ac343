/*
 * Shows an email-based single sign-on screen. The Continue button sends the typed email to the
 * view model, and each state the view model emits updates the error text, shows a toast, or opens
 * a web-view destination with the auth URL, redirect URI and email. Two flags taken from the
 * launch arguments are kept in fields: they decide whether the sign-in and terms links are hidden,
 * and which navigation action the success state uses. Two text views are built from stacked spans
 * so that parts of the text are tappable: one part opens the sign-in screen and two others open
 * web pages.
 */
package com.dravinix.authentication.presentation.sso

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
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.dravinix.authentication.R
import com.dravinix.authentication.databinding.FragmentSingleSignOnBinding
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.extensions.startWebView

import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for the single sign-on (SSO) authentication flow.
 */
@AndroidEntryPoint
class SingleSignOnFragment : Hilt_SingleSignOnFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the same instance and its state survive
     * configuration changes.
     */
    private val viewModel: SingleSignOnViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentSingleSignOnBinding
    /**
     * Stays false when the argument is absent; it hides the two link rows and is forwarded to the
     * web-view destination.
     */
    private var fromSignIn: Boolean = false
    /**
     * Filled from the "isLoginAuthentication" argument; it picks the auth web-view action over the
     * regular one and is passed on only when true.
     */
    private var isResumeAuthentication: Boolean = false

    companion object {
        /**
         * The same key is used both to read the incoming argument and to write the forwarded one.
         */
        const val PARAM_FROM_SIGN_IN = "fromSignIn"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentSingleSignOnBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.state, ::onViewStateChange)
        // requireArguments() throws if the fragment was created without a Bundle; the containsKey
        // guard keeps the default false when the key is missing.
        if (this.requireArguments().containsKey(PARAM_FROM_SIGN_IN)) {
            fromSignIn = requireArguments().getBoolean(PARAM_FROM_SIGN_IN)
        }
        if (this.requireArguments().containsKey("isLoginAuthentication")) {
            isResumeAuthentication = requireArguments().getBoolean("isLoginAuthentication")
        }

        // On arrival from sign-in, the "already have an account" link back and the terms line are
        // hidden.
        if (fromSignIn) {
            viewBinding.haveAnAccountTextView.hide()
            viewBinding.termsAndPrivacyTextView.hide()
        }

        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        viewBinding.continueButton.onSingleClick {
            // The email is sent as raw, untrimmed text; the result comes back only through the
            // observed state.
            viewModel.singleSignOn(viewBinding.editTextEmail.text.toString())
        }

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val navController = findNavController()
                navController.navigate(R.id.action_singleSignOnFragment_to_signInFragment)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the default link underline; the colour comes from a separate
                // ForegroundColorSpan over the same range.
                ds.isUnderlineText = false
            }
        }

        val builder = SpannableStringBuilder()
        // The trailing space here and the leading space in spanLogin put two spaces between the
        // prompt and the login word.
        val spanAlreadyHaveAnAccount = SpannableString("${getString(com.dravinix.resources.R.string.button_alreadyHaveAnAccount)} ")
        spanAlreadyHaveAnAccount.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_565656)),
            0,
            spanAlreadyHaveAnAccount.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        val spanLogin = SpannableString(" ${requireContext().getString(com.dravinix.resources.R.string.login_button_Login)}")
        // The click, colour and bold spans all cover the full login text, leading space included,
        // so tapping that space also navigates.
        spanLogin.setSpan(clickableSpan, 0, spanLogin.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanLogin.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_46499C)),
            0,
            spanLogin.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spanLogin.setSpan(StyleSpan(Typeface.BOLD), 0, spanLogin.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.append(spanAlreadyHaveAnAccount)
        builder.append(spanLogin)

        viewBinding.haveAnAccountTextView.apply {
            setText(builder, TextView.BufferType.SPANNABLE)
            // ClickableSpan only receives taps when a LinkMovementMethod is set; the transparent
            // highlight hides the selection tint on tap.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        initTermsAndPrivacy()
    }

    /**
     * Builds "agree to the Terms & Privacy Policy" with grey plain parts and bold, coloured,
     * tappable terms and policy parts, using the same span pattern as the sign-in link.
     */
    private fun initTermsAndPrivacy() {
        val builder = SpannableStringBuilder()
        val spanAgreeSomething = SpannableString("${getString(com.dravinix.resources.R.string.signup_terms_agree_to_the)} ")
        spanAgreeSomething.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_565656)),
            0,
            spanAgreeSomething.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        val spanTerms = SpannableString(resources.getString(com.dravinix.resources.R.string.global_terms))
        spanTerms.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_46499C)),
            0,
            spanTerms.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spanTerms.setSpan(StyleSpan(Typeface.BOLD), 0, spanTerms.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanTerms.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                // The safe call makes the tap a no-op when the fragment is no longer attached to
                // an activity.
                activity?.startWebView("https://wellness-app.example/terms")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, spanTerms.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A grey separator that is not clickable, so only the two words around it open pages.
        val spanAgreeMid = SpannableString(" & ")
        spanAgreeMid.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_565656)),
            0,
            spanAgreeMid.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        val spanPrivacyPolicy = SpannableString(resources.getString(com.dravinix.resources.R.string.global_privacyPolicy))
        spanPrivacyPolicy.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_46499C)),
            0,
            spanPrivacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spanPrivacyPolicy.setSpan(StyleSpan(Typeface.BOLD), 0, spanPrivacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanPrivacyPolicy.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                activity?.startWebView("https://wellness-app.example/privacy")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, spanPrivacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The append order sets the reading order; each SpannableString keeps its own spans, now
        // offset into the builder.
        builder.append(spanAgreeSomething)
        builder.append(spanTerms)
        builder.append(spanAgreeMid)
        builder.append(spanPrivacyPolicy)

        viewBinding.termsAndPrivacyTextView.apply {
            setText(builder, TextView.BufferType.SPANNABLE)
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Every state except ApiError hides the error text. Only the browser-success state navigates,
     * and only Error shows a toast.
     */
    private fun onViewStateChange(viewState: SingleSignOnViewState) {
        if (viewState == SingleSignOnViewState.Loading) {
            viewBinding.errorTextView.visibility = View.INVISIBLE
        } else if (viewState is SingleSignOnViewState.SuccessDirectToClientBrowser) {
            viewBinding.errorTextView.visibility = View.INVISIBLE
            // Null values become "", so the emptiness check below handles null and empty the same
            // way.
            val authUrl = viewState.singleSignOnModel.url ?: ""
            val redirectUri = viewState.singleSignOnModel.redirectUri ?: ""
            val userEmail = viewBinding.editTextEmail.text.toString()

            val args = Bundle().apply {
                putString("authUrl", authUrl)
                putString("redirectUri", redirectUri)
                putString("userEmail", userEmail)
                putBoolean(PARAM_FROM_SIGN_IN, fromSignIn)
                if (isResumeAuthentication) {
                    putBoolean("isLoginAuthentication", true)
                }
            }

            // If either value is empty, nothing happens and no message is shown; the error text
            // has already been hidden.
            if (authUrl.isNotEmpty() && redirectUri.isNotEmpty()) {
                // For example, with isResumeAuthentication true, the auth web-view action is used
                // and the args also carry isLoginAuthentication=true.
                if (isResumeAuthentication) {
                    safeNavigateWithArgs(
                        findNavController(),
                        R.id.action_authSingleSignOnFragment_to_authWebViewFragment,
                        args,
                    )
                } else {
                    safeNavigateWithArgs(
                        findNavController(),
                        R.id.action_singleSignOnFragment_to_WebViewFragment,
                        args,
                    )
                }
            }
        } else if (viewState is SingleSignOnViewState.SuccessDirectToHome) {
            viewBinding.errorTextView.visibility = View.INVISIBLE
        } else if (viewState is SingleSignOnViewState.ApiError) {
            // The API message is shown as returned; show() makes the view visible after other
            // states set it to INVISIBLE.
            viewBinding.errorTextView.apply {
                show()
                text = viewState.message
            }
        } else if (viewState is SingleSignOnViewState.Error) {
            viewBinding.errorTextView.visibility = View.INVISIBLE
            // The message here is a string resource id, unlike the ready-made text in ApiError.
            Toast.makeText(requireContext(), getString(viewState.message), Toast.LENGTH_LONG).show()
        }
    }

    // Navigates only when the current destination defines the given action.
    private fun safeNavigateWithArgs(navController: NavController, actionId: Int, args: Bundle) {
        val currentDestination = navController.currentDestination
        // NavController.navigate throws IllegalArgumentException when the current destination does
        // not know the action, for example when a second success state arrives after navigation
        // has already happened.
        if (currentDestination?.getAction(actionId) != null) {
            navController.navigate(actionId, args)
        }
    }
}
