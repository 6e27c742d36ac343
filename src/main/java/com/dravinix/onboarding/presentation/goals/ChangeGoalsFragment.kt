/*
 * Lets the user change their goals. It loads goals through the view model, shows the already
 * selected goals as checked chips in one group and the rest as unchecked chips in another, and
 * tracks the checked chips in the order they were checked. Each change of a chip recomputes the
 * selection, pushes it to the view model, and shows or hides the save button. Saving logs the ids
 * and asks the view model to save; a SaveGoalsSuccess state then plays a button animation and
 * reloads the goals. Each time the view is created, a reload flag is also written to shared
 * preferences.
 */
package com.dravinix.onboarding.presentation.goals

import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.dravinix.common.extensions.getColorCompat
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.invisible
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.GoalItem
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.onboarding.databinding.FragmentChangeGoalsBinding
import com.dravinix.onboarding.databinding.ItemChipGoalsBinding
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeGoalsFragment : Hilt_ChangeGoalsFragment() {

    /**
     * Kept across view recreation, because onCreateView inflates only when this is not yet
     * initialized, so a recreated view reuses the same hierarchy.
     */
    lateinit var binding: FragmentChangeGoalsBinding
    private val viewModel: SelectGoalsViewModel by viewModels()
    /**
     * Maps each checked chip to its goal in the order the chips were checked; LinkedHashMap keeps
     * that insertion order. The checked-change listener in createChip adds and removes the
     * entries.
     */
    private val orderedChips = LinkedHashMap<Chip, GoalItem>()
    /**
     * Ids that were selected when the last GoalsLoaded state arrived; updateTopics compares the
     * current selection against them to detect unsaved changes.
     */
    private val selectedGoalIds: MutableList<Int> = mutableListOf()
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var sharedPreference: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized) {
            binding = FragmentChangeGoalsBinding.inflate(inflater, container, false)
        }
        // Runs on every onCreateView call and sets the title and a back button that finishes the
        // host activity.
        setupToolbar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before getGoals is called, so the loaded state reaches onViewStateChange.
        observe(viewModel.state, ::onViewStateChange)

        sharedPreference =
            requireActivity().getSharedPreferences(LocalMediaDataKey.localData, Context.MODE_PRIVATE)
        editor = sharedPreference.edit()

        // Written with commit, which stores the flag synchronously, each time the view is created,
        // whether or not goals are saved afterwards.
        editor.putBoolean("reloadRecommendations", true)
        editor.commit()

        viewModel.getGoals()

        binding.button.onSingleClick {
            // Get the string as comma-separated values
            var selectedGoalsList = ""
            // Joins the view model's selection with ", ", so elements 4 and 7 give "4, 7"; an
            // empty selection logs an empty string.
            viewModel.selectedGoalsList.forEach { goal ->
                selectedGoalsList = if (selectedGoalsList.isEmpty()) {
                    // For first goal, don't prepend comma
                    goal.toString()
                } else {
                    "$selectedGoalsList, $goal"
                }
            }

            DraviNixTracking.getInstance(requireContext()).logEventChangeGoalsSaved(selectedGoalsList)

            // The result comes back as a SaveGoalsSuccess state, which starts the button
            // animation.
            viewModel.saveSelectedGoals()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        orderedChips.clear()
    }

    private fun onViewStateChange(viewState: SelectGoalsViewState) {
        when (viewState) {
            is SelectGoalsViewState.Loading -> Unit

            is SelectGoalsViewState.GoalsLoaded -> {
                // Both collections are reset before the chips are rebuilt; checking the rebuilt
                // chips adds them back to orderedChips through the listener.
                selectedGoalIds.clear()
                orderedChips.clear()
                val goals = viewState.goals
                if (goals != null) {
                    // Splits allGoals by whether the id is in selectedGoals and keeps the allGoals
                    // order. A null selectedGoals puts every goal among the remaining ones, and a
                    // null allGoals gives two empty lists.
                    val selectedGoals: List<GoalItem>? = goals.allGoals?.filter {
                        goals.selectedGoals?.contains(it.id) ?: false
                    }
                    val remainingGoals: List<GoalItem>? = goals.allGoals?.filter {
                        !(goals.selectedGoals?.contains(it.id) ?: false)
                    }
                    viewModel.updateSelectedGoals(selectedGoals?.map { it.id } ?: listOf())
                    selectedGoals?.forEach { selectedGoalIds.add(it.id) }
                    // selectedGoalIds must be filled before this, because checking each chip runs
                    // updateTopics against it. Once the last selected chip is checked, the
                    // selection equals selectedGoalIds, so the button ends invisible.
                    setupGoalChips(selectedGoals ?: listOf())
                    setupRemainingGoals(remainingGoals ?: listOf())
                }
            }
            is SelectGoalsViewState.SaveGoalsSuccess -> {
                startAnimateButton()
            }
            is SelectGoalsViewState.Error -> Unit
            else -> Unit
        }
    }

    private fun setupGoalChips(goals: List<GoalItem>) {
        with(binding.goalsChipGroup) {
            this.removeAllViews()
            goals.forEach { goal ->
                val chip = createChip(goal, true)
                chip.tag = goal
                this.addView(chip)
            }
        }
    }

    private fun setupRemainingGoals(goals: List<GoalItem>) {
        with(binding.otherGoalsChipGroup) {
            this.removeAllViews()
            goals.forEach { goal ->
                val chip = createChip(goal, false)
                chip.tag = goal
                this.addView(chip)
            }
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            title.text = getString(R.string.changeGoals_header)
            buttonBack.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

    /**
     * Runs the save animation as one sequence on the view lifecycle scope. The steps are: the
     * check animation runs hidden, the button narrows to the overlay button's width, the check
     * animation shows and finishes, both views pulse larger and back, both are hidden, and the
     * goals reload.
     */
    private fun startAnimateButton() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Awaited right after launch, so getGoals runs only when the whole sequence has
            // finished.
            val deferredAnim = async {
                binding.checkButtonLottieView.apply {
                    playAnimation()
                    // Plays for 1000 ms while invisible, then pauses; the later resumeAnimation
                    // continues from that frame.
                    invisible()
                    delay(1000)
                    pauseAnimation()
                }
                binding.button.apply {
                    // The text is cleared so that nothing is drawn while the button narrows.
                    text = ""

                    ValueAnimator.ofInt(width, binding.overlayButton.width).apply {
                        duration = 300
                        interpolator = DecelerateInterpolator()

                        addUpdateListener { valueAnimator ->
                            layoutParams.width = valueAnimator.animatedValue as Int
                            requestLayout()
                        }

                        start()
                    }

                    // Matches the 300 ms animator duration, so the next step starts after the
                    // narrowing ends.
                    delay(300)
                }
                binding.checkButtonLottieView.apply {
                    show()
                    delay(230)

                    resumeAnimation()
                    // Runs at five times speed for 100 ms, then at normal speed for 500 ms, before
                    // pausing.
                    speed = 5F
                    delay(100)

                    speed = 1F
                    delay(500)
                    pauseAnimation()

                    // Each listener below sets width and height to the same value, so both views
                    // become squares. For example, with the check view 100 wide and the button 120
                    // wide, the check view goes 100 to 150 and back to 100, and the button goes
                    // 120 to 140 and back to 120.
                    val firstExpandedW: Int = width + 50
                    val firstExpandedH: Int = binding.button.width + 20

                    val secondExpandedW: Int = width
                    val secondExpandedH: Int = binding.button.width

                    val firstWidthExpand =
                        ValueAnimator.ofInt(width, firstExpandedW)
                    val firstHeightExpand =
                        ValueAnimator.ofInt(binding.button.width, firstExpandedH)

                    firstWidthExpand.duration = 200
                    firstWidthExpand.interpolator = DecelerateInterpolator()
                    firstHeightExpand.duration = 200
                    firstHeightExpand.interpolator = DecelerateInterpolator()

                    firstWidthExpand.addUpdateListener { valueAnimator ->
                        layoutParams.width = valueAnimator.animatedValue as Int
                        layoutParams.height = valueAnimator.animatedValue as Int

                        requestLayout()
                    }
                    firstHeightExpand.addUpdateListener { valueAnimator ->
                        binding.button.layoutParams.width = valueAnimator.animatedValue as Int
                        binding.button.layoutParams.height = valueAnimator.animatedValue as Int

                        binding.button.requestLayout()
                    }
                    firstWidthExpand.start()
                    firstHeightExpand.start()

                    // Matches the 200 ms duration of the first pair, so the shrink starts where
                    // the expand ended.
                    delay(200)

                    val secondWidthShrink =
                        ValueAnimator.ofInt(firstExpandedW, secondExpandedW)
                    val secondHeightShrink =
                        ValueAnimator.ofInt(firstExpandedH, secondExpandedH)

                    secondWidthShrink.duration = 200
                    secondWidthShrink.interpolator = DecelerateInterpolator()
                    secondHeightShrink.duration = 200
                    secondHeightShrink.interpolator = DecelerateInterpolator()

                    secondWidthShrink.addUpdateListener { valueAnimator ->
                        layoutParams.width = valueAnimator.animatedValue as Int
                        layoutParams.height = valueAnimator.animatedValue as Int
                        requestLayout()
                    }
                    secondHeightShrink.addUpdateListener { valueAnimator ->
                        binding.button.layoutParams.width = valueAnimator.animatedValue as Int
                        binding.button.layoutParams.height = valueAnimator.animatedValue as Int

                        binding.button.requestLayout()
                    }
                    secondWidthShrink.start()
                    secondHeightShrink.start()
                    delay(300)

                    // Reset progress
                    this.progress = 0f
                    binding.button.invisible()
                    this.invisible()
                }
            }
            deferredAnim.await()
            viewModel.getGoals()
        }
    }

    private fun createChip(topic: GoalItem, defaultCheck: Boolean = false): Chip {
        // A new chip is inflated for every goal on every load; the colour lists below use the one
        // state set "not stateNotNeeded", so one colour applies whenever that state is absent.
        val chipView = ItemChipGoalsBinding.inflate(LayoutInflater.from(binding.root.context))
        return chipView.root.apply {
            this.text = topic.name
            this.typeface = Typeface.create(
                ResourcesCompat.getFont(binding.root.context, com.dravinix.onboarding.R.font.poppins_semi_bold),
                Typeface.NORMAL
            )
            this.setTextColor(binding.root.context.getColorCompat(com.dravinix.onboarding.R.color.accent_secondary))
            val activeColors = intArrayOf(
                Color.parseColor("#46499C")
            )
            val whiteColors = intArrayOf(
                Color.parseColor("#FFFFFF")
            )

            val states = arrayOf(intArrayOf(-android.R.attr.stateNotNeeded))
            val chipActiveBackground = ColorStateList(states, activeColors)
            val chipInActiveBackground = ColorStateList(states, whiteColors)
            val chipActiveStrokeColor = ColorStateList(states, activeColors)
            // Both stroke lists use the active colour, so only the background and the text colour
            // differ between checked and unchecked chips.
            val chipInActiveStrokeColor = ColorStateList(states, activeColors)

            this.chipBackgroundColor = chipInActiveBackground
            this.chipStrokeColor = chipInActiveStrokeColor
            this.isCheckable = true
            // Only logs the tap; checking is handled by the checkable chip and the listener below.
            this.onSingleClick {
                DraviNixTracking.getInstance(requireContext()).logEventChangeGoalsTap(topic.id)

            }

            // chipView.root is the same chip as this, so the map key matches the chip that
            // changed.
            this.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    orderedChips[chipView.root] = topic
                    updateTopics()

                    this.setTextColor(binding.root.context.getColorCompat(com.dravinix.onboarding.R.color.white))
                    this.chipBackgroundColor = chipActiveBackground
                    this.chipStrokeColor = chipActiveStrokeColor
                    this.isSelected = true
                } else {
                    orderedChips.remove(chipView.root)
                    updateTopics()

                    this.setTextColor(binding.root.context.getColorCompat(com.dravinix.onboarding.R.color.accent_secondary))
                    this.chipBackgroundColor = chipInActiveBackground
                    this.chipStrokeColor = chipInActiveStrokeColor
                    this.isSelected = false
                }
            }
            // Set after the listener is attached, so true fires it: the chip enters orderedChips,
            // updateTopics runs, and the active colours apply. False on a chip that starts
            // unchecked fires nothing.
            this.isChecked = defaultCheck
        }
    }

    /**
     * Rebuilds the selected goals from orderedChips, which comes out in the order the chips were
     * checked. It then updates the button state and hint and sends the ids to the view model.
     */
    private fun updateTopics() {
        val selectedTopics: MutableList<GoalItem> = mutableListOf()
        if (orderedChips.isNotEmpty()) {
            if (orderedChips.size > 1) {
                // always put the first chip first
                val firstChip = orderedChips.entries.first().key
                var value = firstChip.text.toString()
                val first = orderedChips.entries.first().value
                selectedTopics.add(first)

                orderedChips.forEach {
                    if (it.key != firstChip) {
                        selectedTopics.add(GoalItem(it.value.id, it.value.name))
                        value += ", ${it.value.name}"
                    }
                }
            } else {
                if (orderedChips.isNotEmpty()) {
                    val topic = orderedChips.entries.first().value
                    selectedTopics.add(GoalItem(topic.id, topic.name))
                    val value = topic.name
                }
            }
        }

        val topicsSelectedNumbers = selectedTopics.map { it.id }
        val topicsSelectedLength = topicsSelectedNumbers.size

        with(binding.button) {
            // Enabled only for 1 to 3 goals: with 4 it is disabled and the hint shows; with 0 it
            // is disabled and the hint stays hidden.
            isEnabled = topicsSelectedLength in 1..3
        }

        if (topicsSelectedLength > 3) {
            binding.nextButtonHintTextView.show()
        } else {
            binding.nextButtonHintTextView.hide()
        }

        // if selected length are the same as selectedGoals check if they both equals
        var changesMade = false
        // Flags any current id that was not in the initial selection. Together with the size check
        // below, this catches every difference: initial {1,2} against current {1,3} has the same
        // size but a new 3, and {1} differs in size.
        topicsSelectedNumbers.forEach { number ->
            if (!selectedGoalIds.contains(number)) {
                changesMade = true
                binding.button.show()
            }
        }

        if (selectedGoalIds.size != topicsSelectedLength || changesMade) {
            binding.button.apply {

                this.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.text = getString(R.string.changeGoals_save)
                requestLayout()
                binding.button.show()
            }
        } else {
            // invisible rather than hidden, so the button keeps its layout space while there is
            // nothing to save.
            binding.button.invisible()
        }

        // update
        viewModel.updateSelectedGoals(topicsSelectedNumbers)
    }

    companion object {
        const val TAG = "ChangeGoalsFragment"
        /**
         * Returns a new instance with no arguments; the fragment loads its data itself in
         * onViewCreated.
         */
        fun createFragment(): Fragment =
            ChangeGoalsFragment()
    }
}
