/*
 * Runs a multi-factor code entry screen, used either during login or while adding a phone number,
 * and reacts to the results the view model publishes. The arguments set the mode: authType picks
 * which views are shown, isLoginAuthentication switches back handling, tracking source, links and
 * the success path, and mobileNumber feeds the description and the resend requests. Typed text
 * goes through a TextWatcher on et that copies each character into tv1 to tv6 and moves a blinking
 * marker, while the verify button sends the whole text to viewModel.verifyCode. Results arrive
 * through viewModel.state: a login success finishes the activity with RESULT_OK, a setup success
 * opens the recovery code screen, a failure paints the error backgrounds, and a logout result
 * tears down push, Intercom, tracking and background collection before opening sign-in. A
 * 60-second CountDownTimer hides the resend links until it finishes; it is cancelled on pause and
 * started again on resume while its flag is set.
 */
package com.dravinix.authentication.presentation.mfa.verify

import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import com.facebook.login.LoginManager
import com.dravinix.authentication.R
import com.dravinix.authentication.databinding.FragmentCodeVerificationBinding
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.utils.OneSignalUtils
import com.dravinix.common.utils.SentryUtils
import com.dravinix.data.events.EventUpdateSettings
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R.string as DraviNix_String
import com.dravinix.tracking.DraviNixTracking
import com.dravinix.utils.PrefUtils
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushRequestCompleteHandler
import com.sendbird.android.push.SendbirdPushHelper
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.dravinix.foundation.manager.getMfaMobileNumber

@AndroidEntryPoint
class CodeVerificationFragment : Hilt_CodeVerificationFragment() {

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    @Inject
    lateinit var userManager: UserManager

    /**
     * The view model is scoped to this fragment. Coroutines the fragment launches on
     * viewModel.viewModelScope outlive the view and are cancelled only when the view model is
     * cleared.
     */
    private val viewModel: CodeVerificationViewModel by viewModels()

    private lateinit var binding: FragmentCodeVerificationBinding
    /**
     * Set from the EXTRA_NUMBER argument and then, asynchronously, replaced by the stored MFA
     * number when that one is non-empty. The resend links read it at tap time, so they use
     * whichever value is current then.
     */
    internal var mobileNumber: String = ""
    /**
     * Stays empty when no AUTH_TYPE argument exists. A present key with a null value falls back to
     * AUTH_TYPE_PHONE. An empty value matches none of the three type setups, so none of them runs
     * and no countdown starts on entry.
     */
    private var authType: String = ""
    /**
     * Chooses between the login flow and the add-phone flow for back handling, tracking source,
     * toolbar title, the try-another-way link, and the flag passed to verifyCode and
     * sendVerificationCode.
     */
    private var isLoginAuthentication = false
    private var blinkAnim: Animation? = null
    /**
     * Count of characters the watcher treats as entered, 0 to 6. It decides whether a small edit
     * is handled as an addition or as a removal.
     */
    private var currentFocusIndex = 0
    private var source = "add_phone" // or "login"
    /**
     * True from startResendCountdown until onFinish. onPause does not clear it, which is what lets
     * onResume start the timer again.
     */
    private var isResendCountdownRunning = false

    /**
     * Registered in onViewCreated against the view lifecycle. Each branch removes the callback
     * first, so later back presses fall through to the dispatcher's other callbacks. In login mode
     * it asks the view model to log out, and the observer runs onLogout on LogoutAccountSuccess.
     * Otherwise it pops this destination.
     */
    private val onBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isLoginAuthentication) {
                remove()
                viewModel.logoutAccount()
            } else {
                remove()
                findNavController().popBackStack()
            }

        }
    }

    /**
     * Counts down 60 000 ms in 1 000 ms steps. CountDownTimer.start begins a fresh full run, so a
     * start from onResume shows the whole minute again rather than the time that was left.
     */
    private val resentTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.apply {
                receiveViaCallTextView.hide()
                receiveViaSMSTextView.hide()
                // The remaining time is cut to whole seconds and split into minutes and seconds
                // for the <time> placeholder. For example, 45 300 ms gives 45 s and the text
                // 00:45, and 60 000 ms gives 01:00. Locale.US keeps ASCII digits whatever the
                // device locale.
                val timeInSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                val counterText = getString(DraviNix_String.settings_mfa_resendCodeTimer)
                    .replace("<time>", String.format(Locale.US, "%02d:%02d", timeInSeconds / 60, timeInSeconds % 60))
                resendCountDownTextView.show()
                resendCountDownTextView.text = counterText
            }
        }

        // Clears the running flag before showing the call and SMS links again, so a later onResume
        // will not start the timer.
        override fun onFinish() {
            isResendCountdownRunning = false
            binding.resendCountDownTextView.hide()
            binding.receiveViaCallTextView.show()
            binding.receiveViaSMSTextView.show()
        }

    }

    /**
     * binding is assigned here, and every later method and both timer callbacks read it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCodeVerificationBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Arguments are read first because initUI, the type setup, the back callback and the countdown
     * all depend on authType, isLoginAuthentication and mobileNumber.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            if (it.containsKey(AUTH_TYPE)) {
                authType = it.getString(AUTH_TYPE) ?: AUTH_TYPE_PHONE
            }

            if (it.containsKey(EXTRA_NUMBER)) {
                mobileNumber = it.getString(EXTRA_NUMBER) ?: ""
            }

            // Only the login flow with phone auth sends the first SMS itself on entry. It uses the
            // argument number, because the stored number is requested only after this block.
            if (it.containsKey(IS_LOGIN_AUTHENTICATION)) {
                isLoginAuthentication = it.getBoolean(IS_LOGIN_AUTHENTICATION)
                if (isLoginAuthentication && authType == AUTH_TYPE_PHONE) {
                    viewModel.sendVerificationCode(
                        isLoginAuthentication,
                        mobileNumber,
                        DELIVERY_TYPE_SMS,
                        AUTH_TYPE_PHONE
                    )
                }
            }
        }

        // launch does not block, so the stored number may arrive after initUI has already built
        // its text from the argument number. The flow is collected twice, once for the emptiness
        // test and once to read the value.
        viewModel.viewModelScope.launch {
            if (userManager.getMfaMobileNumber().first().isNotEmpty()) {
                mobileNumber = userManager.getMfaMobileNumber().first()
            }
        }

        // Passed to the resend events and to logEventMFAVerifyCode to tell the two flows apart.
        source = if (isLoginAuthentication) "login" else "add_phone"

        if (isLoginAuthentication) {
            DraviNixTracking.getInstance(requireContext()).logEventMFALoginVerify(authType)
        }

        // initUI fills firstDescriptionTextView with the full number, and each type setup below
        // then overwrites that text. Only an unrecognised authType keeps it.
        initUI()
        when(authType) {
            AUTH_TYPE_AUTHENTICATOR -> initAuthAppUI()
            AUTH_TYPE_PHONE -> initPhoneAuthUI()
            AUTH_TYPE_RECOVERY -> initRecoveryCodeUI()
        }
        setupObservers()
        setupDigitInput()
        // The view lifecycle is the owner here, so the callback lives as long as this view
        // unless remove() is called.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackCallback)

        // Entry into phone auth starts the timer here. The other types start it only if the
        // observer receives VerifyPhoneStartCountDown.
        if (authType == AUTH_TYPE_PHONE) {
            startResendCountdown()
        }
    }

    /**
     * Builds the spanned texts and links shared by all auth types and wires the verify button. The
     * type setups that follow show views and may replace the description.
     */
    private fun initUI() {
        setupToolbar()

        // Takes the text before the <number> placeholder. substringBefore returns the whole string
        // when the marker is missing. A space is added before the bold number is joined on.
        val firstString = requireContext().getString(DraviNix_String.settings_mfa_phone_step_2_descp)
            .substringBefore("<number>")
        val firstDescription = SpannableString("$firstString ").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_565656
                    )
                ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The number is grey and bold over its whole length. SPAN_EXCLUSIVE_EXCLUSIVE means text
        // inserted later at either edge does not take on these styles.
        val number = SpannableString(mobileNumber).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_565656
                    )
                ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val descriptionBuilder = SpannableStringBuilder().apply {
            append(firstDescription)
            append(number)
        }
        // A transparent highlightColor stops the text from being tinted when a link in it is
        // tapped.
        binding.firstDescriptionTextView.apply {
            setText(descriptionBuilder, TextView.BufferType.SPANNABLE)
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        // Resend by SMS
        val resendByClickSpan = object : ClickableSpan() {
            // Reads mobileNumber at tap time. When the number is empty, nothing happens, not even
            // tracking.
            override fun onClick(widget: View) {
                if (mobileNumber.isNotEmpty()) {
                    DraviNixTracking.getInstance(requireContext()).logEventMFAResendSMS(source)
                    viewModel.sendVerificationCode(
                        isLoginAuthentication,
                        mobileNumber,
                        DELIVERY_TYPE_SMS,
                        AUTH_TYPE_PHONE
                    )
                }
            }

            // Keeps the span's default link drawing and forces an underline. The same override
            // appears on every link span here.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        // Resend by voice call
        val secondaryRequestCallSpan = object : ClickableSpan() {
            // Here tracking runs before the emptiness check, so a tap with no number is still
            // logged. The request itself goes out only for a non-empty number, with
            // DELIVERY_TYPE_VOICE.
            override fun onClick(widget: View) {
                DraviNixTracking.getInstance(requireContext()).logEventMFAResendCall(source)
                if (mobileNumber.isNotEmpty()) {
                    viewModel.sendVerificationCode(
                        isLoginAuthentication,
                        mobileNumber,
                        DELIVERY_TYPE_VOICE,
                        AUTH_TYPE_PHONE
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        // "Didn't receive code" link, resends by SMS
        val smsBuilder = SpannableStringBuilder()
        // Splits the template on <link>. For a text such as "Didn't get it? <link>Resend<link>",
        // the prefix is "Didn't get it? " and the action is "Resend". Without any marker, both
        // parts equal the whole string.
        val secondString = requireContext().getString(DraviNix_String.settings_mfa_phone_step_2_didntReceiveCode)
            .substringBefore("<link>")
        val secondAction = requireContext().getString(DraviNix_String.settings_mfa_phone_step_2_didntReceiveCode)
            .substringAfter("<link>")
            .substringBefore("<link>")
        val secondActionStart = SpannableString("$secondString ").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_565656
                    )
                ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Only the action part carries the ClickableSpan, so taps on the grey prefix do nothing.
        val resendByClickAction = SpannableString(secondAction).apply {
            setSpan(resendByClickSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_8083E8
                    )
                ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // This one builder is set on both receiveViaPhoneTextView and receiveViaSMSTextView below,
        // so both show the same text and trigger the same SMS resend.
        smsBuilder.append(secondActionStart)
        smsBuilder.append(resendByClickAction)

        // "Problem with SMS" link, resends by voice call
        val callBuilder = SpannableStringBuilder()
        // Uses the same <link> split as the SMS text, applied to the voice-call template.
        val callString = requireContext().getString(DraviNix_String.settings_mfa_problemWithSMS)
            .substringBefore("<link>")
        val callAction = requireContext().getString(DraviNix_String.settings_mfa_problemWithSMS)
            .substringAfter("<link>")
            .substringBefore("<link>")
        val callActionStart = SpannableString("$callString ").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_565656
                    )
                ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val requestCallAction = SpannableString(callAction).apply {
            setSpan(secondaryRequestCallSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_8083E8
                    )
                ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        callBuilder.append(callActionStart)
        callBuilder.append(requestCallAction)


        // Try another way link
        val tryAnotherWayBuilder = SpannableStringBuilder()
        // In login mode the link navigates to the auth options screen and passes the flow flag and
        // current authType. In setup mode it opens Intercom instead.
        if (isLoginAuthentication) {
            val thirdActionSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    DraviNixTracking.getInstance(requireContext()).logEventMFALoginTryOtherWay(authType)
                    findNavController().navigate(
                        CodeVerificationFragmentDirections.actionCodeVerificationFragmentToAuthOptionsFragment(isLoginAuthentication, authType)
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            // Here the whole tryAnotherWay string is the link, with no grey prefix and no <link>
            // split.
            val secondActionSpannable = SpannableString(requireContext().getString(DraviNix_String.logIn_mfa_tryAnotherWay)).apply {
                setSpan(thirdActionSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_8083E8
                        )
                    ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tryAnotherWayBuilder.append(secondActionSpannable)
        } else {
            val thirdActionSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Both callbacks are empty, and present() is called straight after without
                    // waiting for them. Intercom is therefore presented whatever the login call's
                    // outcome.
                    Intercom.client().loginUnidentifiedUser(object : IntercomStatusCallback {
                        override fun onSuccess() {
                        }

                        override fun onFailure(intercomError: IntercomError) {
                        }
                    })
                    Intercom.client().present()
                    DraviNixTracking.getInstance(requireContext()).logEventFirstImpressionLogInClicked()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            // Splits the support template on <link> the same way as the resend texts, giving a
            // grey prefix and a bold link part.
            val secondString =
                getString(DraviNix_String.settings_mfa_contactSupport5Mins).substringBefore("<link>")
            val secondAction =
                getString(DraviNix_String.settings_mfa_contactSupport5Mins).substringAfter("<link>")
                    .substringBefore("<link>")
            val secondActionStart = SpannableString("$secondString ").apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_565656
                        )
                    ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val secondActionSpannable = SpannableString(secondAction).apply {
                setSpan(thirdActionSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_8083E8
                        )
                    ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tryAnotherWayBuilder.append(secondActionStart)
            tryAnotherWayBuilder.append(secondActionSpannable)
        }

        binding.apply {
            receiveViaPhoneTextView.apply {
                setText(smsBuilder, TextView.BufferType.SPANNABLE)
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
            receiveViaCallTextView.apply {
                setText(callBuilder, TextView.BufferType.SPANNABLE)
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }

            receiveViaSMSTextView.apply {
                setText(smsBuilder, TextView.BufferType.SPANNABLE)
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }

            tryAnotherWayTextView.apply {
                setText(tryAnotherWayBuilder, TextView.BufferType.SPANNABLE)
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }

            // Hides any resend message and restores the normal backgrounds, then sends the raw
            // text of et to verifyCode. The text is sent whatever its length, with no local check.
            verifyButton.onSingleClick {
                actionInfoTextView.hide()
                showValidated()
                val secretCode = et.text.toString()
                viewModel.verifyCode(isLoginAuthentication, secretCode, authType)
            }
        }
    }

    /**
     * Phone setup shows the resend and try-another-way texts and rebuilds the description. In
     * login mode it switches to the verify-identity template and masks the number.
     */
    private fun initPhoneAuthUI() {
        var textNumber = requireContext().getString(DraviNix_String.settings_mfa_phone_step_2_descp)
            .substringBefore("<number>")
        // This local copy shadows the field, so the masking below never changes the number used
        // for resends and verification.
        var mobileNumber = mobileNumber
        if (isLoginAuthentication) {
            // Keeps only the last four characters; for example, "+441234567890" becomes "7890".
            // takeLast returns the whole string when it is shorter than four.
            mobileNumber = mobileNumber.takeLast(4)
            textNumber = requireContext().getString(DraviNix_String.logIn_mfa_verifyIdentity_descp)
                .substringBefore("<number>")
            binding.verifyHeaderTextView.show()
        }
        binding.apply {
            firstDescriptionTextView.show()
            verificationCodeTextView.show()
            receiveViaSMSTextView.show()
            receiveViaCallTextView.show()
            tryAnotherWayTextView.show()
        }
        // Unlike initUI, no space is added after textNumber, so any gap before the number comes
        // from the template text itself.
        val firstString = SpannableString(textNumber).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_565656
                    )
                ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val number = SpannableString(mobileNumber).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_565656
                    )
                ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val descriptionBuilder = SpannableStringBuilder().apply {
            append(firstString)
            append(number)
        }
        binding.firstDescriptionTextView.apply {
            setText(descriptionBuilder, TextView.BufferType.SPANNABLE)
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Authenticator setup shows the subtitle pair that the other setups leave alone. It replaces
     * the spanned description with plain text, so no number is shown.
     */
    private fun initAuthAppUI() {
        binding.apply {
            verifyHeaderTextView.show()
            firstDescriptionTextView.show()
            verifySubTitleTextView.show()
            verifySubDescriptionTextView.show()
            verificationCodeTextView.show()
            tryAnotherWayTextView.show()

            firstDescriptionTextView.text = getString(DraviNix_String.logIn_mfa_verifyIdentity_descp_2)
            verifySubDescriptionTextView.text = getString(DraviNix_String.logIn_mfa_getCodeFromApp)
        }
    }

    /**
     * Recovery setup changes verificationCodeTextView's text without calling show() on it and does
     * not show the resend texts, so those keep the visibility the layout gives them.
     */
    private fun initRecoveryCodeUI() {
        binding.apply {
            verifyHeaderTextView.show()
            firstDescriptionTextView.show()
            tryAnotherWayTextView.show()

            firstDescriptionTextView.text = getString(DraviNix_String.logIn_mfa_recoveryCode_descp)
            verificationCodeTextView.text = getString(DraviNix_String.settings_mfa_recoveryCodes)
        }
    }

    /**
     * The title is blank in login mode. The back button goes through the dispatcher, so it takes
     * the same path as a system back press, onBackCallback included.
     */
    private fun setupToolbar() {
        binding.toolbar.apply {
            title.text = if (isLoginAuthentication) "" else getString(DraviNix_String.settings_mfa_phone_step_2)
            buttonBack.onSingleClick {
                if (isLoginAuthentication) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                } else {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    /**
     * Each state maps to one UI reaction; Loading and any state not listed fall through without
     * effect.
     */
    private fun setupObservers() {
        viewLifecycleOwner.observe(viewModel.state) { state ->
            when (state) {
                CodeVerificationViewState.Loading -> {
                }
                is CodeVerificationViewState.VerifyPhoneStartCountDown -> {
                    startResendCountdown()
                }
                is CodeVerificationViewState.VerifyPhoneSMSSuccess -> {
                    binding.actionInfoTextView.apply {
                        text =
                            getString(DraviNix_String.settings_mfa_phone_step_2_codeResentSMS)
                        show()
                        showValidated()
                    }
                }
                is CodeVerificationViewState.VerifyPhoneCallSuccess -> {
                    binding.actionInfoTextView.apply {
                        text =
                            getString(DraviNix_String.settings_mfa_phone_step_2_codeResentCall)
                        show()
                        showValidated()
                    }
                }
                is CodeVerificationViewState.VerifyPhoneFailed -> {
                    binding.actionInfoTextView.hide()
                }
                is CodeVerificationViewState.AuthenticateCodeSuccess -> {
                    // Login success: cancelling first stops further ticks from changing the resend
                    // views while the activity finishes.
                    resentTimer.cancel()
                    // The activity is finished only after the update completes, because
                    // finishing it clears viewModelScope.
                    viewModel.viewModelScope.launch {
                        this@CodeVerificationFragment.updateMobileNumberMfa()
                        val intent = Intent()
                        // The caller of this activity receives the extra isAuthenticationSuccess
                        // set to true, together with RESULT_OK.
                        intent.putExtra("isAuthenticationSuccess", true)
                        requireActivity().run {
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                    // Tracking and showValidated do not wait for the launched block to finish.
                    DraviNixTracking.getInstance(requireContext())
                        .logEventMFAVerifyCode(true, source, authType)
                    showValidated()
                }
                is CodeVerificationViewState.VerifyCodeSuccess -> {
                    // Setup success follows the same pattern: the timer is cancelled, and
                    // navigation waits inside the launched block while tracking, showValidated and
                    // the post below do not.
                    resentTimer.cancel()
                    // The recovery codes screen reads the MFA flags as it opens: it follows the write.
                    viewModel.viewModelScope.launch {
                        this@CodeVerificationFragment.updateMfaForVerifiedType(state)
                        val action =
                            CodeVerificationFragmentDirections.actionCodeVerificationFragmentToRecoveryCodeFragment()
                        findNavController().navigate(action)
                    }
                    DraviNixTracking.getInstance(requireContext())
                        .logEventMFAVerifyCode(true, source, authType)
                    showValidated()
                    // Any subscriber to EventUpdateSettings on the default EventBus is notified,
                    // without waiting for the MFA write launched above.
                    EventBus.getDefault().post(EventUpdateSettings())
                }
                is CodeVerificationViewState.VerifyCodeFailed -> {
                    DraviNixTracking.getInstance(requireContext())
                        .logEventMFAVerifyCode(false, source, authType)
                    // The error backgrounds last until the next text change or verify tap, both of
                    // which call showValidated.
                    showError()
                    binding.actionInfoTextView.hide()
                }

                is CodeVerificationViewState.LogoutAccountSuccess -> {
                    // logoutAccount is requested from onBackCallback in login mode, and this state
                    // starts the local teardown.
                    onLogout()
                }
                else -> {
                }
            }
        }
    }

    /**
     * The watcher on et copies its characters into tv1 to tv6 and keeps a blinking "|" in the one
     * after the last character. tv1 starts with that marker.
     */
    private fun setupDigitInput() {
        blinkAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.blink)
        binding.tv1.apply {
            text = "|"
            startAnimation(blinkAnim)
        }

        // textBefore is captured before every change, so onTextChanged can tell how many
        // characters a single edit added.
        binding.et.addTextChangedListener(object : TextWatcher {
            var textBefore = ""
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                textBefore = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                showValidated()
                // Positive for insertions and negative for deletions. For example, "12" to
                // "123456" gives 4, and "123" to "12" gives -1.
                val insertedDigitLength = s.length - textBefore.length
                // A gain of more than one character takes the bulk branch, which rewrites tv1 to
                // tv{n} from scratch for length n. Lengths 0 or above 6 match no case and leave
                // the views as they were.
                if (insertedDigitLength > 1) {
                    // several digits entered at once, e.g. pasted
                    when (s.length) {
                        1 -> {
                            binding.tv1.apply {
                                clearAnimation()
                                text = s[0].toString()
                            }
                            binding.tv2.apply {
                                text = "|"
                                startAnimation(blinkAnim)
                            }
                        }
                        2 -> {
                            binding.tv1.clearAnimation()
                            binding.tv2.clearAnimation()

                            binding.tv1.text = s[0].toString()
                            binding.tv2.text = s[1].toString()
                            binding.tv3.apply {
                                text = "|"
                                startAnimation(blinkAnim)
                            }
                        }
                        3 -> {
                            binding.tv1.clearAnimation()
                            binding.tv2.clearAnimation()
                            binding.tv3.clearAnimation()

                            binding.tv1.text = s[0].toString()
                            binding.tv2.text = s[1].toString()
                            binding.tv3.text = s[2].toString()
                            binding.tv4.apply {
                                text = "|"
                                startAnimation(blinkAnim)
                            }
                        }
                        4 -> {
                            binding.tv1.clearAnimation()
                            binding.tv2.clearAnimation()
                            binding.tv3.clearAnimation()
                            binding.tv4.clearAnimation()

                            binding.tv1.text = s[0].toString()
                            binding.tv2.text = s[1].toString()
                            binding.tv3.text = s[2].toString()
                            binding.tv4.text = s[3].toString()
                            binding.tv5.apply {
                                text = "|"
                                startAnimation(blinkAnim)
                            }
                        }
                        5 -> {
                            binding.tv1.clearAnimation()
                            binding.tv2.clearAnimation()
                            binding.tv3.clearAnimation()
                            binding.tv4.clearAnimation()
                            binding.tv5.clearAnimation()

                            binding.tv1.text = s[0].toString()
                            binding.tv2.text = s[1].toString()
                            binding.tv3.text = s[2].toString()
                            binding.tv4.text = s[3].toString()
                            binding.tv5.text = s[4].toString()
                            binding.tv6.apply {
                                text = "|"
                                startAnimation(blinkAnim)
                            }
                        }
                        6 -> {
                            binding.tv1.clearAnimation()
                            binding.tv2.clearAnimation()
                            binding.tv3.clearAnimation()
                            binding.tv4.clearAnimation()
                            binding.tv5.clearAnimation()
                            binding.tv6.clearAnimation()

                            binding.tv1.text = s[0].toString()
                            binding.tv2.text = s[1].toString()
                            binding.tv3.text = s[2].toString()
                            binding.tv4.text = s[3].toString()
                            binding.tv5.text = s[4].toString()
                            binding.tv6.text = s[5].toString()
                        }
                    }
                    // The counter only moves up here, so pasting "123456" into an empty field sets
                    // it to 6.
                    if (currentFocusIndex < s.length) {
                        currentFocusIndex = s.length
                    }
                } else {
                    // This branch covers single insertions, deletions and same-length edits. Only
                    // the last character is written, into tv{n} for length n, and the marker goes
                    // into the next one.
                    when (s.length) {
                        1 -> {
                            binding.tv1.apply {
                                clearAnimation()
                                text = s.takeLast(1).toString()
                            }

                            binding.tv2.apply {
                                text = "|"
                                startAnimation(blinkAnim)
                            }
                        }
                        2 -> {
                            binding.tv2.apply {
                                clearAnimation()
                                text = s.takeLast(1).toString()
                            }

                            binding.tv3.apply {
                                text = "|"
                                startAnimation(blinkAnim)
                            }
                        }
                        3 -> {
                            binding.tv3.apply {
                                clearAnimation()
                                text = s.takeLast(1).toString()
                            }
                            binding.tv4.apply {
                                text = "|"
                                startAnimation(blinkAnim)
                            }
                        }
                        4 -> {
                            binding.tv4.apply {
                                clearAnimation()
                                text = s.takeLast(1).toString()
                            }
                            binding.tv5.apply {
                                text = "|"
                                startAnimation(blinkAnim)
                            }
                        }
                        5 -> {
                            binding.tv5.apply {
                                clearAnimation()
                                text = s.takeLast(1).toString()
                            }
                            binding.tv6.apply {
                                text = "|"
                                startAnimation(blinkAnim)
                            }
                        }
                        6 -> {
                            binding.tv6.apply {
                                clearAnimation()
                                text = s.takeLast(1).toString()
                            }
                        }
                    }

                    // The edit counts as growth when the counter is below the new length;
                    // otherwise it counts as a removal. For example, deleting "12" to "1" with the
                    // counter at 2 rewrites tv1 and tv2 above, then removeLastPin(2) empties tv3,
                    // and the counter drops to 1. Deleting "1" to "" matches no case;
                    // removeLastPin(1) puts "|" in tv1, and the counter becomes 0.
                    if (currentFocusIndex < s.length) {
                        currentFocusIndex++
                    } else {
                        removeLastPin(currentFocusIndex)
                        currentFocusIndex--
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Tapping a digit box hides the keyboard
        binding.focusGroup.referencedIds.forEach { id ->
            binding.root.findViewById<View>(id).onSingleClick {
                hideKeyboard()
            }
        }
        // A tap focuses et and toggles the soft keyboard with SHOW_FORCED using
        // verifyAuthenticationLayoutContainer's window token. Because this is a toggle, a tap
        // while the keyboard is up can hide it.
        binding.digitInputsContainer.onSingleClick {
            binding.et.requestFocus()
            val imm =
                requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInputFromWindow(
                binding.verifyAuthenticationLayoutContainer.applicationWindowToken,
                InputMethodManager.SHOW_FORCED,
                0
            )
        }
    }

    /**
     * index is the counter value before the watcher decrements it. tv{index} gets the blinking
     * "|", and tv{index+1} is emptied and stops blinking. For 6 there is no following view, and 0
     * or any other value changes nothing. For example, index 3 puts "|" in tv3 and empties tv4.
     */
    private fun removeLastPin(index: Int) {
        when (index) {
            1 -> {
                binding.tv1.apply {
                    text = "|"
                }
                binding.tv2.apply {
                    clearAnimation()
                    text = ""
                }
                binding.tv1.startAnimation(blinkAnim)
            }
            2 -> {
                binding.tv2.apply {
                    text = "|"
                }
                binding.tv3.apply {
                    clearAnimation()
                    text = ""
                }
                binding.tv2.startAnimation(blinkAnim)
            }
            3 -> {
                binding.tv3.apply {
                    text = "|"
                }
                binding.tv4.apply {
                    clearAnimation()
                    text = ""
                }
                binding.tv3.startAnimation(blinkAnim)
            }
            4 -> {
                binding.tv4.apply {
                    text = "|"
                }
                binding.tv5.apply {
                    clearAnimation()
                    text = ""
                }
                binding.tv4.startAnimation(blinkAnim)
            }
            5 -> {
                binding.tv5.apply {
                    text = "|"
                }
                binding.tv6.apply {
                    clearAnimation()
                    text = ""
                }
                binding.tv5.startAnimation(blinkAnim)
            }
            6 -> {
                binding.tv6.apply {
                    text = "|"
                }
                binding.tv6.startAnimation(blinkAnim)
            }
        }
    }

    /**
     * Shows codeErrorTextView and swaps every cl background to an error drawable: cl1 takes the
     * first-digit variant, cl6 the last-digit one, and cl2 to cl5 the mid one.
     */
    private fun showError() {
        binding.apply {
            codeErrorTextView.show()
            cl1.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.background_error_first_digit,
                null
            )
            cl2.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.background_error_mid_digit,
                null
            )
            cl3.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.background_error_mid_digit,
                null
            )
            cl4.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.background_error_mid_digit,
                null
            )
            cl5.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.background_error_mid_digit,
                null
            )
            cl6.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.background_error_last_digit,
                null
            )
        }
    }

    /**
     * Mirrors showError with the normal drawables. It runs on every text change, so an error look
     * never outlasts the next edit.
     */
    private fun showValidated() {
        binding.apply {
            codeErrorTextView.hide()
            cl1.background =
                ResourcesCompat.getDrawable(resources, R.drawable.background_first_digit, null)
            cl2.background =
                ResourcesCompat.getDrawable(resources, R.drawable.background_mid_digit, null)
            cl3.background =
                ResourcesCompat.getDrawable(resources, R.drawable.background_mid_digit, null)
            cl4.background =
                ResourcesCompat.getDrawable(resources, R.drawable.background_mid_digit, null)
            cl5.background =
                ResourcesCompat.getDrawable(resources, R.drawable.background_mid_digit, null)
            cl6.background =
                ResourcesCompat.getDrawable(resources, R.drawable.background_last_digit, null)
        }
    }

    /**
     * requireView throws IllegalStateException once the view is gone. This is called only from
     * click handlers on views of the current layout.
     */
    private fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    private fun startResendCountdown() {
        // Start resend code countdown
        isResendCountdownRunning = true
        // The flag is set first, so a pause during the first tick still leads onResume to start
        // the timer.
        resentTimer.start()
    }

    /**
     * The countdown is cancelled when paused and restarted on resume if it had not finished.
     */
    override fun onResume() {
        super.onResume()
        if (isResendCountdownRunning) {
            resentTimer.start()
        }
    }

    /**
     * Cancelling before super.onPause stops ticks while the fragment is not resumed. The running
     * flag is left set for onResume.
     */
    override fun onPause() {
        resentTimer.cancel()
        super.onPause()
    }

    /**
     * The timer object lives as long as the fragment and its callbacks write to binding, so it is
     * cancelled here too.
     */
    override fun onDestroy() {
        resentTimer.cancel()
        super.onDestroy()
    }

    /**
     * Stops the service and the background work named in the companion, cancels a notification and
     * disables a boot receiver. Both classes are looked up by name with Class.forName, which
     * throws ClassNotFoundException if a name does not resolve.
     */
    private fun stopPhoneDataCollectionService() {
        val intent = Intent(
            requireContext(),
            Class.forName(PHONE_DATA_COLLECTION_SERVICE_CLASS_NAME)
        )
        requireContext().stopService(intent)

        val workManager = WorkManager.getInstance(requireContext())
        // Each tag cancels every WorkManager job that carries it, whatever its current state.
        workManager.cancelAllWorkByTag(PEDOMETER_WORKER_TAG)
        workManager.cancelAllWorkByTag(ACCELEROMETER_WORKER_TAG)
        workManager.cancelAllWorkByTag(PEDOMETER_NOTIFICATION_WORKER_TAG)

        cancelNotification(requireContext())
        disableBootReceiver()
    }

    private fun cancelNotification(ctx: Context) {
        val notificationManager =
            ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(10)
    }

    private fun disableBootReceiver() {
        val receiver = ComponentName(
            requireContext(),
            Class.forName(BOOT_RECEIVER_CLASS_NAME)
        )

        val pm = requireContext().packageManager
        // DONT_KILL_APP keeps the process running through the change, so onLogout can go on to
        // navigation and finishAffinity.
        pm.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * Local logout teardown, reached from LogoutAccountSuccess. The push token is read before any
     * SDK is logged out, so it can still be passed to Sendbird below.
     */
    private fun onLogout() {
        // clear push token
        val pushToken = PrefUtils.getPushToken()

        Intercom.client().logout()
        SentryUtils.clearUser()
        OneSignalUtils.removeUserOneSignal()

        // A null handler and the empty callbacks below mean both Sendbird results are ignored, and
        // the teardown does not wait for them.
        SendbirdChat.unregisterPushToken(pushToken, null)
        SendbirdPushHelper.unregisterPushHandler(true, object : PushRequestCompleteHandler {
            override fun onComplete(isActive: Boolean, token: String?) {
            }

            override fun onError(e: SendbirdException) {
            }
        })

        // Runs while requireContext() still has an attached fragment, before finishAffinity closes
        // the activity.
        stopPhoneDataCollectionService()

        // tracking
        DraviNixTracking.getInstance(requireContext()).logLogout()
        // logLogout is called before clearIdentity, so the event is logged while the identity is
        // still set.
        DraviNixTracking.getInstance(requireContext()).clearIdentity()
        // Sign-in is opened first, and then finishAffinity closes this activity together with
        // those below it in the same task.
        NavigationManager.navSignIn(requireContext())

        if (LoginManager.getInstance() != null) {
            LoginManager.getInstance().logOut();
        }

        requireActivity().finishAffinity()
    }

    /**
     * Holds the argument keys read in onViewCreated and the values they are compared against. The
     * class names and worker tags are used only by stopPhoneDataCollectionService.
     */
    companion object {
        const val AUTH_TYPE = "authType"
        /**
         * These authType values are matched in onViewCreated. AUTH_TYPE_PHONE is also the fallback
         * when the AUTH_TYPE argument is present but null.
         */
        const val AUTH_TYPE_PHONE = "phone"
        const val AUTH_TYPE_AUTHENTICATOR = "authenticator_app"
        const val AUTH_TYPE_RECOVERY = "recovery_code"

        const val EXTRA_NUMBER = "number"
        /**
         * Delivery types passed to sendVerificationCode: SMS for the first login send and the SMS
         * link, and voice for the call link.
         */
        const val DELIVERY_TYPE_SMS = "sms"
        const val DELIVERY_TYPE_VOICE = "voice"
        const val IS_LOGIN_AUTHENTICATION = "isLoginAuthentication"
        const val PHONE_DATA_COLLECTION_SERVICE_CLASS_NAME =
            "com.dravinix.setting.presentation.syncing.PhoneDataCollectionService"
        const val BOOT_RECEIVER_CLASS_NAME =
            "com.dravinix.setting.presentation.syncing.BootReceiver"

        const val PEDOMETER_WORKER_TAG = "pedometerWorker"
        const val ACCELEROMETER_WORKER_TAG = "accelerometerWorker"
        const val PEDOMETER_NOTIFICATION_WORKER_TAG = "pedometerNotificationWorker"
    }
}
