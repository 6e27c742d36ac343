package com.dravinix.home

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.isTrue
import com.dravinix.common.extensions.show
import com.dravinix.common.utils.NetworkUtils
import com.dravinix.data.events.PedometerForegroundFetched
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.adapters.FeelRecommendationAdapter
import com.dravinix.home.adapters.HomeClassAdapter
import com.dravinix.home.databinding.DynamicHomeFragmentBinding
import com.dravinix.home.dialog.SyncPermissionDialogFragment
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.resources.R as ResourcesR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DynamicHomeFragment : BaseFragment(),
    FeelRecommendationAdapter.FeelRecommendationAdapterListener,
    HomeClassAdapter.HomeClassAdapterListener,
    PostPollActionListener,
    SyncPermissionDialogFragment.SyncDialogListener,
    DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener {

    private lateinit var binding: DynamicHomeFragmentBinding
    private lateinit var homeSectionsAdapter: DynamicHomeSectionAdapter

    @Inject
    lateinit var userManager: UserManager

    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private var isFitbitConnected: Boolean? = null
    private var isStepsEnabled: Boolean? = null
    private var isSyncPermissionLoaded = false

    /*The steps that the user has taken*/
    private var stepsTaken: Int = 0

    /*Steps reported by the last rings API result*/
    private var initialStepsFromApi: Int = 0

    /*Cleared after the phone data collection service auto start check*/
    private var shouldAutoStartPhoneCollectionService = false

    /*If this is false, the home fragment will show the user button instead of the rings button*/
    private var isActivityRingsEnabled = false

    /*Set once the activity rings have been initialized*/
    private var hasInitActivityRings: Boolean = false

    /*Last rings data, reused when the rings flag is toggled on*/
    private var lastRingsData: DailyRingModel? = null
    private var primaryProvider: String? = null

    private fun checkActivityPermission() {
        val context = requireContext()
        // The dialog is offered at most once, only while the permission is missing.
        if (!hasPermissions(context) && !sharedPreference.getBoolean(
                "ringsSyncPermissionDialogShown",
                false
            )
        ) {
            // The opt-out flag defaults to true, so the dialog is allowed unless the flag was
            // stored as false.
            if (!sharedPreference.getBoolean("showRingsSyncPermissionDialog", true)) return
            isSyncPermissionLoaded = true
            editor.putBoolean("ringsSyncPermissionDialogShown", true)
            // commit writes synchronously, so the shown flag is stored before the dialog appears.
            editor.commit()
            val fragment =
                SyncPermissionDialogFragment(this, SyncPermissionDialogFragment.SyncType.DEVICE)
            fragment.show(childFragmentManager, "SyncPermissionFragment")
        }
    }

    /**
     * Check if the user has already granted the permission
     * @param context : context of the fragment
     * @return : true if the user has granted the permission else false
     * */
    private fun hasPermissions(context: Context): Boolean {
        // ACTIVITY_RECOGNITION is a runtime permission, so it must be checked on each call rather
        // than assumed from the manifest.
        val permission = Manifest.permission.ACTIVITY_RECOGNITION
        val res = ActivityCompat.checkSelfPermission(context, permission)
        return res == PackageManager.PERMISSION_GRANTED
    }

    private fun hideErrorContainer() {
        binding.errorContainer.hide()
    }

    private fun showErrorLayout() {
        val isNetworkAvailable = NetworkUtils.isNetworkAvailable(requireContext())

        binding.errorContainer.show()
        // Connectivity decides which image and texts explain the error.
        if (isNetworkAvailable) {
            binding.errorImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_home_v2_error
                )
            )
            binding.errorTitleTextView.text = getString(ResourcesR.string.home_error_title)
            binding.errorDescriptionTextView.text = getString(ResourcesR.string.error_pleaseTryAgain)

        } else {
            binding.errorImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_home_v2_network_error
                )
            )
            binding.errorTitleTextView.text = getString(ResourcesR.string.home_noConnection_title)
            binding.errorDescriptionTextView.text = getString(ResourcesR.string.home_noConnection_subtitle)
        }
    }

    internal fun onViewStateChange(it: HomeViewState) {
        // States with empty branches are accepted and ignored.
        when (it) {
            is HomeViewState.MoodRecommendationsLoading -> {
            }
            is HomeViewState.MoodRecommendationsLoaded -> {
                homeSectionsAdapter.showMoodRecommendations(
                    it.recommendationText,
                    it.recommendationItems
                )
            }
            is HomeViewState.MoodRecommendationsFailure -> {
            }
            is HomeViewState.ClassesFailure -> {
            }
            is HomeViewState.onSuccessLikeState -> {
                homeSectionsAdapter.toggleLike(it.postId)
            }
            is HomeViewState.onSuccessPreviewLink -> {
                homeSectionsAdapter.addMetaData(it.postId, it.metaData)
            }
            is HomeViewState.onSuccessAttendState -> {

            }
            HomeViewState.CreateAudioSessionLoading -> {

            }
            is HomeViewState.CreateAudioSessionSuccess -> {
                verifyBatteryOptimization(it.createdSessionId, it.track)
            }
            is HomeViewState.CreateBreatheSessionLoading -> {

            }
            is HomeViewState.CreateBreatheSessionSuccess -> {
                showBreatheSession(
                    it.breatheWorkSessionId,
                    it.selectedDurationInSec,
                    it.breatheType
                )
            }
            is HomeViewState.onSuccessDeletePost -> {
                homeSectionsAdapter.delete(it.postId)
            }
            is HomeViewState.ResultUserProfile -> {
                homeSectionsAdapter.setMyProfile(it.data)
            }
            is HomeViewState.CreateAudioSessionFailure -> {
                Toast.makeText(requireContext(),
                    getString(ResourcesR.string.error_uhOh),
                    Toast.LENGTH_LONG).show()
            }
            is HomeViewState.onSuccessTranslationPost -> {
                homeSectionsAdapter.addTranslation(it.id, it.data)
            }
            is HomeViewState.RingsDataSuccess -> {
                if (it.deviceSyncDetails.first.isNotEmpty()) {
                    // Both lookups by providerCode use first, which throws NoSuchElementException
                    // when no entry matches, so a non-empty provider list must include a FITBIT
                    // entry, and an APHONE entry whenever the one-time setup below runs.
                    isFitbitConnected =
                        it.deviceSyncDetails.first.first { provider -> provider.providerCode == "FITBIT" }.isConnected
                    // A missing primary provider becomes an empty string, which never matches
                    // APHONE. When the provider list is empty, the previous value is kept.
                    primaryProvider = it.deviceSyncDetails.second.primaryProvider ?: ""
                    viewModel.viewModelScope.launch {
                        // stepsFromApi records the API step count, or 0 when null, so the value
                        // without the phone adjustment below can be restored later.
                        userManager.setRingsLastData(it.data.apply { stepsFromApi = steps ?: 0 })
                        // One-time setup runs only while lastRingsData is null.
                        if (lastRingsData == null) {
                            userManager.setIsPhoneDataCollectionEnabled(it.deviceSyncDetails.first.first { provider -> provider.providerCode == "APHONE" }.isConnected)
                            userManager.setPrimaryDeviceSync(primaryProvider)
                            loadRingsPrefs()
                            initRingsVisibility()
                            checkPhoneDataCollectionServiceAutoStart()
                            // Cleared after the auto start check so the check does not repeat on
                            // later results.
                            shouldAutoStartPhoneCollectionService = false
                        }
                    }
                }

                // The event carries it.data itself, whose steps are changed just below.
                if (it.isForegroundSync) {
                    // notify subscribers about the foreground fetch
                    EventBus.getDefault().post(PedometerForegroundFetched(it.data))
                }
                // Keeps the unadjusted API count. The model's own steps field is overwritten next.
                initialStepsFromApi = it.data.steps ?: 0
                // With APHONE as primary, locally counted steps are added to the API count, e.g.
                // 4000 from the API plus 1500 taken gives 5500. Null API steps become 0 in both
                // branches.
                it.data.steps =
                    if (primaryProvider == "APHONE") it.data.steps?.let { steps -> steps + stepsTaken }
                        ?: 0 else it.data.steps ?: 0
                setupDravinixRing(it.data, it.isStepsConnected)
            }
        }
    }

    /***
     * Show Rings button if User toggles ActivityRings flag on, and updates rings
     * Show Home button if User toggles ActivityRings flag off
     */
    private fun initActivityRings() {
        if (isActivityRingsEnabled) {
            // Set only on the enabled path and never cleared here.
            hasInitActivityRings = true
            binding.ringsButton.show()
            binding.buttonHomeUser.hide()
            /*Reprocess Rings UI from the last rings data when the Rings flag is toggled on*/
            if (isStepsEnabled.isTrue()) {
                lastRingsData?.let {
                    // Resets steps to the stored API value before redrawing, so an earlier local
                    // step addition is not carried into the new render.
                    lastRingsData?.steps = it.stepsFromApi
                }
                setupDravinixRing(
                    lastRingsData ?: DailyRingModel(),
                    isStepsEnabled.isTrue()
                )
            }

            // Requests fresh data after the cached redraw, and the result arrives as
            // RingsDataSuccess.
            viewModel.getTodayRingsData()
        } else {
            binding.ringsButton.hide()
            binding.buttonHomeUser.show()
        }
    }
}
