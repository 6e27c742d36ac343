/*
 * Shows the goals from an AssessmentsAnswerHistoryModel argument as checkable chips, with
 * recommended goals first and marked by a star icon, and a legend list in a horizontal
 * RecyclerView. The order in which the user checks chips is tracked in orderedChips, and every
 * change pushes the selected IDs to SelectGoalsViewModel and enables the button only for one to
 * three picks. The button logs the chosen IDs and asks the view model to save, and a
 * SaveGoalsSuccess state finishes the host activity. onCreateView must set binding and
 * answerHistoryModel before initLegend builds the chips, and onViewCreated then starts observing
 * the view model's state.
 */
package com.dravinix.onboarding.presentation.goals

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import com.google.android.material.chip.Chip
import com.dravinix.common.extensions.dpToPx
import com.dravinix.common.extensions.fadeIn
import com.dravinix.common.extensions.getColorCompat
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.extensions.translateY
import com.dravinix.domain.models.AssessmentsAnswerHistoryModel
import com.dravinix.domain.models.GoalItem
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.onboarding.R
import com.dravinix.onboarding.databinding.FragmentSetGoalsBinding
import com.dravinix.onboarding.databinding.ItemChipGoalsBinding
import com.dravinix.onboarding.presentation.goals.adapter.GoalLegendsAdapter
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SetGoalsFragment : Hilt_SetGoalsFragment() {

    companion object {
        const val TAG = "SetGoalsFragment"
        private const val EXTRA_HISTORY_ANSWER = "EXTRA_HISTORY_ANSWER"

        fun createFragment(): Fragment {
            return SetGoalsFragment()
        }
    }

    private val viewModel: SelectGoalsViewModel by viewModels()
    private lateinit var goalLegendsAdapter: GoalLegendsAdapter
    internal lateinit var binding: FragmentSetGoalsBinding
    /**
     * Stays null when the arguments lack EXTRA_HISTORY_ANSWER, in which case initLegend only
     * attaches an empty adapter and no chips are built.
     */
    private var answerHistoryModel: AssessmentsAnswerHistoryModel? = null
    private var loadedTopics = false
    /**
     * Insertion order records the order in which chips were checked, and unchecking removes the
     * entry, so re-checking moves a chip to the end: check A, then B, uncheck A, check A again
     * gives B, A.
     */
    private val orderedChips = LinkedHashMap<Chip, GoalItem>()
    private var sharedPreference: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only once per fragment instance, so a recreated view reuses the
        // existing binding and its chips.
        if (!::binding.isInitialized) {
            binding = FragmentSetGoalsBinding.inflate(inflater, container, false)
        }

        if (arguments?.containsKey(EXTRA_HISTORY_ANSWER) == true) {
            answerHistoryModel =
                arguments?.getParcelable(EXTRA_HISTORY_ANSWER)
        }

        // Must run after binding and answerHistoryModel are set, because it reads both.
        initLegend()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.state, ::onViewStateChange)

        sharedPreference = requireActivity().getSharedPreferences(
            LocalMediaDataKey.localData,
            Context.MODE_PRIVATE
        )
        // commit() writes synchronously, so the flag is stored as true each time the view is
        // created, before the user can press the button.
        editor = sharedPreference!!.edit()
        editor!!.putBoolean("reloadRecommendations", true)
        editor!!.commit()

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.button.onSingleClick {
            // Joins the selected IDs with ", ", so a selection of 3, 7, 9 is logged as "3, 7, 9".
            var prefix = ""
            viewModel.selectedGoalsList.forEach { i ->
                prefix = if (prefix.isEmpty()) {
                    i.toString()
                } else {
                    "$prefix, $i"
                }
            }

            val applicationContext: Context = requireContext()
            DraviNixTracking.getInstance(applicationContext).logEventSeeNewHome(prefix)

            // The result arrives through the observed state, and SaveGoalsSuccess closes the
            // activity in onViewStateChange.
            viewModel.saveSelectedGoals()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the Chip references held as map keys once the fragment itself is destroyed.
        orderedChips.clear()
    }

    private fun initLegend() {
        goalLegendsAdapter = GoalLegendsAdapter()
        binding.legendRecyclerView.adapter = goalLegendsAdapter
        binding.legendRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), HORIZONTAL, false)

        answerHistoryModel?.let { model ->
            goalLegendsAdapter.setData(model.legendList ?: emptyList())
            loadedTopics = true
            setupRemainingGoals(model.allGoals ?: emptyList())

            startAnimation()
        }
    }

    /**
     * Recommended goals keep their allGoals order and come first. For allGoals with IDs 1, 2, 3, 4
     * and recommendedGoals [3], the chips appear as 3, 1, 2, 4. defaultGoals is used only when
     * that combined list is empty.
     */
    private fun setupRemainingGoals(defaultGoals: List<GoalItem>) {
        answerHistoryModel?.let {
            val allGoals = it.allGoals.orEmpty()
            val recommendedGoals = allGoals.filter { goal ->
                it.recommendedGoals?.contains(goal.id) == true
            }
            val otherGoals = allGoals.filter { goal ->
                it.recommendedGoals?.contains(goal.id) != true
            }
            val goalsToShow =
                (recommendedGoals + otherGoals).ifEmpty { defaultGoals }

            val otherGoalsChipGroup = binding.otherGoalsChipGroup
            // The chip views and orderedChips are cleared together so no stale chip stays
            // selected. updateTopics then pushes an empty selection, which disables the button.
            otherGoalsChipGroup.removeAllViews()
            orderedChips.clear()
            updateTopics()

            goalsToShow.forEach { showGoal ->
                createChip(
                    item = showGoal, isRecommended = recommendedGoals.contains(showGoal)
                ).apply {
                    // Each chip carries its GoalItem as its view tag.
                    tag = showGoal
                    otherGoalsChipGroup.addView(this)
                }
            }
        }
    }

    private fun startAnimation() {
        // Both coroutines wait the same second and then animate together, so the fade and the
        // upward slide play at once. The viewLifecycleOwner scope cancels them if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val delayFadeIn = async {
                delay(1000L)
                binding.animatedLayout.fadeIn(1000L)
            }
            val delayTranslation = async {
                delay(1000L)
                binding.animatedLayout.translateY(1000L, 15.dpToPx())
            }
            delayFadeIn.await()
            delayTranslation.await()
        }
    }

    private fun createChip(
        item: GoalItem, defaultCheck: Boolean = false, isRecommended: Boolean = false
    ): Chip {
        val view = ItemChipGoalsBinding.inflate(LayoutInflater.from(binding.root.context))
        val chip = view.root
        chip.text = item.name
        chip.typeface = Typeface.create(
            ResourcesCompat.getFont(binding.root.context, R.font.poppins_semi_bold),
            Typeface.NORMAL
        )
        chip.setTextColor(binding.root.context.getColorCompat(R.color.accent_secondary))

        val checkedColors = intArrayOf(
            Color.parseColor("#46499C")
        )

        val secondCheckedColors = intArrayOf(
            Color.parseColor("#46499C")
        )

        val unCheckedColors = intArrayOf(
            Color.parseColor("#FFFFFF")
        )

        // Each ColorStateList holds a single entry, so a chip's colors change only when the
        // checked-change listener swaps whole lists.
        val states = arrayOf(
            intArrayOf(-android.R.attr.stateNotNeeded),
        )

        val firstChipList = ColorStateList(states, checkedColors)
        val secondChipList = ColorStateList(states, secondCheckedColors)
        val checkedChipList = ColorStateList(states, unCheckedColors)
        val uncheckedChipList = ColorStateList(states, secondCheckedColors)
        // This background and stroke pair is the unchecked look, and the listener's else branch
        // restores the same pair.
        chip.chipBackgroundColor = checkedChipList
        chip.chipStrokeColor = uncheckedChipList
        chip.isCheckable = true

        // Only logs the tapped goal ID. Selection state is handled by the checked-change listener
        // below.
        chip.onSingleClick {
            val applicationContext: Context = requireContext()
            DraviNixTracking.getInstance(applicationContext).logEventOnboardingTapOnGoals(item.id)
        }

        // Updates orderedChips and calls updateTopics before restyling, so the view model and
        // button state always match the checked chips.
        chip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                orderedChips[chip] = item
                updateTopics()
                chip.setTextColor(binding.root.context.getColorCompat(R.color.white))
                chip.chipBackgroundColor = firstChipList
                chip.chipStrokeColor = secondChipList
                chip.isSelected = true
            } else {
                orderedChips.remove(chip)
                updateTopics()
                chip.setTextColor(binding.root.context.getColorCompat(R.color.accent_secondary))
                chip.chipBackgroundColor = checkedChipList
                chip.chipStrokeColor = uncheckedChipList
                chip.isSelected = false
            }
        }

        // Applied after the listener is attached, so passing true goes through the listener and
        // registers the chip in orderedChips.
        chip.isChecked = defaultCheck
        if (isRecommended) {
            chip.chipIcon = resources.getDrawable(R.drawable.ic_star)
        }

        return chip
    }

    /**
     * Builds the selected goal IDs in orderedChips order, first entry first. For chips checked as
     * B then A, the result is [B.id, A.id] with the label "B, A". The list goes both to the view
     * model and to the button check.
     */
    private fun updateTopics() {
        val goalIds = mutableListOf<GoalItem>()
        var selectedItemsLabel = ""
        if (orderedChips.isNotEmpty()) {
            if (orderedChips.size > 1) {
                val firstInOrder = orderedChips.entries.first().key
                val firstInOrderItem = orderedChips.entries.first().value
                selectedItemsLabel += firstInOrder.text.toString()
                goalIds.add(firstInOrderItem)
                orderedChips.forEach { (chip, id) ->
                    if (chip != firstInOrder) {
                        goalIds.add(GoalItem(id = id.id, name = id.name))
                        selectedItemsLabel += ", " + id.name
                    }
                }
            } else if (orderedChips.isNotEmpty()) {
                val item = orderedChips.entries.first().value
                selectedItemsLabel += item.name
                goalIds.add(GoalItem(id = item.id, name = item.name))
            }
        }

        val selectedIdsList = goalIds.map { it.id }
        viewModel.updateSelectedGoals(selectedIdsList)
        tappedOnGoal(selectedIdsList)
    }

    private fun tappedOnGoal(goals: List<Int>) {
        // Zero picks leave the button disabled with the hint hidden. Four picks disable it and
        // show the hint.
        binding.button.isEnabled = goals.size in 1..3
        if (goals.size > 3) {
            binding.nextButtonHintTextView.show()
        } else {
            binding.nextButtonHintTextView.hide()
        }
    }

    /**
     * Only SaveGoalsSuccess triggers an action, finishing the activity. Loading, Error and any
     * other state leave the screen unchanged.
     */
    internal fun onViewStateChange(viewState: SelectGoalsViewState) {
        when (viewState) {
            is SelectGoalsViewState.Loading -> {

            }

            is SelectGoalsViewState.Error -> {

            }

            is SelectGoalsViewState.SaveGoalsSuccess -> {
                requireActivity().finish()
            }

            else -> {}
        }
    }
}
