package com.dravinix.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dravinix.common.extensions.setNullableAdapter
import com.dravinix.data.events.ShowRingsInHome
import com.dravinix.data.events.UpdatePedometerSteps
import com.dravinix.data.events.UpdatePrimaryToPhone
import com.dravinix.domain.models.ClassStatus
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.domain.models.home.HomeItemType
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.adapters.FeelRecommendationAdapter
import com.dravinix.home.adapters.HomeClassAdapter
import com.dravinix.home.databinding.DynamicHomeFragmentBinding
import com.dravinix.home.dialog.SyncPermissionDialogFragment
import com.dravinix.home.enum_.BreatheType
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class DynamicHomeFragment: BaseFragmentMVVM<HomeViewModel>(),
    FeelRecommendationAdapter.FeelRecommendationAdapterListener,
    HomeClassAdapter.HomeClassAdapterListener,
    PostPollActionListener,
    DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener,
    SyncPermissionDialogFragment.SyncDialogListener {
    private lateinit var binding: DynamicHomeFragmentBinding
    private var dailyRingModel: DailyRingModel? = null
    @Inject lateinit var userManager: UserManager

    private var name: String? = null
    private lateinit var homeSectionsAdapter: DynamicHomeSectionAdapter
    private var stepsTaken = 0
    private var initialStepsFromApi = 0
    private var primaryProvider: String? = null
    var showRingsOnHome = false

    var stepsNotSynced = 0


    // Receives the result of the zoom session and space agreement screens
    private val screenLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            navigateToZoom(result.data)
        }
    }
    private fun routingForHomeItem(data: DynamicHomeItemModel) {
        val dataTag = data.contentData?.analyticsTag
        when (data.contentType_2) {
            HomeItemType.AUDIO -> {
                data.contentData?.let { contentData ->
                    val trackModel = TrackModel(
                        duration = contentData.duration ?: 0,
                        id = contentData.id ?: 0,
                        streamUrlCdn = contentData.streamUrlCdn ?: "",
                        streamUrlLocal = contentData.streamUrl ?: "",
                        title = contentData.title.orEmpty(),
                        uniqueId = contentData.uniqueId.orEmpty(),
                        categoryId = contentData.id ?: 0,
                        urlCdn = contentData.urlCdn.orEmpty()
                    )
                    getViewModel().createAudioSession(trackModel)
                }
            }
            HomeItemType.BREATHE -> {
                data.contentData?.let { contentData ->
                    getViewModel().createBreatheSession(
                        breatheType = BreatheType.getBreatheType(contentData.title ?: ""),
                        timerInSecond = contentData.duration?.times(60) ?: 60
                    )
                }
            }
            HomeItemType.ASSESSMENT -> {
                data.contentData?.let { contentData ->
                    if (contentData.isCompleted == true) {
                        val eventData: HashMap<String, String> = HashMap()
                        dataTag?.forEach {
                            // Tag entries with a null or empty key are dropped, and null values
                            // are sent as empty strings.
                            if (!it.key.isNullOrEmpty()) {
                                eventData[it.key?:""] = it.value?:""
                            }
                        }
                        getViewModel().userClick("View WellBeing Score", eventData)
                        DraviNixTracking.getInstance(requireContext())
                            .logEventHomeViewWellBeingScore(eventData = eventData)
                        NavigationManager.navQuizResult(requireContext(), contentData.refId.orEmpty(), contentData.title.orEmpty())
                    } else {
                        val quizData = Bundle().apply {
                            putString("DATA_ID", contentData.refId)
                            putBoolean("IS_SKIP_QUIZ_INTRO", false)
                        }
                        NavigationManager.navQuiz(requireContext(), quizData)
                    }
                }
            }
            HomeItemType.SPACE -> {
                data.contentData?.let {
                    navigateToEvent(data)
                }
            }
            HomeItemType.CLASS -> {
                data.contentData?.let { contentData ->
                    contentData.id?.let { id ->
                        if (contentData.status == ClassStatus.LIVE.name) {
                            val bundle = Bundle()
                            bundle.putInt(CLASS_ID, id)
                            bundle.putString(MEETING_ID,contentData.zoomMeetingId)
                            bundle.putString(PASSWORD,contentData.zoomMeetingPassword)
                            bundle.putString(DISPLAY_NAME,name)
                            // When an agreement is required, that screen opens first. Its OK
                            // result then opens the Zoom session through screenLauncher.
                            if (contentData.showAgreement == true){
                                NavigationManager.navSpaceAgreement(requireContext(),bundle,screenLauncher)
                            }else{
                                NavigationManager.navZoomSession(requireContext(),bundle,screenLauncher)
                            }
                        } else {
                            NavigationManager.navClassDetail(requireContext(),id)
                        }
                    }
                }
            }

            else -> Unit
        }
    }
    private fun navigateToZoom(data: Intent?){
        data?.let {
            // The extras returned by the previous screen are passed on unchanged as the session
            // arguments. A null result opens nothing.
            NavigationManager.navZoomSession(requireActivity(),data.extras,screenLauncher)
        }
    }
    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment becomes visible again, and EventBus throws if the
        // same subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        updateGreeting()
    }

    /**
     * Registration lasts until onDestroy, so events posted while the fragment is stopped are still
     * delivered on the main thread.
     */
    override fun onDestroy() {
        // onDestroy can run without the binding ever being created, and reading an uninitialised
        // lateinit would throw.
        if (::binding.isInitialized) {
            binding.homeItemsRecyclerView.setNullableAdapter(homeSectionsAdapter)
        }

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowRingsInHome(data: ShowRingsInHome) {
        showRingsOnHome = data.show
        initRingsVisibility()
        // Ring data is fetched only when the rings are shown.
        if (showRingsOnHome) {
            getViewModel().getTodayRingsData()
        }
    }
    /**
     * Sticky, so the most recent step event is delivered as soon as the fragment registers in
     * onStart, even if it was posted earlier.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdatePedometerSteps(data: UpdatePedometerSteps) {
        getViewModel().viewModelScope.launch {
            val lastStepsSynced = userManager.getLastStepsSynced().first()
            // A count equal to the last synced value counts as already synced and resets to zero.
            // For example, with 500 last synced, an event of 500 gives 0, while 620 gives 620. A
            // last synced value of 0 never resets.
            if (data.stepsTaken == lastStepsSynced && lastStepsSynced != 0) {
                stepsTaken = 0
            } else {
                stepsTaken = data.stepsTaken
            }
            userManager.setCurrentPedometerSteps(stepsTaken)
            stepsNotSynced = stepsTaken
        }
        // An event with zero steps that asks for an offset restart skips the local update and
        // reloads today's rings instead.
        if(data.stepsTaken != 0 || !data.shouldRestartOffset) {
            Timber.d("StepsTaken: ${stepsTaken}")
            // Local pedometer steps only feed the ring when the phone is the primary step
            // provider.
            if (primaryProvider == "APHONE") {
                if (stepsTaken > 0) {
                    dailyRingModel?.let { dailyRingModel ->
                        getViewModel().viewModelScope.launch {
                            val lastStepsSynced = userManager.getLastStepsSynced().first()
                            // The ring is not redrawn when the local count matches what was
                            // already synced.
                            if (stepsTaken != lastStepsSynced){
                                dailyRingModel.apply {
                                    // The ring shows the API baseline plus the steps counted
                                    // locally, for example 3000 + 250 = 3250.
                                    this.steps = initialStepsFromApi + stepsTaken
                                }
                                setupDravinixRing(dailyRingModel, true)
                            }
                        }
                    }
                }
            }
        } else {
            if (primaryProvider == "APHONE") {
                getViewModel().getTodayRingsData(true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePrimaryToPhone(data: UpdatePrimaryToPhone) {
        lifecycleScope.launch {
            // This stores the value last written by the pedometer handler.
            userManager.setStepsNotSynced(stepsNotSynced)
        }
    }
    private fun navigateToCalendarBooking(itemModel: RecommendationItemModel) {
        // Without a therapist id, no booking screen opens.
        itemModel.therapistId?.let {
            val destination = Bundle().apply {
                putSerializable(
                    "start_destination",
                    StartDestination.EAPBooking.CALENDAR
                )
                putBoolean("from_recommendation", true)
                putBoolean("skip_therapist", true)
                putInt("therapist_id", it)
                putString("topic_ids", itemModel.newBookingOptions.selectedTopicIds)
            }
            NavigationManager.navEapBooking(requireContext(), destination)
        }
    }

    companion object {
        private const val CLASS_ID = "CLASS_ID"
        private const val MEETING_ID = "MEETING_ID"
        private const val PASSWORD = "PASSWORD"
        private const val DISPLAY_NAME = "DISPLAY_NAME"
    }
}
