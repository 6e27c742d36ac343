package com.dravinix.home

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dravinix.common.extensions.launcherForActivityResult
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.rings.DailyRingModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.adapters.FeelRecommendationAdapter
import com.dravinix.home.adapters.HomeClassAdapter
import com.dravinix.home.databinding.DynamicHomeFragmentBinding
import com.dravinix.home.dialog.SyncPermissionDialogFragment
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.post.presentation.post.interfaces.PostActionListener
import com.dravinix.setting.presentation.syncing.util.DeviceSyncingUtils
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Extends the Hilt-generated base, so injected fields are set when the fragment attaches. The
 * adapters and the sync dialog use it as their listener.
 */
@AndroidEntryPoint
class DynamicHomeFragment : Hilt_DynamicHomeFragment(),
    FeelRecommendationAdapter.FeelRecommendationAdapterListener,
    HomeClassAdapter.HomeClassAdapterListener,
    PostPollActionListener,
    SyncPermissionDialogFragment.SyncDialogListener,
    DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener {

    private var binding: DynamicHomeFragmentBinding? = null

    private var moodId = -1

    private lateinit var homeSectionsAdapter: DynamicHomeSectionAdapter

    /**
     * Not set until the fragment is attached; reading it earlier throws.
     */
    @Inject
    lateinit var userManager: UserManager

    /**
     * Lazily created and scoped to this fragment; first access must come after attach.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Both callbacks do nothing when the result has no data intent.
     */
    private var screenLauncher: ActivityResultLauncher<Intent> = launcherForActivityResult(
        3,
        { result ->
            result.data?.let { navigateToZoom(it) }
        },
        { result ->
            result.data?.let { data ->
                val classId = data.getIntExtra("CLASS_ID", 0)
                // Writes CLASS_ID back into the same intent, so the rating screen always gets it:
                // 0 when the result carried none.
                val bundle = Bundle()
                bundle.putInt("CLASS_ID", classId)
                data.putExtras(bundle)
                navigateToRating(data)
            }
        }
    )

    private var name = "Anon"
    private var isStepsEnabled: Boolean? = false
    private var isPhoneConnected: Boolean? = null
    private var isFitbitConnected: Boolean? = null

    private val activityResultLauncher =

        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // Denial leaves the service stopped, with no retry here.
                DeviceSyncingUtils.startPhoneDataCollectionService(requireContext())
            }
        }

    private var primaryProvider = ""
    private var lastRingsData: DailyRingModel? = null
    private var dailyRingModel: DailyRingModel? = null
    private var stepsTaken = 0
    internal var stepsNotSynced = -1
    private var initialStepsFromApi = 0
    private var removeRings = false
    private var hasInitActivityRings = false
    private var hasSetRingData = false
    private var isActivityRingsEnabled = false
    internal var showRingsOnHome = false
    private var shouldAutoStartPhoneCollectionService = true
    private var screenWidth = 0
    private var scrollChangedListener: NestedScrollView.OnScrollChangeListener? = null
    private var sharedPreference: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    /**
     * Registered as a property initializer, which runs before the fragment is created, as result
     * registration requires.
     */
    private val assessmentScreenLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Nothing happens if recommendedProviderItemModel is still null, so set it before
            // launching the assessment.
            recommendedProviderItemModel?.let { navigateToCalendarBooking(it) }
        }
    }
    private var recommendedProviderItemModel: RecommendationItemModel? = null
    private var isSyncPermissionLoaded = false

    /**
     * Its callbacks call requireContext(), which throws if one fires while the fragment is
     * detached.
     */
    private val postActionListener: PostActionListener = object : PostActionListener {

        override fun onClickedReport(data: CirclePostModel) {
            // Every tracking call in this listener passes the same trailing 3; change them
            // together.
            DraviNixTracking.getInstance(requireContext()).logEventHomeReportPost(
                "home", data.postId, 3
            )
            // The coroutine runs in lifecycleScope, so it is cancelled when the fragment is
            // destroyed.
            lifecycleScope.launch {
                handleReport(this@DynamicHomeFragment, data)
            }
        }

        // handleDelete is launched before the dialog appears and whatever the answer; only the Yes
        // button calls deletePost.
        override fun onClickedDelete(data: CirclePostModel) {
            lifecycleScope.launch {
                handleDelete(this@DynamicHomeFragment, data)
            }
            AlertDialog.Builder(requireContext())
                .setIcon(com.dravinix.resources.R.drawable.shared_ic_info)
                .setTitle(com.dravinix.resources.R.string.circles_delete_post_title)
                .setMessage(com.dravinix.resources.R.string.circles_delete_post_messages)
                .setPositiveButton(com.dravinix.resources.R.string.button_yes) { dialogInterface: DialogInterface, _ ->
                    viewModel.deletePost(data.postId.toString())
                    dialogInterface.dismiss()
                }.setNegativeButton(com.dravinix.resources.R.string.button_no) { dialogInterface: DialogInterface, _ ->
                    dialogInterface.dismiss()
                }.show()
        }

        override fun onClickedEdit(data: CirclePostModel) {
            NavigationManager.navPostEdit(requireContext(), data)
        }

        override fun onClickedContent(data: CirclePostModel) {
            // Posts with a class return here, with no tracking and no navigation.
            if (data.hasClass()) {
                return
            } else if (!data.isCommentIconClicked) {
                DraviNixTracking.getInstance(requireContext()).logEventHomeViewPostDetail(
                    "home", data.postId, 3
                )
            } else {
                DraviNixTracking.getInstance(requireContext()).logEventHomeCommentPost(
                    data.postId, 3
                )
            }
            NavigationManager.navPostDetailDetails(requireContext(), data.postId)
        }

        override fun onClickedLike(data: CirclePostModel, isLiked: Boolean) {
            // isLiked is the new state: true likes the post, false unlikes it.
            if (isLiked) {
                DraviNixTracking.getInstance(requireContext()).logEventHomeLikePost(
                    "home", data.postId, 3
                )
                viewModel.likePost(data.postId.toString())
            } else {
                DraviNixTracking.getInstance(requireContext()).logEventHomeUnlikePost(
                    "home", data.postId, 3
                )
                viewModel.unLikePost(data.postId.toString())
            }
        }

        override fun onClickedProfile(data: CirclePostModel) {
            // Only therapist authors react to a tap; other profiles log nothing and stay put.
            if (data.user.badgeInfo.isTherapist) {
                DraviNixTracking.getInstance(requireContext()).logEventHomeTapOnPostAuthor(
                    "home",
                    data.postId,
                    data.user.id,
                    3
                )
                NavigationManager.navTherapistProfile(requireContext(), data.user)
            }
        }

        override fun onClickedAttend(data: CirclePostModel) {
            // Navigation does not wait for handleAttend; both start on the same tap.
            lifecycleScope.launch {
                handleAttend(this@DynamicHomeFragment, data)
            }
            NavigationManager.navClassDetail(requireContext(), data.postDetails.classId)
        }

        override fun onClickedCircleName(data: CirclePostModel) {
            DraviNixTracking.getInstance(requireContext()).logEventHomeTapOnPostCircle(
                "home", data.postId, data.circleId, 3
            )
            NavigationManager.navCircleDetails(
                requireContext(), data.circleId, data.circleName, data.imageUrl
            )
        }

        override fun onClickedTranslation(data: CirclePostModel, isShow: Boolean) {
            // A false return makes the view model fetch a translation; a true one fetches nothing.
            // The show or hide step below depends only on isShow.
            val isTranslation = homeSectionsAdapter.toggleTranslation(data.postId.toString())
            if (!isTranslation) {
                viewModel.translatePost(data.postId.toString())
            }
            if (isShow) {
                lifecycleScope.launch {
                    showTranslation(this@DynamicHomeFragment, data)
                }
            } else {
                lifecycleScope.launch {
                    hideTranslation(this@DynamicHomeFragment, data)
                }
            }
        }

        override fun onClickedText(data: CirclePostModel, isShowMore: Boolean) {
            if (isShowMore) {
                lifecycleScope.launch {
                    expandText(this@DynamicHomeFragment, data)
                }
            } else {
                lifecycleScope.launch {
                    collapseText(this@DynamicHomeFragment, data)
                }
            }
        }

        // Image taps do nothing on this screen.
        override fun onClickedImage(data: CirclePostModel, url: String) {}

        override fun onClickedShare(postId: Int, link: String) {
            DraviNixTracking.getInstance(requireContext()).logEventHomeShare(
                "home", postId, 3
            )

            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, link)
            }

            // The chooser appears on every share, even when there is a default app.
            startActivity(Intent.createChooser(shareIntent, "Share Text"))
        }

        // Only logs the tap; the options themselves are not handled here.
        override fun onClickedOption(postId: Int) {
            DraviNixTracking.getInstance(requireContext()).logEventHomeTapOnPostOption(
                "home", postId, 3
            )
        }
    }

    companion object {
        private const val HOME_VIEW_WELL_BEING_SCORE = "View WellBeing Score"
        private const val HOME_CLICK_RECOMMENDATION_BUTTON = "Click Recommendation Button"
        private const val HOME_CLICK_RECOMMENDATION_CARD = "Click Recommendation Card"

        private const val HOME_FEELING_CLICKED = "Home - Feeling Clicked"
        private const val HOME_LIVE_CLASS_CLICKED = "Home - Live Class Clicked"
        private const val HOME_CHALLENGE = "Home - Challenge"
        private const val VIEW_SPACE = "View Space"
        private const val HOME_FEELING_AUDIO_CLICKED = "Home - Feeling Audio Clicked"
        private const val APHONE = "APHONE"
        private const val FITBIT = "FITBIT"

        private const val EXTRA_TOPIC_IDS = "topic_ids"
        private const val EXTRA_START_DESTINATION = "start_destination"
        private const val EXTRA_SESSION = "session"
        private const val EXTRA_THERAPIST_ID = "therapist_id"
        private const val EXTRA_SKIP_THERAPIST = "skip_therapist"
        private const val EXTRA_SESSION_ID = "session_id"
        private const val EXTRA_SESSION_MODE = "session_mode"
        private const val EXTRA_FROM_RECOMMENDATION = "from_recommendation"
    }

}
