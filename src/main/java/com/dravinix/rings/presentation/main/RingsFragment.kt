/*
 * Shows the rings activity screen: a one-row week calendar where each past or current day draws a
 * two-ring chart (mental and walk progress), a label for the selected date, and a non-swipeable
 * ViewPager2 of per-day history pages below it. onViewCreated sets up the calendar and asks the
 * view model for the week stored in formattedFirstDate and formattedLastDate. onViewStateChange
 * receives the result, swaps in the progress-drawing binder and scroll listener through
 * reloadCalendar, and rebuilds the pager adapter. Selection is shared between the binder, the
 * week-scroll listener, the drop-down calendar callback and onResume through selectedDate,
 * selectedDates, selectedCalendarDates and the isDropDownUpdate flag. When rings are removed, the
 * calendar is hidden and only today is requested.
 */
package com.dravinix.rings.presentation.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.InDateStyle
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.utils.yearMonth
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.show
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.ring.RingChart
import com.dravinix.common.ring.models.RingChartData
import com.dravinix.common.utils.OneSignalUtils
import com.dravinix.data.events.FromDeviceSyncingScreen
import com.dravinix.data.events.ShowRingsInHome
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.navigation.NavigationManager
import com.dravinix.rings.R
import com.dravinix.rings.databinding.FragmentRingsBinding
import com.dravinix.rings.presentation.calendardrop.CalendarDropFragment
import com.dravinix.rings.presentation.history.RingsHistoryFragment
import com.dravinix.rings.presentation.listener.CalendarDropDateChangedListener
import com.dravinix.rings.presentation.listener.RingHistoryUpdateListener
import com.dravinix.rings.utils.Common
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Hilt-injected fragment that is also the listener for its history pages and for the drop-down
 * calendar, so those children call back into it to change the date, navigate or run tutorials.
 */
@AndroidEntryPoint
class RingsFragment : Hilt_RingsFragment(), RingHistoryUpdateListener,
    CalendarDropDateChangedListener {

    companion object {
        /**
         * Weekday-first pattern for the date label when a day other than today is selected, in
         * locales not matched below.
         */
        private const val PATTERN_BOTTOM_DATE_FORMAT = "EEEE, dd MMMM yyyy"
        /**
         * Shorter pattern appended after the localized "today" prefix.
         */
        private const val PATTERN_BOTTOM_TODAY_DATE_FORMAT = "dd MMMM yyyy"
        /**
         * Year-first pattern with year, month and day markers, chosen for Chinese and Japanese
         * locales in onViewCreated.
         */
        private const val PATTERN_BOTTOM_DIFFERENT_DATE_FORMAT = "EEEE, yyyy年 MMMM dd日"
        /**
         * Year-first pattern with Korean year, month and day markers, chosen for Korean locales.
         */
        private const val PATTERN_BOTTOM_KOREAN_DATE_FORMAT = "EEEE, yyyy년 MMMM dd일"
        /**
         * Earliest date the week calendar can scroll back to, parsed with BASIC_ISO_DATE as
         * yyyyMMdd.
         */
        private const val VALUE_DEFAULT_START = "20000101"
        /**
         * Provider code compared with the result's primaryProviderCode; the permission banner can
         * show only when this matches and steps are connected.
         */
        private const val APHONE = "APHONE"
    }

    /**
     * Kept across view recreation because onCreateView inflates only when it is not yet set, so a
     * returning view reuses the same hierarchy and calendar.
     */
    internal lateinit var binding: FragmentRingsBinding
    internal val viewModel: RingsViewModel by viewModels()
    /**
     * Dates that the reloading binder draws with the highlighted ring background; it is cleared
     * before each new selection is added, so it holds the current selection.
     */
    internal val selectedDates = mutableSetOf<LocalDate>()
    /**
     * Linked set, so first() is the selected CalendarDay; the week-scroll listener in
     * reloadCalendar reads first(), so it must hold an entry before that listener runs, or first()
     * throws.
     */
    internal val selectedCalendarDates = linkedSetOf<CalendarDay>()
    /**
     * Replaced in onViewCreated by a locale-specific pattern before any label is built from it.
     */
    private var bottomDateFormatter = DateTimeFormatter.ofPattern(PATTERN_BOTTOM_DATE_FORMAT)
    private var bottomTodayDateFormatter = DateTimeFormatter.ofPattern(PATTERN_BOTTOM_TODAY_DATE_FORMAT)
    /**
     * Fixed when the fragment is constructed; every "today" comparison in this class uses this
     * value.
     */
    internal val today = LocalDate.now()
    /**
     * Assigned only when the drop-down calendar is opened; onDestroy checks isInitialized before
     * dismissing it.
     */
    private lateinit var dialog: CalendarDropFragment
    /**
     * Starts from the fragment arguments, is handed to each history page, and is updated when a
     * page's show-on-home switch changes.
     */
    private var showRingsInHome = false
    /**
     * Set when a date is chosen from the drop-down or restored in onResume; it makes the binder
     * and scroll listener select exactly selectedDate instead of the same weekday, and is cleared
     * once applied.
     */
    private var isDropDownUpdate = false
    /**
     * CalendarDay for today, captured while binding; used to clamp a selection that would land on
     * a future day.
     */
    private var calendarDayToday: CalendarDay? = null
    internal var selectedDate: LocalDate? = null
    /**
     * Copied from the latest result; passed to new pages and makes onFinishTutorial return without
     * scrolling when true.
     */
    internal var isStepsConnected = false
    /**
     * Holds the one-shot tutorial flags, the steps-syncing flag read by the binder and the
     * navigate-to-circles flag; editor writes use commit, so they are synchronous.
     */
    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    @Inject
    lateinit var draviNixTracking: DraviNixTracking
    @Inject
    lateinit var userManager: UserManager
    /**
     * Read once in onViewCreated; when true the calendar and date header are hidden and rings are
     * not drawn.
     */
    internal var isRemoveRings = false
    /**
     * Set by the device-syncing EventBus event and consumed on the next onResume.
     */
    private var shouldRefresh = false
    private var primaryProvider = ""
    /**
     * True only when the last result had steps connected and the provider equal to APHONE; gates
     * the permission banner.
     */
    private var phoneConnected = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating only once keeps the same views when the fragment's view is recreated, for
        // example after returning from a history screen.
        if (!::binding.isInitialized) {
            binding = FragmentRingsBinding.inflate(inflater, container, false)
        }

        // A missing argument or missing key gives false.
        showRingsInHome = arguments?.getBoolean("KEY_SHOW_RINGS_ON_HOME") ?: false

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar()
        // Registered before any request below so the Loading state from those requests reaches
        // onViewStateChange.
        observe(viewModel.state, ::onViewStateChange)

        // runBlocking holds the calling main thread until the removeRings flow emits its first
        // value; the value is needed before choosing the calendar or today-only branch below.
        isRemoveRings = runBlocking { userManager.removeRings.first() }

        val startDate = LocalDate.parse(VALUE_DEFAULT_START, DateTimeFormatter.BASIC_ISO_DATE)
        sharedPreference =
            requireActivity().getSharedPreferences(LocalMediaDataKey.localData, Context.MODE_PRIVATE)
        editor = sharedPreference.edit()

        // Requests today's stats; they come back as onSuccessSessionData and fill the three
        // counters.
        viewModel.getUserSession(today.toString())

        // Matches whole Locale objects, so zh_CN matches SIMPLIFIED_CHINESE and ja_JP matches
        // JAPAN, while a locale such as zh_HK falls through to the default pattern.
        bottomDateFormatter = when (resources.configuration.locale) {
            Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE, Locale.JAPANESE, Locale.JAPAN -> {
                DateTimeFormatter.ofPattern(PATTERN_BOTTOM_DIFFERENT_DATE_FORMAT)
            }
            Locale.KOREAN, Locale.KOREA -> {
                DateTimeFormatter.ofPattern(PATTERN_BOTTOM_KOREAN_DATE_FORMAT)
            }
            else -> {
                DateTimeFormatter.ofPattern(PATTERN_BOTTOM_DATE_FORMAT)
            }
        }

        // Pages change only through navigateToIndex when a date is selected, never by swiping.
        binding.ringsHistoryViewPager.isUserInputEnabled = false // disable swiping
        // The pager does not save or restore its page state; adapters are rebuilt on each result
        // anyway.
        binding.ringsHistoryViewPager.isSaveEnabled = false

        // Fills the banner's format string with the localized phone label.
        binding.alertDescriptionTextView.text = String.format(getString(com.dravinix.resources.R.string.deviceSyncing_someDataNotSyncing), getString(com.dravinix.resources.R.string.settins_deviceSyncing_phone))

        // Opens the system details screen for this app, where the permission can be granted; the
        // tap is logged first.
        binding.alertSettingsButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext())
                .logEventBannerSettingsTapPermissionPrompt("phone")
            val settingsIntent =
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${requireActivity().packageName}")
                )
            startActivity(settingsIntent)
        }

        // Placeholder adapter with no items; getItemCount returns 1 for an empty list, so one
        // blank page shows until data arrives.
        val initialAdapter = MyPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        initialAdapter.setupAdapter(emptyList(), this)
        binding.ringsHistoryViewPager.adapter = initialAdapter
        binding.ringsHistoryViewPager.isSaveEnabled = false

        // The week calendar is set up only when rings are shown; otherwise the range collapses to
        // today.
        if (!isRemoveRings) {
            binding.calendarView.apply {
                val currentMonth = YearMonth.now()
                // Range runs from the start month to the current month; the week begins on the
                // first day returned by daysOfWeekFromLocale.
                setup(startDate.yearMonth, currentMonth, daysOfWeekFromLocale().first())
                isScrollContainer = true
                // Day cell width is derived automatically from the fixed height dimension.
                val dayHeight = requireContext().resources.getDimension(R.dimen.week_calendar_auto_size_height).toInt()
                daySize = CalendarView.sizeAutoWidth(dayHeight)
                notifyDateChanged(today)
                isHorizontalScrollBarEnabled = false // disable scrollbar
            }

            // Initial listener: reads the first (only) week row of the scrolled-to page and
            // requests rings for that week; reloadCalendar replaces it after the first result.
            binding.calendarView.monthScrollListener = {
                viewModel.formattedFirstDate = it.weekDays.first().first().date.toString()
                viewModel.formattedLastDate = it.weekDays.first().last().date.toString()
                loadFirstToLastVisibleDates()
            }

            // Initial binder draws empty rings (progress 0) for every day until reloadCalendar
            // installs the progress-drawing binder.
            binding.calendarView.dayBinder = object : DayBinder<CalendarDayContainer> {
                override fun create(view: View): CalendarDayContainer = CalendarDayContainer(view)
                override fun bind(container: CalendarDayContainer, data: CalendarDay) {
                    val textView = container.textView
                    val ringChart = container.ringChart

                    if (!isRemoveRings) {
                        ringChart.show()
                        ringChart.setLayoutMode(RingChart.renderMode.MODE_CONCENTRIC)
                        ringChart.setData(
                            arrayListOf<RingChartData>(
                                RingChartData(
                                    0f, ringChart.resources.getColor(R.color.color_mental_ring),
                                    "mental", true
                                ),
                                RingChartData(
                                    0f, ringChart.resources.getColor(R.color.color_walk_ring),
                                    "walk"
                                )
                            ), false
                        )
                    } else {
                        ringChart.hide()
                    }

                    container.day = data
                    // Captures today's CalendarDay so later week changes can clamp future days to
                    // it.
                    if (data.date == today) calendarDayToday = data
                    textView.text = data.date.dayOfMonth.toString()
                }
            }

            // With one row per page and no boundaries, each calendar page is a single week, which
            // is why the listeners read weekDays.first().
            binding.calendarView.updateMonthConfiguration(
                inDateStyle = InDateStyle.FIRST_MONTH,
                maxRowCount = 1,
                hasBoundaries = false,
            )
            // Brings today's week into view on first display.
            binding.calendarView.scrollToDate(today)
        } else {
            // Without a calendar, both ends of the range are today, so the request covers one day.
            viewModel.formattedFirstDate = today.toString()
            viewModel.formattedLastDate = today.toString()
            binding.ringsCalendarContainer.hide()
            binding.dateHeaderContainer.hide()
            // Loads rings for today only; the result path shows the activity container directly in
            // this mode.
            loadFirstToLastVisibleDates()
        }

        // Initial label reads the localized "today" string, a comma, then today in dd MMMM yyyy
        // form.
        binding.ringHistoryDateTextView.text = buildString {
            append(getString(com.dravinix.resources.R.string.me_today))
            append(", ")
            append(bottomTodayDateFormatter.format(today))
        }

        DraviNixTracking.getInstance(requireContext()).logEventRingsActivityView()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on each resume because the permission can be granted in system settings while
        // the app is in the background.
        checkActivityPermission()
        // Restores a previous selection: redraws the label and page, then sets isDropDownUpdate so
        // the next bind or week scroll keeps this exact date rather than matching a weekday.
        selectedDate?.let {
            updateSessionDetails(
                isToday = it == today, date = it, animateScroll = false
            )
            isDropDownUpdate = true
            binding.calendarView.scrollToDate(it)
            val oldDate = selectedDate
            binding.calendarView.notifyDateChanged(it)
            oldDate?.let { d -> binding.calendarView.notifyDateChanged(d) }
        }

        // After a device-syncing event, the visible week is read back from the calendar, falling
        // back to today when no day is visible, and reloaded.
        if (shouldRefresh) {
            shouldRefresh = false
            viewModel.formattedFirstDate = binding.calendarView.findFirstVisibleDay()?.date?.toString() ?: today.toString()
            viewModel.formattedLastDate = binding.calendarView.findLastVisibleDay()?.date?.toString() ?: today.toString()
            Timber.d("First Vis ${binding.calendarView.findFirstVisibleDay()?.date}")
            Timber.d("Last Vis ${binding.calendarView.findLastVisibleDay()?.date}")
            loadFirstToLastVisibleDates()
        }
    }

    private fun checkActivityPermission() {
        val ctx = requireContext()
        val permission = hasPermissions(ctx)

        // Banner shows only when the permission is missing and the phone is the connected steps
        // provider; every other combination hides it.
        if (!permission && phoneConnected) {
            binding.ringsPermissionAlertLayout.show()
        } else {
            binding.ringsPermissionAlertLayout.hide()
        }
    }

    private fun hasPermissions(context: Context): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION)
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    private fun showDateToolTip() {
        // One-shot: the flag defaults to true and is written false before the tooltip shows, so it
        // appears once per preferences file.
        val show = sharedPreference.getBoolean("showRingDateTutorial", true)
        if (show) {
            editor.putBoolean("showRingDateTutorial", false)
            editor.commit()

            val tooltip = SimpleTooltip.Builder(requireContext())
                .apply {
                    contentView(R.layout.calendar_date_tooltip)
                    margin(30f)
                    anchorView(binding.dateHeaderContainer)
                    gravity(Gravity.BOTTOM)
                    transparentOverlay(false)
                    highlightShape(1)
                    arrowColor(resources.getColor(R.color.white))
                    // Dismissing this tooltip opens the drop-down calendar; the tutorial chain is
                    // rings tooltip, then date tooltip, then drop-down.
                    onDismissListener { showCalendarDropViewToolTip() }
                }
                .build()
            tooltip.show()
        }
    }

    private fun showCalendarDropViewToolTip() {
        selectedDate?.let {
            // Differs from the header-click path only by the extra true argument; nothing opens
            // when no date is selected yet.
            dialog = CalendarDropFragment(this, it, true)
            dialog.dialog?.setCanceledOnTouchOutside(true)
            dialog.show(childFragmentManager, "AddLinkDialogFragment")
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so registration is guarded;
        // unregistering happens only in onDestroy, so events also arrive while stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun loadFirstToLastVisibleDates() {
        // Callers must set both range strings on the view model before calling; the request uses
        // whatever is stored there.
        viewModel.getRings(viewModel.formattedFirstDate, viewModel.formattedLastDate)
    }

    /**
     * Rotates the week so it starts on Common.firstDayOfWeek; for SUNDAY (ordinal 6) it joins
     * slice 6..6 with 0 until 6, giving SUNDAY, MONDAY through SATURDAY. Only first() is used by
     * setup.
     */
    private fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val daysOfWeek = DayOfWeek.values()
        return if (Common.firstDayOfWeek != DayOfWeek.MONDAY) {
            daysOfWeek.sliceArray(Common.firstDayOfWeek.ordinal..daysOfWeek.indices.last) +
                    daysOfWeek.sliceArray(0 until Common.firstDayOfWeek.ordinal)
        } else daysOfWeek
    }

    private fun setUpToolbar() {
        binding.tutorialToolbar.title.text = getString(com.dravinix.resources.R.string.rings_activity)

        // The toolbar's close button is reused as a settings button with its own background and no
        // image.
        binding.tutorialToolbar.buttonClose.apply {
            visibility = View.VISIBLE
            setBackgroundResource(R.drawable.ic_elevated_settings)
            setImageDrawable(null)
            elevation = 10f
            // Size is set in raw pixels, not density-independent units.
            layoutParams.height = 135
            layoutParams.width = 135

            // Logs the tap, opens settings and finishes the hosting activity.
            onSingleClick {
                DraviNixTracking.getInstance(requireContext()).logEventHomeProgressClicked()
                NavigationManager.navSettings(requireContext())
                requireActivity().finish()
            }
        }

        // Back button and system back both finish the hosting activity instead of popping a
        // fragment.
        binding.tutorialToolbar.buttonBack.apply { setOnClickListener {
            lifecycleScope.launch {
                requireActivity().finish()
            }
        } }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lifecycleScope.launch {
                    requireActivity().finish()
                }
            }
        })
    }

    /**
     * Updates the date label, moves the pager to the date's page, shows the activity container and
     * starts the tutorial chain; isToday picks "today, dd MMMM yyyy", otherwise the locale
     * pattern.
     */
    internal fun updateSessionDetails(isToday: Boolean = false, date: LocalDate, animateScroll: Boolean) {
        val formattedDate =
            if (isToday) "${getString(R.string.me_today)}, ${bottomTodayDateFormatter.format(date)}" else bottomDateFormatter.format(date)
        binding.ringHistoryDateTextView.text = formattedDate
        navigateToIndex(date, animateScroll)
        binding.ringsActivityContainer.show()
        // Starting the tutorial here means it appears with the first selection after data arrives,
        // provided its one-shot flag is still unset.
        showRingsTutorial()
    }

    private fun showRingsTutorial() {
        if (!isRemoveRings) {
            val showTutorial =
                sharedPreference.getBoolean("showRingsDatesTutorial", true)
            if (showTutorial) {
                editor.putBoolean("showRingsDatesTutorial", false)
                editor.commit()
                val tooltip = SimpleTooltip.Builder(requireContext())
                    .apply {
                        contentView(R.layout.calendar_rings_tooltip)
                        anchorView(binding.ringsCalendarContainer)
                        gravity(Gravity.BOTTOM)
                        transparentOverlay(false)
                        highlightShape(1)
                        arrowColor(resources.getColor(R.color.white))
                        // Dismissal continues the chain to the date tooltip.
                        onDismissListener { showDateToolTip() }
                    }
                    .build()
                tooltip.show()
            }
        }
    }

    private fun navigateToIndex(date: LocalDate, animateScroll: Boolean) {
        // Finds the page by comparing ISO date strings; when no entry matches, indexOf(null)
        // returns -1, which ViewPager2 clamps to the first page.
        val currentVisibleDay = viewModel.currentVisibleDays.find { it.date == date.toString() }
        val index = viewModel.currentVisibleDays.indexOf(currentVisibleDay)
        binding.ringsHistoryViewPager.setCurrentItem(index, animateScroll)
    }

    /**
     * Single entry point for view model states, observed from onViewCreated.
     */
    internal fun onViewStateChange(viewState: RingsViewState) {
        when (viewState) {
            is RingsViewState.Loading -> {
                binding.ringsLoader.show()
            }
            is RingsViewState.Error -> {
                binding.ringsLoader.hide()
            }
            is RingsViewState.ResultData -> {
                if (!isRemoveRings) {
                    // Records the steps and provider values that new pages and the banner depend
                    // on.
                    isStepsConnected = viewState.data.isStepsConnected
                    primaryProvider = viewState.primaryProviderCode
                    if (isStepsConnected && primaryProvider == APHONE) {
                        phoneConnected = true
                        checkActivityPermission()
                    } else {
                        phoneConnected = false
                    }
                    // Replaces the binder and scroll listener so visible days are drawn from the
                    // view model's currentVisibleDays.
                    reloadCalendar()
                    // Falls back to today before any selection exists.
                    navigateToIndex(selectedDate ?: today, animateScroll = false)
                } else {
                    // Without rings, the container is shown here because updateSessionDetails is
                    // never called in that mode.
                    binding.ringsActivityContainer.show()
                }
                binding.ringsLoader.hide()

                // Stored for the binder: a day with zero steps or zero step goal shows a small
                // walk ring only when this is true.
                editor.putBoolean("syncingStepsEnabled", viewState.data.isStepsConnected)
                editor.commit()

                // Each result builds a new adapter, so pages are recreated with the current
                // provider, steps and show-on-home values.
                viewState.data.ringsData?.let {
                    val ringsAdapter = MyPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
                    ringsAdapter.setupAdapter(it, this)
                    binding.ringsHistoryViewPager.adapter = ringsAdapter
                }

                // No ring data gives an empty adapter, which shows a single placeholder page.
                if (viewState.data.ringsData == null) {
                    val emptyAdapter = MyPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
                    emptyAdapter.setupAdapter(emptyList(), this)
                    binding.ringsHistoryViewPager.adapter = emptyAdapter
                }
            }
            is RingsViewState.onSuccessSessionData -> {
                // Stats from the session request fill the streak, mindful and focused counters as
                // plain numbers.
                val daysStreak = viewState.data.stats.daysStreak
                val mindfulMinutes = viewState.data.stats.mindfulMinutes
                val totalFocusedMinutes = viewState.data.stats.focusedMinutes

                binding.dayStreakCountTextView.text = daysStreak.toString()
                binding.mindfulMinCountTextView.text = mindfulMinutes.toString()
                binding.totalFocusCountTextView.text = totalFocusedMinutes.toString()
            }
            is RingsViewState.ChangedRingSettings -> {
                if (!isRemoveRings) {
                    // Log a tracking event for changed ring settings if the rings are not being removed
                    DraviNixTracking.getInstance(requireContext())
                        .addRingsUserTags(
                            showRingsInHome = viewState.showInHome
                        )
                    // The same setting is mirrored to OneSignal user tags.
                    OneSignalUtils.setUserRingsTagsOneSignal(
                        showRingsInHome = viewState.showInHome
                    )
                    // Broadcasts the new value so other subscribers to ShowRingsInHome can update.
                    EventBus.getDefault().post(ShowRingsInHome(viewState.showInHome))
                }
            }
            else -> {
                //nothing to do
            }
        }
    }

    /**
     * Installs the week-scroll listener and progress binder used after data arrives, plus the
     * date-header click that opens the drop-down calendar.
     */
    private fun reloadCalendar() {
        // Each week change is logged, its range is stored and requested, and the selection moves
        // to the matching day of the new week.
        binding.calendarView.monthScrollListener = {
            DraviNixTracking.getInstance(requireContext()).logEventRingsActivitySwipeWeekly()
            val currentVisibleFirstDate = it.weekDays.first().first().date.toString()
            val currentVisibleLastDate = it.weekDays.first().last().date.toString()
            viewModel.formattedFirstDate = it.weekDays.first().first().date.toString()
            viewModel.formattedLastDate = it.weekDays.first().last().date.toString()

            if (viewModel.formattedFirstDate != currentVisibleFirstDate && viewModel.formattedLastDate != currentVisibleLastDate) {
                viewModel.formattedFirstDate = currentVisibleFirstDate
                viewModel.formattedLastDate = currentVisibleLastDate
                loadFirstToLastVisibleDates()
            } else {
                // Posting defers the request until the current scroll callback has returned on the
                // main thread.
                Handler(Looper.getMainLooper()).post {
                    loadFirstToLastVisibleDates()
                }
            }

            val day = selectedCalendarDates.first().date.dayOfWeek.value
            if (!isDropDownUpdate) {
                // Normal scroll keeps the same weekday: with a Wednesday selected, day is 3 and
                // the new week's Wednesday is found; a day after today is replaced by
                // calendarDayToday.
                var dateForGivenWeek: CalendarDay? = it.weekDays.first().find {
                    it.date.dayOfWeek.value == day
                }

                if (dateForGivenWeek != null
                    && dateForGivenWeek.date > today) dateForGivenWeek = calendarDayToday

                // Only a changed, non-null day moves the selection; the label and page are updated
                // before the sets change.
                if (dateForGivenWeek != selectedCalendarDates.first() && dateForGivenWeek != null) {
                    if (today == dateForGivenWeek.date) updateSessionDetails(
                        isToday = true,
                        date = dateForGivenWeek.date,
                        animateScroll = false
                    )
                    else updateSessionDetails(
                        isToday = false,
                        date = dateForGivenWeek.date,
                        animateScroll = false
                    )

                    // Old days are notified before the sets are cleared; their rebind reads
                    // selectedDates, so they redraw without the highlight.
                    selectedCalendarDates.forEach {
                        binding.calendarView.notifyDayChanged(it)
                    }
                    selectedCalendarDates.clear()
                    selectedDates.clear()
                    selectedCalendarDates.add(dateForGivenWeek)
                    selectedDates.add(dateForGivenWeek.date)
                    // Redraws the new day so it picks up the highlight from selectedDates.
                    binding.calendarView.notifyDayChanged(dateForGivenWeek)
                }
            } else {
                // Drop-down or resume path: matches the exact selectedDate; if it is not in this
                // week nothing is found and the flag stays set.
                var dateForGivenWeek: CalendarDay? = it.weekDays.first().find {
                    it.date == selectedDate
                }

                if (dateForGivenWeek != null
                    && dateForGivenWeek.date > today) dateForGivenWeek = calendarDayToday

                if (dateForGivenWeek != selectedCalendarDates.first() && dateForGivenWeek != null) {
                    if (today == dateForGivenWeek.date) updateSessionDetails(
                        isToday = true,
                        date = dateForGivenWeek.date,
                        animateScroll = false
                    )
                    else updateSessionDetails(
                        isToday = false,
                        date = dateForGivenWeek.date,
                        animateScroll = false
                    )
                    selectedCalendarDates.forEach {
                        binding.calendarView.notifyDayChanged(it)
                    }
                    selectedCalendarDates.clear()
                    selectedDates.clear()
                    selectedCalendarDates.add(dateForGivenWeek)
                    selectedDates.add(dateForGivenWeek.date)
                    binding.calendarView.notifyDayChanged(dateForGivenWeek)
                    // The flag is cleared only after the exact date has been applied.
                    isDropDownUpdate = false
                }
            }
        }

        // Binder that draws real progress from currentVisibleDays and applies the selection rules.
        binding.calendarView.dayBinder = object : DayBinder<ReloadDayViewContainer> {
            override fun create(view: View): ReloadDayViewContainer = ReloadDayViewContainer(this@RingsFragment, view)
            override fun bind(container: ReloadDayViewContainer, data: CalendarDay) {
                // Clears the container's bindByClick flag whenever the container is bound.
                if (container.bindByClick) container.bindByClick = false

                container.day = data

                // Runs only while nothing is selected yet; it sets up the initial selection for
                // today and its label.
                if (data.day == today.dayOfMonth && selectedDate == null) {
                    selectedDate = today
                    calendarDayToday = data
                    selectedDates.add(today)
                    selectedCalendarDates.add(data)
                    updateSessionDetails(isToday = true, date = today, animateScroll = false)
                }  else if(isDropDownUpdate && selectedDate == data.date) {
                    selectedDates.clear()
                    selectedCalendarDates.clear()
                    selectedDates.add(data.date)
                    selectedCalendarDates.add(data)
                    // isToday here compares the full date.
                    updateSessionDetails(isToday = data.date == today, date = data.date, animateScroll = false)
                    isDropDownUpdate = false
                }

                val textView = container.textView
                val ringChart = container.ringChart
                val layoutContainer = container.layoutContainer
                val dayEnableImageView = container.dayEnableImageView

                // With rings removed, the chart is hidden but day text and selection are still
                // drawn.
                if(isRemoveRings) {
                    ringChart.hide()
                }

                // When the container's reset flag is set, only the background is cleared and the
                // chart is left as it was.
                if (!container.reset) {
                    if (!isRemoveRings) {
                        if (data.date <= today) {
                            // The layout mode is only set when the chart holds fewer than two
                            // entries. Progress is computed and written on every bind.
                            if (ringChart.chartData.isEmpty() || ringChart.chartData.size == 1) {
                                ringChart.setLayoutMode(RingChart.renderMode.MODE_CONCENTRIC)
                            }
                            // Looks up the day's data by ISO date string; no match gives null
                            // progress values.
                            val currentVisibleDay =
                                viewModel.currentVisibleDays.find { it.date == data.date.toString() }

                            // Example: mind 15, goal 30 gives 0.5; 45 of 30 gives 1.5, passed on
                            // unclamped. A null day fails both zero checks, so the division chain
                            // yields null and the value falls back to 0.
                            val mentalProgress = if (currentVisibleDay?.mindGoal == 0 || currentVisibleDay?.mind == 0) {
                                // a zero goal or zero progress still gets a small visible value
                                0.01f
                            } else {
                                ((currentVisibleDay?.mind?.toDouble()
                                    ?.div((currentVisibleDay?.mindGoal ?: 0)))?.toFloat()
                                    ?: 0F)
                            }

                            // Example: 4000 steps with goal 8000 gives 0.5; zero steps shows 0.01
                            // when step syncing is stored as enabled, else 0.
                            val walkyProgress = if (currentVisibleDay?.stepsGoal == 0 || currentVisibleDay?.steps == 0) {
                                // a zero goal or zero steps gets a small visible value only while step syncing is on
                                if (sharedPreference.getBoolean("syncingStepsEnabled", false)) 0.01f else 0F
                            } else {
                                ((currentVisibleDay?.steps?.toDouble()
                                    ?.div((currentVisibleDay?.stepsGoal ?: 0)))?.toFloat()
                                    ?: 0F)
                            }

                            ringChart.setData(
                                arrayListOf<RingChartData>(
                                    RingChartData(
                                        mentalProgress, ringChart.resources.getColor(R.color.color_mental_ring),
                                        "mental", true
                                    ),
                                    RingChartData(
                                        walkyProgress, ringChart.resources.getColor(R.color.color_walk_ring),
                                        "walk"
                                    )
                                ), false
                            )
                        } else {
                            // Future days always get empty rings in concentric mode.
                            ringChart.setLayoutMode(RingChart.renderMode.MODE_CONCENTRIC)
                            ringChart.setData(
                                arrayListOf<RingChartData>(
                                    RingChartData(
                                        0f, ringChart.resources.getColor(R.color.color_mental_ring),
                                        "mental", true
                                    ),
                                    RingChartData(
                                        0f, ringChart.resources.getColor(R.color.color_walk_ring),
                                        "walk"
                                    )
                                ), false
                            )
                        }
                    }

                } else {
                    // A reset container loses its highlight background.
                    layoutContainer.background = null
                }

                textView.text = data.date.dayOfMonth.toString()

                // Today's marker image shows with white text; other days hide it with INVISIBLE,
                // which keeps its space so cells stay aligned.
                if (data.date == today) {
                    dayEnableImageView.show()
                    textView.setTextColor(resources.getColor(R.color.white))
                } else {
                    textView.setTextColor(resources.getColor(R.color.text_color_normal))
                    dayEnableImageView.visibility = View.INVISIBLE
                }

                // Future days are never highlighted, even if they are in selectedDates.
                if (data.date > today) {
                    layoutContainer.background = null
                } else {
                    // Selected past or current day: accent text, round ring background, and
                    // today's marker hidden.
                    if (selectedDates.contains(data.date)) {
                        // If this is a selection day...
                        if (data.date == today) dayEnableImageView.visibility = View.INVISIBLE
                        textView.setTextColor(resources.getColor(R.color.accent_secondary))
                        // Binding a selected day writes it back, so selectedDate follows
                        // selectedDates.
                        selectedDate = data.date
                        layoutContainer.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.background_calendar_ring_day_round
                        )
                    } else {
                        // If this is NOT a selection day.
                        layoutContainer.background = null
                    }
                }

            }
        }

        // Opens the drop-down calendar for the current selection; nothing opens if no date is
        // selected.
        binding.dateHeaderContainer.onSingleClick {
          selectedDate?.let {
              DraviNixTracking.getInstance(requireContext()).logEventRingsActivityFullCalendarView()
                dialog = CalendarDropFragment(this, it)
                dialog.show(childFragmentManager, "AddLinkDialogFragment")
            }
        }
    }

    /**
     * Drop-down callback: the flag is set before scrolling so the listener and binder apply this
     * exact date rather than a weekday match.
     */
    override fun onDateClicked(date: LocalDate) {
        isDropDownUpdate = true
        binding.calendarView.scrollToDate(date)
        val oldDate = selectedDate
        // Both the new and the previous day are redrawn so the highlight moves.
        binding.calendarView.notifyDateChanged(date)
        oldDate?.let { binding.calendarView.notifyDateChanged(it) }
        selectedDate = date
        // Assumes the drop-down was opened, since dialog is lateinit and assigned only when it is
        // shown.
        dialog.dismiss()
    }

    /**
     * Computes the highlight view's vertical offset inside the scroll view by adding the tops of
     * the view and its ancestors; e.g. top 40 in a page at 300 inside a container at 120 gives
     * 460.
     */
    override fun onFinishTutorial() {
        val adapter = binding.ringsHistoryViewPager.adapter as MyPagerAdapter
        val highlightView = adapter.getHighlightView()
        var scrollIndex = highlightView.top
        var rootView: ViewParent = highlightView.parent

        // Sum the offsets of up to 10 ancestors until the scroll view is reached
        for (i in 0 until 10) {
            // The check runs before adding, so the scroll view's own top is never included.
            if (rootView as View == binding.scrollView) break

            scrollIndex += rootView.top
            rootView = rootView.parent
        }

        // With steps connected, the offset is computed but no scroll or tutorial follows.
        if (isStepsConnected) return
        binding.scrollView.smoothScrollTo(0, scrollIndex)
        // The listener stays installed and calls loadTutorial each time scrollY equals the target
        // exactly.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollIndex == scrollY) adapter.loadTutorial()
        })
    }

    /**
     * Opens post history for the given date string through the generated navigation action.
     */
    override fun onShowAllPosts(date: String) {
        findNavController().navigate(
            RingsFragmentDirections.actionToPostHistoryFragment(
                date
            )
        )
    }

    /**
     * Opens activity history for the given date string.
     */
    override fun onShowAllActivities(date: String) {
        findNavController().navigate(
            RingsFragmentDirections.actionToActivityHistoryFragment(
                date
            )
        )
    }

    /**
     * Use to navigate to [Circles] screen from Rings screen
     */
    override fun onNavToCircles() {
        // The flag is written synchronously before leaving; the back call goes through the
        // callback from setUpToolbar, which finishes the activity.
        editor.putBoolean("navToCirclesFromRings", true)
        editor.commit()
        requireActivity().onBackPressed()
    }

    /**
     * Only logs the event; the goal editor itself is opened by the page's EditGoalClick.
     */
    override fun onEditGoal() {
        DraviNixTracking.getInstance(requireContext()).logEventRingsActivityEditGoal()
    }

    /**
     * Delivered on the main thread; it only marks a refresh, which onResume performs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFromDeviceSyncingScreen(data: FromDeviceSyncingScreen) {
        shouldRefresh = true
    }

    /**
     * Inner class, so each page is created with the fragment's showRingsInHome, isStepsConnected
     * and primaryProvider as they are at creation time.
     */
    inner class MyPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Set by setupAdapter, which must run before any page is created.
         */
        private lateinit var updateListener: RingHistoryUpdateListener
        /**
         * Pages in creation order; index 0 is the first page this adapter created, and
         * loadTutorial and getHighlightView throw if none exists yet.
         */
        private val fragments: ArrayList<RingsHistoryFragment> = ArrayList()
        internal var items: List<DailyRingModel> = emptyList()
        private val currentPageIds = ArrayList<Int>()
        private val mFragmentMgr: FragmentManager = fragmentManager

        fun setupAdapter(rings: List<DailyRingModel>, listener: RingHistoryUpdateListener) {
            updateListener = listener
            fragments.clear()
            // Stored reversed, so the last element of rings becomes page 0.
            items = rings.reversed()
        }

        override fun getItemCount(): Int {
            // An empty list still reports one page, the placeholder.
            if (items.isEmpty()) return 1
            return items.size
        }

        fun loadTutorial() {
            fragments[0].loadFirstTutorial()
        }

        fun getHighlightView(): View {
            return fragments[0].highlightContainer
        }

        override fun createFragment(position: Int): Fragment {
            val fragment: RingsHistoryFragment
            if (items.isEmpty()) {
                // Placeholder model with zero counts and empty strings for the single page shown
                // without data.
                val initModel = DailyRingModel(
                    "", 0, 0,
                    0, 0, ""
                )
                fragment =
                    RingsHistoryFragment.newInstance(
                        initModel,
                        updateListener,
                        showRingsInHome,
                        isStepsConnected,
                        primaryProvider
                    )
            } else {
                val item = items[position]
                fragment =
                    RingsHistoryFragment.newInstance(
                        item,
                        updateListener,
                        showRingsInHome,
                        isStepsConnected,
                        primaryProvider
                    )
            }
            // Tracked so the tutorial methods can reach the first created page.
            fragments.add(fragment)
            // The page's edit-goal, rings-info and show-on-home controls open the goal editor,
            // open the info screen and save the setting.
            fragment.onEditGoalClick = EditGoalClick(this, this@RingsFragment)
            fragment.onRingsInfoClick = RingsInfoClick(this@RingsFragment)
            // Updates the fragment-level value so later pages start with it, then saves the
            // setting.
            fragment.onShowInHomeSwitch = { showInHome ->
                showRingsInHome = showInHome
                RingSettingsChange(this@RingsFragment).invoke(showInHome)
            }
            // Records the created position for containsItem.
            currentPageIds.add(position)
            return fragment
        }

        /**
         * The result always comes from FragmentStateAdapter's default check; the loop only touches
         * currentPageIds on the first matching position.
         */
        override fun containsItem(itemId: Long): Boolean {
            for (pageId in currentPageIds) {
                if (pageId.toLong() == itemId) {
                    currentPageIds.remove(itemId.toString().toInt())
                    break
                }
            }
            return super.containsItem(itemId)
        }

        /**
         * Removes a RingsHistoryFragment found by view id from this adapter's manager;
         * commitAllowingStateLoss lets the commit run even after state has been saved.
         */
        private fun clearFragment(fragmentId: Int) {
            val transaction = mFragmentMgr.beginTransaction()
            if (mFragmentMgr.findFragmentById(fragmentId) != null && (mFragmentMgr.findFragmentById(
                    fragmentId
                ) is RingsHistoryFragment)
            ) {
                val fragment = mFragmentMgr.findFragmentById(fragmentId) as RingsHistoryFragment?
                if (fragment != null) transaction.remove(fragment)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Unregisters from EventBus, matching onStart, and dismisses the drop-down if one was ever
     * created.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        if (::dialog.isInitialized) {
            dialog.dismiss()
        }
    }
}
