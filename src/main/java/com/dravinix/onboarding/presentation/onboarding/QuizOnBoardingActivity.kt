/*
 * Runs the onboarding quiz as a ViewPager2 of pre-built fragments whose list grows in two stages.
 * onCreate requests the profile and user info. The UserData state then loads the quiz and circles.
 * ResultData fills the pager with a welcome page plus one questionnaire page per quiz screen, and
 * wires the page callback and buttons. Pressing next on the last questionnaire page saves the
 * answers from stackAnswers, and SaveDataSuccess appends the result, goals, chart, optional
 * device, circles and final pages. Showing the final page completes sign-up, whose success starts
 * a three-second timer that leaves for family sharing or home.
 */
package com.dravinix.onboarding.presentation.onboarding

import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.awaitEnd
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.invisible
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.AnswerModel
import com.dravinix.domain.models.QuizModel
import com.dravinix.domain.models.ScreenModel
import com.dravinix.domain.models.UserInfoModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CircleCategoryModel
import com.dravinix.domain.models.setting.FitbitModel
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.onboarding.databinding.QuizOnBoardingActivityBinding
import com.dravinix.onboarding.presentation.goals.SelectGoalsFragment
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingBreakdownResultFragment
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingCircleFragment
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingFinalFragment
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingFitbitFragment
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingQuestionnaireFragment
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingResultChartFragment
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingResultFragment
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingRingsFragment
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingWelcomeFragment
import com.dravinix.onboarding.presentation.wearable_webview.WearableFitbitActivity
import com.dravinix.tracking.DraviNixTracking
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.dravinix.utils.PrefUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.ArrayDeque

@AppDeepLink("onboarding")
@AndroidEntryPoint
class QuizOnBoardingActivity : Hilt_QuizOnBoardingActivity() {

    private lateinit var binding: QuizOnBoardingActivityBinding
    val viewModel: QuizOnboardingViewModel by viewModels()
    /**
     * Assigned when ResultData arrives; onBackPage and the page callback divide by its screen
     * count, so they may only run after that state has built the pager.
     */
    private lateinit var quizModel: QuizModel
    /**
     * Answer stack: saveData receives each pair's Int in reverse of the deque's iteration order.
     * For entries added with push, which puts them at the head, that is insertion order: push 2,
     * 0, 1 iterates as 1, 0, 2 and sends [2, 0, 1].
     */
    val stackAnswers: ArrayDeque<Pair<ScreenModel, Int>> = ArrayDeque()

    val circles = ArrayList<CircleCategoryModel>()
    /**
     * Filled with the id of every circle in each CircleData category, so all circles start
     * selected; tappedOnCircle toggles ids and the next button sends the current list to
     * followCircle.
     */
    val circleIds = ArrayList<Int>()

    /**
     * The same list object backs QuizPagerAdapter, so indexes here are pager positions; pages are
     * only ever appended, which keeps earlier indexes and the type checks on currentItem valid.
     */
    private val fragments = ArrayList<Fragment>()
    private lateinit var pagerAdapter: QuizPagerAdapter
    /**
     * Created on first use; onDestroy dismisses it, which creates it there if no state had shown
     * it yet.
     */
    private val progressDialog by lazy { ProgressBarDialog(this) }

    /**
     * Set from the UserData state; isUserModelInitialized lets callers check before reading it,
     * since reading it earlier throws.
     */
    lateinit var userModel: UserModel

    val isUserModelInitialized: Boolean
        get() = this::userModel.isInitialized

    /**
     * Copied from the FROM_HOME extra in onCreate and handed to the welcome page when ResultData
     * builds it.
     */
    var isFromHome: Boolean = false

    /**
     * Set from the UserInfo state; while it is null, SaveDataSuccess adds neither the rings nor
     * the QuizOnBoardingFitbitFragment page, and the timer always goes home.
     */
    var userInfoModel: UserInfoModel? = null
    var resultAnswerModel: AnswerModel? = null
    /**
     * Countdown started after sign-up completes; onDestroy cancels it so onFinish cannot navigate
     * from a destroyed activity.
     */
    var cTimer: CountDownTimer? = null

    /**
     * Read in onCreate and again each time the result chart page is selected, where it decides
     * whether the next button is shown.
     */
    var isNotifPermitted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuizOnBoardingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observe(viewModel.state, ::onViewStateChange)

        // Each emission stores its access token and user id through PrefUtils, independent of the
        // page flow.
        viewModel.storeSendBirdModel.observe(this) {
            PrefUtils.setAccessToken(this, it.accessToken)
            PrefUtils.setUserId(this, it.userId)
        }

        // Only the UserData reply starts loading the quiz and circles, so no pages exist until the
        // profile arrives; UserInfo is handled whenever it lands.
        viewModel.getUserProfile()
        viewModel.getUserInfo()

        // isFromHome stays false when the extra is absent.
        if (intent?.extras?.containsKey("FROM_HOME") == true) {
            isFromHome = intent?.getBooleanExtra("FROM_HOME", false) ?: false
        }

        isNotifPermitted = NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    /**
     * Uses GONE rather than INVISIBLE, so the button frees its layout space when hidden.
     */
    fun changeBtnNext(isClicked: Boolean) {
        if (isClicked) {
            binding.btnNext.visibility = View.VISIBLE
        } else {
            binding.btnNext.visibility = View.GONE
        }
    }

    fun hideBtnNext() {
        // binding is assigned in onCreate; without this check a call before then would throw
        // UninitializedPropertyAccessException.
        if (this::binding.isInitialized) {
            binding.btnNext.hide()
        }
    }

    fun showBtnNext() {
        if (this::binding.isInitialized) {
            binding.btnNext.show()
        }
    }

    /**
     * Reached on SkipOnBoardingSuccess; finish removes the quiz so back does not return to it.
     */
    private fun navigateHome() {
        NavigationManager.navHome(this, fromOnBoarding = true)
        finish()
    }

    /**
     * Logs an event for the current page type, then advances one page. On the last page it saves
     * the answers instead, but only if that page is a questionnaire.
     */
    fun onNextPage() {
        if (fragments[binding.viewPager.currentItem] is QuizOnBoardingResultFragment) {
            DraviNixTracking.getInstance(this)
        } else if (fragments[binding.viewPager.currentItem] is QuizOnBoardingBreakdownResultFragment) {
            DraviNixTracking.getInstance(this).logEventAssessResultNextClicked(3)
        } else if (fragments[binding.viewPager.currentItem] is QuizOnBoardingResultChartFragment) {
            DraviNixTracking.getInstance(this).logEventComparisonNextClicked()
        } else if (fragments[binding.viewPager.currentItem] is QuizOnBoardingQuestionnaireFragment) {
            // Logs the session screen with the pager index, so the first questionnaire page
            // reports 1 because the welcome page is 0; the last questionnaire page logs nothing
            // here.
            if (binding.viewPager.currentItem + 1 < (binding.viewPager.adapter?.itemCount ?: 0)) {
                DraviNixTracking.getInstance(this).logEventAssessSessionScreen(binding.viewPager.currentItem)
            }
        }

        // Example: welcome plus 5 questionnaire pages gives 6 items. From item 4 the pager moves
        // to 5, while from item 5 the answers are saved. Once SaveDataSuccess appends pages, item
        // 5 is no longer last.
        if (binding.viewPager.currentItem + 1 < (binding.viewPager.adapter?.itemCount ?: 0)) {
            Timber.e("binding.viewPager.currentItem: ${binding.viewPager.currentItem + 1}")
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        } else {
            if (fragments[binding.viewPager.currentItem] is QuizOnBoardingQuestionnaireFragment) {
                viewModel.saveData(stackAnswers.map { it.second }.reversed())
            }
        }
    }

    /**
     * setCurrentItem updates currentItem at once, so the checks below already read the page being
     * moved to; at page 0 nothing moves and the bar is reset anyway.
     */
    private fun onBackPage() {
        if (binding.viewPager.currentItem - 1 >= 0) {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }

        // A questionnaire page's progress is index * 100 / screen count, so going back to item 3
        // of a 5-screen quiz sets progressBar2 to 60; the welcome page resets it to 0.
        if (binding.viewPager.currentItem == 0) {
            processAnimation(binding.progressBar2, 0)
        } else {
            if (fragments[binding.viewPager.currentItem] is QuizOnBoardingQuestionnaireFragment) {
                processAnimation(
                    binding.progressBar2,
                    (binding.viewPager.currentItem * 100) / quizModel.screens.size
                )
            }
        }
    }

    /**
     * Drives the whole flow: data states build or extend the pager, and success states move it
     * forward or leave the activity.
     */
    private fun onViewStateChange(viewState: QuizOnBoardingViewState) {
        when (viewState) {
            is QuizOnBoardingViewState.Loading -> {
                progressDialog.show()
            }
            is QuizOnBoardingViewState.Error -> {
                progressDialog.dismiss()
            }

            is QuizOnBoardingViewState.SaveGoalsSuccess -> {
                // Goals are saved from the next button; the pager leaves the goals page only after
                // the view model reports success.
                progressDialog.dismiss()
                onNextPage()
            }

            is QuizOnBoardingViewState.SkipOnBoardingSuccess -> {
                navigateHome()
            }

            is QuizOnBoardingViewState.UserData -> {
                // The profile triggers loading of the quiz and circles, and its arrival hides
                // firstScreen.
                userModel = viewState.data
                viewModel.getData()
                viewModel.getCircles()

                binding.firstScreen.visibility = View.GONE
            }

            is QuizOnBoardingViewState.UserInfo -> {
                userInfoModel = viewState.data

                // With no fitbit data, the visibility of progressBar5 is left as it was.
                viewState.data.fitbit?.let {
                    if (it.showFitbitOption) {
                        binding.progressBar5.visibility = View.VISIBLE
                    } else {
                        binding.progressBar5.visibility = View.GONE
                    }
                }
            }

            is QuizOnBoardingViewState.ResultData -> {
                progressDialog.dismiss()

                // First stage: welcome at position 0, then one questionnaire page per quiz screen
                // in list order, so screen i sits at position i + 1.
                quizModel = viewState.data
                fragments.add(QuizOnBoardingWelcomeFragment.createFragment(isFromHome))
                quizModel.screens.forEach {
                    fragments.add(QuizOnBoardingQuestionnaireFragment.createFragment(it))
                }

                // The adapter keeps this list object, so later appends need only a notify call.
                pagerAdapter = QuizPagerAdapter(fragments, this)

                binding.viewPager.adapter = pagerAdapter
                // Swiping is off, so pages change only through onNextPage and onBackPage, which
                // run the tracking, progress and save steps.
                binding.viewPager.isUserInputEnabled = false

                binding.viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        // Positions 0 to 2 are matched by index before any type check, so those
                        // pages never reach the progress updates below; position 1 is the first
                        // questionnaire page and keeps the back step hidden.
                        when (position) {
                            0 -> {
                                binding.btnNext.visibility = View.GONE
                                binding.backStep.visibility = View.INVISIBLE
                            }

                            1 -> {
                                binding.btnNext.visibility = View.GONE
                                binding.backStep.visibility = View.INVISIBLE
                            }

                            2 -> {
                                binding.backStep.visibility = View.VISIBLE
                            }

                            else -> {
                                // Back is hidden by default here and shown again only for goals
                                // and questionnaire pages.
                                binding.backStep.visibility = View.GONE
                                if (fragments[position] is SelectGoalsFragment) {
                                    binding.backStep.visibility = View.VISIBLE
                                    processAnimation(binding.progressBar4, 100)
                                } else if (fragments[position] is QuizOnBoardingQuestionnaireFragment) {
                                    binding.backStep.visibility = View.VISIBLE
                                    binding.btnNext.visibility = View.GONE
                                    // Integer division: position 4 of a 6-screen quiz gives 400 /
                                    // 6 = 66.
                                    processAnimation(
                                        binding.progressBar2,
                                        (binding.viewPager.currentItem * 100) / quizModel.screens.size
                                    )
                                } else if (fragments[position] is QuizOnBoardingResultFragment) {
                                    processAnimation(binding.progressBar3, 100)
                                    binding.btnNext.visibility = View.VISIBLE
                                } else if (fragments[position] is QuizOnBoardingResultChartFragment) {
                                    DraviNixTracking.getInstance(this@QuizOnBoardingActivity).logEventResultChartViewed(2)
                                    processAnimation(binding.progressBar5, 100)
                                    // Re-read on every visit so the next button follows the
                                    // current notification setting, not the one seen in onCreate.
                                    isNotifPermitted =
                                        NotificationManagerCompat.from(this@QuizOnBoardingActivity)
                                            .areNotificationsEnabled()

                                    if (isNotifPermitted) {
                                        binding.btnNext.visibility = View.VISIBLE
                                    } else {
                                        binding.btnNext.visibility = View.GONE
                                    }
                                } else if (fragments[position] is QuizOnBoardingBreakdownResultFragment) {
                                    binding.backStep.invisible()
                                    processAnimation(binding.progressBar3, 100)
                                    DraviNixTracking.getInstance(this@QuizOnBoardingActivity).logScreenOnboardingAssessResult(this@QuizOnBoardingActivity, 3)
                                } else if (fragments[position] is QuizOnBoardingFitbitFragment) {
                                    DraviNixTracking.getInstance(this@QuizOnBoardingActivity).logScreenOnboardingConnectDeviceViewed(this@QuizOnBoardingActivity)
                                    processAnimation(binding.progressBar6, 100)
                                    binding.btnNext.visibility = View.GONE
                                } else if (fragments[position] is QuizOnBoardingRingsFragment) {
                                    DraviNixTracking.getInstance(this@QuizOnBoardingActivity).logEventRingsScreenViewed(2)
                                    processAnimation(binding.progressBar6, 100)
                                    binding.btnNext.visibility = View.GONE
                                } else if (fragments[position] is QuizOnBoardingCircleFragment) {
                                    DraviNixTracking.getInstance(this@QuizOnBoardingActivity).logEventCirclesScreenViewed(2)
                                    // When isRingsRemoved is true, SaveDataSuccess adds neither
                                    // the rings nor the QuizOnBoardingFitbitFragment page, so
                                    // progressBar6 is filled here instead.
                                    if (userInfoModel?.isRingsRemoved == true) {
                                        processAnimation(binding.progressBar6, 100)
                                    }
                                    processAnimation(binding.progressBar7, 100)
                                    binding.btnNext.visibility = View.VISIBLE
                                } else if (fragments[position] is QuizOnBoardingFinalFragment) {
                                    // Selecting the final page completes sign-up; its
                                    // CompleteOnboardingSuccess starts the timer that leaves the
                                    // activity, and the next button is hidden so nothing advances
                                    // past it.
                                    viewModel.completeSignUp()
                                    processAnimation(binding.progressBar7, 100)
                                    binding.btnNext.visibility = View.GONE
                                    binding.blockProcess.visibility = View.GONE
                                }
                            }
                        }
                    }
                })

                // The circle and goals pages send their selections first and advance only on
                // FollowCircleSuccess or SaveGoalsSuccess; every other page advances at once.
                binding.btnNext.setOnClickListener {
                    if (fragments[binding.viewPager.currentItem] is QuizOnBoardingCircleFragment) {
                        DraviNixTracking.getInstance(this).logEventCirclesScreenNextTapped(circleIds.toString())
                        viewModel.followCircle(circleIds)
                    } else if (fragments[binding.viewPager.currentItem] is SelectGoalsFragment) {
                        DraviNixTracking.getInstance(this).logEventOnboardingGoalsNextClicked(viewModel.selectedGoalsList)
                        viewModel.saveSelectedGoals()
                    } else {
                        onNextPage()
                    }
                }

                binding.backStep.setOnClickListener {
                    onBackPage()
                }
            }

            is QuizOnBoardingViewState.CompleteOnboardingSuccess -> {
                startTimer()
            }

            is QuizOnBoardingViewState.FollowCircleSuccess -> {
                onNextPage()
            }

            is QuizOnBoardingViewState.CircleData -> {
                // Categories are appended, and every circle id in them is added to circleIds so
                // all start selected; categories with a null or empty list add nothing.
                circles.addAll(viewState.data)
                viewState.data.forEach {
                    if (!it.circles.isNullOrEmpty()) {
                        it.circles!!.forEach { circle ->
                            this.circleIds.add(circle.circleId)
                        }
                    }
                }
            }

            is QuizOnBoardingViewState.SaveDataSuccess -> {
                // Second stage after the answers are saved: breakdown, goals and chart pages, then
                // at most one device page, then circles and final, all appended after the last
                // questionnaire page.
                progressDialog.dismiss()
                resultAnswerModel = viewState.data
                binding.backStep.visibility = View.GONE
                fragments.add(QuizOnBoardingBreakdownResultFragment.createFragment().apply {
                    arguments = Bundle().apply {
                        // The breakdown and goals pages each get the saved AnswerModel under
                        // EXTRA_ANSWER.
                        putParcelable(EXTRA_ANSWER, viewState.data)
                    }
                })
                fragments.add(SelectGoalsFragment.createFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(EXTRA_ANSWER, viewState.data)
                    }
                })
                fragments.add(QuizOnBoardingResultChartFragment.createFragment())
                // The rings page is added when rings are not removed, showFitbitOption is true and
                // enableActivityRings is true. With enableActivityRings false or ringSettings
                // null, QuizOnBoardingFitbitFragment is added instead. Otherwise neither is added,
                // including null user info or null fitbit. Example: 5 screens put breakdown at 6
                // and final at 11, or at 10 with no device page.
                if (this.userInfoModel?.isRingsRemoved == false) {
                    this.userInfoModel?.let {
                        if (it.fitbit != null && it.fitbit!!.showFitbitOption) {
                            if (it.ringSettings != null && it.ringSettings!!.enableActivityRings) {
                                fragments.add(QuizOnBoardingRingsFragment.createFragment())
                            } else {
                                if (this.userInfoModel?.isRingsRemoved == false) {
                                    fragments.add(QuizOnBoardingFitbitFragment.createFragment())
                                }
                            }
                        }
                    }
                }

                fragments.add(QuizOnBoardingCircleFragment.createFragment())
                fragments.add(QuizOnBoardingFinalFragment.createFragment())
                // getItemCount already reads the grown list, but the pager must be notified before
                // it can show the new pages.
                pagerAdapter.notifyDataSetChanged()
                // The pager still sits on the last questionnaire page, which is no longer last, so
                // this moves to the breakdown page.
                onNextPage()
            }

            is QuizOnBoardingViewState.Success -> {

            }
            else -> {}
        }
    }

    /**
     * Makes the next button visible at zero alpha and fades it to full over 1000 ms. It returns
     * the animator only after awaitEnd resumes, so callers can run work after the fade.
     */
    suspend fun showNextButtonFadeAnimator(): ObjectAnimator {
        binding.btnNext.alpha = 0f
        binding.btnNext.show()

        val animator = ObjectAnimator.ofFloat(binding.btnNext, View.ALPHA, 0f, 1f)
        animator.duration = 1000
        animator.start()
        animator.awaitEnd()

        return animator
    }

    /**
     * Toggles one circle by value: absent ids are added and present ones removed, and callBack
     * gets the id with its new selected state. The next button shows only while at least one id is
     * selected. Example: [4, 7] and a tap on 7 gives [4], callBack(7, false) and a visible button.
     */
    fun tappedOnCircle(circleId: Int, callBack: (Int, Boolean) -> Unit) {
        if (!circleIds.contains(circleId)) {
            circleIds.add(circleId)
            callBack.invoke(circleId, true)
        } else {
            circleIds.remove(circleId)
            callBack.invoke(circleId, false)
        }

        if (circleIds.size > 0) {
            binding.btnNext.visibility = View.VISIBLE
        } else {
            binding.btnNext.visibility = View.GONE
        }
    }

    /**
     * Next is enabled only for 1 to 3 selected goals. The hint is hidden in that range, shown
     * above 3 and left unchanged at 0. Example: 4 ids disable the button and show the hint.
     */
    fun tappedOnGoal(ids: List<Int>) {
        if (this::binding.isInitialized) {
            binding.btnNext.isEnabled = ids.size in 1..3

            if (ids.size in 1..3) {
                binding.nextButtonHintTextView.hide()
            } else if (ids.size > 3) {
                binding.nextButtonHintTextView.show()
            }
        }
    }

    /**
     * Enables next without checking any selection count, unlike tappedOnGoal.
     */
    fun enableButtonNext() {
        if (this::binding.isInitialized) {
            binding.btnNext.isEnabled = true
        }
    }

    /**
     * Waits 3000 ms; the 1000 ms ticks do nothing. It then finishes and opens family sharing when
     * showFamilyOnboard is true, otherwise home, in both cases flagged as coming from onboarding.
     */
    private fun startTimer() {
        cTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // finish only schedules the teardown, so the activity can still start the next
                // screen right after it.
                finish()
                if (userInfoModel?.showFamilyOnboard == true) {
                    NavigationManager.navFamilySharing(
                        this@QuizOnBoardingActivity,
                        StartDestination.FamilySharing.ACCESS_GRANTED,
                        fromOnBoarding = true
                    )
                } else {
                    NavigationManager.navHome(this@QuizOnBoardingActivity, fromOnBoarding = true)
                }
            }
        }
        cTimer?.start()
    }

    /**
     * Returns the pre-built fragment at each position instead of creating a new one, and counts
     * items from the shared list.
     */
    class QuizPagerAdapter(
        val data: List<Fragment>,
        activity: FragmentActivity
    ) : FragmentStateAdapter(activity) {

        override fun getItemCount() = data.size

        override fun createFragment(position: Int): Fragment {
            return data[position]
        }
    }

    /**
     * Cancels the pending timer before teardown and closes the dialog so it does not outlive the
     * window.
     */
    override fun onDestroy() {
        cTimer?.let {
            it.cancel()
            cTimer = null
        }
        progressDialog.dismiss()
        super.onDestroy()
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * activity result API requires.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // On success the view model gets a fixed FitbitModel and the pager leaves the
                // device page; any other result only logs an unsuccessful connection.
                viewModel.setFitbitConfig(FitbitModel("", false))
                onNextPage()
            } else {
                DraviNixTracking.getInstance(this).logEventOnboardingConnectionUnsuccessful()
            }
        }

    /**
     * Opens WearableFitbitActivity for the given url; startForResult handles its outcome.
     */
    fun startFitbit(url: String) {
        startForResult.launch(WearableFitbitActivity.getIntent(this, url))
    }

    companion object {
        /**
         * Bundle key under which the saved AnswerModel reaches the breakdown and goals pages.
         */
        const val EXTRA_ANSWER = "EXTRA_ANSWER"
    }
}

/**
 * Animates a bar to the given value; callers pass values from 0 to 100.
 */
private fun processAnimation(bar: LinearProgressIndicator, process: Int) {
    bar.setProgress(process, true)
}
