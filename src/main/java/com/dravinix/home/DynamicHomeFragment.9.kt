package com.dravinix.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.domain.models.home.DynamicHomeSectionsModel
import com.dravinix.events.EventHomeActivatePedometer
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.adapters.FeelRecommendationAdapter
import com.dravinix.home.adapters.HomeClassAdapter
import com.dravinix.home.databinding.DynamicHomeFragmentBinding
import com.dravinix.home.dialog.SyncPermissionDialogFragment
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.navigation.common.PostPollActionListener
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * Home screen built from server-driven sections. It is the single listener for every section
 * adapter, so each card or button callback is handled here.
 */
@AndroidEntryPoint
class DynamicHomeFragment: Hilt_DynamicHomeFragment(), FeelRecommendationAdapter.FeelRecommendationAdapterListener,
    HomeClassAdapter.HomeClassAdapterListener, PostPollActionListener,
    SyncPermissionDialogFragment.SyncDialogListener, DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener {

    private lateinit var binding: DynamicHomeFragmentBinding
    /**
     * Set on every therapist booking tap and then passed on to calendar booking.
     */
    private var recommendedProviderItemModel: RecommendationItemModel? = null

    private var moodId = 0

    private lateinit var homeSectionsAdapter: DynamicHomeSectionAdapter

    companion object {
        /**
         * Sent both as the "rec version" attribute and as the version argument of most
         * recommendation click events.
         */
        private const val REFERRAL_VERSION = "3"
    }

    ////////////////////////////////////////Start - UI Methods////////////////////////////////////////



    private fun loadHomeItems(homeItems: List<DynamicHomeSectionsModel>) {
        // Layout manager and adapter are reattached on every load, so calling this again only
        // replaces the section list through setData.
        binding.homeItemsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.homeItemsRecyclerView.adapter = homeSectionsAdapter
        homeSectionsAdapter.setData(homeItems)
    }

    ////////////////////////////////////////End - UI Methods////////////////////////////////////////

    ////////////////////////////////////////Start - FeelRecommendationAdapterListener Implementation////////////////////////////////////////
    override fun onClickRecommendation(homeItem: DynamicHomeItemModel, isButton: Boolean) {
        // Building dynamic attributes from AnalyticsTag
        val analyticsTagItems = homeItem.contentData?.analyticsTag
        val dynamicAttributes = hashMapOf<String, String>()

        if (analyticsTagItems != null) {
            for (tag in analyticsTagItems) {
                val key = tag.key
                if (!key.isNullOrEmpty()) {
                    // Tags with a null or empty key are dropped, and a null value is stored as an
                    // empty string so the map holds only non-null strings.
                    dynamicAttributes[key] = tag.value ?: ""
                }
            }
        }

        // The fixed keys are written after the tag loop, so they overwrite any analytics tag that
        // uses the same key.
        dynamicAttributes["recommendation unique id"] = homeItem.contentData?.uniqueId ?: ""
        dynamicAttributes["rec version"] = REFERRAL_VERSION
        dynamicAttributes["content type"] = homeItem.contentType

        if (isButton) {
            //Button Clicked
            viewModel.userClick("Click Recommendation Button", dynamicAttributes)
            DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBoxButton(true, homeItem.contentData?.uniqueId ?: "", 0, REFERRAL_VERSION, homeItem.contentType, dynamicAttributes)
        } else {
            //Card Clicked
            viewModel.userClick("Click Recommendation Card", dynamicAttributes)
            DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBox(true, homeItem.contentData?.uniqueId ?: "", 0, REFERRAL_VERSION, homeItem.contentType, dynamicAttributes)
        }

        val data = homeItem

        routingForHomeItem(data)
    }

    override fun onClickWellBeingScore(homeItem: DynamicHomeItemModel) {
        DraviNixTracking.getInstance(requireContext()).logEventHomeViewWellBeingScore()
        // A missing explainer reference id is passed as an empty string rather than skipping
        // navigation.
        NavigationManager.navQuizResult(requireContext(), homeItem.contentData?.explainerTextData?.refId ?: "", getString(com.dravinix.resources.R.string.assessWHO6_title))
    }

    override fun onFindCareTeam(homeItem: DynamicHomeItemModel, isButton: Boolean) {
        // Building dynamic attributes from AnalyticsTag
        val analyticsTagItems = homeItem.contentData?.analyticsTag
        val dynamicAttributes = hashMapOf<String, String>()

        if (analyticsTagItems != null) {
            for (tag in analyticsTagItems) {
                val key = tag.key
                if (!key.isNullOrEmpty()) {
                    dynamicAttributes[key] = tag.value ?: ""
                }
            }
        }

        dynamicAttributes["recommendation unique id"] = homeItem.contentData?.uniqueId ?: ""
        dynamicAttributes["rec version"] = REFERRAL_VERSION
        dynamicAttributes["content type"] = homeItem.contentType

        if (isButton) {
            //Button Clicked
            viewModel.userClick("Click Recommendation Button", dynamicAttributes)
            DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBoxButton(true, homeItem.contentData?.uniqueId ?: "", 0, "", homeItem.contentType, dynamicAttributes)
        } else {
            //Card Clicked
            viewModel.userClick("Click Recommendation Card", dynamicAttributes)
            DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBox(true, homeItem.contentData?.uniqueId ?: "", 0, REFERRAL_VERSION, homeItem.contentType, dynamicAttributes)
        }

        NavigationManager.navEapBooking(requireContext(), Bundle().apply {
            // Booking opens straight on the provider list and is flagged as coming from a
            // recommendation.
            putSerializable("start_destination", StartDestination.EAPBooking.PROVIDER_LIST)
            putBoolean("from_recommendation", true)
        })
    }

    override fun onBookTherapist(homeItem: DynamicHomeItemModel, isButton: Boolean) {
        recommendedProviderItemModel = homeItem.mapToRecommendation()

        // Building dynamic attributes from AnalyticsTag
        val analyticsTagItems = homeItem.contentData?.analyticsTag
        val dynamicAttributes = hashMapOf<String, String>()

        if (analyticsTagItems != null) {
            for (tag in analyticsTagItems) {
                val key = tag.key
                if (!key.isNullOrEmpty()) {
                    dynamicAttributes[key] = tag.value ?: ""
                }
            }
        }

        dynamicAttributes["recommendation unique id"] = homeItem.contentData?.uniqueId ?: ""
        dynamicAttributes["rec version"] = REFERRAL_VERSION
        dynamicAttributes["content type"] = homeItem.contentType

        if (isButton) {
            //Button Clicked
            viewModel.userClick("Click Recommendation Button", dynamicAttributes)
            DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBoxButton(true, homeItem.contentData?.uniqueId ?: "", 0, "", homeItem.contentType, dynamicAttributes)
        } else {
            //Card Clicked
            viewModel.userClick("Click Recommendation Card", dynamicAttributes)
            DraviNixTracking.getInstance(requireContext()).logEventHomeClickRecommendedBox(true, homeItem.contentData?.uniqueId ?: "", 0, REFERRAL_VERSION, homeItem.contentType, dynamicAttributes)
        }

        // The field was assigned at the top of this method, so this throws only if
        // mapToRecommendation gives null.
        navigateToCalendarBooking(recommendedProviderItemModel!!)
    }


    override fun loadPosts() {
        viewModel.getWhatsHotInCircles()
    }

    override fun showPollResults(post: CirclePostModel, selectedPollPosition: Int) {
        if (post.isDataQuestion) {
            DraviNixTracking.getInstance(requireContext())
                .logEventQuestionsAnswered(
                    questionId = post.postId,
                    version = 1
                )
        } else {
            DraviNixTracking.getInstance(requireContext())
                .logEventCirclesClickPollOption(post.postId)
        }
        viewModel.votePoll(
            postId = post.postId,
            pollOptionId = post.postDetails.pollOptions?.get(selectedPollPosition)?.optionId ?: 0,
            postUserId = post.user.id
        )
        // The adapter shows the vote straight away, without waiting for the votePoll result.
        homeSectionsAdapter.updateDataPoll(post, selectedPollPosition)
    }
    ////////////////////////////////////////End - FeelRecommendationAdapterListener Implementation////////////////////////////////////////

    ////////////////////////////////////////Start - HomeClassAdapterListener Implementation////////////////////////////////////////
    override fun onSelectMood(index: Int, homeItem: DynamicHomeItemModel?) {
        // moodId keeps the zero-based index, while the tracking call below sends index + 1. For
        // example, the first mood gives "mood id" = "0" but logs 1.
        moodId = index
        // Building dynamic attributes from AnalyticsTag
        val analyticsTagItems = homeItem?.contentData?.analyticsTag
        val dynamicAttributes = hashMapOf<String, String>()

        if (analyticsTagItems != null) {
            for (tag in analyticsTagItems) {
                val key = tag.key
                if (!key.isNullOrEmpty()) {
                    dynamicAttributes[key] = tag.value ?: ""
                }
            }
        }

        dynamicAttributes["mood id"] = moodId.toString()
        // Keeps the "version" attribute in step with the literal 2 passed to
        // logEventHomeFeelingClicked.
        dynamicAttributes["version"] = "2"

        DraviNixTracking.getInstance(requireContext()).logEventHomeFeelingClicked(index + 1, 2)
        viewModel.userClick("Home - Feeling Clicked", dynamicAttributes)
        // Recommendations are requested with the same zero-based index stored in moodId.
        viewModel.getMoodRecommendations(index)
    }

    override fun onSetGoals(model: DynamicHomeItemModel) {
        // Building dynamic attributes from AnalyticsTag
        val analyticsTagItems = model.contentData?.analyticsTag
        val dynamicAttributes = hashMapOf<String, String>()

        if (analyticsTagItems != null) {
            for (tag in analyticsTagItems) {
                val key = tag.key
                if (!key.isNullOrEmpty()) {
                    dynamicAttributes[key] = tag.value ?: ""
                }
            }
        }

        // Only "version" is added here. No recommendation id or content type is attached for goal
        // setting.
        dynamicAttributes["version"] = "1"

        DraviNixTracking.getInstance(requireContext()).logEventSetGoal(dynamicAttributes)
        NavigationManager.navSelectGoals(requireContext())
    }

    override fun onLoadSelectGoalCard() {
        // The edit-goal container is hidden both when the select-goal card loads and when
        // onboarding is unfinished.
        binding.editGoalContainer.hide()
    }

    override fun onUnfinishedOnBoarding() {
        binding.editGoalContainer.hide()
    }

    override fun onContinueAssessment() {
        NavigationManager.navOnBoarding(requireContext(), Bundle().apply {
            // FROM_HOME tells onboarding that it was opened from the home screen to continue the
            // assessment.
            putBoolean("FROM_HOME", true)
        })
    }

    override fun onChallengeButtonClick(model: DynamicHomeItemModel) {
        // The pedometer activation event is posted before tracking and navigation, so it is sent
        // even though the screen is left right after.
        EventBus.getDefault().post(EventHomeActivatePedometer)

        // Building dynamic attributes from AnalyticsTag
        val analyticsTagItems = model.contentData?.analyticsTag
        val dynamicAttributes = hashMapOf<String, String>()

        if (analyticsTagItems != null) {
            for (tag in analyticsTagItems) {
                val key = tag.key
                if (!key.isNullOrEmpty()) {
                    dynamicAttributes[key] = tag.value ?: ""
                }
            }
        }

        dynamicAttributes["version"] = "2"
        viewModel.userClick("Home - Challenge", dynamicAttributes)

        DraviNixTracking.getInstance(requireContext()).logTapChallengeButton(2, dynamicAttributes)
        NavigationManager.navGMCMain(requireContext())
    }

    ////////////////////////////////////////End - HomeClassAdapterListener Implementation////////////////////////////////////////
}
