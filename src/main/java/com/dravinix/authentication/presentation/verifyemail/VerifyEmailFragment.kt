/*
 * Runs the email verification screen, where the user types a six-digit code into a hidden text
 * field that six boxes mirror, and can resend the code or change the address, optionally choosing
 * an organization email domain from a spinner. Clicks call the view model, and its state stream
 * comes back through onViewStateChange, which toggles the progress dialog, the error texts and the
 * edit or display views. The stored email is collected from UserManager and copied into the view
 * model's verification data. The spinner's choice is kept in domain and forwarded to the view
 * model. The text watcher and removeLastPin share currentFocusIndex to keep the boxes and the
 * blinking caret in step with the field's length.
 */
package com.dravinix.authentication.presentation.verifyemail

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.dravinix.authentication.R
import com.dravinix.authentication.databinding.FragmentVerifyEmailBinding
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.invisible
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.foundation.manager.UserManager
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import com.dravinix.foundation.manager.getEmail
import com.dravinix.foundation.manager.getUser

@AndroidEntryPoint
class VerifyEmailFragment : Hilt_VerifyEmailFragment() {

    /**
     * Holds the last non-null email from UserManager. The edit button strips the selected domain
     * from it to prefill the address field.
     */
    var email: String = ""
    /**
     * Holds the latest spinner selection, set in onItemSelected. It keeps its initial value until
     * the spinner reports an item.
     */
    var domain: String = ""
    /**
     * Created in initSpinners and later refilled by the organizationForm observer.
     */
    private lateinit var emailDomainsAdapter: ArrayAdapter<String>

    val viewModel: VerifyEmailViewModel by viewModels()

    /**
     * Kept across view recreation, because onCreateView inflates only when it is unset, so coming
     * back to this fragment reuses the same views and their contents.
     */
    lateinit var binding: FragmentVerifyEmailBinding

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    /**
     * Set to true when a non-null organization form arrives or an edit succeeds for a user with an
     * organization. Nothing here sets it back to false.
     */
    private var showEmailDomains = false

    /**
     * Counts the code boxes the watcher treats as filled, from 0 to 6. When the text shrinks, it
     * decides how many removeLastPin steps run.
     */
    var currentFocusIndex = 0
    /**
     * The caret's blink animation, loaded in setupDigitInput and null until then.
     */
    var blink_anim: Animation? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!this::binding.isInitialized)
            binding = FragmentVerifyEmailBinding.inflate(inflater, container, false)


        binding.spinnerEmailDomains.visibility = View.VISIBLE
        // The adapter has to exist before the observers can fill it, so the spinner is set up
        // before setupObservers.
        initSpinners()
        setupObservers()
        // Collection is tied to the view lifecycle and stops when the view is destroyed. A null
        // emission leaves the previous email in place, and each non-null value updates the field,
        // the label and the view model's verification payload.
        viewLifecycleOwner.lifecycleScope.launch {
            userManager.getEmail().collect { emailValue ->
                if (emailValue != null) {
                    email = emailValue.toString()
                    binding.tvVerifyEmailEmail.text = emailValue.toString()
                    viewModel.verificationData.email = emailValue.toString()
                }
            }
        }

        binding.buttonVerifyEmailNext.onSingleClick {
            // Sends whatever the hidden field holds, with no length check here. The failure state
            // then decides which error to show.
            viewModel.verifyEmailWithOTP(binding.et.text.toString())
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.resendButton.onSingleClick {
            // Clears the general error before the resend result comes back.
            binding.errorTextView.hide()
            DraviNixTracking.getInstance(requireContext()).logEventVerifyEmailResend()
            viewModel.resendEmailVerification()
        }

        binding.editImageView.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventVerifyEmailEdit()
            // The edit icon stays hidden until EditEmailSuccess shows it again, so a failed edit
            // leaves the edit form open.
            it.invisible()
            binding.errorTextView.hide()
            binding.tvVerifyEmailEmail.invisible()
            binding.emailEditTextViewContainer.show()
            // String.replace removes every occurrence of the selected domain, so the field gets
            // the stored email without that domain.
            binding.etSignInEmail.setText(email.replace(domain, ""))
            binding.confirmEmailButton.show()
            binding.resendInfoTextView.hide()
        }

        binding.confirmEmailButton.onSingleClick {
            // Sends the field's text exactly as typed, with no domain added here.
            val email = binding.etSignInEmail.text.toString()
            viewModel.editVerificationEmail(email)
        }

        // ADJUST_PAN shifts the window instead of resizing it, so the focused input stays in view
        // when the keyboard opens.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DraviNixTracking.getInstance(requireContext()).logEventVerifyEmailScreen()
        // The hidden field et holds the code, while the six boxes only show its text. Focusing it
        // and forcing the keyboard lets the user start typing at once.
        binding.et.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInputFromWindow(
            binding.verifyEmailLayoutContainer.applicationWindowToken,
            InputMethodManager.SHOW_FORCED, 0
        )

        setupDigitInput()
    }

    private fun setupObservers() {
        // Every emitted state goes to onViewStateChange.
        observe(viewModel.state, ::onViewStateChange)

        viewModel.organizationForm.observe(viewLifecycleOwner, Observer {

            if (it != null)
                showEmailDomains = true
            Timber.e("OrganizationModel $it")


            // The spinner is shown only for a non-null form that has at least one domain. The
            // adapter's items are cleared and then added, so repeated emissions replace the list
            // instead of appending to it.
            if (it != null && it.emailDomains.isNotEmpty()) {
                if (showEmailDomains) {
                    binding.spinnerEmailDomains.visibility = View.VISIBLE
                    val arrayList = it.emailDomains
                    emailDomainsAdapter.clear()
                    emailDomainsAdapter.addAll(arrayList)
                } else {
                    binding.spinnerEmailDomains.visibility = View.GONE
                }
            } else {
                binding.spinnerEmailDomains.visibility = View.GONE

            }


        })


    }

    private fun initSpinners() {
        emailDomainsAdapter = ArrayAdapter(
            requireContext(),
            R.layout.sign_up_selected_item
        )
        binding.spinnerEmailDomains.adapter = emailDomainsAdapter

        emailDomainsAdapter.setDropDownViewResource(R.layout.sign_up_spinner_item)

        // Returning false lets the spinner still handle the touch and open its drop-down after the
        // keyboard closes.
        binding.spinnerEmailDomains.setOnTouchListener { view, motionEvent ->
            hideKeyboard()
            false
        }
        binding.spinnerEmailDomains.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The chosen item is stored for the edit-button prefill and passed to the view
                    // model.
                    val domain = parent!!.getItemAtPosition(position).toString()
                    this@VerifyEmailFragment.domain = domain
                    Timber.e(" $domain")
                    viewModel.setEmailDomain(domain)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    //do nothing
                }
            }
    }

    /**
     * Maps each VerifyEmailViewState to view changes. Every listed result branch dismisses the
     * progress dialog that the loading states show, and states that aren't listed fall to else and
     * change nothing.
     */
    internal fun onViewStateChange(viewState: VerifyEmailViewState) {
        when (viewState) {
            is VerifyEmailViewState.CheckEmailVerifyLoading -> {
                binding.codeErrorTextView.hide()
                binding.errorTextView.hide()
                progressDialog.show()
            }
            is VerifyEmailViewState.CheckEmailVerifySuccess -> {
                DraviNixTracking.getInstance(requireContext()).logEventVerifyEmailVerified(true)

                progressDialog.dismiss()
                binding.errorTextView.hide()
                // The domain handling and the success panel run in the view model's coroutine
                // scope, which is not tied to this view. The block switches vfContent to its
                // second child.
                viewModel.viewModelScope.launch {

                    viewModel.handleDomainEmail()
                    binding.clVerifyEmailSuccess.root.show()
                    binding.vfContent.displayedChild = 1
                }
                // Home (or onboarding when it isn't complete) opens and the activity is finished
                // without waiting for the block launched above.
                navigateAfterVerify(this, viewState)
                activity?.finish()
            }
            is VerifyEmailViewState.CheckEmailVerifyFailure -> {
                DraviNixTracking.getInstance(requireContext()).logEventVerifyEmailVerified(false)

                progressDialog.dismiss()
                binding.infoTextView.hide()
                binding.resendInfoTextView.hide()
                // An empty code shows the general error, and a non-empty code shows the
                // code-specific error.
                if (binding.et.text.toString().isEmpty())
                    binding.errorTextView.show()
                else
                    binding.codeErrorTextView.show()
            }
            is VerifyEmailViewState.CheckEmailNotVerifiedSuccess -> {
                DraviNixTracking.getInstance(requireContext()).logEventVerifyEmailVerified(false)

                progressDialog.dismiss()
                binding.resendInfoTextView.hide()
                binding.codeErrorTextView.hide()
                binding.errorTextView.show()

                // Posting the scroll makes it run after the newly shown error has been laid out,
                // so the view scrolls to the bottom with the error in range.
                binding.scrollView.post {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }

            is VerifyEmailViewState.ResendEmailLoading -> {
                progressDialog.show()
            }
            is VerifyEmailViewState.ResendEmailSuccess -> {
                progressDialog.dismiss()
                binding.errorTextView.hide()
                binding.codeErrorTextView.hide()
                // Hiding and then showing leaves the resend notice visible whatever state it was
                // in.
                binding.resendInfoTextView.hide()
                binding.resendInfoTextView.show()

            }
            is VerifyEmailViewState.ResendEmailFailure -> {
                progressDialog.dismiss()
                // The failure message comes from the state and is shown as a long toast.
                Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_LONG).show()

            }

            is VerifyEmailViewState.EditEmailFailed -> {
                hideKeyboard()
                progressDialog.dismiss()
                binding.emailErrorTextView.show()
                // The view model's message replaces the email error text.
                binding.emailErrorTextView.text = viewState.message
                binding.infoTextView.hide()
            }
            is VerifyEmailViewState.EditEmailSuccess -> {
                progressDialog.dismiss()
                binding.infoTextView.show()
                binding.infoTextView.text = getString(com.dravinix.resources.R.string.verifyEmail_codeSent)
                binding.infoTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_info))
                binding.editImageView.show()
                binding.emailErrorTextView.hide()
                binding.errorTextView.hide()
                binding.codeErrorTextView.hide()
                binding.emailEditTextViewContainer.invisible()
                binding.confirmEmailButton.invisible()
                // Starts from the typed address text. The view model's emailDomain is appended
                // only when the current user has an organization. The label becomes visible at
                // once, but its text is set only after the first user value arrives.
                var emailDomain = binding.etSignInEmail.text.toString()
                viewModel.viewModelScope.launch {
                    val user = userManager.getUser().first()
                    if (user.organization != null) {
                        emailDomain += viewModel.emailDomain
                        showEmailDomains = true
                    }
                    binding.tvVerifyEmailEmail.text = emailDomain
                }
                binding.tvVerifyEmailEmail.show()
            }
            else -> Unit
        }
    }


    private fun setupDigitInput() {
        // One Animation instance is shared by whichever box holds the caret. The old box's
        // animation is cleared before startAnimation runs on the next box, so a single box blinks.
        blink_anim = AnimationUtils.loadAnimation(requireContext(), R.anim.blink)
        binding.tv1.text = "|"
        binding.tv1.startAnimation(blink_anim)
        binding.et.addTextChangedListener(object : TextWatcher {
            // Snapshot of the text before each change, so onTextChanged can tell a multi-character
            // insert from a single keystroke.
            var textBefore = ""
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                textBefore = s.toString();
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.codeErrorTextView.hide()
                binding.errorTextView.hide()
                // Growth of more than one character counts as a paste. The branch switches on the
                // new length and fills boxes 1 to n from the start of the text. For example,
                // pasting 123456 into an empty field fills all six boxes and raises
                // currentFocusIndex to 6. Lengths above six match no branch.
                if (s.length - textBefore.length > 1) {
                    var diff = s.length
                    when (diff) {
                        1 -> {
                            binding.tv1.clearAnimation()
                            binding.tv1.text = s[0].toString()
                            binding.tv2.text = "|"
                            binding.tv2.startAnimation(blink_anim)
                        }
                        2 -> {
                            binding.tv1.clearAnimation()
                            binding.tv2.clearAnimation()
                            binding.tv1.text = s[0].toString()
                            binding.tv2.text = s[1].toString()
                            binding.tv3.text = "|"
                            binding.tv3.startAnimation(blink_anim)
                        }
                        3 -> {
                            binding.tv1.clearAnimation()
                            binding.tv2.clearAnimation()
                            binding.tv3.clearAnimation()
                            binding.tv1.text = s[0].toString()
                            binding.tv2.text = s[1].toString()
                            binding.tv3.text = s[2].toString()
                            binding.tv4.text = "|"
                            binding.tv4.startAnimation(blink_anim)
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
                            binding.tv5.text = "|"
                            binding.tv5.startAnimation(blink_anim)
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
                            binding.tv6.text = "|"
                            binding.tv6.startAnimation(blink_anim)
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
                    if (currentFocusIndex < s.length)
                        currentFocusIndex = s.length

                } else {
                    // Single-character additions and all deletions land here. Only the box at the
                    // new length is rewritten, with the last character, and the next box gets the
                    // caret. For example, going from 12 to 123 sets tv3 to 3, puts the caret on
                    // tv4 and moves currentFocusIndex from 2 to 3.
                    when (s.length) {
                        1 -> {
                            binding.tv1.clearAnimation()
                            binding.tv1.text = s.takeLast(1)
                            binding.tv2.text = "|"
                            binding.tv2.startAnimation(blink_anim)
                        }
                        2 -> {
                            binding.tv2.clearAnimation()
                            binding.tv2.text = s.takeLast(1)
                            binding.tv3.text = "|"
                            binding.tv3.startAnimation(blink_anim)
                        }
                        3 -> {
                            binding.tv3.clearAnimation()
                            binding.tv3.text = s.takeLast(1)
                            binding.tv4.text = "|"
                            binding.tv4.startAnimation(blink_anim)
                        }
                        4 -> {
                            binding.tv4.clearAnimation()
                            binding.tv4.text = s.takeLast(1)
                            binding.tv5.text = "|"
                            binding.tv5.startAnimation(blink_anim)
                        }
                        5 -> {
                            binding.tv5.clearAnimation()
                            binding.tv5.text = s.takeLast(1)
                            binding.tv6.text = "|"
                            binding.tv6.startAnimation(blink_anim)
                        }
                        6 -> {
                            binding.tv6.clearAnimation()
                            binding.tv6.text = s.takeLast(1)
                        }
                    }

                    // If the text didn't grow past currentFocusIndex, boxes are cleared from that
                    // index down until it no longer exceeds the new length. Deleting from 123 to
                    // 12 runs removeLastPin(3), which puts the caret in tv3 and empties tv4, then
                    // the index becomes 2 and the loop stops. Clearing the field from 3 runs
                    // removeLastPin with 3, 2 and 1. The do-while always runs once, so an edit
                    // that keeps the same length still lowers the index by one.
                    if (currentFocusIndex < s.length) {
                        currentFocusIndex++
                    } else {
                        do {
                            removeLastPin(currentFocusIndex)
                            currentFocusIndex--
                        } while (currentFocusIndex > s.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Tapping any view in focusGroup, or the layout container, closes the keyboard.
        binding.focusGroup.referencedIds.forEach { id ->
            binding.root.findViewById<View>(id).onSingleClick {
                hideKeyboard()
            }
        }
        binding.verifyEmailLayoutContainer.onSingleClick {
            hideKeyboard()
        }

        // Tapping the digit row refocuses the hidden field and forces the keyboard open, the same
        // way onViewCreated does.
        binding.digitInputsContainer.onSingleClick {
            binding.et.requestFocus()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInputFromWindow(
                binding.verifyEmailLayoutContainer.applicationWindowToken,
                InputMethodManager.SHOW_FORCED, 0
            )
        }
    }

    private fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses requireView, so it needs the fragment's view to exist when it is called.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Makes box index the caret and empties box index plus one, which steps the caret back one
     * place. Box 6 has no next box to empty, and any index outside 1 to 6 changes nothing.
     */
    private fun removeLastPin(index: Int) {
        when (index) {
            1 -> {
                binding.tv1.text = "|"
                binding.tv2.clearAnimation()
                binding.tv2.text = ""
                binding.tv1.startAnimation(blink_anim)
            }
            2 -> {
                binding.tv2.text = "|"
                binding.tv3.clearAnimation()
                binding.tv3.text = ""
                binding.tv2.startAnimation(blink_anim)
            }
            3 -> {
                binding.tv3.text = "|"
                binding.tv4.clearAnimation()
                binding.tv4.text = ""
                binding.tv3.startAnimation(blink_anim)
            }
            4 -> {
                binding.tv4.text = "|"
                binding.tv5.clearAnimation()
                binding.tv5.text = ""
                binding.tv4.startAnimation(blink_anim)
            }
            5 -> {
                binding.tv5.text = "|"
                binding.tv6.clearAnimation()
                binding.tv6.text = ""
                binding.tv5.startAnimation(blink_anim)
            }
            6 -> {
                binding.tv6.text = "|"
                binding.tv6.startAnimation(blink_anim)
            }
        }
    }

}
