package com.dravinix.home

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.isTrue
import com.dravinix.common.extensions.show
import com.dravinix.common.extensions.verifyBatteryOptimization
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.BreatheSession
import com.dravinix.domain.models.ClassModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.events.EventHomeReload
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.adapters.FeelRecommendationAdapter
import com.dravinix.home.adapters.HomeClassAdapter
import com.dravinix.home.databinding.DynamicHomeFragmentBinding
import com.dravinix.home.dialog.SyncPermissionDialogFragment
import com.dravinix.home.enum_.BreatheType
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@AndroidEntryPoint
class DynamicHomeFragment : Hilt_DynamicHomeFragment(),
    FeelRecommendationAdapter.FeelRecommendationAdapterListener,
    HomeClassAdapter.HomeClassAdapterListener,
    PostPollActionListener,
    SyncPermissionDialogFragment.SyncDialogListener,
    DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener {

    private lateinit var binding: DynamicHomeFragmentBinding
    private lateinit var sharedPreference: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    private var isPhoneConnected: Boolean? = null
    private var primaryProvider: String? = null
    private var hasInitActivityRings = false
    private var isStepsEnabled: Boolean? = null
    private var name: String? = null

    var showRingsOnHome = false
    private var removeRings = false

    fun verifySessions() {
        // The flag is cleared before the counter is checked, so each time it is set it triggers at
        // most one check.
        if (sharedPreference.getBoolean("showPersonalizedForYou", false)) {
            editor.putBoolean("showPersonalizedForYou", false)
            editor.commit()
            // Show the personalized screen on every fourth breathe audio session
            if ((sharedPreference.getInt(
                    "breatheAudioSessionCounter", 0
                ) % 4) == 0
            ) NavigationManager.navPersonalizedForYou(requireContext())
        }
    }

    /**
     * The flag is stored before the prompt appears, so the battery check runs only on the first
     * audio session. Later sessions go straight to the pre-session screen.
     */
    private fun verifyBatteryOptimization(audioSessionId: Int, track: TrackModel) {
        if (!sharedPreference.getBoolean("batteryOptimization", false)) {
            editor.putBoolean("batteryOptimization", true)
            editor.commit()
            // Navigation happens in the callback, so the pre-session screen opens only after the
            // battery check finishes.
            requireContext().verifyBatteryOptimization {
                navigateToPreSession(audioSessionId, track)
            }
        } else {
            navigateToPreSession(audioSessionId, track)
        }
    }


    private fun navigateToPreSession(audioSessionId: Int, track: TrackModel) {
        viewModel.viewModelScope.launch {
            val bundle = Bundle()
            // Audio tracks send mode 3 with a TrackModel, and breathe sessions send mode 1 with a
            // BreatheSession. The mode and the parcelable type have to match.
            bundle.putInt(
                "session_mode",
                3
            )
            bundle.putInt("session_id", audioSessionId)
            bundle.putParcelable("session", track)

            NavigationManager.navPreSession(requireContext(), bundle)
        }
    }

    private fun showBreatheSession(
        sessionId: Int,
        selectedDurationInSec: Int,
        breatheType: BreatheType
    ) {
        viewModel.viewModelScope.launch {
            val bundle = Bundle()
            bundle.putInt(
                "session_mode",
                1
            )
            bundle.putInt("session_id", sessionId)
            bundle.putBoolean("CLOSE_START_ACTIVITY_ON_COMPLETE", false)
            bundle.putParcelable(
                "session",
                BreatheSession(sessionId, breatheType.typeId, selectedDurationInSec)
            )

            NavigationManager.navPreSession(requireContext(), bundle)

        }
    }

    private fun reloadRecommendations() {
        // commit() writes the cleared flag synchronously before the event is posted, so one
        // request causes only one reload.
        if (sharedPreference.getBoolean("reloadRecommendations", false)) {
            editor.putBoolean("reloadRecommendations", false)
            editor.commit()
            EventBus.getDefault().post(EventHomeReload)
            checkDeviceSyncData()
        }
    }

    private fun checkDeviceSyncData() {
        viewModel.viewModelScope.launch {
            // Any failure is logged and ignored. The empty callbacks mean this call does not
            // update the screen.
            try {
                viewModel.getDeviceSyncedData({ }, { })
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A null connection state counts as not connected. This check uses the cached field, while
        // the coroutine below reads removeRings again from userManager.
        if (primaryProvider == "APHONE" && isPhoneConnected.isTrue() && !removeRings) {
            checkActivityPermission()
        }
        
        reloadRecommendations()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()

        updateGreeting()

        viewModel.viewModelScope.launch {
            loadRingsPrefs()
            initRingsVisibility()

            // Today's ring data is not requested when the app returns from the background.
            val appFromBg = userManager.isAppFromBackground().first()
            // This local value shadows the removeRings field and holds only the latest stored
            // value.
            val removeRings = userManager.removeRings.first()
            if (showRingsOnHome && hasInitActivityRings && !appFromBg && !removeRings) {
                viewModel.getTodayRingsData()
            }
        }
    }

    private fun setActivityRingIcon() {
        // A null or unknown provider falls back to the watch icon.
        @DrawableRes val source = when (primaryProvider) {
            "FITBIT" -> R.drawable.ic_watch
            "APHONE" -> R.drawable.ic_phone
            else -> R.drawable.ic_watch
        }

        // If steps are null or disabled, the icon is hidden.
        if (isStepsEnabled.isTrue() && showRingsOnHome) {
            binding.connectedDeviceImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    source
                )
            )
            binding.connectedDeviceImageView.show()
        } else {
            binding.connectedDeviceImageView.hide()
        }
    }

    //region Dynamic Classes Interface
    override fun onClickClassPost(classModel: ClassModel) {
        DraviNixTracking.getInstance(requireContext())
            .logEventHomeLiveClassClicked(classModel.id)
        // Only a class that is not LIVE and starts in the future opens the detail screen. A LIVE
        // class joins even if its start time is in the future.
        if (classModel.status != "LIVE" && DravinixDateUtils.checkIsDateInTheFuture(
                classModel.startTime)
        ) NavigationManager.navClassDetail(requireContext(), classModel.id)
        else {
            val bundle = Bundle()
            bundle.putInt("CLASS_ID", classModel.id)
            bundle.putString("MEETING_ID", classModel.zoomMeetingId)
            bundle.putString("PASSWORD", classModel.zoomMeetingPassword)
            // The display name is sent as it is and may be null.
            bundle.putString("DISPLAY_NAME", name)
            bundle.putBoolean("IS_CLASS", true)
            // The agreement screen gets the same bundle, and the join event is logged only when
            // joining directly.
            if (classModel.showAgreement)
                NavigationManager.navSpaceAgreement(requireContext(), bundle, screenLauncher)
            else {
                DraviNixTracking.getInstance(requireContext())
                    .logEventJoinLiveClass(classModel.id)
                NavigationManager.navZoomSession(requireContext(), bundle, screenLauncher)
            }

        }
    }
    //endregion

    private var screenLauncher: ActivityResultLauncher<Intent>? = null
}
