/*
 * Screen where the user picks a country and enters a phone number to get an SMS verification code.
 * initUI builds the field tints, logs a tracking event, wires the toolbar and country spinner, and
 * then asks the view model for the country list. setupObservers turns each view model state into
 * UI: it fills the spinner, shows or clears the number error, or navigates to code verification.
 * The error label's visibility doubles as the validity flag: the text watcher updates it on every
 * edit, and the send button reads it. The navTop flag makes a send lead to at most one navigation.
 */
package com.dravinix.authentication.presentation.mfa.mobile

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dravinix.authentication.R
import com.dravinix.authentication.databinding.FragmentAddPhoneNumberBinding
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.loadBase64
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.authentication.PhoneCountryModel
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddPhoneNumberFragment : Hilt_AddPhoneNumberFragment(), CountrySpinner.OnSpinnerEventsListener {

    private lateinit var binding: FragmentAddPhoneNumberBinding
    private val viewModel: AddPhoneNumberViewModel by viewModels()
    private lateinit var adapter: CountryAdapter
    /**
     * Dial code of the current spinner row, prefixed to the typed number on send. It stays empty
     * until the spinner reports a selection.
     */
    private var selectedCountryCode: String = ""
    /**
     * Set once navigation to code verification has happened, so a repeated success state is
     * ignored. It is cleared before each new send.
     */
    private var navTop = false

    private lateinit var normalBackground: ColorStateList
    private lateinit var errorBackground: ColorStateList

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddPhoneNumberBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUI()
        setupObservers()
    }

    private fun initUI() {
        // Each list holds one state set (anything without stateNotNeeded) mapped to one color, so
        // it works as a fixed tint for the number field.
        normalBackground = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)),
            intArrayOf(ContextCompat.getColor(requireContext(), R.color.purple))
        )
        errorBackground = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)),
            intArrayOf(ContextCompat.getColor(requireContext(), R.color.color_text_error))
        )
        DraviNixTracking.getInstance(requireContext())
            .logEventMFAAddPhone()

        setupToolbar()
        initSpinner()
        // The spinner adapter must exist before this call, because the CountryListLoaded handler
        // fills it.
        viewModel.getCountryList()

        binding.sendCodeButton.onSingleClick {
            // Sends only while the last check left the error label hidden, so an invalid number
            // never reaches the view model.
            if (binding.codeErrorTextView.visibility != View.VISIBLE) {
                navTop = false
                // Joins the dial code and the digits with no separator; a code "+1" and the text
                // "5551234567" give "+15551234567".
                val phone = "$selectedCountryCode${binding.numberEditText.text}"
                DraviNixTracking.getInstance(requireContext())
                    .logEventMFAAddPhoneSendCode()
                viewModel.sendVerificationCode(phone, "sms")
            }
        }

        binding.numberEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    s?.let {
                        // Whole-string match on every edit, so the empty text after clearing the
                        // field also shows the error.
                        val hasCode = it.matches(pattern.toRegex())

                        if (hasCode) {
                            binding.numberEditText.backgroundTintList = normalBackground
                            binding.codeErrorTextView.hide()
                        } else {
                            binding.numberEditText.backgroundTintList = errorBackground
                            binding.codeErrorTextView.show()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )
    }

    private fun setupToolbar() {
        binding.toolbar.title.text = getString(com.dravinix.resources.R.string.settings_mfa_phone_step_1)
        binding.toolbar.buttonBack.onSingleClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.observe(viewModel.state) { state ->
            when (state) {
                is AddPhoneNumberViewState.Loading -> {

                }

                is AddPhoneNumberViewState.CountryListLoaded -> {
                    // The list is rebuilt from scratch on every load, so a second load does not
                    // duplicate rows.
                    adapter.clear()

                    // Empty placeholder entry kept at position 0
                    val placeholderCountry = PhoneCountryModel(
                        null, null, "",
                    )
                    val countries = arrayListOf(placeholderCountry)
                    // With sortedBy, countries whose name is null sort ahead of the named ones,
                    // just after the placeholder.
                    countries.addAll(state.countryList.sortedBy { it.name })

                    adapter.setData(countries)

                    // Preselects the first real country rather than the placeholder at index 0.
                    binding.countrySpinner.setSelection(1)
                }

                is AddPhoneNumberViewState.VerifyPhoneSuccess -> {
                    // A successful send also clears any error state left from an earlier failed
                    // attempt.
                    binding.numberEditText.backgroundTintList = normalBackground
                    binding.codeErrorTextView.hide()

                    if (navTop.not()) {
                        navTop = true

                        // Passes false, the target "phone" and the number the state reports as
                        // sent.
                        findNavController().navigate(
                            AddPhoneNumberFragmentDirections.actionAddPhoneNumberFragmentToCodeVerificationFragment(
                                false,
                                "phone", state.mobile
                            ),
                        )
                    }
                }

                is AddPhoneNumberViewState.VerifyPhoneFailed -> {
                    binding.numberEditText.backgroundTintList = errorBackground
                    binding.codeErrorTextView.show()
                }

                is AddPhoneNumberViewState.Error -> Unit
            }
        }
    }

    private fun initSpinner() {
        adapter = CountryAdapter(requireContext())
        binding.countrySpinner.adapter = adapter
        binding.countryFlagContainer.onSingleClick {
            binding.countrySpinner.performClick()
        }

        binding.countrySpinner.let {
            it.setSpinnerEventsListener(this@AddPhoneNumberFragment)
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Tells the adapter whether the placeholder row is the one selected.
                    if (position == 0) {
                        adapter.setFirstSelected(true)
                    } else {
                        adapter.setFirstSelected(false)
                    }
                    val country = adapter.getList()[position]
                    binding.countryImageView.loadBase64(country.flag)
                    binding.countryCode.text = country.dialCode
                    val code = country.name
                    // Re-checks only when switching from one set country to another (the view
                    // model's value is empty before the first selection). A valid number clears
                    // the error; an invalid one leaves the current state as it is.
                    if (code != viewModel.selectedCountry && viewModel.selectedCountry.isNotEmpty()) {
                        val phone = binding.numberEditText.text.toString()
                        if (phone.matches(pattern.toRegex())) {
                            binding.numberEditText.backgroundTintList = normalBackground
                            binding.codeErrorTextView.hide()
                        }
                    }

                    // The view model must be updated after the comparison above, which reads its
                    // previous value.
                    viewModel.setCountry(country.name.orEmpty())
                    selectedCountryCode = country.dialCode.orEmpty()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    private fun hideKeyboard() {
        val inputMethodManager =
            requireActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * The spinner view is shown only while its dropdown is open. Taps on the flag container open
     * it, and closing it hides it again.
     */
    override fun onSpinnerOpened(spinner: AppCompatSpinner?) {
        hideKeyboard()
        binding.countrySpinner.show()
    }

    override fun onSpinnerClosed(spinner: AppCompatSpinner?) {
        binding.countrySpinner.hide()
    }

    companion object {
        /**
         * Local number without the dial code: an optional "(", 2–3 digits, an optional ")", then
         * 2–3 and 3–5 digits, for 7–11 digits in all. "5551234567" (10 digits) passes; "12345"
         * fails.
         */
        const val pattern = "^[(]?[0-9]{2,3}[)]?[0-9]{2,3}[0-9]{3,5}$"
    }
}
