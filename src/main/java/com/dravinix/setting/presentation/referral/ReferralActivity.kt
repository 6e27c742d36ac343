/*
 * Shows the user's referral details and lets them send, share or copy an invite. onCreate inflates
 * the layout, asks the view model to load the referral and subscribes to its state. Each state
 * then toggles the content views or the progress dialog and may show a toast. On a successful
 * load, updateUI fills in the title, invite link and email-domain spinner and wires the buttons.
 * The send button passes the typed address and the selected domain back to the view model.
 */
package com.dravinix.setting.presentation.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.observe
import com.dravinix.common.utils.ShareUtils
import com.dravinix.domain.models.ReferralModel
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.resources.R.string as DraviNix_String
import com.dravinix.setting.R
import com.dravinix.setting.databinding.ReferralActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@AndroidEntryPoint
@AppDeepLink("setting_referral")
class ReferralActivity : Hilt_ReferralActivity() {

    private lateinit var binding: ReferralActivityBinding
    private val viewModel by viewModels<ReferralViewModel>()

    @Inject
    @Named("EapFeature")
    lateinit var progressDialog: ProgressBarDialog

    private lateinit var emailDomainsAdapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReferralActivityBinding.inflate(layoutInflater)
        // Must run after binding is assigned because it reads binding.toolbar. The title it sets
        // is replaced in updateUI once referral data arrives.
        setUpToolbar()
        setContentView(binding.root)
        viewModel.getReferral()
        initSpinner()
        setupObservers()
    }

    private fun initSpinner() {
        // The adapter starts empty and is filled only in updateUI, from the loaded email domains.
        emailDomainsAdapter = ArrayAdapter(this, R.layout.sign_up_selected_item)
        binding.spinnerEmailDomains.adapter = emailDomainsAdapter
        emailDomainsAdapter.setDropDownViewResource(R.layout.sign_up_spinner_item)
    }

    private fun setupObservers() {
        observe(this, viewModel.state, ::onViewStateChange)
    }

    /**
     * Loading shows clReferral and hides svReferral, success shows svReferral, and load failure
     * hides both. The email-sending states only drive the progress dialog and toasts, leaving the
     * layout as it was.
     */
    fun onViewStateChange(viewState: ReferralViewState) {
        Timber.e("viewState: $viewState")
        when (viewState) {
            ReferralViewState.Loading -> {
                binding.svReferral.visibility = View.GONE
                binding.clReferral.visibility = View.VISIBLE
            }

            is ReferralViewState.ReferralDataSuccess -> {
                // The UI is filled before the scroll view becomes visible, so the view appears
                // already populated.
                updateUI(viewState.referral)
                binding.svReferral.visibility = View.VISIBLE
                binding.clReferral.visibility = View.GONE
            }

            is ReferralViewState.ReferralDataFailure -> {
                Toast.makeText(this, getString(viewState.message), Toast.LENGTH_LONG).show()
                binding.svReferral.visibility = View.GONE
                binding.clReferral.visibility = View.GONE
            }
            is ReferralViewState.SendReferralEmailLoading -> {
                progressDialog.show()
            }

            is ReferralViewState.SendReferralEmailSuccess -> {
                progressDialog.hide()
                Toast.makeText(this, getString(DraviNix_String.referral_friend_send_referral_email_success) + " " + viewState.email, Toast.LENGTH_LONG).show()
                // Clearing the field only after a confirmed send keeps the typed address available
                // to retry after a failure.
                binding.etSignInEmail.setText("")
            }

            is ReferralViewState.SendReferralEmailFailure -> {
                progressDialog.hide()
                Toast.makeText(this, getString(viewState.message), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun updateUI(referral: ReferralModel) {
        if (referral.isCorporateUser) {
            binding.toolbar.title.text = getString(DraviNix_String.referafriend_header_refer_work_friend)
        } else {
            binding.toolbar.title.text = getString(DraviNix_String.referafriend_header_refer_friend)
        }
        // With no domains the spinner is hidden and setEmailDomain is not called, so the view
        // model's domain keeps whatever value it already had.
        if (referral.emailDomains.isNotEmpty()) {
            binding.spinnerEmailDomains.visibility = View.VISIBLE
            emailDomainsAdapter.addAll(referral.emailDomains)
            // Pre-selecting the first domain lets a send work even if the user never touches the
            // spinner.
            viewModel.setEmailDomain(referral.emailDomains.first())
        } else {
            binding.spinnerEmailDomains.visibility = View.GONE
        }
        binding.tvReferralCode.text = referral.inviteLink
        binding.spinnerEmailDomains.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The domain string is read back from the adapter item at the chosen position.
                val emailDomain = parent!!.getItemAtPosition(position).toString()
                Timber.e(" $emailDomain")
                viewModel.setEmailDomain(emailDomain)
            }
        }
        binding.buttonReferralSendEmail.setOnClickListener {
            // The domain is read from the view model at click time, so it reflects the latest
            // spinner choice. The cast admits a null value.
            viewModel.sendReferralEmail(binding.etSignInEmail.text.toString(), viewModel.emailDomain.value as String?)
        }
        binding.buttonReferralShare.setOnClickListener {
            // Shares referral.shareText, not the bare invite link.
            ShareUtils.shareText(this, referral.shareText)
        }

        binding.tvReferralCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the invite link as plain text. The toast then formats that same link into its
            // message.
            val clip = ClipData.newPlainText("note_copy", referral.inviteLink)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                this,
                String.format(getString(DraviNix_String.referAFriend_copiedToClipboard), referral.inviteLink),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.title.text = getString(DraviNix_String.breathe_tutorial_background_sound)
        binding.toolbar.buttonClose.visibility = View.GONE
        // Back closes the screen, and the close button is hidden so back is the only toolbar exit.
        binding.toolbar.buttonBack.setOnClickListener {
            finish()
        }
    }
}
