/*
 * Turns each request to open a screen into a call to one of the router functions, passing a route
 * string plus an optional Bundle. Each method packs its typed arguments into that Bundle under
 * fixed string keys, so the receiving screen must read the same keys and value types. Several
 * methods take an optional ActivityResultLauncher: when one is given they call
 * navigationDeepLinkForResult so the caller gets a result back, otherwise they call
 * navigationDeepLink. The object keeps no mutable state, so calls need no particular order. The
 * route strings are repeated in the constants at the end, so a changed route has to be changed in
 * both places.
 */
package com.dravinix.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CircleCommentModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.eap.CustomEap
import com.dravinix.domain.models.eap.DedicatedHotline
import com.dravinix.domain.models.gmc.ChallengeDetailsModel
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.domain.models.setting.FamilySharingModel
import com.dravinix.navigation.routers.navigationDeepLink
import com.dravinix.navigation.routers.navigationDeepLinkCircularReveal
import com.dravinix.navigation.routers.navigationDeepLinkForResult
import com.dravinix.navigation.routers.navigationDeepLinkOnResult

object NavigationManager {

    fun navHome(context: Context, startingTab: Int? = null, fromOnBoarding: Boolean = false) {
        // STARTING_TAB is written only when a tab is given, so the home screen can tell "no tab
        // requested" apart from tab 0. FROM_ON_BOARDING is always written, false by default.
        val bundle = Bundle().apply {
            startingTab?.let { putInt("STARTING_TAB", it) }
            putBoolean("FROM_ON_BOARDING", fromOnBoarding)
        }
        navigationDeepLink(context, "main", bundle = bundle)
    }

    fun navHomeFromBenefits(
        context: Context,
        startingTab: Int = 0,
        destination: String = ""
    ) {
        // Unlike navHome, STARTING_TAB is always written (0 when the caller passes nothing), and
        // FROM_BENEFITS is always true. This lets the "main" route tell these launches apart from
        // a plain navHome, which never sets that key.
        val bundle = Bundle().apply {
            putInt("STARTING_TAB", startingTab)
            putBoolean("FROM_BENEFITS", true)
            putString("FROM_BENEFITS_DESTINATION", destination)
        }
        navigationDeepLink(context, "main", bundle = bundle)
    }

    fun navCommunityCircles(context: Context) {
        // Uses the same "main" route as navHome but sends no STARTING_TAB or FROM_ON_BOARDING,
        // only a NAVIGATION_DESTINATION value for the home screen to act on.
        val bundle = Bundle()
        bundle.putString(
            "NAVIGATION_DESTINATION",
            "CIRCLES"
        )
        navigationDeepLink(context, "main", bundle = bundle)
    }

    fun navSignIn(context: Context, bundle: Bundle? = null) {
        navigationDeepLink(context, "authentication/sign_in", bundle)
    }

    fun navSelectBreathe(context: Context, bundle: Bundle? = null) {
        navigationDeepLink(context, "session/selectBreathe/", bundle)
    }

    fun navFocusSelectTime(context: Context, bundle: Bundle? = null) {
        navigationDeepLink(
            context,
            "session/focus/select_time_focus",
            bundle
        )
    }

    fun navRatingSession(context: Context, bundle: Bundle?) {
        navigationDeepLink(context, "session/rating", bundle)
    }

    fun navClassRatingSession(context: Context, bundle: Bundle?) {
        navigationDeepLink(context, "classRating", bundle)
    }

    fun navPreSession(context: Context, bundle: Bundle?) {
        navigationDeepLink(context, "session/presession", bundle)
    }

    fun navFocusSession(context: Context, bundle: Bundle?) {
        navigationDeepLink(context, "session/focus", bundle)
    }

    fun navBreatheSession(context: Context, bundle: Bundle?) {
        navigationDeepLink(context, "session/breathe", bundle)
    }

    fun navAudioSession(context: Context, bundle: Bundle?) {
        navigationDeepLink(context, "session/audio", bundle)
    }

    fun navQuiz(
        context: Context,
        bundle: Bundle?,
        screenLauncher: ActivityResultLauncher<Intent>? = null
    ) {
        // A launcher means the caller wants the quiz's result. Without one, the quiz opens the
        // normal way and nothing is delivered back.
        if (screenLauncher != null) {
            navigationDeepLinkForResult(
                context,
                "quiz",
                bundle,
                screenLauncher
            )
        } else {
            navigationDeepLink(context, "quiz", bundle)
        }
    }

    fun navQuizResult(context: Context, quizId: String, quizTitle: String = "") {
        // Both keys are always written. With the default title, the result screen receives that
        // default rather than a missing key.
        val bundle = Bundle()
        bundle.putString("DATA_ID", quizId)
        bundle.putString("DATA_TITLE", quizTitle)
        navigationDeepLink(context, "quiz_result", bundle)
    }

    /**
     * This overload never returns a result. The next overload needs a non-null launcher and always
     * goes through the for-result router.
     */
    fun navZoomSession(context: Context, bundle: Bundle?) {
        navigationDeepLink(context, "zoomSession", bundle)
    }

    fun navZoomSession(context: Context, bundle: Bundle?, screenLauncher: ActivityResultLauncher<Intent>) {
        navigationDeepLinkForResult(context, "zoomSession", bundle, screenLauncher)
    }

    fun navEditProfile(context: Context, bundle: Bundle? = null) {
        navigationDeepLink(context, "edit_profile", bundle)
    }

    fun navSettingLanguage(context: Context) {
        navigationDeepLink(context, "setting_language")
    }

    fun navSettingEmployeeBenefits(context: Context) {
        navigationDeepLink(context, "setting_employee_benefits")
    }

    fun navDeviceSync(context: Context, fitbitUrl: String, isFromRings: Boolean = false) {
        // These keys are lower-case, unlike most keys in this object, and must match exactly on
        // the device-sync screen.
        val bundle = Bundle().apply {
            putString("fitbit_url", fitbitUrl)
            putBoolean("is_from_rings", isFromRings)
        }
        navigationDeepLink(context, "setting_device_sync", bundle = bundle)
    }

    fun navSettingDownload(context: Context) {
        navigationDeepLink(context, "setting_download")
    }

    fun navSettingReferral(context: Context) {
        navigationDeepLink(context, "setting_referral")
    }

    fun navCircleDetails(
        context: Context,
        circleId: Int,
        title: String = "",
        imageUrl: String = "",
        postsCount: Int = 0,
        isFollowing: Boolean? = null
    ) {
        // The four KEY_* values and circleId are always written, using defaults when they are not
        // passed. KEY_IS_FOLLOWING is written only for a non-null value, so the details screen can
        // tell "unknown" apart from false.
        val bundle = Bundle().apply {
            putInt("circleId", circleId)
            putString("KEY_TITLE", title)
            putString("KEY_IMAGE_URL", imageUrl)
            putInt("KEY_POSTS_COUNT", postsCount)
            isFollowing?.let { putBoolean("KEY_IS_FOLLOWING", it) }
        }
        navigationDeepLink(context, "circle_details", bundle = bundle)
    }

    fun navPostDetailDetails(context: Context, postId: Int) {
        val bundle = Bundle()
        bundle.putInt("postId", postId)
        navigationDeepLink(context, "circle_post_detail", bundle)
    }

    fun navTherapistProfile(
        context: Context,
        userModel: UserModel,
        selectedTopicIds: String = "",
        screenLauncher: ActivityResultLauncher<Intent>? = null,
        isFromSearchResult: Boolean = false
    ) {
        // The UserModel goes in as a Parcelable under the key "TherapistProfileActivity", and the
        // receiver must unpack it with that key.
        val bundle = Bundle().apply {
            putParcelable("TherapistProfileActivity", userModel)
            putString("SELECTED_TOPIC_IDS", selectedTopicIds)
        }
        // Same launcher choice as navQuiz. Only callers that pass a launcher receive the profile
        // screen's result.
        if (screenLauncher != null) {
            navigationDeepLinkForResult(context, "therapist_profile", bundle, screenLauncher)
        } else {
            navigationDeepLink(context, "therapist_profile", bundle)
        }
    }

    fun navClassDetail(context: Context, classId: Int) {
        // The class id is stored under the key "ClassDetailActivity", not under a key named after
        // the id.
        val bundle = Bundle()
        bundle.putInt("ClassDetailActivity", classId)
        navigationDeepLink(context, "class_detail", bundle)
    }

    fun navSpaceDetail(context: Context, classId: Int, spaceName: String = "") {
        // The classId parameter is stored as the space id under "SpaceDetailActivity", and
        // spaceName goes under SPACE_NAME_KEY.
        val bundle = Bundle()
        bundle.putInt("SpaceDetailActivity", classId)
        bundle.putString("SPACE_NAME_KEY", spaceName)
        navigationDeepLink(context, "space_detail", bundle)
    }

    /**
     * A Fragment-based variant for the request-code style of results. Its argument order differs
     * from the other routers, with the route first and the fragment and request code after the
     * bundle.
     */
    fun navZoomSessionOnResult(fragment: Fragment, requestCode: Int, bundle: Bundle?) {
        navigationDeepLinkOnResult(
            "zoomSession",
            bundle,
            fragment,
            requestCode
        )
    }

    fun navOnBoarding(context: Context, bundle: Bundle? = null) {
        navigationDeepLink(context, "onboarding", bundle)
    }

    fun navMe(context: Context) {
        navigationDeepLink(context, "me_bonsai")
    }

    /**
     * Picks the screen from the feature flag. For example, ringsEnabled = false with
     * showRingsOnHome = true opens "me_bonsai", and the showRingsOnHome value is dropped because
     * only the rings route reads it.
     */
    fun navMe(context: Context, ringsEnabled: Boolean, showRingsOnHome: Boolean) {
        if (ringsEnabled) {
            navRings(context, showRingsOnHome)
        } else {
            navMe(context)
        }
    }

    fun navBackgroundSounds(context: Context) {
        navigationDeepLink(context, "background_sound")
    }

    fun navSpaceAgreement(context: Context, bundle: Bundle?) {
        navigationDeepLink(context, "space_agreement", bundle)
    }

    /**
     * Same route as the overload above, but always opens for a result, so the launcher is required
     * here.
     */
    fun navSpaceAgreement(
        context: Context,
        bundle: Bundle?,
        screenLauncher: ActivityResultLauncher<Intent>
    ) {
        navigationDeepLinkForResult(
            context,
            "space_agreement",
            bundle,
            screenLauncher
        )
    }

    fun navEapBooking(
        context: Context,
        bundle: Bundle?,
        screenLauncher: ActivityResultLauncher<Intent>? = null
    ) {
        // The same launcher check as navQuiz decides whether the booking screen reports back to
        // the caller.
        if (screenLauncher != null) {
            navigationDeepLinkForResult(
                context,
                "eap_book",
                bundle,
                screenLauncher
            )
        } else {
            navigationDeepLink(context, "eap_book", bundle)
        }
    }

    fun navReminder(context: Context) {
        // Passes an explicit null bundle, so the reminder screen receives no extras.
        navigationDeepLink(context, "setting_reminder", null)
    }

    fun navPractiseDetail(context: Context, practiseId: Int) {
        val bundle = Bundle().apply {
            putInt("practiseId", practiseId)
        }
        navigationDeepLink(context, "practise_details", bundle)
    }

    fun navFavorite(context: Context) {
        navigationDeepLink(context, "setting_favorite")
    }

    fun navGMCInvite(
        context: Context,
        challengeDetails: ChallengeDetailsModel? = null,
        teamDetails: TeamDetailsModel? = null,
        isInviteToTeam: Boolean = false
    ) {
        // Both Parcelable keys are written even when their models are null, unlike the ?.let
        // pattern used elsewhere. The receiver can therefore find a key that is present but holds
        // null.
        val bundle = Bundle().apply {
            putParcelable("CHALLENGE_DETAILS", challengeDetails)
            putParcelable("TEAM_DETAILS", teamDetails)
            putBoolean("IS_INVITE_TO_TEAM", isInviteToTeam)
        }
        navigationDeepLink(context, "gmc_invite", bundle)
    }

    fun navGMCTeamManage(context: Context, teamDetailsModel: TeamDetailsModel) {
        // The team model goes under the same TEAM_DETAILS key that navGMCInvite uses.
        val bundle = Bundle().apply {
            putParcelable("TEAM_DETAILS", teamDetailsModel)
        }
        navigationDeepLink(context, "gmc_team_manage", bundle)
    }

    fun navGMCShareTheLove(context: Context) {
        navigationDeepLink(context, "gmc_sharethelove")
    }

    fun navGMCMain(context: Context) {
        navigationDeepLink(context, "gmc_main")
    }

    fun navSelectGoals(context: Context) {
        navigationDeepLink(context, "select_goals")
    }

    fun navChangeGoals(context: Context) {
        navigationDeepLink(context, "change_goals")
    }

    fun navGmcTutorial(
        context: Context,
        challengeName: String,
        isIndividual: Boolean = false,
        isStandingsVisible: Boolean = false,
        isFeedVisible: Boolean = false,
        isStepsAllowed: Boolean = false,
        capSteps: Int = 0
    ) {
        // All six values are always written, with false and 0 as defaults. For example, a call
        // with only challengeName sends CAP_STEPS = 0 and every flag false.
        val bundle = Bundle().apply {
            putString("CHALLENGE_NAME", challengeName)
            putBoolean("IS_INDIVIDUAL", isIndividual)
            putBoolean("IS_STANDINGS_VISIBLE", isStandingsVisible)
            putBoolean("IS_FEED_VISIBLE", isFeedVisible)
            putBoolean("IS_STEPS_ALLOWED", isStepsAllowed)
            putInt("CAP_STEPS", capSteps)
        }
        navigationDeepLink(context, "gmc_tutorial", bundle)
    }

    fun navSubscription(context: Context) {
        navigationDeepLink(context, "subscription_screen")
    }

    fun navCircleCommentReply(
        context: Context,
        postId: String?,
        circleComment: CircleCommentModel? = null,
        circlePost: CirclePostModel? = null,
        isAnon: Boolean = true,
        isComment: Boolean = false
    ) {
        // POST_ID is written even when null, while each model is added only when present. IS_ANON
        // defaults to true, so replies are anonymous unless the caller says otherwise.
        val bundle = Bundle().apply {
            putString("POST_ID", postId)
            circleComment?.let { putParcelable("CIRCLE_COMMENT_MODEL", it) }
            circlePost?.let { putParcelable("CIRCLE_POST_MODEL", it) }
            putBoolean("IS_ANON", isAnon)
            putBoolean("IS_COMMENT", isComment)
        }
        navigationDeepLink(context, "circle_comment_reply", bundle)
    }

    fun navCircleCommentReplyEdit(
        context: Context,
        postId: String?,
        circleComment: CircleCommentModel? = null,
        isCommentParent: Boolean,
        isAnon: Boolean = true
    ) {
        // The isCommentParent flag is stored under the key CIRCLE_COMMENT_CHILD_MODEL. The edit
        // screen must read it from that key as a Boolean.
        val bundle = Bundle().apply {
            putString("POST_ID", postId)
            circleComment?.let { putParcelable("CIRCLE_COMMENT_MODEL", it) }
            putBoolean("IS_ANON", isAnon)
            putBoolean("CIRCLE_COMMENT_CHILD_MODEL", isCommentParent)
        }
        navigationDeepLink(context, "circle_comment_reply/edit", bundle)
    }

    fun navPostEdit(context: Context, postModel: CirclePostModel) {
        // IS_EDIT is always true here, so the "post" route opens in edit mode with the given
        // model.
        val bundle = Bundle().apply {
            putBoolean("IS_EDIT", true)
            putParcelable("POST_MODEL", postModel)
        }
        navigationDeepLink(context, "post", bundle)
    }

    fun navSpaceTutorial(context: Context) {
        navigationDeepLink(context, "spaces_tutorial")
    }

    fun navCareTeamTutorial(context: Context, type: String, customEap: CustomEap? = null) {
        // The custom EAP model is added only when given. tutorial_type is always present.
        val bundle = Bundle().apply {
            putString("tutorial_type", type)
            customEap?.let { putParcelable("tutorial_custom_eap", it) }
        }
        navigationDeepLink(context, "care_team_tutorial", bundle)
    }

    fun navSpaceTutorialPlayer(context: Context, videoUrl: String) {
        // Uses the same VIDEO_URL key as navVideoPlayer but a different route, so the two players
        // share how they read their argument.
        val bundle = Bundle().apply {
            putString("VIDEO_URL", videoUrl)
        }
        navigationDeepLink(context, "spaces_tutorial_player", bundle)
    }

    fun navChatChannelList(context: Context, isTherapist: Boolean) {
        // KEY_IS_THERAPIST is the same key that navChatChannel writes, so both chat screens read
        // the role the same way.
        val bundle = Bundle().apply {
            putBoolean("KEY_IS_THERAPIST", isTherapist)
        }
        navigationDeepLink(context, "chat_channel_list", bundle)
    }

    fun navChatChannel(
        context: Context,
        channelUrl: String,
        providerImageUrl: String,
        providerName: String,
        hasActiveTicket: Boolean = false,
        isTherapist: Boolean = false,
        isTicketClosed: Boolean = false,
        dedicatedHotline: DedicatedHotline?
    ) {
        // dedicatedHotline has no default and comes after the defaulted parameters. Callers must
        // therefore always supply it, either by name or with every earlier argument, even when it
        // is null.
        val bundle = Bundle().apply {
            putString("KEY_CHANNEL_URL", channelUrl)
            putString("KEY_PROVIDER_IMAGE_URL", providerImageUrl)
            putString("KEY_PROVIDER_NAME", providerName)
            putBoolean("KEY_HAS_ACTIVE_TICKET", hasActiveTicket)
            putBoolean("KEY_IS_THERAPIST", isTherapist)
            putBoolean("KEY_IS_TICKET_CLOSED", isTicketClosed)
            dedicatedHotline?.let {
                putParcelable(
                    "KEY_DEDICATED_HOTLINE",
                    dedicatedHotline
                )
            }
        }

        navigationDeepLink(context, "chat_channel", bundle)
    }

    fun navHelpline(context: Context) {
        navigationDeepLink(context, "helpline")
    }

    fun navVideoPlayer(context: Context, videoUrl: String) {
        val bundle = Bundle().apply {
            putString("VIDEO_URL", videoUrl)
        }
        navigationDeepLink(context, "video_player", bundle)
    }

    fun navFamilySharing(
        context: Context,
        startDestination: StartDestination.FamilySharing,
        data: FamilySharingModel? = null,
        fromOnBoarding: Boolean = false
    ) {
        // The start destination is stored with putSerializable, so StartDestination.FamilySharing
        // must be Serializable. The parameter type limits this route to family-sharing start
        // points.
        val bundle = Bundle().apply {
            putBoolean("FROM_ON_BOARDING", fromOnBoarding)
            putSerializable("KEY_START_DESTINATION", startDestination)
            data?.let { putParcelable("KEY_FAMILY_SHARING_DATA", it) }
        }
        navigationDeepLink(context, "familysharing", bundle)
    }

    fun navMultiFactor(
        context: Context,
        startDestination: StartDestination.MultiFactor
    ) {
        // Shares the KEY_START_DESTINATION key with navFamilySharing. The MultiFactor parameter
        // type keeps family-sharing start points out of this route.
        val bundle = Bundle().apply {
            putSerializable("KEY_START_DESTINATION", startDestination)
        }
        navigationDeepLink(context, "multi_factor_authentication", bundle)
    }

    fun navPersonalizedForYou(context: Context) {
        navigationDeepLink(context, "personalizedForYou")
    }

    fun navRings(context: Context, showRingsOnHome: Boolean) {
        // Written every time, so the rings screen always gets an explicit value for
        // KEY_SHOW_RINGS_ON_HOME.
        val bundle = Bundle().apply {
            putBoolean("KEY_SHOW_RINGS_ON_HOME", showRingsOnHome)
        }
        navigationDeepLink(context, "rings", bundle)
    }

    fun navSearch(activity: Activity, view: View) {
        // Builds a shared-element scene transition from the given view under the name
        // "transition". The search screen needs a view with that same transition name for the
        // animation to match.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            view,
            "transition"
        )
        // Centre of the view, used as the origin of the circular reveal
        val x = (view.x + view.width / 2).toInt()
        // view.x and view.y are positions within the view's parent, so this centre is in the
        // parent's coordinates. Because width / 2 is integer division, a view at x = 100 with
        // width 51 gives 100 + 25 = 125.
        val y = (view.y + view.height / 2).toInt()
        navigationDeepLinkCircularReveal(activity, "search", x, y, options)
    }

    fun navWearableFitbit(context: Context, bundle: Bundle?, screenLauncher: ActivityResultLauncher<Intent>? = null) {
        // Same launcher choice as navQuiz. The Fitbit screen reports a result only when a launcher
        // is given.
        if (screenLauncher != null) {
            navigationDeepLinkForResult(
                context,
                "wearable_fitbit",
                bundle,
                screenLauncher
            )
        } else {
            navigationDeepLink(context, "wearable_fitbit", bundle)
        }
    }

    fun navSettings(context: Context) {
        navigationDeepLink(context, "settings")
    }

    fun navNewFeatureAnnouncement(
        context: Context,
        fromOnBoarding: Boolean = false
    ) {
        // FROM_ON_BOARDING is always written (false by default), matching how navHome and
        // navFamilySharing pass the same flag.
        val bundle = Bundle().apply {
            putBoolean("FROM_ON_BOARDING", fromOnBoarding)
        }
        navigationDeepLink(context, "new_feature_announcement", bundle)
    }

    fun navGMCHistory(context: Context, bundle: Bundle? = null) {
        // The bundle is passed through unchanged. The default null sends no extras to the history
        // screen.
        navigationDeepLink(context, "gmc_history_activity", bundle)
    }

    // Chat channel list deeplink
    const val DEEPLINK_CHAT_CHANNEL_LIST = "chat_channel_list"

    // Chat channel deeplink
    const val DEEPLINK_CHAT_CHANNEL = "chat_channel"

    // Helpline deeplink
    const val DEEPLINK_HELPLINE = "helpline"

    // Family Sharing
    const val DEEPLINK_FAMILY_SHARING = "familysharing"

    // Multi Factor Auth deeplink
    const val DEEPLINK_MULTI_FACTOR = "multi_factor_authentication"

    // Personalized for you
    const val DEEPLINK_PERSONALIZED_FOR_YOU = "personalizedForYou"

    // Search deeplink
    const val DEEPLINK_SEARCH = "search"

    // Settings deeplink
    const val DEEPLINK_SETTINGS = "settings"

    // Wearable for Fitbit
    const val DEEPLINK_WEARABLE_FITBIT = "wearable_fitbit"

    // New feature announcement deeplink
    const val DEEPLINK_NEW_FEATURE_ANNOUNCEMENT = "new_feature_announcement"

    // Setting Device Sync
    const val DEEPLINK_SETTING_DEVICE_SYNCING = "setting_device_sync"
}
