/*
 * Runs the account-creation screen. It collects a name, email and password, plus any dropdown
 * choices an organization defines, and passes them to SignUpViewModel. It then reacts to the
 * states that view model emits. onCreateView pushes the navigation arguments into the view model,
 * builds the two link texts and the spinner adapters, subscribes to view-model data and wires the
 * buttons. Spinner selections and email focus changes feed the view model one field at a time.
 * onViewStateChange turns each SignUpViewState into a progress dialog, field errors, a toast, or
 * navigation that finishes the activity. Facebook login goes through LoginManager, and
 * onActivityResult forwards its result into callbackManager.
 */
package com.dravinix.authentication.presentation.signup

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dravinix.authentication.R
import com.dravinix.authentication.databinding.FragmentSignUpBinding
import com.dravinix.authentication.presentation.SignInUpActivity
import com.dravinix.authentication.presentation.SignInUpViewModel
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.startWebView
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.SignInSignUpErrorModel
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R.string as DraviNix_String
import com.dravinix.tracking.DraviNixTracking
import com.dravinix.utils.PrefUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {
    /**
     * Inflated once and kept for the fragment's life; see the check in onCreateView.
     */
    private lateinit var binding: FragmentSignUpBinding
    /**
     * Fragment-scoped view model that holds the form values, the organization form and the sign-up
     * state stream.
     */
    private val viewModel: SignUpViewModel by viewModels()
    /**
     * Activity-scoped view model shared with other fragments of the same activity; here only its
     * referralCode is read, at click time.
     */
    private val signInUpViewModel: SignInUpViewModel by activityViewModels()

    /**
     * Navigation arguments: an optional organization to pre-fill the form and an optional group
     * code.
     */
    private val args: SignUpFragmentArgs by navArgs()

    /**
     * Shown on Loading and dismissed by every state that ends an attempt.
     */
    @Inject
    lateinit var progressDialog: ProgressBarDialog

    /**
     * All five adapters start empty in initSpinners and are filled only by the organizationForm
     * observer.
     */
    private lateinit var emailDomainsAdapter: ArrayAdapter<String>
    private lateinit var locationAdapter: ArrayAdapter<String>
    private lateinit var departmentAdapter: ArrayAdapter<String>
    private lateinit var customField1Adapter: ArrayAdapter<String>
    private lateinit var customField2Adapter: ArrayAdapter<String>

    /**
     * Set to true only when an organization arrives through the navigation arguments; it gates the
     * email-domain spinner.
     */
    private var showEmailDomains: Boolean = false
    /**
     * Created with the fragment instance and used by two members: registerCallback in onCreateView
     * and onActivityResult.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same binding, and the text typed into its views, is reused when the view is
        // recreated after a return from the back stack. Every step below still runs again on each
        // call, so listeners and adapters are set up anew.
        if (!this@SignUpFragment::binding.isInitialized) {
            binding = FragmentSignUpBinding.inflate(inflater, container, false)
        }

        // An organization argument pre-fills the form. It is the only path that enables the
        // email-domain spinner.
        args.organizationModel?.let { organization ->
            viewModel.updateOrganizationForm(organization)
            showEmailDomains = true
        }

        // A group code is stored in the view model. It also turns off the organization lookup on
        // email focus loss and is reported to tracking on both account events.
        args.groupCode?.let { groupCode ->
            viewModel.setGroupCode(groupCode)
        }



        initTermsAndPrivacy()
        initHaveAnAccount()

        // Must run before setupObservers, because the organizationForm observer writes into these
        // lateinit adapters and would throw if they were not yet assigned.
        initSpinners()

        setupObservers()

        // Tracking gets a flag for whether a group code was given, plus the code itself, or an
        // empty string when there is none.
        binding.buttonSignUpCreateAccount.setOnClickListener {
            DraviNixTracking.getInstance(requireActivity()).logEventSignUpCreatedMyAccountClicked(args.groupCode != null, args.groupCode ?: "")
            val fullName = binding.etSignInName.text.toString()
            val account = binding.etSignInEmail.text.toString()
            val password = binding.etSignInPassword.text.toString()
            // The referral code is read at click time, so a value set earlier by another screen of
            // this activity is included, and null is passed through as is.
            val code = signInUpViewModel.referralCode.value

            viewModel.signUp(
                fullName,
                account,
                password,
                code,
                requireActivity()
            )
        }

        binding.ibSignUpLanguage.setOnClickListener {
            NavigationManager.navSettingLanguage(requireContext())
        }

        // When focus leaves the email field, the view model looks up an organization for the typed
        // address. The lookup is skipped when a group code was supplied.
        binding.etSignInEmail.setOnFocusChangeListener { _, hasFocus ->
            Timber.e("text: ${binding.etSignInEmail.text}")
            if (!hasFocus && args.groupCode == null) {
                viewModel.checkEmailForOrganization(binding.etSignInEmail.text.toString())
            }
        }

        // Back presses pop this fragment off the navigation stack. Registering with
        // viewLifecycleOwner removes the callback when the view is destroyed, so a recreated view
        // does not leave a stale callback behind.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        binding.loginWithFacebook.setOnClickListener {
            DraviNixTracking.getInstance(requireContext()).logEventSignUpFacebook()
            // Requests the email and public_profile permissions. The outcome comes back through
            // onActivityResult and callbackManager to the callback registered below.
            LoginManager.getInstance().logIn(this@SignUpFragment, listOf("email", "public_profile"))
        }

        // Success hands the LoginResult to the view model, and cancel does nothing. Errors are
        // logged and shown in a long toast, which is empty when the exception has no message.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    viewModel.signInFacebook(result)
                }

                override fun onCancel() {

                }

                override fun onError(error: FacebookException) {
                    Timber.e(error)
                    Toast.makeText(
                        requireContext(),
                        error.localizedMessage.orEmpty(),
                        Toast.LENGTH_LONG
                    ).show()
                }

            })

        // The reply is shown when a ResultLanguageData state arrives, which setupObservers has
        // already subscribed to.
        viewModel.getLocaleLanguage()

        return binding.root
    }



    /**
     * Every spinner uses the same closed-item and drop-down layouts. The touch listeners return
     * false, so the spinner still opens after the keyboard hides.
     */
    private fun initSpinners() {
        emailDomainsAdapter = ArrayAdapter(requireContext(), R.layout.sign_up_selected_item)
        binding.spinnerEmailDomains.adapter = emailDomainsAdapter
        emailDomainsAdapter.setDropDownViewResource(R.layout.sign_up_spinner_item)

        locationAdapter = ArrayAdapter(requireContext(), R.layout.sign_up_selected_item)
        binding.spinnerSignUpLocation.adapter = locationAdapter


        locationAdapter.setDropDownViewResource(R.layout.sign_up_spinner_item)

        departmentAdapter = ArrayAdapter(requireContext(), R.layout.sign_up_selected_item)
        binding.spinnerSignUpDepartment.adapter = departmentAdapter
        departmentAdapter.setDropDownViewResource(R.layout.sign_up_spinner_item)

        customField1Adapter = ArrayAdapter(requireContext(), R.layout.sign_up_selected_item)
        binding.spinnerSignUpCustomField1.adapter = customField1Adapter
        customField1Adapter.setDropDownViewResource(R.layout.sign_up_spinner_item)

        customField2Adapter = ArrayAdapter(requireContext(), R.layout.sign_up_selected_item)
        binding.spinnerSignUpCustomField2.adapter = customField2Adapter
        customField2Adapter.setDropDownViewResource(R.layout.sign_up_spinner_item)

        // Touching a spinner closes the keyboard without consuming the event
        binding.spinnerEmailDomains.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
        binding.spinnerSignUpDepartment.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
        binding.spinnerSignUpLocation.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
        binding.spinnerSignUpCustomField1.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
        binding.spinnerSignUpCustomField2.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }

        // Email domains have no hint entry, so every position, including 0, passes a real domain
        // to the view model.
        binding.spinnerEmailDomains.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val emailDomain = parent!!.getItemAtPosition(position).toString()
                Timber.e(" $emailDomain")
                viewModel.setEmailDomain(emailDomain)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Department, location and both custom fields share one rule: position 0 maps to null in
        // the view model, and any other position passes the item text. For departments A and B the
        // adapter holds [hint, A, B], so position 2 sets B and position 0 clears the choice.
        binding.spinnerSignUpDepartment.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val department = parent!!.getItemAtPosition(position).toString()
                hideKeyboard()
                Timber.e(" $department")
                // The first entry is the placeholder hint
                if (position == 0) {
                    (view as TextView).setTextColor(Color.parseColor("#A7A7A7"))
                    viewModel.setDepartment(null)
                } else {
                    viewModel.setDepartment(department)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.spinnerSignUpLocation.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val location = parent!!.getItemAtPosition(position).toString()
                hideKeyboard()
                Timber.e(" $location")
                if (position == 0) {
                    (view as TextView).setTextColor(Color.parseColor("#A7A7A7"))
                    viewModel.setLocation(null)
                } else {
                    viewModel.setLocation(location)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.spinnerSignUpCustomField1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val customField1 = parent!!.getItemAtPosition(position).toString()
                hideKeyboard()
                Timber.e(" $customField1")
                if (position == 0) {
                    (view as TextView).setTextColor(Color.parseColor("#A7A7A7"))
                    viewModel.setCustomField1(null)
                } else {
                    viewModel.setCustomField1(customField1)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Same selection rule as the other dropdowns, without the log line.
        binding.spinnerSignUpCustomField2.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val customField2 = parent!!.getItemAtPosition(position).toString()
                hideKeyboard()
                if (position == 0) {
                    (view as TextView).setTextColor(Color.parseColor("#A7A7A7"))
                    viewModel.setCustomField2(null)
                } else {
                    viewModel.setCustomField2(customField2)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Hides the soft keyboard for the window that holds this fragment's view. requireView requires
     * the view to exist, which holds while its spinners receive touches and selections.
     */
    private fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }



    /**
     * The LiveData observers below are bound to viewLifecycleOwner, so they stop with the view and
     * are added again on each onCreateView.
     */
    private fun setupObservers() {
        // Every value of viewModel.state is routed to onViewStateChange.
        observe(viewModel.state, ::onViewStateChange)

        // The userId and accessToken of each emitted value are persisted through PrefUtils.
        viewModel.storeSendBirdModel.observe(viewLifecycleOwner) { sendBird ->
            PrefUtils.setUserId(requireContext(), sendBird.userId)
            PrefUtils.setAccessToken(requireContext(), sendBird.accessToken)
        }

        // Both ring flags are passed as nullable values, null when ringSettings is absent.
        viewModel.userInfoData.observe(viewLifecycleOwner) {
            DraviNixTracking.getInstance(requireContext()).addRingsUserTags(it.ringSettings?.enableActivityRings, it.ringSettings?.showOnHomeScreen)
        }

        // An organization sign-up hides Facebook login and shows the organization's dropdowns
        viewModel.organizationForm.observe(viewLifecycleOwner) { organization ->
            Timber.e("OrganizationModel $organization")
            // Each optional block below is shown only when its data qualifies and is set to GONE
            // otherwise, so a later emission can both reveal and hide rows.
            if (organization != null) {
                binding.loginWithFacebook.visibility = View.GONE
                binding.blockOr.visibility = View.GONE

                val emailDomains = organization.emailDomains

                if (!emailDomains.isNullOrEmpty()) {
                    // Domains are shown only when the list is non-empty and the flag from the
                    // navigation argument is set. Otherwise the spinner stays hidden even if
                    // domains exist.
                    if (showEmailDomains) {
                        binding.spinnerEmailDomains.visibility = View.VISIBLE
                        emailDomainsAdapter.addAll(emailDomains)
                    } else {
                        binding.spinnerEmailDomains.visibility = View.GONE
                    }
                } else {
                    binding.spinnerEmailDomains.visibility = View.GONE
                }

                // A dropdown needs a non-empty label and at least two options. With exactly one
                // department the row stays hidden, and with departments A and B the list becomes
                // [department hint, A, B].
                if (!organization.departmentLabel.isNullOrEmpty() && organization.departments.size > 1) {
                    binding.llSignUpDepartment.visibility = View.VISIBLE
                    val listDepartment = arrayListOf(getString(DraviNix_String.textfield_department))
                    listDepartment.addAll(organization.departments.map { it.name })
                    departmentAdapter.addAll(listDepartment)
                } else {
                    binding.llSignUpDepartment.visibility = View.GONE
                }

                if (!organization.locationLabel.isNullOrEmpty() && organization.countries.size > 1) {
                    binding.llSignUpLocation.visibility = View.VISIBLE
                    val listLocation = arrayListOf(getString(DraviNix_String.textfield_location))
                    listLocation.addAll(organization.countries.map { it.name })
                    locationAdapter.addAll(listLocation)
                } else {
                    binding.llSignUpLocation.visibility = View.GONE
                }

                if (!organization.customField1Label.isNullOrEmpty() && organization.customField1.size > 1) {
                    binding.llSignUpCustomField1.visibility = View.VISIBLE
                    // The hint is built from the label itself: a label of Team gives "Select a
                    // Team" as entry 0.
                    val listCustomField1 = arrayListOf("Select a ${organization.customField1Label}")
                    listCustomField1.addAll(organization.customField1.map { it.name })
                    customField1Adapter.addAll(listCustomField1)
                } else {
                    binding.llSignUpCustomField1.visibility = View.GONE
                }

                if (!organization.customField2Label.isNullOrEmpty() && organization.customField2.size > 1) {
                    binding.llSignUpCustomField2.visibility = View.VISIBLE
                    val listCustomField2 = arrayListOf("Select a ${organization.customField2Label}")
                    listCustomField2.addAll(organization.customField2.map { it.name })
                    customField2Adapter.addAll(listCustomField2)
                } else {
                    binding.llSignUpCustomField2.visibility = View.GONE
                }
            } else {
                // With no organization, the screen goes back to the plain layout: all dropdowns
                // are hidden and Facebook login and its separator are shown.
                binding.spinnerEmailDomains.visibility = View.GONE
                binding.llSignUpDepartment.visibility = View.GONE
                binding.llSignUpLocation.visibility = View.GONE
                binding.llSignUpCustomField1.visibility = View.GONE
                binding.llSignUpCustomField2.visibility = View.GONE
                binding.loginWithFacebook.visibility = View.VISIBLE
                binding.blockOr.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Every state that ends an attempt dismisses the dialog that Loading showed. IsCorporateSignUp
     * and ResultLanguageData leave the dialog untouched, and any other state is ignored.
     */
    internal fun onViewStateChange(viewState: SignUpViewState) {
        when (viewState) {
            SignUpViewState.Loading -> {
                // Errors from a previous attempt are cleared before the new attempt shows
                // progress.
                clearError()
                progressDialog.show(DraviNix_String.global_loading)
            }
            is SignUpViewState.SignUpSuccess -> {
                progressDialog.dismiss()
                Timber.e("Email verify: ${viewState.verifyEmail} ${appOffset.toLong()}")

                val mUser = viewState.userModel

                DraviNixTracking.getInstance(requireContext()).logEventSignUpAccountCreated(args.groupCode != null, args.groupCode ?: "")

                // The verification flags come from whatever userInfoData holds at this moment. If
                // it is null, both flags are null and the flow goes to onboarding.
                val data = viewModel.userInfoData.value
                val isEmailVerification = data?.emailVerificationData?.isAccountActivated
                val forceEmailActivation = data?.emailVerificationData?.forceEmailActivation

                DraviNixTracking.getInstance(requireContext()).initializeFirstTimeIdentity(
                    mUser.uid,
                    mUser.isPaidUser,
                    null,
                    mUser.userOrganization.organizationCode,
                    mUser.userOrganization.departmentCode,
                    mUser.userOrganization.countryCode,
                    mUser.email,
                    data?.userOrganizationModel?.partnerName
                )

                // Only forceEmailActivation true together with isAccountActivated false leads to
                // verification, after a resend request. Forced true with a null activation flag
                // still goes to onboarding, because null is not false.
                if (forceEmailActivation == true && isEmailVerification == false) {
                    viewModel.resendEmailVerification()
                    activity?.finish()
                    SignInUpActivity.startVerification(requireContext())
                } else {
                    // Onboarding is opened before this activity finishes, so the sign-up screens
                    // are not left behind it.
                    NavigationManager.navOnBoarding(requireContext())
                    activity?.finish()
                }
            }
            is SignUpViewState.SignUpFacebookSuccess -> {
                // Facebook sign-up skips the email-verification check and always goes to
                // onboarding.
                progressDialog.dismiss()
                NavigationManager.navOnBoarding(requireContext())
                activity?.finish()
            }
            // Shows a fixed English message, whatever caused the failure.
            SignUpViewState.SignUpFailure -> {
                Toast.makeText(
                    requireContext(),
                    "Error signing up for an account. Please try again",
                    Toast.LENGTH_LONG
                ).show()
                progressDialog.dismiss()
            }
            // A failed verification check still goes to onboarding, just as a successful sign-up
            // without forced activation does.
            SignUpViewState.SignUpFailedCheckVerification -> {
                progressDialog.dismiss()
                NavigationManager.navOnBoarding(requireContext())
                activity?.finish()
            }
            is SignUpViewState.Error -> {
                // The message is a string resource id, resolved here in the current locale.
                Toast.makeText(
                    requireContext(),
                    getString(viewState.message),
                    Toast.LENGTH_LONG
                ).show()

                progressDialog.dismiss()
            }
            is SignUpViewState.FormError -> {
                // Form errors appear under their fields instead of in a toast.
                progressDialog.dismiss()


                showError(viewState.signInSignUpError)
            }

            is SignUpViewState.IsCorporateSignUp -> {
                // Only records a tracking event; the dialog and the form are left as they are.
                DraviNixTracking.getInstance(requireActivity()).logEventSignUpCreatedMyAccountCorporate()
            }

            is SignUpViewState.ResultLanguageData -> {
                // Each language code is mapped to that language's own name. A code not listed
                // leaves the label unchanged.
                when (viewState.data) {
                    "en" -> binding.ibSignUpLanguage.text = "English"
                    "ms" -> binding.ibSignUpLanguage.text = "Bahasa Melayu"
                    "mr" -> binding.ibSignUpLanguage.text = "मराठी"
                    "zh_tw" -> binding.ibSignUpLanguage.text = "繁體中文 (台灣)"
                    "zh_hk" -> binding.ibSignUpLanguage.text = "繁體中文 (香港)"
                    "zh" -> binding.ibSignUpLanguage.text = "简体中文"
                    "vi" -> binding.ibSignUpLanguage.text = "Tiếng Việt"
                    "th" -> binding.ibSignUpLanguage.text = "ไทย"
                    "ko" -> binding.ibSignUpLanguage.text = "한국어"
                    "ja" -> binding.ibSignUpLanguage.text = "日本語"
                    "id" -> binding.ibSignUpLanguage.text = "Bahasa Indonesia"
                }
            }
            else -> Unit
        }
    }

    /**
     * Clears all field errors first, then shows each message that is non-null and non-empty under
     * its own field. An error model with only email set therefore shows just the email message,
     * and messages from earlier attempts do not linger.
     */
    private fun showError(error: SignInSignUpErrorModel) {
        clearError()

        error.name?.let { name ->
            if (name.isNotEmpty()) {
                binding.tvSignUpErrorName.text = name
                binding.tvSignUpErrorName.visibility = View.VISIBLE
            }
        }
        error.email?.let { email ->
            if (email.isNotEmpty()) {
                binding.tvSignUpErrorEmail.text = email
                binding.tvSignUpErrorEmail.visibility = View.VISIBLE
            }
        }
        error.password?.let { password ->
            if (password.isNotEmpty()) {
                binding.tvSignUpErrorPassword.text = password
                binding.tvSignUpErrorPassword.visibility = View.VISIBLE
            }
        }
        error.department?.let { department ->
            if (department.isNotEmpty()) {
                binding.tvSignUpErrorDepartment.text = department
                binding.tvSignUpErrorDepartment.visibility = View.VISIBLE
            }
        }
        error.location?.let { location ->
            if (location.isNotEmpty()) {
                binding.tvSignUpErrorLocation.text = location
                binding.tvSignUpErrorLocation.visibility = View.VISIBLE
            }
        }
        error.customField1?.let { customField1 ->
            if (customField1.isNotEmpty()) {
                binding.tvSignUpErrorCustomField1.text = customField1
                binding.tvSignUpErrorCustomField1.visibility = View.VISIBLE
            }
        }
        error.customField2?.let { customField2 ->
            if (customField2.isNotEmpty()) {
                binding.tvSignUpErrorCustomField2.text = customField2
                binding.tvSignUpErrorCustomField2.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Errors are only hidden here; their old text stays in the views until showError replaces it.
     */
    private fun clearError() {
        binding.tvSignUpErrorName.visibility = View.GONE
        binding.tvSignUpErrorEmail.visibility = View.GONE
        binding.tvSignUpErrorPassword.visibility = View.GONE
        binding.tvSignUpErrorDepartment.visibility = View.GONE
        binding.tvSignUpErrorLocation.visibility = View.GONE
        binding.tvSignUpErrorCustomField1.visibility = View.GONE
        binding.tvSignUpErrorCustomField2.visibility = View.GONE
    }

    /**
     * Builds the agreement line from four pieces: the agree text with a trailing space, bold
     * clickable terms, a literal " & ", and a bold clickable privacy policy. Each span covers
     * exactly its own piece. This method also wires the toolbar's navigation icon to pop the back
     * stack.
     */
    private fun initTermsAndPrivacy() {
        val termsAndPrivacy: SpannableStringBuilder = SpannableStringBuilder()

        val agree =
            SpannableString(getString(DraviNix_String.signup_terms_agree_to_the).plus(" "))
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing over text inserted at its edges, so
        // when the pieces are appended each color stays on its own piece.
        agree.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_565656
                )
            ), 0, agree.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val terms = SpannableString(resources.getString(DraviNix_String.global_terms))
        terms.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_46499C
                )
            ), 0, terms.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        terms.setSpan(StyleSpan(Typeface.BOLD), 0, terms.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Opens the terms page through the activity's startWebView. The tap does nothing when the
        // fragment is no longer attached to an activity.
        val clickableSpanTerms: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                activity?.let { act ->
                    act.startWebView("https://app.example/terms")
                }
            }

            // After the standard link styling is applied, the underline is removed, so only color
            // and bold mark the link.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        terms.setSpan(clickableSpanTerms, 0, terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        val and = SpannableString(" & ")
        and.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_565656
                )
            ), 0, and.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        val privacy = SpannableString(resources.getString(DraviNix_String.global_privacyPolicy))
        privacy.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_46499C
                )
            ), 0, privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        privacy.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            privacy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val clickableSpanPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                activity?.let { act ->
                    act.startWebView("https://app.example/privacy")
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        privacy.setSpan(clickableSpanPrivacy, 0, privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The order of appending fixes the order on screen: agree, terms, and, privacy.
        termsAndPrivacy.append(agree)
        termsAndPrivacy.append(terms)
        termsAndPrivacy.append(and)
        termsAndPrivacy.append(privacy)


        binding.tvSignUpTermsPrivacy.setText(termsAndPrivacy, TextView.BufferType.SPANNABLE)

        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick handlers.
        // Without it, the links would not respond.
        binding.tvSignUpTermsPrivacy.movementMethod = LinkMovementMethod.getInstance()

        // A transparent highlight hides the background that would otherwise flash over a tapped
        // link.
        binding.tvSignUpTermsPrivacy.highlightColor = Color.TRANSPARENT

        // The toolbar's navigation icon pops the back stack, the same as a back press.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Builds the sign-in prompt. Only the login part is clickable, and a tap navigates to the
     * sign-in fragment through the navigation action.
     */
    private fun initHaveAnAccount() {
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                findNavController().navigate(R.id.action_signUpFragment_to_signInFragment)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        val termsAndPrivacy: SpannableStringBuilder = SpannableStringBuilder()

        val alreadyHaveAnAccount =
            SpannableString(getString(DraviNix_String.button_alreadyHaveAnAccount).plus(" "))
        alreadyHaveAnAccount.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_565656
                )
            ), 0, alreadyHaveAnAccount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The prompt ends with a space and this part starts with one, so the two are joined with
        // two spaces between them.
        val login = SpannableString(" " + requireContext().getString(DraviNix_String.login_button_Login))
        login.setSpan(clickableSpan, 0, login.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        login.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_46499C
                )
            ), 0, login.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        login.setSpan(StyleSpan(Typeface.BOLD), 0, login.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        termsAndPrivacy.append(alreadyHaveAnAccount)
        termsAndPrivacy.append(login)

        // The same LinkMovementMethod and transparent-highlight setup as the terms line lets the
        // login span take taps.
        binding.tvSignUpHaveAnAccount.setText(termsAndPrivacy, TextView.BufferType.SPANNABLE)

        binding.tvSignUpHaveAnAccount.movementMethod = LinkMovementMethod.getInstance()

        binding.tvSignUpHaveAnAccount.highlightColor = Color.TRANSPARENT
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the result to callbackManager first, so a Facebook login started from this
        // fragment reaches the callback registered in onCreateView.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }



    override fun onResume() {
        super.onResume()
    }
}
