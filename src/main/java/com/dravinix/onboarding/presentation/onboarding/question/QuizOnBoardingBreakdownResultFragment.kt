/*
 * Shows a quiz score as an animated marker on a coloured scale, then reveals a per-area wellbeing
 * breakdown. onViewCreated reads an AnswerModel from the arguments and runs one coroutine. It
 * tints the score badge by score band, runs fade, slide and count-up animations in parallel, and
 * waits for all three. It then replaces the title, fills the breakdown adapter and fades in the
 * remaining views together with the host activity's next button. The host activity must be a
 * QuizOnBoardingActivity, whose next button is enabled on attach and on every resume.
 */
package com.dravinix.onboarding.presentation.onboarding.question

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dravinix.common.extensions.awaitEnd
import com.dravinix.common.extensions.fadeIn
import com.dravinix.common.extensions.fadeOut
import com.dravinix.domain.models.AnswerModel
import com.dravinix.domain.models.ScoreBreakdownModel
import com.dravinix.domain.models.WellbeingBreakdown
import com.dravinix.onboarding.R
import com.dravinix.onboarding.databinding.QuizOnBoardingBreakdownResultFragmentBinding
import com.dravinix.onboarding.presentation.onboarding.QuizOnBoardingActivity
import com.dravinix.onboarding.presentation.onboarding.adapter.WellbeingBreakdownAdapter
import com.dravinix.resources.R.string as DraviNix_String
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizOnBoardingBreakdownResultFragment : Fragment() {

    companion object {

        fun createFragment(): QuizOnBoardingBreakdownResultFragment {
            return QuizOnBoardingBreakdownResultFragment()
        }
    }

    private lateinit var binding: QuizOnBoardingBreakdownResultFragmentBinding
    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it and
     * onViewCreated attaches it again.
     */
    var adapter = WellbeingBreakdownAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = QuizOnBoardingBreakdownResultFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onDestroyView() {
        // Drops the RecyclerView's hold on the longer-lived adapter before the view goes away.
        binding.breakdownRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no answer was passed under "EXTRA_ANSWER", only the footer text is set and nothing
        // animates.
        val answer = arguments?.getParcelable("EXTRA_ANSWER") as AnswerModel?
        binding.footerTextView.text = "*${getString(R.string.quiz_onboarding_result_description_full)}"

        answer?.let {
            // Scoped to the view lifecycle, so the coroutine is cancelled with the view and
            // binding is not touched after onDestroyView.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1_000)

                // Inclusive bands: a score of 45 falls in 29..50. Any value outside 0..69,
                // including a negative one, takes the last colour.
                val colorRes = when(it.score) {
                    in 0 .. 28 -> R.color.color_F66B6F
                    in 29 .. 50 -> R.color.color_F5A623
                    in 51 .. 69 -> R.color.color_6287F9
                    else -> R.color.color_71C58B
                }

                binding.scoreImageView.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        colorRes
                    )
                )

                val animatorScoreLayout = async {
                    binding.scoreLayout.fadeIn(1_000)
                }
                // The end offset uses integer math before conversion: with a line width of 300 px
                // and a score of 45, 300 * 45 / 100 = 135 px. A score above 100 moves past the
                // line's width.
                val animatorTranslate = async {
                    ObjectAnimator.ofFloat(
                        binding.scoreLayout,
                        View.TRANSLATION_X,
                        0f,
                        (binding.scoreLineLayout.width * it.score / 100).toFloat()
                    ).apply {
                        duration = 1_000
                        start()
                    }.awaitEnd()
                }

                val animatorScoreNumber = async {
                    // Counts from 0 up to the score over the same second as the slide, writing
                    // each intermediate value into the text view.
                    ValueAnimator.ofInt(0, it.score).apply {
                        duration = 1_000
                        addUpdateListener { animator ->
                            binding.scoreTextView.text = animator.animatedValue.toString()
                        }
                        start()
                    }.awaitEnd()
                }

                // All three animations are already running; awaiting them in turn only waits for
                // the slowest to finish.
                animatorScoreNumber.await()
                animatorScoreLayout.await()
                animatorTranslate.await()
                binding.titleTextView.fadeOut(1_000)

                binding.titleTextView.text = it.text
                // A missing breakdown yields an empty list.
                adapter.submitList(it.scoreBreakdown?.getBreakdownList() ?: listOf())
                binding.breakdownRecyclerView.adapter = adapter

                delay(500)

                val animatorTitle = async {
                    binding.titleTextView.fadeIn()
                }
                val animatorBreakdown = async {
                    binding.breakdownRecyclerView.fadeIn()
                }
                val animatorFooter = async {
                    binding.footerTextView.fadeIn()
                }
                val animatorDescription = async {
                    binding.descriptionTextView.fadeIn()
                }
                // This cast throws if the fragment is hosted by any other activity.
                val animatorNextButton = async {
                    (activity as QuizOnBoardingActivity).showNextButtonFadeAnimator()
                }

                animatorTitle.await()
                animatorBreakdown.await()
                animatorFooter.await()
                animatorDescription.await()
                animatorNextButton.await()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as QuizOnBoardingActivity).enableButtonNext()
    }

    /**
     * enableButtonNext is reached through activity, not the context parameter, so it also depends
     * on a QuizOnBoardingActivity host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as QuizOnBoardingActivity).enableButtonNext()
    }

    /**
     * Builds the six rows in a fixed order with ids 1 to 6. The spiritual label is paired with the
     * purpose field.
     */
    private fun ScoreBreakdownModel.getBreakdownList(): List<WellbeingBreakdown> {
        return listOf(
            WellbeingBreakdown(1, getString(DraviNix_String.onboarding_emotional), emotional),
            WellbeingBreakdown(2, getString(DraviNix_String.onboarding_mental), mental),
            WellbeingBreakdown(3, getString(DraviNix_String.onboarding_social), social),
            WellbeingBreakdown(4, getString(DraviNix_String.onboarding_spiritual), purpose),
            WellbeingBreakdown(5, getString(DraviNix_String.onboarding_sleep), sleep),
            WellbeingBreakdown(6, getString(DraviNix_String.onboarding_physical), physical)
        )
    }
}
