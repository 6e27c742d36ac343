/*
 * Shows the goals held by the AnswerModel argument as checkable chips, with a horizontal legend
 * list above them, and reports the checked goals to the onboarding flow. initLegend builds the
 * legend and chips from the argument and starts a delayed reveal animation. Each chip's check
 * listener updates orderedChips, which keeps the check order, then calls updateTopics.
 * updateTopics turns that order into a list of goal ids and hands it to both the activity-scoped
 * view model and the hosting QuizOnBoardingActivity. The host activity must be
 * QuizOnBoardingActivity, because several methods cast to it.
 */
package com.dravinix.onboarding.presentation.goals

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.dravinix.common.extensions.dpToPx
import com.dravinix.common.extensions.fadeIn
import com.dravinix.common.extensions.getColorCompat
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.translateY
import com.dravinix.domain.models.AnswerModel
import com.dravinix.domain.models.GoalItem
import com.dravinix.onboarding.R
import com.dravinix.onboarding.databinding.FragmentSelectGoalsBinding
import com.dravinix.onboarding.databinding.ItemChipGoalsBinding
import com.dravinix.onboarding.presentation.goals.adapter.GoalLegendsAdapter
import com.dravinix.onboarding.presentation.onboarding.QuizOnBoardingActivity
import com.dravinix.onboarding.presentation.onboarding.QuizOnboardingViewModel
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectGoalsFragment : Hilt_SelectGoalsFragment() {

    /**
     * Read from the fragment arguments on each onCreateView; while it is null, initLegend builds
     * no legend or chips.
     */
    private var answerModel: AnswerModel? = null
    private lateinit var goalLegendsAdapter: GoalLegendsAdapter
    /**
     * Kept across view recreation, so onCreateView inflates the layout only the first time and
     * later returns the same root view.
     */
    lateinit var binding: FragmentSelectGoalsBinding
    /**
     * Checked chips keyed by chip instance, in the order they were checked; updateTopics reads
     * this order, so a chip that is unchecked and checked again moves to the end.
     */
    private val orderedChips = linkedMapOf<Chip, GoalItem>()

    /**
     * Scoped to the activity, so the selection outlives this fragment's view and is shared with
     * the other onboarding screens.
     */
    private val viewModel: QuizOnboardingViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext().let {
            DraviNixTracking.getInstance(context = it).logEventOnboardingGoals(2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (!::binding.isInitialized) {
            binding = FragmentSelectGoalsBinding.inflate(inflater, container, false)
        }
        // Rereading the argument before initLegend lets a recreated view be rebuilt from the same
        // data.
        answerModel = arguments?.getParcelable(EXTRA_ANSWER)
        // Runs on every onCreateView and clears orderedChips first, so chips from an earlier view
        // never stay in the selection map.
        initLegend()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as QuizOnBoardingActivity).hideBtnNext()
    }



    /**
     * Clearing drops the map's references to chips of the destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        orderedChips.clear()
    }

    private fun initLegend() {
        orderedChips.clear()
        goalLegendsAdapter = GoalLegendsAdapter()
        binding.legendRecyclerView.apply {
            adapter = goalLegendsAdapter
        }
        // Horizontal and not reversed, so legend entries run left to right in setData order.
        binding.legendRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager
                .HORIZONTAL, false
        )
        // A null legendList becomes an empty legend, and a null allGoals builds no chips, but the
        // animation still runs.
        answerModel?.also { current ->
            goalLegendsAdapter.setData(current.legendList ?: listOf())
            val recommended = current.allGoals?.filter {
                current.recommendedGoals?.contains(it.id) == true
            }
            val nonRecommended = current.allGoals?.filter {
                current.recommendedGoals?.contains(it.id) != true
            }
            loadedTopics = true
            // Every goal goes into otherGoalsChipGroup unchecked; recommended goals differ only by
            // their star icon.
            setupRemainingGoals(current.allGoals ?: listOf())
            startAnimation()
        }
    }

    private fun setupGoalChips(goalList: List<GoalItem>) {
        binding.goalsChipGroup.removeAllViews()
        goalList.forEach {
            val chip = createChip(it, defaultCheck = true)
            chip.tag = it
            binding.goalsChipGroup.addView(chip)
        }
    }

    private var loadedTopics = false
    /**
     * Checks a goal's place in the recommended list by the item itself, which matches because
     * goalList is the same allGoals list that recommended is filtered from.
     */
    private fun setupRemainingGoals(goalList: List<GoalItem>) {
        answerModel?.also { current ->
            val recommended = current.allGoals?.filter {
                // A null recommendedGoals makes the comparison false, so no chip gets a star.
                current.recommendedGoals?.contains(it.id) == true
            }
            binding.otherGoalsChipGroup.removeAllViews()
            goalList.forEach {
                val chip = createChip(it, isRecommended = recommended?.contains(it) ?: false, defaultCheck = false)
                chip.tag = it
                binding.otherGoalsChipGroup.addView(chip)
            }
        }
    }

    private fun startAnimation() {
        // Tied to the view lifecycle, so the pending delays and animations are cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The three async blocks run concurrently, so each waits the same 1500 ms and all
            // three steps begin together, rather than one after another.
            val animateFadeIn = async {
                delay(1500L)
                binding.animatedLayout.fadeIn(1000L)
            }
            val animateLeftAlignment = async {
                delay(1500L)
                binding.animatedLayout.translateY(1000L, 17.dpToPx())
            }
            val animateShowNext = async {
                delay(1500L)
                (activity as QuizOnBoardingActivity).showNextButtonFadeAnimator()
            }
            // The awaits only keep the coroutine running until all three steps are done; none of
            // them returns a value that is used.
            animateFadeIn.await()
            animateLeftAlignment.await()
            animateShowNext.await()
        }

    }

    private fun createChip(
        item: GoalItem,
        defaultCheck: Boolean = false,
        isRecommended: Boolean = false,
    ): Chip {
        // Inflated with no parent, so the ChipGroup supplies the layout params when the chip is
        // added.
        val chip =
            ItemChipGoalsBinding.inflate(LayoutInflater.from(binding.root.context)).root
        chip.text = item.name
        chip.typeface = Typeface.create(ResourcesCompat.getFont(binding.root.context, R.font.poppins_semi_bold), Typeface.NORMAL)
        chip.setTextColor(binding.root.context.getColorCompat(R.color.accent_secondary))
        // Each list has one entry, built on a negated state, so every chip gets one fixed colour
        // per list.
        val states = arrayOf(
            intArrayOf(-android.R.attr.stateNotNeeded),
        )

        val activeColors =
            intArrayOf(
                Color.parseColor("#46499C"),
            )
        val inActiveColors =
            intArrayOf(
                Color.parseColor("#FFFFFF"),
            )
        val chipActiveBackgroundColor = ColorStateList(states, activeColors)
        val chipInActiveBackgroundColor = ColorStateList(states, inActiveColors)
        val chipActiveStroke = ColorStateList(states, activeColors)
        val chipInActiveStroke = ColorStateList(states, activeColors)
        // Every chip starts with the unchecked look; the check listener swaps colours and text
        // colour together so they always match isChecked.
        chip.chipBackgroundColor = chipInActiveBackgroundColor
        chip.chipStrokeColor = chipInActiveStroke
        chip.isCheckable = true
        chip.onSingleClick {
            requireContext().let {
                DraviNixTracking.getInstance(context = it).logEventOnboardingTapOnGoals(item.id)
            }
        }

        // Fires only on a real change of checked state, and updates orderedChips before
        // updateTopics so the reported list includes this change.
        chip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                orderedChips[chip] = item
                updateTopics()
                chip.setTextColor(binding.root.context.getColorCompat(R.color.white))
                chip.chipBackgroundColor = chipActiveBackgroundColor
                chip.chipStrokeColor = chipActiveStroke
                chip.isSelected = true
            } else {
                orderedChips.remove(chip)
                updateTopics()

                chip.setTextColor(binding.root.context.getColorCompat(R.color.accent_secondary))
                chip.chipBackgroundColor = chipInActiveBackgroundColor
                chip.chipStrokeColor = chipInActiveStroke
                chip.isSelected = false
            }
        }
        // Set after the listener is attached, so defaultCheck = true goes through the listener and
        // joins orderedChips; false on a new chip leaves the state unchanged and fires nothing.
        chip.isChecked = defaultCheck
        if (isRecommended) {
            chip.chipIcon = resources.getDrawable(R.drawable.ic_star)
        }
        return chip
    }

    /**
     * Converts orderedChips into goal ids in check order, for example checking ids 4, 1 and 7
     * gives [4, 1, 7], and unchecking 1 gives [4, 7]. With nothing checked the list is empty, and
     * it is still sent, so clearing every chip clears the stored selection.
     */
    private fun updateTopics() {
        var chipNames = ""
        val selectedGoals = ArrayList<GoalItem>()
        if (orderedChips.isNotEmpty()) {
            if (orderedChips.size > 1) {
                val firstChip = orderedChips.entries.first()
                val firstChipKey = firstChip.key
                val firstChipValue = firstChip.value
                chipNames = firstChipKey.text.toString()
                selectedGoals.add(firstChipValue)
                // The first entry was added before the loop, so the loop skips it by chip instance
                // and adds the rest in map order.
                orderedChips.forEach {
                    if (it.key != firstChipKey) {
                        selectedGoals.add(GoalItem(it.value.id, it.value.name))
                        chipNames = "$chipNames, ${it.value.name}"
                    }
                }
            } else {
                if (orderedChips.isNotEmpty()) {
                    val selected = orderedChips.entries.first()
                    val selectedValue = selected.value
                    selectedGoals.add(GoalItem(selectedValue.id, selectedValue.name))
                    chipNames = selectedValue.name
                }
            }
        }

        val selectedGoalsModel = selectedGoals.map { it.id }

        // The view model gets the ids before the activity, so its stored list is current when the
        // activity reacts.
        viewModel.setSelectedGoals(selectedGoalsModel)
        (activity as QuizOnBoardingActivity).tappedOnGoal(selectedGoalsModel)
    }

    /**
     * Sends the view model's stored selection again, so the activity matches it when the screen
     * returns, even if the chips were rebuilt unchecked.
     */
    override fun onResume() {
        (activity as QuizOnBoardingActivity).tappedOnGoal(viewModel.selectedGoalsList)
        super.onResume()
    }

    companion object {
        const val TAG = "SelectGoalsFragment"
        private const val EXTRA_ANSWER = "EXTRA_ANSWER"
        /**
         * Sets no arguments, so EXTRA_ANSWER must be added to the fragment before its view is
         * created for any goals to show.
         */
        fun createFragment(): Fragment {
            return SelectGoalsFragment()
        }
    }

}
