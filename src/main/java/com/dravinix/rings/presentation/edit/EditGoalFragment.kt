/*
 * Lets the user pick a daily mindfulness goal in minutes and a daily steps goal, each from three
 * preset cards or from a custom value chosen in a dropdown filled from the view model's lists. The
 * navigation arguments give the starting goals, which are highlighted without being saved or
 * tracked. Each later pick marks its card with a coloured stroke and check icon, logs a tracking
 * event and passes the value to the view model. Each group keeps its state in two fields, the
 * selected card-and-check pair and its goal, and the click handlers compare against them so that a
 * repeated pick is ignored. Error states from the view model are shown as a toast.
 */
package com.dravinix.rings.presentation.edit

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.card.MaterialCardView
import com.dravinix.common.extensions.dpToPx
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.invisible
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.foundation.manager.UserManager
import com.dravinix.rings.R
import com.dravinix.rings.databinding.FragmentEditGoalBinding
import com.dravinix.tracking.DraviNixTracking

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class EditGoalFragment : Hilt_EditGoalFragment<FragmentEditGoalBinding, EditGoalViewModel>(R.layout.fragment_edit_goal) {

    @Inject
    lateinit var userManager: UserManager

    /**
     * Supplies the starting goals, mindGoal and stepsGoal; a stepsGoal of -1 puts the steps cards
     * in the disabled look.
     */
    private val args: EditGoalFragmentArgs by navArgs()

    /**
     * The card and check icon now highlighted in the mindfulness group, or null before the first
     * selection; the next selection clears its stroke and icon.
     */
    private var selectedMindfulnessCardCheck: Pair<MaterialCardView, ImageView>? = null
    /**
     * Goal paired with the selected card; it matters for the custom card, whose value can change
     * while the card stays the same.
     */
    private var selectedMindfulnessGoal: Int? = null
    /**
     * Maps each mindfulness card to its check icon. It must be filled before any selection,
     * because the click handler searches it and reading a lateinit list before it is set throws.
     */
    private lateinit var mindfulnessCardCheckList: List<Pair<MaterialCardView, ImageView>>

    private var selectedStepsCardCheck: Pair<MaterialCardView, ImageView>? = null
    private var selectedStepsGoal: Int? = null
    private lateinit var stepsCardCheckList: List<Pair<MaterialCardView, ImageView>>

    /**
     * Only read in this class; while it is false, the steps group starts with a selection only
     * when the passed target is positive.
     */
    private var isPhoneDataCollectionEnabled: Boolean = false

    override fun onInitDataBinding() {
        // The custom card is in each list, so the find in the click handlers gives every one of
        // the four cards a check icon to show.
        mindfulnessCardCheckList = listOf(
            viewBinding.min30CardView to viewBinding.check30ImageView,
            viewBinding.min15CardView to viewBinding.check15ImageView,
            viewBinding.min10CardView to viewBinding.check10ImageView,
            viewBinding.customMindfulnessCardView to viewBinding.checkCustomImageView,
        )

        stepsCardCheckList = listOf(
            viewBinding.steps10kCardView to viewBinding.check10kImageView,
            viewBinding.steps6kCardView to viewBinding.check6kImageView,
            viewBinding.steps3kCardView to viewBinding.check3kImageView,
            viewBinding.customStepsCardView to viewBinding.checkCustomStepsImageView,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the base class has set up viewBinding and viewModel
        // before the toolbar, cards and observers use them.
        setupToolbar()
        initUI()
        setupObservers()
    }

    private fun setupToolbar() = with(viewBinding) {
        toolbar.buttonClose.hide()
        toolbar.buttonBack.onSingleClick { findNavController().popBackStack() }
        toolbar.title.text = requireContext().getString(com.dravinix.resources.R.string.rings_editGoal)
    }

    private fun initUI() = with(viewBinding) {
        setupInitialSelection()

        // Caps each custom dropdown at half the physical screen height, for example 1200 px on a
        // 2400 px high display.
        customMindfulnessTextView.dropDownHeight = Resources.getSystem().displayMetrics.heightPixels / 2
        customStepsTextView.dropDownHeight = Resources.getSystem().displayMetrics.heightPixels / 2

        customMindfulnessCardView.onSingleClick {
            // The adapter is rebuilt from the view model's current list on every tap, and the old
            // one is detached before the new one is attached.
            val adapter = ArrayAdapter(requireContext(), R.layout.item_custom_goal, viewModel.customMindfulnessList)
            customMindfulnessTextView.apply {
                setAdapter(null)
                setAdapter(adapter)
                showDropDown()
            }
        }

        customStepsCardView.onSingleClick {
            val adapter =
                ArrayAdapter(requireContext(), R.layout.item_custom_goal, viewModel.customStepsList.map { "%,d".format(it) })
            customStepsTextView.apply {
                setAdapter(null)
                setAdapter(adapter)
                showDropDown()
            }
        }

        // Forwarding to the card lets a tap on the text open the same dropdown as a tap on the
        // card.
        customMindfulnessTextView.onSingleClick {
            customMindfulnessCardView.performClick()
        }
        // The raw list value, not the displayed text, goes on; a value equal to a preset selects
        // the preset card instead of the custom one.
        customMindfulnessTextView.setOnItemClickListener { _, _, position, _ ->
            selectMindfulnessCard(viewModel.customMindfulnessList[position])
        }

        customStepsTextView.onSingleClick {
            customStepsCardView.performClick()
        }
        customStepsTextView.setOnItemClickListener { _, _, position, _ ->
            selectStepsCard(viewModel.customStepsList[position])
        }

        // Preset taps log their event before the repeat check, so tapping an already selected
        // preset is still tracked even though nothing else changes.
        min30CardView.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventRingsEditGoalMind1()
            onMindfulnessOptionClicked(min30CardView, 30)
        }
        min15CardView.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventRingsEditGoalMind2()
            onMindfulnessOptionClicked(min15CardView, 15)
        }
        min10CardView.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventRingsEditGoalMind3()
            onMindfulnessOptionClicked(min10CardView, 10)
        }
        steps10kCardView.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventRingsEditGoalSteps1()
            onStepsOptionClicked(steps10kCardView, 10_000)
        }
        steps6kCardView.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventRingsEditGoalSteps2()
            onStepsOptionClicked(steps6kCardView, 6_000)
        }
        steps3kCardView.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventRingsEditGoalSteps3()
            onStepsOptionClicked(steps3kCardView, 3_000)
        }
    }

    private fun setupInitialSelection() = with(viewBinding) {
        val initMindfulnessTarget = args.mindGoal
        val initStepsTarget = args.stepsGoal
        // Initial selections pass true, so nothing is logged and the view model is not asked to
        // save the value it was just given.
        selectMindfulnessCard(initMindfulnessTarget, true)
        // With a target of 0 or -1 and the flag false, no steps card is highlighted.
        if (isPhoneDataCollectionEnabled || initStepsTarget > 0) {
            selectStepsCard(initStepsTarget, true)
        }
        if (initStepsTarget == -1) {
            disableSteps()
        }
    }

    /**
     * Routes a minute value to its preset card, or to the custom card for anything else. For
     * example, 20 sets the custom text from "20", logs a custom event unless this is the initial
     * selection, and then selects the custom card with 20.
     */
    private fun selectMindfulnessCard(mins: Int, isInitialSelect: Boolean = false) = with(viewBinding) {
        when (mins) {
            30 -> onMindfulnessOptionClicked(min30CardView, mins, isInitialSelect)
            15 -> onMindfulnessOptionClicked(min15CardView, mins, isInitialSelect)
            10 -> onMindfulnessOptionClicked(min10CardView, mins, isInitialSelect)
            else -> {
                if (!isInitialSelect) DraviNixTracking.getInstance(requireContext()).logEventRingsEditGoalMindCustom(mins)
                customMindfulnessTextView.setText(
                    getString(
                        R.string.rings_editGoal_customMins,
                        mins.toString()
                    )
                )
                onMindfulnessOptionClicked(customMindfulnessCardView, mins, isInitialSelect)
            }
        }
    }

    /**
     * Same routing for steps; 6000 picks the 6k card, while 7500 fills the custom text as "7,500"
     * and selects the custom card.
     */
    private fun selectStepsCard(mins: Int, isInitialSelect: Boolean = false) = with(viewBinding) {
        when (mins) {
            10_000 -> onStepsOptionClicked(steps10kCardView, mins, isInitialSelect)
            6_000 -> onStepsOptionClicked(steps6kCardView, mins, isInitialSelect)
            3_000 -> onStepsOptionClicked(steps3kCardView, mins, isInitialSelect)
            else -> {
                if (!isInitialSelect) DraviNixTracking.getInstance(requireContext()).logEventRingsEditGoalStepsCustom(mins)
                customStepsTextView.setText(
                    getString(
                        R.string.rings_editGoal_customSteps,
                        "%,d".format(mins)
                    )
                )
                onStepsOptionClicked(customStepsCardView, mins, isInitialSelect)
            }
        }
    }

    private fun onMindfulnessOptionClicked(cardView: MaterialCardView, mins: Int, isInitialSelect: Boolean = false) =
        with(viewBinding) {
            // Choosing the card and goal already selected does nothing, so the view model is not
            // called again with the same goal. A new custom value comes through the same card.
            if (selectedMindfulnessCardCheck?.first != cardView || selectedMindfulnessGoal != mins) {
                selectedMindfulnessGoal = mins
                // Clears the old card's stroke first. When the same custom card is picked again
                // with a new value, its stroke is cleared here and set again below.
                selectedMindfulnessCardCheck?.first?.strokeWidth = 0
                // Moving to a preset puts the custom card's text back to its placeholder, so only
                // the custom card shows a chosen custom value.
                if (cardView != customMindfulnessCardView) {
                    customMindfulnessTextView.setText(R.string.rings_editGoal_custom_descp)
                }
                // The previous check icon is turned off with invisible() for preset cards and with
                // hide() for the custom card.
                if (selectedMindfulnessCardCheck?.first?.id != customMindfulnessCardView.id) {
                    selectedMindfulnessCardCheck?.second?.invisible()
                } else selectedMindfulnessCardCheck?.second?.hide()
                cardView.strokeColor = cardView.resources.getColor(R.color.color_8083E8)
                cardView.strokeWidth = 2.dpToPx().toInt()

                // The selected pair is updated only through this lookup, so a card missing from
                // mindfulnessCardCheckList would be stroked but not recorded.
                mindfulnessCardCheckList.find { it.first == cardView }?.let {
                    it.second.show()
                    selectedMindfulnessCardCheck = it
                }

                // Only user picks are sent to the view model; the initial selection just mirrors
                // the argument.
                if (!isInitialSelect) {
                    viewModel.editMindfulnessGoal(mins)
                }
            }
        }

    private fun onStepsOptionClicked(cardView: MaterialCardView, steps: Int, isInitialSelect: Boolean = false) =
        with(viewBinding) {
            // Same rules as the mindfulness cards: a repeat of the same card and goal is ignored,
            // a preset clears the custom text, and the initial selection is not saved.
            if (selectedStepsCardCheck?.first != cardView || selectedStepsGoal != steps) {
                selectedStepsGoal = steps
                selectedStepsCardCheck?.first?.strokeWidth = 0
                if (cardView != customStepsCardView) {
                    customStepsTextView.setText(R.string.rings_editGoal_custom_descp)
                }
                if (selectedStepsCardCheck?.first?.id != customStepsCardView.id) {
                    selectedStepsCardCheck?.second?.invisible()
                } else selectedStepsCardCheck?.second?.hide()
                cardView.strokeColor = cardView.resources.getColor(R.color.color_8083E8)
                cardView.strokeWidth = 2.dpToPx().toInt()

                // Every steps card is in stepsCardCheckList, so the lookup always finds the tapped
                // card and records it as the selection.
                stepsCardCheckList.find { it.first == cardView }?.let {
                    it.second.show()
                    selectedStepsCardCheck = it
                }

                if (!isInitialSelect) {
                    viewModel.editStepsGoal(steps)
                }
            }
        }

    private fun setupObservers() = with(viewModel) {
        // Observed with viewLifecycleOwner, so the toast is tied to the view's lifecycle rather
        // than the fragment's; only Error states are handled, all others are ignored.
        state.observe(viewLifecycleOwner) {
            when (it) {
                is EditGoalViewState.Error ->
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                else -> {}
            }
        }
    }

    /**
     * Clears the clickable and focusable flags of all four steps cards and dims their texts to 30%
     * opacity. It runs inside setupInitialSelection, before initUI registers the card click
     * handlers.
     */
    private fun disableSteps() = with(viewBinding) {
        steps10kCardView.isClickable = false
        steps6kCardView.isClickable = false
        steps3kCardView.isClickable = false
        customStepsCardView.isClickable = false

        steps10kCardView.isFocusable = false
        steps6kCardView.isFocusable = false
        steps3kCardView.isFocusable = false
        customStepsCardView.isFocusable = false

        title10kTextView.alpha = 0.3f
        title6kTextView.alpha = 0.3f
        title3kTextView.alpha = 0.3f

        desc10kTextView.alpha = 0.3f
        desc6kTextView.alpha = 0.3f
        desc3kTextView.alpha = 0.3f

        customStepsTextView.alpha = 0.3f
        customStepsTitleTextView.alpha = 0.3f
    }
}
