/*
 * Shows the signed-in user's own posts one week at a time: a one-row calendar strip, a date label,
 * and a ViewPager2 with one page per visible day. Each week scroll stores that week's first date,
 * last date and day list in PostsHistoryViewModel and asks it for posts. Results come back through
 * viewModel.state to onViewStateChange, which installs the fuller scroll listener and day binder
 * from reloadCalendar and rebuilds the pager. The selected day lives in selectedDate,
 * selectedDates, selectedCalendarDates and calendarDayToday, and these must change together.
 * isDropDownUpdate marks a date chosen from code (the navigation argument or the drop-down
 * calendar) so the next scroll or bind selects exactly that day.
 */
package com.dravinix.rings.presentation.posts

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.InDateStyle
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.utils.yearMonth
import com.dravinix.circles.presentation.circle.CirclePostViewModel
import com.dravinix.circles.presentation.main.adapter.MainPostAdapter
import com.dravinix.circles.presentation.post_detail.PostDetailActivity
import com.dravinix.circles.presentation.provider.ProviderProfileActivity
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.post.presentation.post.interfaces.PostActionListener
import com.dravinix.post.presentation.report.ReportFragmentDialog
import com.dravinix.rings.R
import com.dravinix.rings.databinding.FragmentPostHistoryBinding
import com.dravinix.rings.presentation.calendardrop.PostsCalendarDropFragment
import com.dravinix.rings.presentation.listener.CalendarDropDateChangedListener
import com.dravinix.rings.utils.Common
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.dravinix.circles.R as CirclesR
import com.dravinix.resources.R as DraviNixR

@AndroidEntryPoint
class PostsHistoryFragment : Hilt_PostsHistoryFragment(),
    CalendarDropDateChangedListener,
    PostPollActionListener {

    companion object {
        /**
         * The weekday pattern is used outside the locales matched in onViewCreated, and the today
         * pattern leaves out the weekday because the label puts the localized "today" text in its
         * place.
         */
        private const val PATTERN_BOTTOM_DATE_FORMAT = "EEEE, dd MMMM yyyy"
        private const val PATTERN_BOTTOM_TODAY_DATE_FORMAT = "dd MMMM yyyy"

        /**
         * These two patterns put literal year, month and day marker characters after the fields
         * and are picked only for the exact Chinese, Japanese and Korean locale constants.
         */
        private const val PATTERN_BOTTOM_DIFFERENT_DATE_FORMAT = "EEEE, yyyy年 MMMM dd日"
        private const val PATTERN_BOTTOM_KOREAN_DATE_FORMAT = "EEEE, yyyy년 MMMM dd일"

        /**
         * Parsed with BASIC_ISO_DATE as yyyyMMdd, this sets the earliest month the calendar can
         * scroll back to.
         */
        private const val VALUE_DEFAULT_START = "20000101"
    }

    /**
     * Kept across view recreation because onCreateView inflates it only once, so returning from
     * the back stack reuses the same view tree.
     */
    internal lateinit var binding: FragmentPostHistoryBinding

    private val args: PostsHistoryFragmentArgs by navArgs()
    private val viewModel: PostsHistoryViewModel by viewModels()

    internal val postViewModel: CirclePostViewModel by viewModels()
    /**
     * Each entry is a distinct local date with at least one post in the latest result, and the day
     * binder shows a dot under exactly these dates.
     */
    private var postDates: List<LocalDate> = listOf()
    private var posts: List<CirclePostModel> = listOf()

    lateinit var adapter: MainPostAdapter
    /**
     * True while a date chosen from code is waiting to be applied, and cleared by reloadCalendar's
     * listener or the day binder once that date has been selected.
     */
    private var isDropDownUpdate: Boolean = false

    /**
     * selectedDates and selectedCalendarDates hold the same day, one as LocalDate and one as
     * CalendarDay, and every selection move clears and refills both.
     */
    internal var selectedDate: LocalDate? = null
    internal val selectedDates = mutableSetOf<LocalDate>()
    /**
     * Captured by the day binders when today's cell is bound, and used as the fallback when a week
     * scroll would land the selection in the future.
     */
    private var calendarDayToday: CalendarDay? = null
    internal val selectedCalendarDates = mutableSetOf<CalendarDay>()

    /**
     * Replaced in onViewCreated by a formatter that matches the device locale.
     */
    private var bottomDateFormatter = DateTimeFormatter.ofPattern(PATTERN_BOTTOM_DATE_FORMAT)
    private var bottomTodayDateFormatter = DateTimeFormatter.ofPattern(PATTERN_BOTTOM_TODAY_DATE_FORMAT)

    /**
     * Fixed when the fragment is built, so it does not advance if the screen stays open past
     * midnight.
     */
    internal val today: LocalDate = LocalDate.now()

    private lateinit var dialog: PostsCalendarDropFragment

    @Inject
    lateinit var userManager: UserManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating only when uninitialized keeps the existing calendar and pager state when the
        // fragment's view is recreated.
        if (!::binding.isInitialized) {
            binding = FragmentPostHistoryBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        observe(liveData = viewModel.state, observer = ::onViewStateChange)
        // Users cannot swipe between days, so pages change only through navigateToIndex. Saved
        // state is turned off because a new pager adapter is built for every result.
        binding.postHistoryViewPager.isUserInputEnabled = false
        binding.postHistoryViewPager.isSaveEnabled = false

        adapter = MainPostAdapter(
            postListener,
            this,
        )

        // VALUE_DEFAULT_START becomes the first of its month, and that month is the start of the
        // calendar's range.
        val startDate: LocalDate = LocalDate.parse(VALUE_DEFAULT_START, DateTimeFormatter.BASIC_ISO_DATE)

        val locale = resources.configuration.locale

        // Locale matching is by equality, so a locale such as Chinese for Hong Kong does not equal
        // SIMPLIFIED_CHINESE or TRADITIONAL_CHINESE and gets the default weekday pattern.
        bottomDateFormatter = when (locale) {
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

        // The range runs from the start month to the current month, so no week after the current
        // one can be reached.
        binding.calendarView.setup(
            startMonth = startDate.yearMonth,
            endMonth = YearMonth.now(),
            firstDayOfWeek = daysOfWeekFromLocale().first()
        )

        binding.calendarView.isScrollContainer = true
        binding.calendarView.notifyDateChanged(today)
        binding.calendarView.isHorizontalScrollBarEnabled = false
        // With one row per page, each "month" the library reports is a single week, and
        // weekDays.first() is that row. LocalDate.toString gives yyyy-MM-dd strings for the
        // request.
        binding.calendarView.monthScrollListener = { month ->
            viewModel.formattedFirstDate = month.weekDays.first().first().date.toString()
            viewModel.formattedLastDate = month.weekDays.first().last().date.toString()
            viewModel.currentVisibleDays = month.weekDays.first().map { it.date }
            loadFirstToLastVisibleDates()
        }

        // This first binder only writes the day number and remembers today's cell. reloadCalendar
        // replaces it once the first result arrives.
        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer {
                return DayViewContainer(this@PostsHistoryFragment, view)
            }

            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data
                container.textView.text = data.date.dayOfMonth.toString()
                if (data.date == today) {
                    calendarDayToday = data
                }
            }
        }

        // maxRowCount = 1 turns each page into a single week, and hasBoundaries = false lets a
        // week cross a month edge without being split.
        binding.calendarView.updateMonthConfiguration(
            inDateStyle = InDateStyle.FIRST_MONTH,
            maxRowCount = 1,
            hasBoundaries = false
        )

        // Scrolling to today fires monthScrollListener, which loads the current week's posts.
        binding.calendarView.scrollToDate(today)

        // After 500 ms on the main thread, the yyyy-MM-dd navigation argument is parsed and
        // selected. LocalDate.parse throws DateTimeParseException if the argument has any other
        // form.
        Handler(Looper.getMainLooper()).postDelayed({
            val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val selectedDate = LocalDate.parse(
                args.date,
                formatter
            )
            initializedCalendar(selectedDate)
        }, 500)
    }

    /**
     * Reads the bounds the scroll listener last stored. The posts arrive asynchronously through
     * viewModel.state into onViewStateChange.
     */
    private fun loadFirstToLastVisibleDates() {
        val startDate = viewModel.formattedFirstDate
        val endDate = viewModel.formattedLastDate
        viewModel.getMyPostData(
            startDate = startDate,
            endDate = endDate,
        )
    }

    /**
     * Rotates DayOfWeek.values() so that Common.firstDayOfWeek comes first. For SUNDAY (ordinal
     * 6), firstHalf is [SUNDAY] and secondHalf is MONDAY through SATURDAY, which gives SUNDAY
     * first. The caller uses only the first element.
     */
    private fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val daysOfWeek = DayOfWeek.values()
        if (Common.firstDayOfWeek != DayOfWeek.MONDAY) {
            val firstHalf = daysOfWeek.sliceArray(Common.firstDayOfWeek.ordinal..daysOfWeek.indices.last)
            val secondHalf = daysOfWeek.sliceArray(0 until Common.firstDayOfWeek.ordinal)
            return firstHalf + secondHalf
        }

        return daysOfWeek
    }

    private fun setUpToolbar() {
        binding.tutorialToolbar.apply {
            title.text = getString(DraviNixR.string.userProfile_history)
            buttonBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Writes the label as "<today text>, dd MMMM yyyy" for today or in the locale pattern for
     * other days, then moves the pager to that day's page without changing the selection sets.
     */
    internal fun updateSessionDetails(
        isToday: Boolean = false,
        date: LocalDate,
        animateScroll: Boolean
    ) {
        val dateOfSession: String = if (isToday) {
            val dateDetail: String = bottomTodayDateFormatter.format(date)
            "${getString(R.string.me_today)}, $dateDetail"
        } else {
            bottomDateFormatter.format(date)
        }
        binding.ringHistoryDateTextView.text = dateOfSession
        navigateToIndex(date, animateScroll)
    }

    private fun navigateToIndex(date: LocalDate, animateScroll: Boolean) {
        // Matching by ISO string is the same as date equality. When the date is not in the current
        // week, selectedDate is null and indexOf returns -1.
        val selectedDate = viewModel.currentVisibleDays.firstOrNull { it.toString() == date.toString() }
        val index = viewModel.currentVisibleDays.indexOf(selectedDate)
        binding.postHistoryViewPager.setCurrentItem(index, animateScroll)
    }

    internal fun onViewStateChange(viewState: HistoryPostsViewState) {
        when (viewState) {
            is HistoryPostsViewState.ResultData -> {
                // Each result reinstalls the fuller scroll listener and day binder before the
                // adapter is rebuilt.
                reloadCalendar()
                posts = viewState.data
                // The created text is parsed as an RFC 1123-style timestamp in Locale.US and
                // converted to the device's zone, so a post made near midnight UTC lands on the
                // local day the user saw.
                postDates = posts.map { data ->
                    val inputFormat =
                        SimpleDateFormat(
                            "EEE, dd MMM yyyy HH:mm:ss Z",
                            Locale.US
                        )
                    val date = inputFormat.parse(data.created)
                    val localDate = date?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate() ?: today
                    localDate
                }.distinct()
                // Both branches build the same adapter, with one page per entry in
                // currentVisibleDays. Only the post list differs, and it is empty when the result
                // has no data.
                if (viewState.data.isNullOrEmpty()) {
                    val posts: List<CirclePostModel> = listOf()
                    val pagerAdapter =  PostsFragment.MyPostPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
                    pagerAdapter.setupAdapter(
                        dates = viewModel.currentVisibleDays,
                        posts = posts
                    )
                    binding.postHistoryViewPager.adapter = pagerAdapter
                } else {
                    val pagerAdapter =  PostsFragment.MyPostPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
                    pagerAdapter.setupAdapter(
                        dates = viewModel.currentVisibleDays,
                        posts = viewState.data
                    )
                    binding.postHistoryViewPager.adapter = pagerAdapter
                }

                // Replacing the adapter resets the pager, so it is moved back to the selected day
                // without animation.
                selectedDate?.let {
                    navigateToIndex(it, false)
                }
            }

            else -> Unit
        }
    }

    /**
     * The installed listener keeps a selection in every week the user scrolls to. In normal swipes
     * it keeps the same weekday, and when isDropDownUpdate is set it uses the chosen selectedDate.
     * Future days are replaced by today.
     */
    private fun reloadCalendar() {
        binding.calendarView.monthScrollListener = monthScrollListener@{ month ->
            DraviNixTracking.getInstance(requireContext()).logEventRingsActivitySwipeWeekly()
            viewModel.currentVisibleDays = month.weekDays.first().map { it.date }
            viewModel.formattedFirstDate = month.weekDays.first().first().date.toString()
            viewModel.formattedLastDate = month.weekDays.first().last().date.toString()
            loadFirstToLastVisibleDates()
            if (selectedCalendarDates.isNotEmpty()) {
                // DayOfWeek.value runs from 1 for Monday to 7 for Sunday.
                val dayOfWeekSelected: Int = selectedCalendarDates.first().date.dayOfWeek.value

                if (!isDropDownUpdate) {
                    // For example, with Wednesday selected, swiping into the current week when
                    // today is Monday finds a future Wednesday, so today's CalendarDay is selected
                    // instead.
                    val firstDateDefault: CalendarDay? = month.weekDays.first().firstOrNull { it.date.dayOfWeek.value == dayOfWeekSelected }
                    val secondDateDefault = if (firstDateDefault != null && firstDateDefault.date > today) {
                        calendarDayToday
                    } else {
                        firstDateDefault
                    }
                    // Old cells are notified before the sets are cleared so the binder removes
                    // their highlight, and then the new cell is notified so it gets the highlight.
                    if (secondDateDefault != selectedCalendarDates.first() && secondDateDefault != null) {
                        if (today == secondDateDefault.date) {
                            updateSessionDetails(isToday = true, date = secondDateDefault.date, false)
                        } else {
                            updateSessionDetails(isToday = false, date = secondDateDefault.date, false)
                        }

                        for (data in selectedCalendarDates) {
                            binding.calendarView.notifyDayChanged(data)
                        }

                        selectedCalendarDates.clear()
                        selectedDates.clear()
                        selectedCalendarDates.add(secondDateDefault)
                        selectedDates.add(secondDateDefault.date)
                        binding.calendarView.notifyDayChanged(secondDateDefault)
                    }

                    // Returning here keeps a normal swipe from running the drop-down path below.
                    return@monthScrollListener
                }

                // Drop-down path: the chosen date is looked for in the week just reached and, as
                // above, is replaced by today if it lies in the future.
                val dateSelected: CalendarDay? = month.weekDays.first().firstOrNull { it.date == selectedDate }
                val date = if (dateSelected != null && dateSelected.date > today) {
                    calendarDayToday
                } else {
                    dateSelected
                }

                // If the found day is already selected, nothing changes here and isDropDownUpdate
                // stays set, so the day binder's drop-down branch applies it instead.
                if (date != selectedCalendarDates.first() && date != null) {

                    if (today == date.date) {
                        updateSessionDetails(isToday = true, date = date.date, false)
                    } else {
                        updateSessionDetails(isToday = false, date = date.date, false)
                    }

                    for (data in selectedCalendarDates) {
                        binding.calendarView.notifyDayChanged(data)
                    }

                    selectedCalendarDates.clear()
                    selectedDates.clear()

                    selectedCalendarDates.add(date)
                    selectedDates.add(date.date)

                    binding.calendarView.notifyDayChanged(date)

                    isDropDownUpdate = false
                }

                // When the chosen date is not in this week, the selection falls back to today. The
                // label and pager still move to today even if today's cell has not been bound yet.
                if (date == null) {
                    val todayDate = calendarDayToday
                    if (todayDate != null) {
                        for (data in selectedCalendarDates) {
                            binding.calendarView.notifyDayChanged(data)
                        }

                        selectedCalendarDates.clear()
                        selectedDates.clear()

                        selectedCalendarDates.add(todayDate)
                        selectedDates.add(today)

                        binding.calendarView.notifyDayChanged(todayDate)
                        isDropDownUpdate = false
                    }
                    updateSessionDetails(isToday = true, date = today, false)

                }
            }
        }

        // This binder draws the dot, today and selection styles. It can also change the selection
        // itself, because seeding and drop-down choices are applied as cells bind.
        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer {
                return DayViewContainer(this@PostsHistoryFragment, view)
            }

            override fun bind(container: DayViewContainer, data: CalendarDay) {
                val textView = container.textView
                val dayEnableImageContainer = container.dayEnableImageContainer
                val layoutContainer = container.layoutContainer
                val dotImageView = container.dotImageView

                // Any pending bindByClick flag is consumed by this bind.
                if (container.bindByClick) {
                    container.bindByClick = false
                }

                container.day = data
                if (postDates.contains(data.date)) {
                    dotImageView.show()
                } else {
                    dotImageView.visibility = View.GONE
                }

                // With nothing selected yet, the cell whose day-of-month matches today's seeds the
                // selection as today and updates the label and pager.
                if (data.day == today.dayOfMonth && selectedDate == null) {
                    selectedDate = today
                    calendarDayToday = data
                    selectedDates.add(today)
                    selectedCalendarDates.add(data)

                    updateSessionDetails(isToday = true, date = today, false)
                } else if (isDropDownUpdate && selectedDate == data.date) {
                    selectedDates.clear()
                    selectedCalendarDates.clear()
                    selectedDates.add(data.date)
                    selectedCalendarDates.add(data)
                    updateSessionDetails(isToday = data.date == today, date = data.date, false)
                    isDropDownUpdate = false
                }

                textView.text = data.date.dayOfMonth.toString()

                // Today's cell always shows its highlight container with white text unless the
                // selection styling below overrides it.
                if (data.date == today) {
                    dayEnableImageContainer.show()
                    textView.setTextColor(resources.getColor(R.color.white))
                } else {
                    dayEnableImageContainer.visibility = View.INVISIBLE
                    textView.setTextColor(resources.getColor(R.color.text_color_normal))
                }

                // Future days never get the selection background. A selected past day or today
                // gets the round background and accent text, with today's own highlight hidden,
                // and selectedDate is set to the bound date.
                if (data.date > today) {
                    layoutContainer.background = null
                } else if (selectedDates.contains(data.date)) {
                    if (data.date == today) {
                        dayEnableImageContainer.visibility = View.INVISIBLE
                    }

                    textView.setTextColor(resources.getColor(R.color.accent_secondary))

                    selectedDate = data.date

                    layoutContainer.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.background_calendar_ring_day_round
                    )
                } else {
                    layoutContainer.background = null
                }
            }
        }

        // Opens the drop-down calendar at the current selection, or does nothing when there is
        // none. The dialog reports a chosen day back through onDateClicked.
        binding.dateHeaderContainer.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventRingsActivityFullCalendarView()
            selectedDate?.let {
                dialog = PostsCalendarDropFragment(this@PostsHistoryFragment, it)
                dialog.dialog?.setCanceledOnTouchOutside(true)
                dialog.show(childFragmentManager, "AddLinkDialogFragment")
            }
        }
    }

    /**
     * The selection sets are cleared because the view is gone, but selectedDate and binding are
     * kept.
     */
    override fun onDestroyView() {
        selectedDates.clear()
        selectedCalendarDates.clear()
        super.onDestroyView()
    }

    /**
     * The drop-down dialog is dismissed only if the header has ever opened one.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::dialog.isInitialized) {
            dialog.dismiss()
        }
    }

    /**
     * Sets isDropDownUpdate before scrolling so the scroll listener or binder selects this date.
     * Both the new cell and the previous selectedDate's cell are refreshed before selectedDate is
     * overwritten. The date is added to selectedDates without clearing it.
     */
    private fun initializedCalendar(date: LocalDate) {
        isDropDownUpdate = true
        binding.calendarView.scrollToDate(date)

        binding.calendarView.notifyDateChanged(date)
        selectedDate?.let {
            binding.calendarView.notifyDateChanged(it)
        }

        selectedDate = date
        selectedDates.add(date)
    }

    /**
     * Called by the drop-down dialog and follows the same order as initializedCalendar. The dialog
     * field is set at this point because only the header click creates a dialog.
     */
    override fun onDateClicked(date: LocalDate) {
        isDropDownUpdate = true

        binding.calendarView.scrollToDate(date)
        val oldDate = selectedDate
        binding.calendarView.notifyDateChanged(date)
        oldDate?.let {
            binding.calendarView.notifyDateChanged(it)
        }
        selectedDate = date

        dialog.dismiss()
    }

    /**
     * Routes post actions from MainPostAdapter. Tracking runs in lifecycleScope coroutines next to
     * the action, so the action does not wait for it.
     */
    private val postListener: PostActionListener = object : PostActionListener {
        override fun onClickedProfile(data: CirclePostModel) {
            if (data.user.badgeInfo.isTherapist) {
                ProviderProfileActivity.start(requireContext(), data.user)
            }
        }

        // isLiked is the new state, and it picks both the tracker and the matching like or unlike
        // call.
        override fun onClickedLike(data: CirclePostModel, isLiked: Boolean) {
            if (isLiked) {
                lifecycleScope.launch {
                    PostsHistoryLikeTracker(this@PostsHistoryFragment, data).execute()
                }
                postViewModel.likePost(data.postId.toString())
            } else {
                lifecycleScope.launch {
                    PostsHistoryUnlikeTracker(this@PostsHistoryFragment, data).execute()
                }
                postViewModel.unLikePost(data.postId.toString())
            }
        }

        override fun onClickedReport(data: CirclePostModel) {
            lifecycleScope.launch {
                logCirclesReportCommentClicked(data)
            }
            // ReportPostListener receives the post so the report dialog's result can be tied to
            // it.
            ReportFragmentDialog.show(
                childFragmentManager,
                ReportPostListener(this@PostsHistoryFragment, data)
            )
        }

        override fun onClickedCircleName(data: CirclePostModel) {
            lifecycleScope.launch {
                PostsHistoryCircleNameTracker(this@PostsHistoryFragment, data).execute()
            }
            NavigationManager.navCircleDetails(
                context = requireContext(),
                circleId = data.circleId,
                title = data.circleName,
                imageUrl = data.imageUrl,
                isFollowing = data.isFollowed
            )
        }

        override fun onClickedOption(postId: Int) {}

        // The adapter flips its own translation state first, and a translation is requested from
        // postViewModel only when toggleTranslation returns false.
        override fun onClickedTranslation(data: CirclePostModel, isShow: Boolean) {
            val isShowTranslation = adapter.toggleTranslation(data.postId.toString())
            if (!isShowTranslation) {
                postViewModel.translatePost(data.postId.toString())
            }

            if (isShow) {
                lifecycleScope.launch {
                    logCirclesShowTranslationClicked(data)
                }
            } else {
                lifecycleScope.launch {
                    logCirclesHideTranslationClicked(data)
                }
            }
        }

        override fun onClickedDelete(data: CirclePostModel) {
            lifecycleScope.launch {
                PostsHistoryDeleteTracker(this@PostsHistoryFragment, data).execute()
            }
            // The delete tracker fires when the menu item is tapped, before the user confirms. The
            // post is deleted only from the positive button.
            AlertDialog.Builder(requireContext())
                .setIcon(CirclesR.drawable.shared_ic_info)
                .setTitle(DraviNixR.string.circles_delete_post_title)
                .setMessage(DraviNixR.string.circles_delete_post_messages)
                .setPositiveButton(DraviNixR.string.button_yes) { dialog, _ ->
                    postViewModel.deletePost(data.postId.toString())
                    dialog.dismiss()
                }
                .setNegativeButton(DraviNixR.string.button_no) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        override fun onClickedEdit(data: CirclePostModel) {
            NavigationManager.navPostEdit(requireContext(), data)
        }

        // Posts for which hasClass() is true do not open the detail screen.
        override fun onClickedContent(data: CirclePostModel) {
            if (data.hasClass()) {
                return
            }
            lifecycleScope.launch {
                PostsHistoryContentTracker(this@PostsHistoryFragment, data).execute()
            }
            // The detail screen is opened through resultLauncher so like and comment counts
            // changed there can be copied back into the adapter.
            val intent = Intent(context, PostDetailActivity::class.java)
            intent.putExtra("postId", data.postId)
            resultLauncher.launch(intent)
        }

        override fun onClickedAttend(data: CirclePostModel) {
            lifecycleScope.launch {
                PostsHistoryAttendTracker(this@PostsHistoryFragment, data).execute()
            }
            NavigationManager.navClassDetail(requireContext(), data.postDetails.classId)
        }

        override fun onClickedText(data: CirclePostModel, isShowMore: Boolean) {
            if (isShowMore) {
                lifecycleScope.launch {
                    logCirclesShowMoreClicked(data)
                }
            } else {
                lifecycleScope.launch {
                    logCirclesShowLessClicked(data)
                }
            }
        }
        // The chooser shares only the link as plain text.
        override fun onClickedShare(postId: Int, link: String) {
            DraviNixTracking.getInstance(requireContext())
                .logEventCirclesClickSharePost(postId)
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, link)
            }
            val shareIntent = Intent.createChooser(sendIntent, "Share Text")
            startActivity(shareIntent)
        }

        override fun onClickedImage(data: CirclePostModel, url: String) {}
    }

    /**
     * Registered as a property initializer so registration happens during fragment construction,
     * as the Activity Result API requires. Only RESULT_OK is handled. Missing extras fall back to
     * 0 or false, and postId becomes 0 when the result has no intent.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val postId = intent?.getIntExtra("post_id", 0) ?: 0
                val commentCount = intent?.getIntExtra("count_comment", 0)
                val likeCount = intent?.getIntExtra("count_like", 0)
                val isLike = intent?.getBooleanExtra("is_like", false)
                adapter.toggleReloadData(
                    postId = postId,
                    isLike = isLike ?: false,
                    likeCount = likeCount ?: 0,
                    commentCount = commentCount ?: 0
                )
            }
        }
    override fun onFinishTutorial() {
        // Unused
    }

    /**
     * Logs a question-answered event for data questions and a poll-option click otherwise, then
     * sends the vote and updates the adapter's poll display locally.
     */
    override fun showPollResults(post: CirclePostModel, selectedPollPosition: Int) {
        if (post.isDataQuestion) {
            DraviNixTracking
                .getInstance(requireContext())
                .logEventQuestionsAnswered(
                    questionId = post.postId,
                    questionVersion = 1,
                )
        } else {
            DraviNixTracking
                .getInstance(requireContext())
                .logEventCirclesClickPollOption(post.postId)
        }

        val postId: Int = post.postId
        // The option id falls back to 0 only when pollOptions is null. An out-of-range
        // selectedPollPosition makes List.get throw.
        val optionId: Int = post.postDetails.pollOptions?.get(selectedPollPosition)?.optionId ?: 0
        postViewModel.votePoll(postId, optionId, post.user.id)

        adapter.updateDataPoll(post, selectedPollPosition)
    }
}
