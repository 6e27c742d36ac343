/*
 * Shows one slide of a challenge tutorial. `newInstance` stores the chosen page's enum name in the
 * fragment arguments, `onCreate` turns it back into a `TutorialPage`, and `onViewCreated` fills in
 * the title, subtitle and image. What each slide shows depends on the page and on four values read
 * from the hosting `GMCTutorialActivity`: `challengeName`, `isIndividual`, `capSteps` and
 * `isStepsAllowed`. `onCreate` must set the page before `onViewCreated` reads it.
 */
package com.dravinix.gmc.presentation.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dravinix.common.extensions.load
import com.dravinix.gmc.databinding.FragmentGmcTutorialSlideBinding
import com.dravinix.resources.R

class GMCTutorialSlideFragment : Fragment() {
	/**
	 * Page this slide shows, set in onCreate from the arguments.
	 */
	private lateinit var type: TutorialPage
	/**
	 * Set in onCreateView, so it is ready when onViewCreated fills it.
	 */
	private lateinit var viewBinding: FragmentGmcTutorialSlideBinding
	private val tutorialPages: List<String> = emptyList()

	enum class TutorialPage(name: String) {
		WELCOME("WELCOME"),
		POINTS("POINTS"),
		HISTORY("HISTORY"),
		STANDING("STANDING");

		companion object {
			// Unknown names fall back to the welcome page
			@JvmStatic
			fun getTutorialPage(name: String): TutorialPage {
				// Matching is exact and case-sensitive, so "POINTS" gives POINTS but "points"
				// gives WELCOME.
				return values().find { it.name == name } ?: WELCOME
			}
		}
	}

	enum class PAGE {
		PAGE_1,
		PAGE_2,
		PAGE_3,
		PAGE_4,
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			// Reads the same TAG key that newInstance writes; a missing value becomes "", which
			// resolves to WELCOME.
			type = TutorialPage.getTutorialPage(it.getString(TAG) ?: "")
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		viewBinding = FragmentGmcTutorialSlideBinding.inflate(inflater, container, false)
		return viewBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Each cast requires the host to be GMCTutorialActivity; any other host throws
		// ClassCastException.
		val name = (requireActivity() as GMCTutorialActivity).challengeName
		// This local `type` holds the individual flag and shadows the page field, so the `when`
		// below uses this.type.
		val type = (requireActivity() as GMCTutorialActivity).isIndividual
		val capSteps = (requireActivity() as GMCTutorialActivity).capSteps
		val stepsAllowStatus = (requireActivity() as GMCTutorialActivity).isStepsAllowed
		when (this.type) {
			TutorialPage.WELCOME -> {
				// Appends the challenge name after a space, e.g. name "Spring" gives "<title text>
				// Spring".
				viewBinding.title.text = "${getText(R.string.gmc_challenge_tutorial_title_1)} $name"
				if (type) {
					viewBinding.subTitle.text = getString(R.string.gmc_individual_steps_tutorial_1)
					viewBinding.image.load(R.drawable.ic_gmc_challenge_tutorial_1_individual)
				} else {
					viewBinding.subTitle.text =
						if (stepsAllowStatus) getString(R.string.gmc_team_steps_tutorial_1) else getString(
							R.string.gmc_challenge_tutorial_subtitle_1
						)
					viewBinding.image.load(R.drawable.ic_gmc_challenge_tutorial_1)
				}
			}

			TutorialPage.POINTS -> {
				viewBinding.title.setText(R.string.gmc_challenge_tutorial_title_2)
				if (type) {
					// The placeholder is replaced literally and case-sensitively by the cap, e.g.
					// capSteps 10000 puts "10000" in its place.
					viewBinding.subTitle.text =
						if (stepsAllowStatus) getString(R.string.gmc_steps_tutorial_2).replace(
							NUMBER_OF_STEPS,
							capSteps.toString(),
							false
						) else getString(R.string.gmc_challenge_tutorial_subtitle_2)
					viewBinding.image.load(R.drawable.ic_gmc_challenge_tutorial_2_individual)
				} else {
					// The team subtitle uses the same rule as the individual one; only the image
					// differs.
					viewBinding.subTitle.text =
						if (stepsAllowStatus) getString(R.string.gmc_steps_tutorial_2).replace(
							NUMBER_OF_STEPS,
							capSteps.toString(),
							false
						) else getString(R.string.gmc_challenge_tutorial_subtitle_2)
					viewBinding.image.load(R.drawable.ic_gmc_challenge_tutorial_2)
				}
			}

			// Shown the same way whatever the individual and steps flags are.
			TutorialPage.HISTORY -> {
				viewBinding.title.setText(R.string.gmc_challenge_tutorial_title_3)
				viewBinding.subTitle.setText(R.string.gmc_challenge_tutorial_subtitle_3)
				viewBinding.image.load(R.drawable.ic_gmc_challenge_tutorial_3)
			}

			// Depends only on the individual flag; stepsAllowStatus is not used here.
			TutorialPage.STANDING -> {
				if (type) {
					viewBinding.title.setText(R.string.gmc_individual_steps_tutorial_3_title)
					viewBinding.subTitle.text = getString(R.string.gmc_individual_steps_tutorial_3_body)
					viewBinding.image.load(R.drawable.ic_gmc_challenge_tutorial_4_individual)
				} else {
					viewBinding.title.setText(R.string.gmc_challenge_tutorial_title_4)
					viewBinding.subTitle.setText(R.string.gmc_challenge_tutorial_subtitle_4)
					viewBinding.image.load(R.drawable.ic_gmc_challenge_tutorial_4)
				}
			}
		}
	}

	companion object {
		private const val TAG = "GMCTutorialSlideFragment"

		// Placeholder in the steps text that is replaced by the step cap
		private const val NUMBER_OF_STEPS = "<numberOfSteps>"

		@JvmStatic
		fun newInstance(data: TutorialPage) =
			GMCTutorialSlideFragment().apply {
				// Arguments survive fragment recreation, so the page is restored from them in
				// onCreate.
				arguments = Bundle().apply {
					putString(TAG, data.name)
				}
			}
	}
}
