/*
 * Deep-link screen that loads referral details through ShareTheLoveViewModel and shows them. Until
 * data arrives it shows a progress bar in place of the scroll content. A result fills the points
 * text, invite code, how-it-works text, counters, share button and referral list. Failure and
 * Error states show a toast. The observer must be attached before getReferralDetails is called in
 * onCreate so results reach updateUI.
 */
package com.dravinix.gmc.presentation.referral

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravinix.common.extensions.show
import com.dravinix.common.utils.ShareUtils
import com.dravinix.domain.models.gmc.ReferralDetailsModel
import com.dravinix.gmc.databinding.ActivityShareTheLoveBinding
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.resources.R
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("gmc_sharethelove")
@AndroidEntryPoint
class ShareTheLoveActivity : Hilt_ShareTheLoveActivity() {
    companion object {
        /**
         * Marker looked for in the third how-it-works string. Every occurrence is replaced with
         * the referral's group code.
         */
        private const val GROUP_CODE = "<group code>"
    }

    private lateinit var binding: ActivityShareTheLoveBinding

    /**
     * The view model is scoped to this activity, so it survives configuration changes. onCreate
     * still calls getReferralDetails again after each recreation.
     */
    private val viewModel: ShareTheLoveViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareTheLoveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupObservers()
        setupToolbar()

        viewModel.getReferralDetails()
    }

    private fun setupToolbar() {
        binding.toolbar.title.text = getString(R.string.button_shareTheLove)
        binding.toolbar.buttonClose.visibility = View.GONE
        binding.toolbar.buttonBack.setOnClickListener { finish() }
    }

    private fun setupObservers() {
        // The observer is bound to this activity's lifecycle, so state changes update views only
        // while the activity is started.
        viewModel.state.observe(this) { state ->
            when (state) {
                is ShareTheLoveViewState.ResultData -> {
                    binding.pbShareTheLove.visibility = View.GONE
                    binding.svShareTheLove.visibility = View.VISIBLE
                    updateUI(state.data)
                }

                ShareTheLoveViewState.Loading -> {
                    binding.pbShareTheLove.visibility = View.VISIBLE
                    binding.svShareTheLove.visibility = View.GONE
                }

                // Failure and Error hide the progress bar and show a toast. The content keeps
                // the visibility the last state gave it.
                ShareTheLoveViewState.Failure -> {
                    binding.pbShareTheLove.visibility = View.GONE
                    Toast.makeText(
                        this,
                        getString(R.string.error_uhOh),
                        Toast.LENGTH_LONG
                    ).show()
                }

                is ShareTheLoveViewState.Error -> {
                    binding.pbShareTheLove.visibility = View.GONE
                    Toast.makeText(
                        this,
                        state.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Texts here are built by string concatenation, such as "+50" and "3/10", which this lint
     * warning would otherwise flag.
     */
    @SuppressLint("SetTextI18n")
    private fun updateUI(referralDetails: ReferralDetailsModel) {
        // Example: pointsPerReferral 50 gives "50". Both side labels then read "+50", and the
        // title and description have "50" placed into their format placeholders.
        val pointsStr = "${referralDetails.pointsPerReferral}"

        binding.tvShareTheLovePointsRight.text = "+$pointsStr"
        binding.tvShareTheLovePointsLeft.text = "+$pointsStr"
        binding.tvShareTheLoveTitle.text =
            getString(R.string.gmc_referYourWorkFriendsGetPoints).format(pointsStr)
        binding.tvShareTheLoveDesc.text =
            getString(R.string.gmc_whenAWorkFriendJoins).format(pointsStr)
        binding.tvShareTheLoveUniquecode.text = referralDetails.inviteCode
        // A null group code becomes an empty string before the substitution. The result is then
        // parsed as HTML so markup in the resource is rendered.
        binding.thirdSectionTextView.text = HtmlCompat.fromHtml(
            getString(R.string.gmc_referral_howItWorks_3)
                .replace(GROUP_CODE, referralDetails.groupCode ?: ""),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        // The click listener captures this result. Each new ResultData replaces it, and a tap does
        // nothing while shareText is null.
        binding.buttonShareTheLove.setOnClickListener {
            if (referralDetails.shareText != null) {
                ShareUtils.shareText(
                    this,
                    referralDetails.shareText!!,
                )
            }
        }
        // Shows the success count against the limit, for example 3 successful of 10 maximum gives
        // "3/10".
        binding.tvShareTheLoveSuccessfulReferralsCount.text =
            "${referralDetails.successfulReferrals}/${referralDetails.maxReferrals}"
        binding.tvShareTheLoveChallengePoints.text = "${referralDetails.totalPointsReceived}"
        // The referral list is set up only when referralList is non-null. A new adapter and layout
        // manager are created for every result that carries a list.
        referralDetails.referralList?.let {
            val adapter = ShareTheLoveReferralsItemAdapter()
            binding.referralsRecyclerView.show()
            binding.referralsRecyclerView.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            binding.referralsRecyclerView.adapter = adapter
            adapter.setData(it)
        }
    }
}
