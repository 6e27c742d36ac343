/*
 * Lets the user pick the topics for a booking, either as an individual session or as a group
 * session, and stores the choice in the activity-wide BookingFlowViewModel. The fragment asks
 * SelectTopicsViewModel for topics and draws them as chips once the loaded state arrives. Only the
 * first 18 individual topics are drawn until the "see all" link is tapped. Tapping a chip that has
 * subtopics inserts subtopic chips beside it. Each check change goes through updateTopics, which
 * clears the other kind's selection, rebuilds the summary line and pushes the list to the shared
 * view model. Its observer then enables Next only for an allowed count, and Next or a
 * CompletedQuiz event moves on to the calendar or the provider list.
 */
package com.dravinix.eap.presentation.select_topics

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.chip.Chip
import com.dravinix.common.extensions.getColorCompat
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.data.events.CompletedQuiz
import com.dravinix.domain.models.eap.EAPSubTopic
import com.dravinix.domain.models.eap.EAPTopic
import com.dravinix.eap.R
import com.dravinix.eap.databinding.ChipTopicsItemBinding
import com.dravinix.eap.databinding.SelectTopicsFragmentBinding
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import com.dravinix.eap.presentation.select_topics.adapter.TopicsAdapter
import com.dravinix.eap.utilis.openExitBookingDialog
import com.dravinix.quiz.presentation.helplines.HelplinesActivity
import com.dravinix.resources.R.string as DraviNix_String
import com.dravinix.tracking.DraviNixTracking

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * Also serves as the TopicsAdapter listener; its onClick sends the change straight to the shared
 * booking view model, without going through the chip maps.
 */
@AndroidEntryPoint
class SelectTopicsFragment : Hilt_SelectTopicsFragment(),
    TopicsAdapter.TopicListener {
    /**
     * Inflated only on the first onCreateView and reused after that, so chips and check states
     * last while the view is recreated and the fragment instance stays alive.
     */
    private lateinit var binding: SelectTopicsFragmentBinding
    private val viewModel: SelectTopicsViewModel by viewModels()

    /**
     * Names of the individual chips in the order they were added; a chip finds its slot in
     * expanded by looking up its name here.
     */
    private var options: MutableList<String>? = null
    /**
     * One flag per entry in options, set to true once that chip has been tapped, so its subtopic
     * chips are inserted only on the first tap.
     */
    private var expanded: Array<Boolean>? = null

    /**
     * Group counterparts of options and expanded, filled from the group topics only.
     */
    private var groupOptions: MutableList<String>? = null
    private var groupExpanded: Array<Boolean>? = null

    /**
     * Keeps later TopicsLoaded emissions from rebuilding the chips and wiping the user's
     * selection.
     */
    private var loadedTopics: Boolean = false
    private val bookingFlowViewModel: BookingFlowViewModel by activityViewModels()

    /**
     * Null until the first chip check change, then true for individual and false for group;
     * updateTopics and the count observer both read it.
     */
    private var isIndividualOption: Boolean? = null
    /**
     * LinkedHashMap keeps check order, so the first entry is the topic picked earliest and leads
     * the summary text; keys are the chip views themselves.
     */
    private val orderedChips = LinkedHashMap<Chip, EAPTopic>()
    private val orderedGroupChips = LinkedHashMap<Chip, EAPTopic>()
    private val subTopicColorIndex = LinkedHashMap<String, Int>()
    /**
     * Topics past the first maxShownTopics, held back until the "see all" link adds them.
     */
    private var collapsedTopics: List<EAPTopic> = emptyList()

    companion object {
        private const val maxShownTopics = 18
        // Token in the "see all" string that is replaced with the number of hidden topics.
        private const val PATTERN_NUMBER = "<number>"
    }

    /**
     * Allowed selection count is min..max; group mode forces both to 1, and individual mode puts
     * max back to individualMax.
     */
    private var min = 1
    private var max = 3
    /**
     * Holds the limit fetched from the view model, so max can be restored after group mode set it
     * to 1.
     */
    private var individualMax = 3

    private var isGroupEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the choose-topic screen once per fragment creation, not on each view recreation.
        DraviNixTracking.getInstance(requireContext()).logEAPChooseTopic(requireActivity(), "v3")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (!this::binding.isInitialized) {
            binding = SelectTopicsFragmentBinding.inflate(inflater, container, false)
            binding.viewModel = viewModel
        }

        // Runs as a coroutine, so these values arrive after onCreateView has returned; until then
        // the defaults of 3 and true are in effect.
        viewModel.viewModelScope.launch {
            max = viewModel.getMaxTopics()
            individualMax = viewModel.getMaxTopics()
            isGroupEnabled = viewModel.isGroupEnabled()

            // Update HintTextView with the Max value
            binding.topicsHintTextView.setText(
                getString(
                    R.string.eap_individual_descp_dynamic,
                    max.toString()
                )
            )
        }

        // Starts the topic load; the result comes back only through viewModel.state, which
        // setupObservers watches.
        viewModel.getTopics()

        setupObservers()
        setupToolbar()

        // The observer enables this button only when the count is within min..max, and the handler
        // expects selectedTopics to already hold a list because of the non-null assertion.
        binding.button.setOnClickListener {
            DraviNixTracking.getInstance(requireContext())
                .logEventEAPChooseTopicNextClick(bookingFlowViewModel.selectedTopics.value!!.map { it.id })
            viewModel.setNavigation(true)
        }

        // onCreateView can run again for the same instance, and registering twice would throw, so
        // this is guarded; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.descriptionTextView.hide()

        if (!isGroupEnabled)
            binding.groupContainer.hide()

        with(binding.helplineBanner) {
            // The notice string is split on "<link>" markers: text before the first one becomes
            // the description with newlines removed, and text between the first and second becomes
            // the action label. For example, "Need help now? <link>Helplines<link>" gives "Need
            // help now? " and "Helplines".
            setDescription(
                getString(DraviNix_String.notice_eap_emergency)
                    .substringBefore("<link>").replace("\n", ""),
            )
            setActionText(
                getString(DraviNix_String.notice_eap_emergency)
                    .substringAfter("<link>").substringBefore("<link>"),
            )
            setAction {
                DraviNixTracking.getInstance(requireContext())
                    .logEventEAPEmergencyHelplines("topics")
                HelplinesActivity.start(requireContext())
            }
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            title.text = getString(DraviNix_String.eap_pickSessionTypeNTopic)
            buttonBack.setOnClickListener {
                // Back finishes the whole activity instead of popping this fragment.
                requireActivity().finish()
            }
            buttonClose.openExitBookingDialog(requireContext(), requireActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The maps hold chip views as keys, so they are emptied when the fragment itself is
        // destroyed.
        orderedGroupChips.clear()
        orderedChips.clear()
        subTopicColorIndex.clear()
        EventBus.getDefault().unregister(this)
    }

    private fun setupObservers() {
        observe(viewModel.state, ::onViewStateChange)

        // Recomputes the bounds from the current mode on every change. Individual mode with
        // individualMax 3: 2 topics enable Next, while 4 disable it and show the limit hint. Group
        // mode: min and max become 1, so 2 topics disable Next, scroll to the bottom and show the
        // group hint. When no chip has been touched yet, isIndividualOption is null and max stays
        // individualMax.
        bookingFlowViewModel.selectedTopics.observe(viewLifecycleOwner) { topics ->
            Timber.e("changes: ${topics.size}")
            topics?.size?.let {
                if (isIndividualOption == false) {
                    min = 1
                    max = 1
                } else {
                    max = individualMax
                }

                binding.button.isEnabled = it in min..max

                when {
                    it > max && isIndividualOption == true -> {
                        binding.nextButtonHintTextView.apply {
                            show()
                            text = getString(
                                DraviNix_String.eap_topicsLimit_individual_dynamic, max.toString()
                            )
                        }
                    }

                    it > 1 && isIndividualOption == false -> {
                        // Posted so the scroll runs after the hint has been shown and laid out,
                        // which lets it reach the real bottom.
                        binding.scrollView.post { binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN) }
                        binding.nextButtonHintTextView.apply {
                            show()
                            text = getString(DraviNix_String.eap_topicsLimit_group)
                        }
                    }

                    else -> binding.nextButtonHintTextView.hide()
                }
            }
        }

        viewModel.navigation.observe(viewLifecycleOwner) {
            // The non-null assertion means skipTherapist must be set before a navigation event
            // arrives; true skips the provider list and goes straight to the calendar.
            when (bookingFlowViewModel.skipTherapist.value!!) {
                true -> findNavController().navigate(R.id.action_to_sessionCalendarFragment)
                false -> findNavController().navigate(R.id.action_to_providerListingFragment)
            }
        }
    }

    private fun onViewStateChange(viewState: SelectTopicsViewState) {
        when (viewState) {
            is SelectTopicsViewState.Loading -> {
                binding.progressBar.show()
            }

            is SelectTopicsViewState.TopicsLoaded -> {
                binding.progressBar.hide()

                // Chips are built only for the first loaded state, so a repeated emission leaves
                // the existing chips and selections alone.
                if (!loadedTopics) {
                    loadedTopics = true
                    // Failure and error states get the same toast and no retry here; Loading shows
                    // the spinner, which every other state hides.
                    setupTopicsChips(viewState.topics, viewState.groupTopics)
                }
            }

            is SelectTopicsViewState.TopicsLoadFailure -> {
                binding.progressBar.hide()
                Toast.makeText(requireContext(), DraviNix_String.error_uhOh, Toast.LENGTH_LONG).show()
            }

            is SelectTopicsViewState.Error -> {
                binding.progressBar.hide()
                Toast.makeText(requireContext(), DraviNix_String.error_uhOh, Toast.LENGTH_LONG).show()
            }
            else -> {}
        }
    }

    override fun onClick(topic: EAPTopic, isSelected: Boolean) {
        Timber.e("topicId: ${topic.id}, isSelected: $isSelected")
        bookingFlowViewModel.setSelectedTopics(topic, isSelected)
    }

    /**
     * Delivered on the main thread, so navigating from here is allowed; a finished quiz moves the
     * flow on just like the Next button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCompletedQuiz(data: CompletedQuiz) {
        Timber.e("Quiz Completed: ${data.data}")
        viewModel.setNavigation(true)
    }

    /**
     * Adds the held-back topics to the end of the individual chip group, after any subtopic chips
     * already inserted there.
     */
    private fun showCollapsedChips() {
        val list = collapsedTopics.map { it.name }
        val chipGroup = binding.topicsChipGroup

        // Appends names to options and a false flag to expanded for each new chip, so a collapsed
        // chip's name lookup lands on its own new slot; plus returns a new, longer array.
        options?.addAll(list)
        expanded = expanded?.plus(list.map { false })

        for (i in collapsedTopics) {
            val chip = createChip(i, false)
            chip.tag = i
            chipGroup.addView(chip)
        }
    }

    private fun setupTopicsChips(
        eapTopics: List<EAPTopic>,
        groupTopics: List<EAPTopic>,
    ) {
        binding.chipGroupsContainerLayout.show()

        val list = eapTopics.map { it.name }
        // endIndex is the smaller of the list size and maxShownTopics. With 25 topics, endIndex is
        // 18 and takeLast(7) holds back the other 7, so the link reads 7; with 10 topics nothing
        // is held back and the link is hidden.
        val endIndex = if (eapTopics.size < maxShownTopics) {
            eapTopics.size
        } else {
            maxShownTopics
        }
        val sublist = eapTopics.subList(0, endIndex)
        val shortList = sublist.map { it.name }
        collapsedTopics = eapTopics.takeLast(eapTopics.size - endIndex)

        if (eapTopics.size > endIndex) {
            val template = getString(DraviNix_String.eap_seeAllTopics)
            val text = template.replace(
                PATTERN_NUMBER, collapsedTopics.size.toString(), ignoreCase = true
            )

            val spannableString = SpannableString(text)
            spannableString.setSpan(
                UnderlineSpan(), 0, spannableString.length, 0
            )

            val spannable = SpannableString(spannableString).apply {
                setSpan(
                    UnderlineSpan(),
                    0,
                    spannableString.length, // Underline the entire string
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The span only sets the link's color and bold style; its onClick is empty because the
            // tap is handled by onSingleClick on the whole TextView.
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(
                        requireContext(), com.dravinix.sendbird.R.color.accent_secondary
                    )
                    ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                }

                override fun onClick(view: View) {}
            }

            spannable.setSpan(
                clickableSpan, spannable.indices.first, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.showAllTextView.apply {
                this.text = spannable
                // The first tap hides the link and adds the hidden chips, so they are added only
                // once.
                onSingleClick {
                    hide()
                    showCollapsedChips()
                }
                show()
            }
        } else {
            binding.showAllTextView.hide()
        }

        val groupList = groupTopics.map { it.name }

        // Setup group chips
        binding.groupChipGroup.apply {
            // Clearing the group and resetting groupOptions and groupExpanded together keeps each
            // chip's name index in step with its flag array.
            removeAllViews()
            groupOptions = groupList.toMutableList()
            groupExpanded = Array(groupList.size) { false }
            for (i in groupTopics) {
                val chip = createChip(i, true)
                chip.tag = i
                addView(chip)
            }
        }

        // Setup normal topics chips
        binding.topicsChipGroup.apply {
            removeAllViews()
            options = shortList.toMutableList()
            // Only the shown short list is registered here; showCollapsedChips extends both lists
            // later.
            expanded = Array(shortList.size) { false }
            for (i in sublist) {
                val chip = createChip(i, false)
                chip.tag = i
                addView(chip)
            }
        }
    }

    /**
     * Inserts one chip per subtopic into the same container as the parent chip. Each goes in at
     * the parent's index plus one, so later subtopics push earlier ones along: [A, B] ends up as
     * parent, B, A.
     */
    private fun setupSubTopicsChips(
        chip: Chip,
        chipIndex: Int,
        subTopics: List<EAPSubTopic>,
        dataUpdated: Boolean = false,
    ) {
        // The parent is the chip group the chip was added to; the cast fails if the chip has not
        // been attached yet.
        val parentGroup = chip.parent as ViewGroup
        subTopics.forEach {
            val subChip = createSubTopicChip(chipIndex, it, dataUpdated)
            parentGroup.addView(
                subChip, parentGroup.indexOfChild(chip) + 1
            )
        }
    }

    private fun createSubTopicChip(
        chipIndex: Int,
        subTopic: EAPSubTopic,
        dataUpdated: Boolean = false,
    ): Chip {
        val chipBinding = ChipTopicsItemBinding.inflate(LayoutInflater.from(binding.root.context))
        val chip = chipBinding.root
        chip.text = subTopic.name
        chip.typeface =
            Typeface.create(
                ResourcesCompat.getFont(binding.root.context, R.font.poppins_medium), Typeface.NORMAL
            )
        chip.setTextColor(
            binding.root.context.getColorCompat(R.color.accent_secondary)
        )

        val activeColorArray = intArrayOf(Color.parseColor("#46499C"))
        val inActiveColorArray = intArrayOf(Color.parseColor("#FFFFFF"))

        val chipActiveBackground =
            ColorStateList(arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)), activeColorArray)
        val chipInActiveBackground = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)), inActiveColorArray
        )

        val chipActiveStrokeColor = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)),
            activeColorArray
        )
        val chipInActiveStrokeColor = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)),
            activeColorArray
        )

        chip.chipBackgroundColor = chipInActiveBackground
        chip.chipStrokeColor = chipInActiveStrokeColor
        chip.isCheckable = true

        // The group is read at event time from the chip's current parent, since a subtopic chip
        // carries no mode of its own.
        chip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // A subtopic is stored as a plain EAPTopic in the map for the chip group that
                // holds it, so the selection counts as that kind.
                val isGroupChip = chip.parent === binding.groupChipGroup
                val targetChips = if (isGroupChip) orderedGroupChips else orderedChips
                // The entry is keyed by the subtopic chip, so unchecking it removes only the
                // subtopic and leaves its parent topic alone.
                targetChips[chip] = EAPTopic(id = subTopic.id, name = subTopic.name)
                updateTopics(isGroupChip)

                chip.setTextColor(binding.root.context.getColorCompat(R.color.white))
                chip.chipBackgroundColor = chipActiveBackground
                chip.chipStrokeColor = chipActiveStrokeColor
                chip.isSelected = true
            } else {
                val isGroupChip = chip.parent === binding.groupChipGroup
                val targetChips = if (isGroupChip) orderedGroupChips else orderedChips
                targetChips.remove(chip)
                updateTopics(isGroupChip)

                chip.setTextColor(binding.root.context.getColorCompat(R.color.accent_secondary))
                chip.chipBackgroundColor = chipInActiveBackground
                chip.chipStrokeColor = chipInActiveStrokeColor
                chip.isSelected = false
            }
        }
        // When dataUpdated is set, the chip is only styled as selected if an individual chip with
        // the same text is in orderedChips; it is not checked, so it adds nothing to the maps.
        if (dataUpdated) {
            // Show the chip as selected when a chip with the same text is already chosen
            orderedChips.entries.firstOrNull { it.key.text == subTopic.name }?.key?.let {
                if (!chip.isChecked) {
                    chip.setTextColor(binding.root.context.getColorCompat(R.color.white))
                    chip.chipBackgroundColor = chipActiveBackground
                    chip.chipStrokeColor = chipActiveStrokeColor
                    chip.isSelected = true
                }
            }
        }

        // Every subtopic tap is logged as individual, whatever group the chip sits in.
        chip.onSingleClick {
            DraviNixTracking.getInstance(requireContext())
                .logEAPTapTopic(requireActivity(), "individual", subTopic.id.toString(), true)
        }
        return chip
    }

    /**
     * Builds a top-level topic chip: the tap listener handles subtopic expansion and logging, and
     * the check listener handles selection.
     */
    private fun createChip(
        topic: EAPTopic,
        isGroupChips: Boolean,
    ): Chip {
        val chipBinding = ChipTopicsItemBinding.inflate(LayoutInflater.from(binding.root.context))
        val chip = chipBinding.root
        chip.text = topic.name
        chip.typeface =
            Typeface.create(
                ResourcesCompat.getFont(binding.root.context, R.font.poppins_medium), Typeface.NORMAL
            )
        chip.setTextColor(
            binding.root.context.getColorCompat(R.color.accent_secondary)
        )

        val activeColorArray = intArrayOf(Color.parseColor("#46499C"))
        val inActiveColorArray = intArrayOf(Color.parseColor("#FFFFFF"))

        val chipActiveBackground =
            ColorStateList(arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)), activeColorArray)
        val chipInActiveBackground = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)), inActiveColorArray
        )

        val chipActiveStrokeColor = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)),
            activeColorArray
        )
        val chipInActiveStrokeColor = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.stateNotNeeded)),
            activeColorArray
        )

        chip.chipBackgroundColor = chipInActiveBackground
        chip.chipStrokeColor = chipInActiveStrokeColor
        chip.isCheckable = true

        if (isGroupChips) {
            chip.onSingleClick {
                DraviNixTracking.getInstance(requireContext())
                    .logEAPTapTopic(requireActivity(), "group", topic.id.toString(), false)
                val subTopics = topic.subTopics
                // The slot is found by name, so topics with the same name share the first slot's
                // flag; a null groupOptions falls back to slot 0.
                val index = groupOptions?.indexOf(topic.name) ?: 0
                if (!subTopics.isNullOrEmpty()) {
                    val expandedArray = groupExpanded
                    // Once the flag is set, later taps on the same chip insert nothing, so
                    // subtopic chips are never duplicated.
                    if (expandedArray != null && !expandedArray[index]) {
                        expandedArray[index] = true
                        setupSubTopicsChips(chip, index, subTopics)
                    }
                } else {
                    // Topics without subtopics still get their flag set, but nothing in the shown
                    // code reads it for them.
                    groupExpanded?.set(index, true)
                }
            }
        } else {
            chip.onSingleClick {
                DraviNixTracking.getInstance(requireContext())
                    .logEAPTapTopic(requireActivity(), "individual", topic.id.toString(), false)
                val subTopics = topic.subTopics
                val index = options?.indexOf(topic.name) ?: 0
                if (!subTopics.isNullOrEmpty()) {
                    val expandedArray = expanded
                    if (expandedArray != null && !expandedArray[index]) {
                        expandedArray[index] = true
                        setupSubTopicsChips(chip, index, subTopics)
                    }
                } else {
                    expanded?.set(index, true)
                }
            }
        }
        // Checking stores the chip's topic in the map for its kind and unchecking removes it;
        // updateTopics runs either way so the summary and shared state follow every change.
        chip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (isGroupChips) {
                    orderedGroupChips[chip] = topic
                } else {
                    orderedChips[chip] = topic
                }
                updateTopics(isGroupChips)

                chip.setTextColor(binding.root.context.getColorCompat(R.color.white))
                chip.chipBackgroundColor = chipActiveBackground
                chip.chipStrokeColor = chipActiveStrokeColor
                chip.isSelected = true
            } else {
                if (isGroupChips) {
                    orderedGroupChips.remove(chip)
                } else {
                    orderedChips.remove(chip)
                }
                updateTopics(isGroupChips)

                chip.setTextColor(binding.root.context.getColorCompat(R.color.accent_secondary))
                chip.chipBackgroundColor = chipInActiveBackground
                chip.chipStrokeColor = chipInActiveStrokeColor
                chip.isSelected = false
            }
        }
        return chip
    }

    /**
     * Rebuilds the selection from the map for the kind just changed and writes it to the summary
     * text and to BookingFlowViewModel. It is the only place the mode flag is set.
     */
    private fun updateTopics(isGroupChips: Boolean = false) {
        var firstTopicName: String
        var firstTopic: EAPTopic?
        val filteredList = ArrayList<EAPTopic>()
        val spannableStringBuilder = SpannableStringBuilder()

        val spannableData = SpannableString(
            getString(DraviNix_String.eap_topicSelected) + " "
        )

        // Individual and group topics cannot be mixed: clear the other kind's selection
        if (isIndividualOption != null)
            // clearCheck unchecks the other group's chips, subtopic chips included, and clear()
            // empties its map too, so the list sent out holds only one kind.
            if (isIndividualOption == true && isGroupChips) {
                binding.topicsChipGroup.clearCheck()
                orderedChips.clear()
            } else if (isIndividualOption == false && !isGroupChips) {
                binding.groupChipGroup.clearCheck()
                orderedGroupChips.clear()
            }

        // Set after the clearing so the check above compares against the mode from the previous
        // change.
        isIndividualOption = !isGroupChips

        if (isGroupChips) {
            if (orderedGroupChips.isEmpty()) {
                firstTopicName = ""
                binding.topicsTextView.setText(
                    getString(DraviNix_String.eap_topicSelected)
                )
            } else if (orderedGroupChips.size > 1) {
                val firstEntry = orderedGroupChips.entries.first()
                val firstChip = firstEntry.key
                firstTopic = firstEntry.value
                firstTopicName = firstChip.text.toString()
                filteredList.add(firstTopic)

                binding.topicsTextView.setText(
                    getString(DraviNix_String.eap_topicSelected)
                )
                orderedGroupChips.entries.forEach {
                    if (it.key != firstChip) {
                        filteredList.add(
                            EAPTopic(
                                it.value.id,
                                it.value.name,
                                null,
                                true,
                            )
                        )
                        firstTopicName += ", " + it.value.name
                    }
                }
            } else if (orderedGroupChips.isNotEmpty()) {
                firstTopic = orderedGroupChips.values.first()

                filteredList.add(
                    EAPTopic(
                        firstTopic.id,
                        firstTopic.name,
                        null,
                        true,
                    )
                )
                firstTopicName = firstTopic.name
            } else {
                firstTopicName = ""
            }
        } else {
            // Same steps as the group branch, but reading orderedChips, so individual topics and
            // their subtopic chips are handled alike.
            if (orderedChips.isEmpty()) {
                firstTopicName = ""
                binding.topicsTextView.setText(
                    getString(DraviNix_String.eap_topicSelected)
                )
            } else if (orderedChips.size > 1) {
                val firstEntry = orderedChips.entries.first()
                val firstChip = firstEntry.key
                firstTopic = firstEntry.value
                firstTopicName = firstChip.text.toString()
                filteredList.add(firstTopic)

                binding.topicsTextView.setText(getString(DraviNix_String.eap_topicSelected))
                orderedChips.entries.forEach {
                    if (it.key != firstChip) {
                        filteredList.add(
                            EAPTopic(
                                it.value.id,
                                it.value.name,
                                null,
                                true,
                            )
                        )
                        firstTopicName += ", " + it.value.name
                    }
                }
            } else if (orderedChips.isNotEmpty()) {
                firstTopic = orderedChips.values.first()

                filteredList.add(
                    EAPTopic(
                        firstTopic.id,
                        firstTopic.name,
                        null,
                        true,
                    )
                )
                firstTopicName = firstTopic.name
            } else {
                firstTopicName = ""
            }
        }

        // The names are bold and colored, and follow the plain "selected" label; an empty
        // selection gives an empty span, so only the label shows.
        val spannableTopic = SpannableString(firstTopicName)
        spannableTopic.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_46499C)),
            0,
            spannableTopic.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannableTopic.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannableTopic.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        spannableStringBuilder.append(spannableData)
        spannableStringBuilder.append(spannableTopic)

        // This final call replaces any label set inside the branches above.
        binding.topicsTextView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)

        // The session mode is pushed before the list, and the list update is what fires the count
        // observer that enables or disables Next.
        bookingFlowViewModel.setIsIndividualSession(isIndividualOption == true)
        // Update view-model data
        bookingFlowViewModel.updateSelectedTopics(filteredList)
    }
}
