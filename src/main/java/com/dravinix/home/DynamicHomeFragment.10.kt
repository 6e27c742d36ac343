package com.dravinix.home

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.isTrue
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.data.events.CompletedQuiz
import com.dravinix.domain.models.ClassStatus
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.domain.models.home.HomeItemType
import com.dravinix.events.EventClassDetailsAttend
import com.dravinix.events.EventCommonDeletePost
import com.dravinix.events.EventUpdatePost
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.adapters.FeelRecommendationAdapter
import com.dravinix.home.adapters.HomeClassAdapter
import com.dravinix.home.databinding.DynamicHomeFragmentBinding
import com.dravinix.home.dialog.SyncPermissionDialogFragment
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.setting.presentation.syncing.PhoneDataCollectionService
import com.dravinix.setting.presentation.syncing.util.DeviceSyncingUtils
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class DynamicHomeFragment : BaseFragment(), FeelRecommendationAdapter.FeelRecommendationAdapterListener,
    HomeClassAdapter.HomeClassAdapterListener,
    PostPollActionListener,
    SyncPermissionDialogFragment.SyncDialogListener,
    DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener {

    private var name: String? = null
    private lateinit var binding: DynamicHomeFragmentBinding
    private lateinit var homeSectionsAdapter: DynamicHomeSectionAdapter

    companion object

    private var isPhoneConnected: Boolean? = null
    private var primaryProvider: String? = null
    private var shouldAutoStartPhoneCollectionService = false
    /**
     * Registered in a property initializer so it exists before the fragment reaches CREATED, which
     * registerForActivityResult requires. The result callback is empty, so the grant or denial is
     * never read here.
     */
    private val activityResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }


    private fun showLoadingAnimation() {
        binding.loadingAnimationView.visibility = View.VISIBLE
        binding.loadingAnimationView.playAnimation()
    }

    private fun hideLoadingAnimation() {
        // The animation is cancelled before hiding, so it doesn't keep running while GONE.
        binding.loadingAnimationView.cancelAnimation()
        binding.loadingAnimationView.visibility = View.GONE
    }


    override fun onChallengeClick(model: DynamicHomeItemModel) {
        val extraDataMap = HashMap<String, String>()
        // Tags with a null or empty key are dropped, and null values become "". "version" is
        // written afterwards, so it overrides any tag with that key, e.g. {version: "x"} is sent
        // as "2".
        model.contentData?.analyticsTag?.forEach {
            if (!it.key.isNullOrEmpty())
                extraDataMap[it.key ?: ""] = it.value ?: ""
        }
        extraDataMap.put("version", "2")
        viewModel.userClick(
            "Home - Challenge",
            extraDataMap
        )

        DraviNixTracking.getInstance(requireContext()).logEventHomeChallenge(
            2,
            extraDataMap
        )
        NavigationManager.navGMCMain(requireContext())

    }


    override fun onClickFeelingRecommendation(
        model: DynamicHomeItemModel?, recommendationItemModel: RecommendationItemModel
    ) {
        routingForRecommendationItem(model, recommendationItemModel)
    }

    private fun navigateToRating(data: Intent?) {
        // A null result Intent means no rating screen is opened.
        data?.let {
            NavigationManager.navClassRatingSession(requireActivity(), it.extras)
        }
    }

    private fun navigateToEvent(item: DynamicHomeItemModel) {

        item.contentData?.let { classItem ->
            val analyticsTag = classItem.analyticsTag
            // Items without an id do nothing: no analytics and no navigation.
            classItem.id?.let { eventId ->
                if (item.contentType_2 == HomeItemType.SPACE) {
                    val extraDataMap = HashMap<String, String>()
                    analyticsTag?.forEach {
                        if (!it.key.isNullOrEmpty())
                            extraDataMap[it.key ?: ""] = it.value ?: ""
                    }
                    // Space views report version "1", while the challenge click reports "2".
                    extraDataMap["version"] = "1"
                    extraDataMap["space id"] = "$eventId"
                    extraDataMap["space name"] = classItem.name ?: ""
                    viewModel.userClick(
                        "View Space",
                        extraDataMap
                    )
                    DraviNixTracking.getInstance(requireContext()).logEventViewSpace(
                        viewSpaceId = eventId,
                        viewSpaceName = classItem.name ?: "",
                        eventMap = extraDataMap
                    )
                }

                // Live status is checked before content type. A live CLASS or SPACE opens the
                // session, and detail screens open only when the item is not live.
                if (classItem.status == ClassStatus.LIVE.name) {
                    val eventMap = HashMap<String, String>()
                    analyticsTag?.forEach {
                        if (!it.key.isNullOrEmpty())
                            eventMap[it.key ?: ""] = it.value ?: ""
                    }

                    // Only CLASS items log the live-click event. A live SPACE navigates without
                    // it.
                    if (item.contentType_2 == HomeItemType.CLASS) {
                        eventMap["class id"] = "$eventId"
                        viewModel.userClick(
                            "Home - Live Class Clicked",
                            eventMap
                        )
                        DraviNixTracking.getInstance(requireContext()).logEventHomeLiveClassClicked(
                            classId = eventId,
                            eventMap = eventMap
                        )
                    }

                    val extras = Bundle()
                    extras.putInt("CLASS_ID", eventId)
                    extras.putString("MEETING_ID", classItem.zoomMeetingId)
                    extras.putString("PASSWORD", classItem.zoomMeetingPassword)
                    // name may still be null here, and is then passed as a null DISPLAY_NAME.
                    extras.putString("DISPLAY_NAME", name)
                    // A null showAgreement counts as false and goes straight to the session.
                    if (classItem.showAgreement == true) {
                        NavigationManager.navSpaceAgreement(
                            requireContext(),
                            extras,
                            screenLauncher
                        )

                    } else {
                        NavigationManager.navZoomSession(requireContext(), extras, screenLauncher)
                    }

                } else if (item.contentType_2 == HomeItemType.SPACE) {
                    NavigationManager.navSpaceDetail(requireContext(), eventId, classItem.name ?: "")
                } else if (item.contentType_2 == HomeItemType.CLASS) {
                    NavigationManager.navClassDetail(requireContext(), eventId)
                }
            }
        }
    }


    private lateinit var editor: SharedPreferences.Editor


    /**
     * MAIN delivery keeps adapter changes on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDeletePost(data: EventCommonDeletePost) {
        homeSectionsAdapter.delete(data.postId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCompletedQuiz(data: CompletedQuiz) {
        Timber.e(
            "Quiz Completed: ${data.data}"
        )
        viewModel.getRecommendation()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventEventClassDetailsAttend(data: EventClassDetailsAttend) {
        homeSectionsAdapter.toggleAttend(data.classId, data.isRegistered)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCirclesFollowing(data: EventUpdatePost) {
        homeSectionsAdapter.updateData(data.data)
    }

    private fun checkPhoneDataCollectionServiceAutoStart() {
        if (shouldAutoStartPhoneCollectionService && isPhoneConnected.isTrue()) {
            val manager =
                requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Matches on the class name only. Integer.MAX_VALUE means no entry is cut off by the
            // limit.
            val isRunning = manager.getRunningServices(Integer.MAX_VALUE).any {
                it.service.className == PhoneDataCollectionService::class.java.name
            }
            // Only ask about battery optimization when the collection service isn't already running
            if (!isRunning) {
                DeviceSyncingUtils.verifyBatteryOptimization(requireContext(), activityResultLauncher)
            }
        }
        // This runs separately from the auto-start flag, so an "APHONE" primary provider with a
        // connected phone always reaches the activity permission check.
        if (primaryProvider == "APHONE" && isPhoneConnected.isTrue()) {
            checkActivityPermission()
        }
    }


    override fun onDialogPositiveClick() {
        // Opens this app's own details page in system settings, where the user grants permissions
        // manually.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${requireActivity().packageName}")
        )
        startActivity(intent)
    }

    override fun onDialogNegativeClick() {

        // commit() writes synchronously, so the flag is on disk before this returns. Declining
        // therefore persists even if the app is killed right after.
        editor.putBoolean("showRingsSyncPermissionDialog", false)
        editor.commit()
    }

    override fun onDialogDismissClick() {
    }


    private var screenLauncher: ActivityResultLauncher<Intent>? = null


    private fun String.loadMeetingUrlToExternalBrowser() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
        startActivity(intent)
    }

    private fun loadNewAnnouncementCard() {
        viewModel.viewModelScope.launch {
            // Reads a single snapshot with first(), not a stream. Therapists never see the card,
            // whatever the announcement says.
            if (getUserManager().getUser().first().isTherapist) {
                binding.webAnnouncementCard.root.hide()
                return@launch
            }
            // A null announcement model leaves the card's current visibility unchanged. isEnable
            // == null is treated the same as false.
            getUserManager().getNewBookingAnnounceModel().first()?.apply {
                if (isEnable == true) {
                    binding.webAnnouncementCard.root.show()
                    binding.webAnnouncementCard.openButton.onSingleClick {
                        // A null url makes the button do nothing.
                        this@apply.url?.loadMeetingUrlToExternalBrowser()
                    }
                } else {
                    binding.webAnnouncementCard.root.hide()
                }

            }
        }
    }

}
