package com.dravinix.home

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.dravinix.common.extensions.load
import com.dravinix.common.utils.CustomTypefaceSpan
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.RecommendationItemType
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.home.DynamicHomeItemModel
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
import io.sentry.Sentry
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * This is the home screen. It receives callbacks from its section, feeling and class adapters, and
 * from the sync permission dialog and post-poll actions.
 */
@AndroidEntryPoint
class DynamicHomeFragment :
    Fragment(),
    FeelRecommendationAdapter.FeelRecommendationAdapterListener,
    HomeClassAdapter.HomeClassAdapterListener,
    PostPollActionListener,
    SyncPermissionDialogFragment.SyncDialogListener,
    DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener {

    private val viewModel: HomeViewModel by viewModels()
    private lateinit var binding: DynamicHomeFragmentBinding

    /**
     * The mood id is sent with feeling-audio analytics, and it stays 0 until assigned.
     */
    private var moodId = 0

    @Inject
    lateinit var userManager: UserManager

    private fun updateGreeting() {
        val currentTime = Calendar.getInstance()
        val hour = currentTime[Calendar.HOUR_OF_DAY]

        // viewModelScope dispatches on the main thread, so the binding can be touched directly
        // inside this block.
        viewModel.viewModelScope.launch {
            val mediumTypeFace = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)
            val boldTypeFace = ResourcesCompat.getFont(requireContext(), R.font.poppins_semi_bold)

            val mediumCustomTypefaceSpan =
                CustomTypefaceSpan(
                    "",
                    mediumTypeFace!!,
                )
            val boldCustomTypefaceSpan = CustomTypefaceSpan("", boldTypeFace!!)

            // first() suspends until the user flow emits once, and each call collects it
            // separately.
            val name = userManager.user.first().name
            val email = userManager.user.first().email
            // HOUR_OF_DAY is always 0..23, so these three ranges cover every hour.
            when (hour) {
                in 0..11 -> {
                    val msg = requireContext().getString(com.dravinix.resources.R.string.home_goodMorning, name)
                    binding.tvHomeGreeting.text = msg
                    binding.ivHomeBg.load(R.drawable.bg_morning)

                    // Greeting prefix in medium weight, the name onwards in semi-bold
                    if (!name.isNullOrEmpty() && msg.contains(name)) {
                        // indexOf finds the first match, so a name that also occurs earlier in the
                        // greeting text moves the split there. For "Good morning, Ann" the split
                        // is at 14: 0..14 is medium and 14..17 is semi-bold.
                        val startIndex = msg.indexOf(name)
                        val spannableString = SpannableString(msg)
                        spannableString.setSpan(
                            mediumCustomTypefaceSpan,
                            0,
                            startIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        spannableString.setSpan(
                            boldCustomTypefaceSpan,
                            startIndex,
                            msg.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        binding.greetingWithCircleTextView.text = spannableString
                    } else {
                        // This runs when the name is null, empty or not found in the localized
                        // message. The greeting is then shown without spans.
                        Sentry.captureMessage(
                            "Success: View Home (Morning) on empty or null name: '" +
                                name +
                                "', email: '" +
                                email +
                                "', greetings: '" +
                                msg +
                                "'",
                        )
                        binding.greetingWithCircleTextView.text = msg
                    }
                }

                in 12..17 -> {
                    val msg = requireContext().getString(com.dravinix.resources.R.string.home_goodAfternoon, name)
                    binding.tvHomeGreeting.text = msg
                    binding.ivHomeBg.load(R.drawable.bg_afternoon)

                    if (!name.isNullOrEmpty() && msg.contains(name)) {
                        val startIndex = msg.indexOf(name)
                        val spannableString = SpannableString(msg)
                        spannableString.setSpan(
                            mediumCustomTypefaceSpan,
                            0,
                            startIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        spannableString.setSpan(
                            boldCustomTypefaceSpan,
                            startIndex,
                            msg.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        // Size 18 is in dp because the second argument is true. It covers the name
                        // through the end of the message.
                        spannableString.setSpan(
                            AbsoluteSizeSpan(18, true),
                            startIndex,
                            msg.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        binding.greetingWithCircleTextView.text = spannableString
                    } else {
                        Sentry.captureMessage(
                            "Success: View Home (Afternoon) on empty or null name: '" +
                                name +
                                "', email: '" +
                                email +
                                "', greetings: '" +
                                msg +
                                "'",
                        )
                        binding.greetingWithCircleTextView.text = msg
                    }
                }

                in 18..23 -> {
                    val msg = requireContext().getString(com.dravinix.resources.R.string.home_goodEvening, name)
                    binding.tvHomeGreeting.text = msg
                    binding.ivHomeBg.load(R.drawable.bg_evening)

                    if (!name.isNullOrEmpty() && msg.contains(name)) {
                        val startIndex = msg.indexOf(name)
                        val spannableString = SpannableString(msg)
                        spannableString.setSpan(
                            mediumCustomTypefaceSpan,
                            0,
                            startIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        spannableString.setSpan(
                            boldCustomTypefaceSpan,
                            startIndex,
                            msg.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        spannableString.setSpan(
                            AbsoluteSizeSpan(18, true),
                            startIndex,
                            msg.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                        )
                        binding.greetingWithCircleTextView.text = spannableString
                    } else {
                        Sentry.captureMessage(
                            "Success: View Home (Evening) on empty or null name: '" +
                                name +
                                "', email: '" +
                                email +
                                "', greetings: '" +
                                msg +
                                "'",
                        )
                        binding.greetingWithCircleTextView.text = msg
                    }
                }
            }
        }
    }

    /**
     * The model only supplies analytics tags and may be null. Routing depends entirely on the
     * recommendation item's type.
     */
    private fun routingForRecommendationItem(
        model: DynamicHomeItemModel?,
        recommendationItemModel: RecommendationItemModel,
    ) {
        when (recommendationItemModel.recommendationItemType) {
            RecommendationItemType.AUDIO -> {
                val analyticsData = hashMapOf<String, String>()
                model?.contentData?.analyticsTag?.forEach {
                    if (it.key?.isNotEmpty() == true) {
                        // Tags with a null or empty key are dropped and a null value becomes "".
                        // The fixed keys written below overwrite any tag with the same key.
                        analyticsData[it.key ?: ""] = it.value ?: ""
                    }
                }
                // These values are sent both as strings in the click map and as typed values to
                // DraviNixTracking below. The version is 2 in both.
                analyticsData["mood id"] = moodId.toString()
                analyticsData["media id"] = recommendationItemModel.id.toString()
                analyticsData["unique id"] = recommendationItemModel.uniqueId
                analyticsData["version"] = "2"
                viewModel.userClick("Home - Feeling Audio Clicked", analyticsData)
                DraviNixTracking.getInstance(requireContext()).logEventHomeFeelingAudioClicked(
                    moodId, recommendationItemModel.id ?: 0, recommendationItemModel.uniqueId, 2,
                )

                // Missing fields fall back to 0 or "". The id doubles as the session id.
                val track = TrackModel(
                    id = recommendationItemModel.id ?: 0,
                    title = recommendationItemModel.title ?: "",
                    streamURL = recommendationItemModel.streamUrl ?: "",
                    streamUrlCdn = recommendationItemModel.streamUrlCdn ?: "",
                    thumbnailUrlCdn = recommendationItemModel.urlCdn ?: "",
                    playSource = "mood",
                    uniqueId = recommendationItemModel.uniqueId,
                    duration = recommendationItemModel.duration ?: 0,
                    sessionId = recommendationItemModel.id ?: 0,
                )

                viewModel.createAudioSession(track)
            }
            RecommendationItemType.BREATHE -> {
                val breatheType = BreatheType.getBreatheType(recommendationItemModel.title)
                // The duration is taken as minutes and passed on in seconds, so 5 becomes 300. A
                // missing duration counts as one minute, giving 60.
                val duration = (recommendationItemModel.duration ?: 1) * 60
                viewModel.createBreatheSession(breatheType, duration)
            }
            RecommendationItemType.CLASS -> {
                // A null id throws here instead of opening a class detail screen.
                NavigationManager.navClassDetail(requireContext(), recommendationItemModel.id!!)
            }
            RecommendationItemType.ASSESSMENT -> {
                val analyticsData = hashMapOf<String, String>()
                model?.contentData?.analyticsTag?.forEach {
                    if (it.key?.isNotEmpty() == true) {
                        analyticsData[it.key ?: ""] = it.value ?: ""
                    }
                }
                // The click is reported whether or not the assessment is completed. The well-being
                // score event is logged only on the completed path.
                viewModel.userClick("View WellBeing Score", analyticsData)

                if (recommendationItemModel.isCompleted) {
                    DraviNixTracking.getInstance(requireContext()).logEventHomeViewWellBeingScore()
                    NavigationManager.navQuizResult(
                        requireContext(),
                        recommendationItemModel.refId ?: "",
                        recommendationItemModel.title,
                    )
                } else {
                    NavigationManager.navQuiz(
                        requireContext(),
                        bundleOf(
                            "DATA_ID" to recommendationItemModel.refId,
                            "IS_SKIP_QUIZ_INTRO" to false,
                        ),
                    )
                }
            }
            else -> {}
        }
    }

    fun goToChallenges() {
        // The argument 2 matches the version sent with the other home events.
        DraviNixTracking.getInstance(requireContext()).logEventHomeChallenge(2)
        NavigationManager.navGMCMain(requireContext())
    }

    fun playMediaTrack(mediaId: Int) {
        // The session start is logged with "deep link" as its source before the session is
        // created.
        DraviNixTracking.getInstance(requireContext()).logEventStartAudioSession(mediaId, "deep link")
        viewModel.createAudioSessionByMediaId(mediaId)
    }
}
