/*
 * Shows one tutorial banner chosen by its type. For each of the four handled types, bind sets a
 * string from the shared resources module, a banner drawable from this module and a card click
 * that reports that same type to the adapter's listener. Any other type falls to an empty branch
 * and leaves the views untouched. create inflates the banner layout.
 */
package com.dravinix.eap.presentation.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.eap.databinding.ItemCareTeamTutorialBannerBinding
import com.dravinix.eap.presentation.home.adapter.TutorialsAdapter
import com.dravinix.eap.presentation.home.adapter.TutorialsAdapter.TutorialType
import com.dravinix.resources.R

class TutorialBannerHolder(
    private val binding: ItemCareTeamTutorialBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        type: TutorialType,
        listener: TutorialsAdapter.TutorialsListener
    ) {

        // Each branch passes a constant equal to the matched type, so a click reports the type
        // this holder was bound with.
        type.let {
            when (it) {
                TutorialType.CARE_TEAM -> {
                    binding.aboutTextView.text =
                        binding.root.context.getString(R.string.eap_aboutCareTeam)
                    // The drawable uses the fully qualified eap module R because the imported R is
                    // the resources module, which is used for the strings.
                    binding.tutorialImageView.load(com.dravinix.eap.R.drawable.bg_about_care_team_banner)

                    // The click is wired inside each branch rather than once, so an unmatched type
                    // gets no click registered by this bind.
                    binding.tutorialCardView.onSingleClick {
                        listener.onClickTutorial(TutorialType.CARE_TEAM)
                    }
                }

                TutorialType.COACHING -> {
                    binding.aboutTextView.text =
                        binding.root.context.getString(R.string.eap_aboutCoaching)
                    binding.tutorialImageView.load(com.dravinix.eap.R.drawable.bg_about_coaching_banner)

                    binding.tutorialCardView.onSingleClick {
                        listener.onClickTutorial(TutorialType.COACHING)
                    }
                }

                TutorialType.COUNSELING -> {
                    binding.aboutTextView.text =
                        binding.root.context.getString(R.string.eap_aboutCounseling)
                    binding.tutorialImageView.load(com.dravinix.eap.R.drawable.bg_about_counselling_banner)

                    binding.tutorialCardView.onSingleClick {
                        listener.onClickTutorial(TutorialType.COUNSELING)
                    }
                }

                TutorialType.CANCEL_POLICY -> {
                    binding.aboutTextView.text =
                        binding.root.context.getString(R.string.eap_aboutPolicies)
                    binding.tutorialImageView.load(com.dravinix.eap.R.drawable.bg_about_cancellation_banner)

                    binding.tutorialCardView.onSingleClick {
                        listener.onClickTutorial(TutorialType.CANCEL_POLICY)
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds item views to the parent itself.
         */
        fun create(parent: ViewGroup): TutorialBannerHolder {
            return TutorialBannerHolder(
                ItemCareTeamTutorialBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }
}
