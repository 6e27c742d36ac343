/*
 * Shows the screen for a challenge that has ended: logos, an announcement with the challenge name,
 * how many people are interested, and a button to register interest. Each time the view is
 * created, the challenge details and interest values are read from the fragment arguments or from
 * the hosting MiscActivity. updateUI then fills the views, and setupObservers starts watching the
 * view model's button state. A click asks the view model to record interest. Its loading, success
 * and error states drive a progress dialog, the button, the count text and toasts, and success
 * also posts a refresh event on the default EventBus.
 */
package com.dravinix.gmc.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.gmc.ChallengeDetailsModel
import com.dravinix.events.EventRefreshGMCMain
import com.dravinix.events.EventRefreshGMCMainType
import com.dravinix.gmc.databinding.FragmentGmcStartChallengeEndedBinding
import com.dravinix.gmc.presentation.misc.MiscActivity
import com.dravinix.resources.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class GMCStartChallengeEndedFragment : Hilt_GMCStartChallengeEndedFragment() {

    private lateinit var challengeDetails: ChallengeDetailsModel

    private lateinit var binding: FragmentGmcStartChallengeEndedBinding

    /**
     * Copies of the challenge's interest flag and count, set in onCreateView; updateUI and the
     * success branch read these rather than challengeDetails.
     */
    private var interested = false
    private var interestedCount = 0

    @Inject
    lateinit var progressDialog: ProgressBarDialog
    private val viewModel: GMCStartChallengeEndedViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding outlives the view, so a recreated view reuses the same views instead of
        // inflating new ones, while listeners and text are applied again below.
        if (!::binding.isInitialized)
            binding = FragmentGmcStartChallengeEndedBinding.inflate(inflater, container, false)

        binding.toolbar.onSingleClick {
            requireActivity().finish()
        }

        // Challenge details come from the fragment arguments when present, otherwise from the hosting activity
        if (arguments?.get("GMCFragment") != null) {
            // Both nullable fields must be set here, because !! throws NullPointerException when
            // either is null.
            challengeDetails = arguments?.get("GMCFragment") as ChallengeDetailsModel
            interested = challengeDetails.interested!!
            interestedCount = challengeDetails.interestedCount!!
        } else {
            // Requires the host to be MiscActivity, or the cast throws ClassCastException, and its
            // three properties must be non-null.
            challengeDetails = (activity as MiscActivity).challengeDetailsModel!!
            interested = (activity as MiscActivity).interested!!
            interestedCount = (activity as MiscActivity).interestedCount!!
        }

        updateUI(challengeDetails)
        setupObservers()

        return binding.root
    }

    private fun updateUI(challengeDetails: ChallengeDetailsModel) {
        binding.apply {
            ivGmcChallengeStartGmcLogo.load(challengeDetails.challengeLogo)
            ivGmcChallengeStartCompanyLogo.load(challengeDetails.organizationLogo)
            tvGmcChallengeEndedText.text = String.format(
                getString(R.string.gmc_my_team_announcement_end),
                challengeDetails.name
            )
            tvGmcChallengeEndedPeopleKeen.text =
                String.format(getString(R.string.gmcEnd_Team_text_belowButton), interestedCount)

            // Once interested, the button is disabled and labelled as already in.
            buttonCountMeIn.isEnabled = !interested
            buttonCountMeIn.text =
                if (interested) getString(R.string.button_imin) else getString(R.string.button_countMeIn)

            buttonCountMeIn.setOnClickListener {
                // Nothing is returned here; the outcome arrives as a state on countMeButtonState
                // and is handled in setupObservers.
                viewModel.countMeIn(true)
            }
        }
    }

    private fun setupObservers() {
        // Tied to the view lifecycle, so the observer is removed with the view and added again by
        // each onCreateView.
        // A state already held before this view observed it was handled by an earlier view, so only
        // its screen content is applied again.
        var redelivered = viewModel.countMeButtonState.value
        viewModel.countMeButtonState.observe(viewLifecycleOwner) { state ->
            val fresh = state !== redelivered
            redelivered = null
            when (state) {
                GMCStartChallengeEndedViewState.SendInterestedLoading -> {
                    if (fresh) progressDialog.show()
                }
                is GMCStartChallengeEndedViewState.SendInterestedSuccess -> {
                    progressDialog.dismiss()
                    // The shown count is the stored count plus one, so 4 displays as 5, while
                    // interestedCount itself stays unchanged.
                    if (state.isInterested) {
                        binding.apply {
                            buttonCountMeIn.text = getString(R.string.button_imin)
                            tvGmcChallengeEndedPeopleKeen.text =
                                String.format(
                                    getString(R.string.gmcEnd_Team_text_belowButton),
                                    interestedCount.plus(1)
                                )
                            buttonCountMeIn.isEnabled = false
                        }
                    }
                    // Posting only for fresh states keeps a recreated view from sending the
                    // refresh event again.
                    if (fresh) EventBus.getDefault().post(EventRefreshGMCMain(EventRefreshGMCMainType.REFRESH_GMC_MAIN))
                }
                is GMCStartChallengeEndedViewState.SendInterestedError -> {
                    progressDialog.dismiss()
                    if (fresh) Toast.makeText(
                        requireContext(),
                        state.message,
                        Toast.LENGTH_LONG
                    ).show()
                }

                GMCStartChallengeEndedViewState.PublicInviteFailure -> {
                    progressDialog.dismiss()
                    // Shows a fixed error text, since this state carries no message.
                    if (fresh) Toast.makeText(
                        requireContext(),
                        getString(R.string.error_uhOh),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {}
            }
        }
    }
}
