/*
 * Shows an onboarding wellbeing score and its breakdown. It requests data from
 * SelectGoalsViewModel with a fixed reference id, and the first BreakdownResults state plays a
 * staged reveal: the score is tinted by band, a marker slides along the score line in proportion
 * to the score, then the breakdown list and texts fade in. Each result is also copied into the
 * fragment arguments, which the Next button forwards to the set-goals destination. If the view is
 * recreated while the fragment still holds its model, loadedBreakdown shows the same final state
 * without animation.
 */
package com.dravinix.onboarding.presentation.goals

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dravinix.common.extensions.awaitEnd
import com.dravinix.common.extensions.fadeIn
import com.dravinix.common.extensions.fadeOut
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.AssessmentsAnswerHistoryModel
import com.dravinix.domain.models.ScoreBreakdownModel
import com.dravinix.domain.models.WellbeingBreakdown
import com.dravinix.onboarding.R
import com.dravinix.onboarding.databinding.GoalsBoardingBreakdownResultFragmentBinding
import com.dravinix.onboarding.presentation.onboarding.adapter.WellbeingBreakdownAdapter
import com.dravinix.resources.R.string as DraviNix_String
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GoalsBreakdownResultFragment : Hilt_GoalsBreakdownResultFragment() {

    companion object {
        /**
         * Reference id passed to viewModel.getData each time the view is created.
         */
        private const val KEY_REF_ID = "WHO-6"
        /**
         * Bundle key for the latest result, stored in arguments and forwarded on Next.
         */
        private const val EXTRA_HISTORY_ANSWER = "EXTRA_HISTORY_ANSWER"


        fun createFragment(): GoalsBreakdownResultFragment {
            return GoalsBreakdownResultFragment()
        }
    }

    /**
     * Set only by the first result. It blocks later results from replaying the animation, and
     * because it outlives the view it lets onViewCreated restore the final state.
     */
    private var model: AssessmentsAnswerHistoryModel? = null
    private val viewModel: SelectGoalsViewModel by viewModels()
    internal lateinit var binding: GoalsBoardingBreakdownResultFragmentBinding
    /**
     * Kept across view recreation, so it must be detached from the destroyed RecyclerView.
     */
    internal var adapter = WellbeingBreakdownAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GoalsBoardingBreakdownResultFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the adapter before the view goes away, so the adapter the fragment keeps does not
        // hold on to the old RecyclerView.
        binding.breakdownRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        // Every state emission is routed to onViewStateChange.
        observe(viewModel.state, ::onViewStateChange)

        // Runs on every view creation. A repeated result only refreshes arguments because model is
        // already set.
        viewModel.getData(KEY_REF_ID)

        binding.btnNext.onSingleClick {
            // After a result arrives, arguments holds only EXTRA_HISTORY_ANSWER. Before that, it
            // holds whatever arguments the fragment was given, which may be null.
            findNavController().navigate(R.id.setGoalsFragment, arguments)
        }

        // Non-null only when this fragment instance already received a result for an earlier view.
        model?.let(::loadedBreakdown)
    }

    // Shows an already loaded result in its final state, without animations.
    private fun loadedBreakdown(answerModel: AssessmentsAnswerHistoryModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.footerTextView.text =
                "*" + getString(R.string.quiz_onboarding_result_description_full)
            binding.titleTextView.text =
                getString(DraviNix_String.quiz_onboarding_result_title_29_50)

            // The delay runs before scoreLineLayout.width is read below. A width of 0 there would
            // leave the marker at the start of the line.
            delay(100)

            val score = answerModel.score
            // Bands, for example score 45 falls in 29..50 and gets color_F5A623. Any value above
            // 69 falls to the else branch.
            val scoreImageColor = when {
                score in 0..28 -> R.color.color_F66B6F
                score in 29..50 -> R.color.color_F5A623
                score in 51..69 -> R.color.color_6287F9
                else -> R.color.color_71C58B
            }

            binding.scoreImageView.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), scoreImageColor)
            )

            // Multiplication comes before integer division to keep precision. For example, width
            // 800 and score 45 give 36000 / 100 = 360 px.
            val offsetX = binding.scoreLineLayout.width * score / 100
            binding.scoreLayout.translationX = offsetX.toFloat()
            binding.scoreLayout.alpha = 1f

            binding.scoreTextView.text = "$score"
            binding.scoreTextView.alpha = 1f

            binding.titleTextView.alpha = 1f
            binding.breakdownRecyclerView.alpha = 1f
            binding.footerTextView.alpha = 1f
            binding.descriptionTextView.alpha = 1f

            binding.btnNext.show()

            val dataList = answerModel.scoreBreakdown?.let(::getBreakdownList) ?: emptyList()

            // Passes false, matching the static final state shown here.
            adapter.setAnimated(false)
            adapter.submitList(dataList)

            // Attached only after the list is submitted, so the rows appear together with the
            // other final views.
            binding.breakdownRecyclerView.adapter = adapter
        }
    }


    // Stores the result and plays the reveal animation the first time it arrives.
    private fun loadBreakdown(answerModel: AssessmentsAnswerHistoryModel) {

        // Replaced on every result, duplicates included, so Next always forwards the latest
        // answer. Any earlier arguments are dropped.
        arguments = Bundle().also {
            it.putParcelable(EXTRA_HISTORY_ANSWER, answerModel)
        }
        // Only the first result animates. Later results stop after updating arguments.
        if (model == null) {
            model = answerModel

            binding.footerTextView.text =
                "*" + getString(R.string.quiz_onboarding_result_description_full)

            viewLifecycleOwner.lifecycleScope.launch {
                // One-second pause before the reveal starts.
                delay(1_000)

                val score = answerModel.score
                val scoreImageColor = when {
                    score in 0..28 -> R.color.color_F66B6F
                    score in 29..50 -> R.color.color_F5A623
                    score in 51..69 -> R.color.color_6287F9
                    else -> R.color.color_71C58B
                }

                binding.scoreImageView.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), scoreImageColor)
                )

                // The three async blocks start at once in the same scope, so the fade, slide and
                // count each run over 1000 ms side by side.
                val taskScoreLayout = async {
                    binding.scoreLayout.fadeIn(1_000)
                }

                val taskTranslateX = async {

                    // Slides from 0 to the same proportional offset computed in loadedBreakdown,
                    // using the line width at this moment.
                    ObjectAnimator.ofFloat(
                        binding.scoreLayout,
                        View.TRANSLATION_X,
                        0f,
                        (binding.scoreLineLayout.width * score / 100).toFloat()
                    ).apply {
                        duration = 1_000
                        start()
                    }.awaitEnd()
                }

                val taskScoreText = async {
                    // Counts from 0 up to score and writes each frame's value, so score 45 ends
                    // showing "45".
                    ValueAnimator.ofInt(0, score).apply {
                        duration = 1_000
                        addUpdateListener {
                            binding.scoreTextView.text = it.animatedValue.toString()
                        }
                        start()
                    }.awaitEnd()
                }

                // Waits for all three animations before swapping the title. The order of the
                // awaits does not matter because all three are already running.
                taskScoreText.await()
                taskScoreLayout.await()
                taskTranslateX.await()

                // The title is faded out, given its result text, then faded back in by titleTask
                // below.
                binding.titleTextView.fadeOut(1_000)
                binding.titleTextView.text =
                    getString(DraviNix_String.quiz_onboarding_result_title_29_50)

                val dataList = answerModel.scoreBreakdown?.let(::getBreakdownList) ?: emptyList()

                // Passes true, unlike loadedBreakdown, because the list is being revealed for the
                // first time.
                adapter.setAnimated(true)
                adapter.submitList(dataList)

                binding.breakdownRecyclerView.adapter = adapter

                // Half-second gap between attaching the list and fading in the final views.
                delay(500)

                val titleTask = async {
                    binding.titleTextView.fadeIn()
                }

                val recyclerTask = async {
                    binding.breakdownRecyclerView.fadeIn()
                }

                val footerTask = async {
                    binding.footerTextView.fadeIn()
                }

                val descriptionTask = async {
                    binding.descriptionTextView.fadeIn()
                }

                // The button is shown at the same time as the fades instead of after them.
                val continueBtn = async {
                    binding.btnNext.show()
                }

                titleTask.await()
                recyclerTask.await()
                footerTask.await()
                descriptionTask.await()
                continueBtn.await()
            }
        }
    }

    /**
     * Builds six rows in a fixed order with ids 1 to 6. The spiritual label carries the purpose
     * value.
     */
    internal fun getBreakdownList(scoreBreakdown: ScoreBreakdownModel): List<WellbeingBreakdown> {
        return listOf(
            WellbeingBreakdown(
                id = 1,
                label = getString(DraviNix_String.onboarding_emotional),
                value = scoreBreakdown.emotional
            ),
            WellbeingBreakdown(
                id = 2,
                label = getString(DraviNix_String.onboarding_mental),
                value = scoreBreakdown.mental
            ),
            WellbeingBreakdown(
                id = 3,
                label = getString(DraviNix_String.onboarding_social),
                value = scoreBreakdown.social
            ),
            WellbeingBreakdown(
                id = 4,
                label = getString(DraviNix_String.onboarding_spiritual),
                value = scoreBreakdown.purpose
            ),
            WellbeingBreakdown(
                id = 5,
                label = getString(DraviNix_String.onboarding_sleep),
                value = scoreBreakdown.sleep
            ),
            WellbeingBreakdown(
                id = 6,
                label = getString(DraviNix_String.onboarding_physical),
                value = scoreBreakdown.physical
            ),
        )
    }

    /**
     * Only BreakdownResults triggers any work. Loading, Error and all other states are ignored.
     */
    internal fun onViewStateChange(viewState: SelectGoalsViewState) {
        when (viewState) {
            is SelectGoalsViewState.BreakdownResults -> loadBreakdown(viewState.data)
            is SelectGoalsViewState.Loading -> Unit
            is SelectGoalsViewState.Error -> Unit
            else -> Unit
        }
    }
}
