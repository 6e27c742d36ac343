/*
 * Routes the app's analytics through one process-wide object that keeps a list of TrackingHandler
 * trackers and passes every event, screen and user-property update to each of them, in the order
 * they were added. initialize must run first, because it alone configures the shared Amplitude
 * client and appends an AmplitudeTracking to the list. Before that, every log call loops over an
 * empty list and nothing reaches any tracker. The identity methods write user properties straight
 * to the Amplitude client, and only initializeFirstTimeIdentity also hands them to the trackers.
 * The helpers below each build a property map for one fixed event name and end in logEvent or
 * logScreen, and both of those call each tracker's logEvent.
 */
package com.dravinix.tracking

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.amplitude.api.Amplitude
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.json.JSONObject
import timber.log.Timber

/**
 * Implements TrackingHandler itself, so callers can treat the whole fan-out as a single tracker.
 * The private constructor forces every caller through getInstance. The stored context is whichever
 * one the first getInstance call supplied.
 */
class DraviNixTracking private constructor(private val context: Context) : TrackingHandler {

    /**
     * Holds the single lazily created instance shared across the process.
     */
    companion object {
        @Volatile
        private var instance: DraviNixTracking? = null
        /**
         * Returns the one shared instance and creates it on first use. The context argument
         * matters only on that first call. Later calls get the existing object and their context
         * is ignored, so the instance keeps a reference to the first context for as long as the
         * static field holds it.
         */
        @JvmStatic
        fun getInstance(context: Context): DraviNixTracking {
            // Fast path: once instance is set, no lock is taken.
            return instance
                ?: synchronized(this) {
                // Checked again under the lock because another thread may have created the
                // instance between the unlocked read and taking the lock. Without this second
                // check, two instances could be built and the second assignment would replace the
                // first.
                instance
                    ?: DraviNixTracking(context).also {
                        // Assigned through also only after the constructor returns, so the field
                        // never refers to a partly built object.
                        instance = it
                    }
            }
        }

    }

    /**
     * Keys for user properties. initializeFirstTimeIdentity, updateOrganizationUserTags and
     * addRingsUserTags write them, and the when block in initializeFirstTimeIdentity matches on
     * the same constants. Changing a value here therefore renames that property in what is sent,
     * for every writer at once.
     */
    object Properties {
        const val USER_TYPE = "user type"
        const val EMAIL = "email"
        const val SIGN_UP_DATE = "sign up date"
        const val LOCATION = "location"
        const val IS_LOGGED_IN = "is logged in"
        const val ORGANIZATION = "organization"
        const val DEPARTMENT = "department"
        const val PARTNER_NAME = "partner_client_name"
        const val LAST_SESSION_COMPLETED = "last session completed"
        const val ACTIVITY_RINGS_ENABLED = "activity_rings_enabled"
        const val SHOW_RINGS_IN_HOME = "show_rings_in_home"
    }

    /**
     * Receivers of every logEvent, logScreen and logUserProperties call, in insertion order. Only
     * initialize adds to the list and nothing removes from it. The list is empty until initialize
     * runs, and after a second initialize every later event reaches two AmplitudeTracking
     * instances.
     */
    private val trackers: ArrayList<TrackingHandler> = ArrayList()


    /**
     * Configures the shared Amplitude client with the given API key, turns on foreground tracking
     * and registers a matching AmplitudeTracking. It must run before any event is expected to
     * arrive anywhere, since the tracker list stays empty until then.
     */
    fun initialize(application: Application, apiKey: String) {
        // Each step of the chain returns the client, so the apply block below runs on the client
        // that was just initialized with foreground tracking enabled.
        Amplitude.getInstance()
            .initialize(application, apiKey)
            .enableForegroundTracking(application).apply {
                // Logging and the debug log level are set unconditionally; nothing here varies
                // them by build.
                enableLogging(true)
                setLogLevel(Log.DEBUG)
                // this is the Amplitude client here, so the tracker is given the same configured
                // client that the identity methods reach through Amplitude.getInstance().
                trackers.add(AmplitudeTracking(application, this))
            }
    }

    /**
     * Sets the signed-in user's id and profile on the Amplitude client, then hands the same
     * properties, minus the e-mail, to every tracker through logUserProperties. Optional arguments
     * left null are not written at all, with the exception of partnerName, which is always
     * written.
     */
    fun initializeFirstTimeIdentity(
        userId: Int,
        isPaidUser: Boolean = false,
        signUpDate: String? = null,
        organizationCode: String? = null,
        departmentCode: String? = null,
        locationCode: String? = null,
        userEmail: String? = null,
        partnerName: String? = null
    ) {
        // Collects every property sent to Amplitude, including the e-mail.
        val identify = JSONObject()
        // String-only copy prepared for the trackers; it is filled from identify further down.
        val userProperties = HashMap<String, String>()

       // apply makes the shared client the receiver, so setUserId and setUserProperties below act
       // on it.
       Amplitude.getInstance().apply {
            // The numeric id is sent as decimal text, so 1234 becomes "1234". logUserProperties
            // below receives the same text as its identifier.
            setUserId(userId.toString())

            // An organization code wins over the paid flag. With organizationCode "X1" and
            // isPaidUser true the result is Organization. With organizationCode null, isPaidUser
            // true gives Premium and false gives Free.
            val userTypeValue = if (organizationCode != null) {
                "Organization"
            } else {
                if(isPaidUser) {"Premium"} else {
                    "Free"
                }
            }

            identify.put(Properties.USER_TYPE, userTypeValue)
            // The logged-in flag is stored as the text True, not as a boolean, and like the user
            // type it is always written.
            identify.put(Properties.IS_LOGGED_IN, "True")
            // toString on a nullable value does not throw: a null partnerName is stored as the
            // text null, so this key is always present.
            identify.put(Properties.PARTNER_NAME, partnerName.toString())
            // Each remaining value is added only when non-null; a null argument writes nothing for
            // its key.
            userEmail?.let { identify.put(Properties.EMAIL, it) }
            signUpDate?.let { identify.put(Properties.SIGN_UP_DATE, it) }
            organizationCode?.let { identify.put(Properties.ORGANIZATION, it) }
            departmentCode?.let { identify.put(Properties.DEPARTMENT, it) }
            locationCode?.let { identify.put(Properties.LOCATION, it) }

            // Every property except the e-mail is passed on to the trackers
            identify.keys().forEach { subKey ->
                val param = identify.getString(subKey)
                // JSONObject.getString returns each value as text, and every value put above is
                // already a string. A key added above without a matching branch here still goes to
                // Amplitude but never reaches the trackers.
                when (subKey) {
                    Properties.IS_LOGGED_IN -> userProperties[Properties.IS_LOGGED_IN] = param
                    Properties.PARTNER_NAME -> userProperties[Properties.PARTNER_NAME] = param
                    Properties.USER_TYPE -> userProperties[Properties.USER_TYPE] = param
                    Properties.SIGN_UP_DATE -> userProperties[Properties.SIGN_UP_DATE] = param
                    Properties.ORGANIZATION -> userProperties[Properties.ORGANIZATION] = param
                    Properties.DEPARTMENT -> userProperties[Properties.DEPARTMENT] = param
                    Properties.LOCATION -> userProperties[Properties.LOCATION] = param
                }
            }
           // Logs the whole property object, e-mail included, at error level through Timber before
           // it is sent.
           Timber.e("setting amplitude for user $identify")
            // Sends every collected property, e-mail included, to the Amplitude client.
            setUserProperties(identify)
            // Runs after the Amplitude update and reaches only the trackers registered by
            // initialize. If none are registered yet, the properties go to Amplitude alone.
            logUserProperties(userId.toString(), userProperties)
        }

    }

    /**
     * Updates the organization-related properties directly on the Amplitude client. Unlike
     * initializeFirstTimeIdentity, it does not pass through the trackers list, so registered
     * trackers never see these values.
     */
    fun updateOrganizationUserTags(
        organizationCode: String? = null,
        departmentCode: String? = null,
        locationCode: String? = null,
        partnerName: String? = null) {
        Amplitude.getInstance().setUserProperties(
            JSONObject().apply {
                // put still resolves to the enclosing JSONObject inside apply on the String,
                // because String has no put. A null code skips its key.
                organizationCode?.apply { put(Properties.ORGANIZATION, organizationCode) }
                departmentCode?.apply { put(Properties.DEPARTMENT, departmentCode) }
                locationCode?.apply { put(Properties.LOCATION, locationCode) }
                // Written even when partnerName is null, as the text null, the same as in
                // initializeFirstTimeIdentity.
                put(Properties.PARTNER_NAME, partnerName.toString())
            }
        )

    }
    /**
     * Writes the two rings flags as boolean user properties straight to the Amplitude client. Each
     * flag is included only when not null, so with both null an empty JSONObject is sent.
     */
    fun addRingsUserTags(isRingsEnabled: Boolean? = null, showRingsInHome: Boolean? = null){
        Amplitude.getInstance().setUserProperties(
            JSONObject().apply {
                // Inside apply, this is the Boolean itself, so the stored value is true or false,
                // while put comes from the enclosing JSONObject.
                isRingsEnabled?.apply { put(Properties.ACTIVITY_RINGS_ENABLED, this) }
                showRingsInHome?.apply { put(Properties.SHOW_RINGS_IN_HOME, this) }
            }
        )


    }


    /**
     * Cuts later events loose from the signed-out user on the Amplitude client by clearing the
     * user id and generating a new device id. The trackers list is left as it is and no tracker is
     * called.
     */
    fun clearIdentity() {
        Amplitude.getInstance().apply {
            userId = null
            regenerateDeviceId()
        }
    }

    /**
     * Passes the property map to each registered tracker in order. An exception thrown by one
     * tracker ends the loop, so the trackers after it miss that call.
     */
    override fun logUserProperties(identifier: String, params: Map<String, String>) {
        trackers.forEach {
                tracker -> tracker.logUserProperties(identifier, params)
        }
    }

    /**
     * Single funnel for every event helper in this class. Calls that leave out params rely on the
     * default declared for logEvent in TrackingHandler, because an override cannot declare its own
     * default.
     */
    override fun logEvent(eventName: String, params: Map<String, Any?>?) {
       trackers.forEach { tracker ->
            tracker.logEvent(eventName, params)
        }
    }

    /**
     * Screens are not sent as a separate kind of record: each tracker receives an ordinary
     * logEvent named after the screen, with the same params. Helpers that pass only an activity
     * and a name use the params default declared in TrackingHandler.
     */
    override fun logScreen(activity: Activity, screenName: String, params: Map<String, Any?>?) {
        trackers.forEach { tracker ->
            tracker.logEvent(screenName, params)
        }

    }


    /**
     * The source key is always present; with the default argument it holds an empty string.
     */
    fun logLogin(source: String = "") {
        logEvent("Login", mapOf("source" to source))
    }

    fun logLogout() {
        logEvent("Log out")
    }

    /**
     * index is sent as an Int value, not converted to text.
     */
    fun logEventFirstImpressionSwipe(index: Int) {
        logEvent("First Impression - Swipe To Screen", mapOf("index" to index))
    }

    fun logEventFirstImpressionLogInClicked() {
        logEvent("First Impression - Log in Clicked")
    }

    fun logEventGetStartedClick() {
        logEvent("First Impression - Get Started Clicked")
    }

    fun logEventChooseOrgClicked() {
        logEvent("First Impression - Choose Organization Clicked")
    }

    fun logEventChooseConsumerClicked() {
        logEvent("First Impression - Choose Consumer Clicked")
    }

    fun logEventSignUpFacebook() {
        logEvent("Signup - Facebook Clicked")
    }

    /**
     * Follows the same source rule as logLogin: an empty string when the caller gives no source.
     */
    fun logEventLogInFacebook(source: String = "") {
        logEvent("Log in - Facebook Clicked", mapOf("source" to source))
    }

    fun logEventLogInForgetPasswordClicked(source: String = "") {
        logEvent("Log in - Forget Password Clicked", mapOf("source" to source))
    }

    fun logEventGroupCodeSendCodeClicked() {
        logEvent("Group Code - Send Code Clicked")
    }

    fun logEventGroupCodeSSOMandatory(groupCode: String) {
        logEvent("Group Code - SSO Mandatory", mapOf("group code" to groupCode))
    }

    /**
     * Both values keep their own types, a Boolean and a String, in the property map.
     */
    fun logEventGroupCodeProceedClicked(isCodeValid: Boolean, groupCode: String) {
        logEvent(
            "Group Code - Proceed Clicked",
            mapOf("is code valid" to isCodeValid, "group code" to groupCode)
        )
    }

    fun logEventGroupCodeNoGroupCodeClicked() {
        logEvent("Group Code - No Group Code Clicked")
    }

    /**
     * groupCode defaults to an empty string, so the group code key is sent even when isGroupCode
     * is false.
     */
    fun logEventSignUpCreatedMyAccountClicked(isGroupCode: Boolean, groupCode: String = "") {
        logEvent(
            "Sign Up - Created my account Clicked",
            mapOf("is group code" to isGroupCode, "group code" to groupCode)
        )
    }

    /**
     * Sends the same pair of properties as logEventSignUpCreatedMyAccountClicked under a different
     * event name.
     */
    fun logEventSignUpAccountCreated(isGroupCode: Boolean, groupCode: String = "") {
        logEvent(
            "Sign Up - Account created",
            mapOf("is group code" to isGroupCode, "group code" to groupCode)
        )
    }

    fun logEventSignUpCreatedMyAccountCorporate() {
        logEvent("Corporate Create Account - Enter Info")
    }

    fun logEventOnboardingLetsBegin() {
        logEvent("Onboarding - Let's Begin Clicked")
    }

    fun logEventAssessNextClicked() {
        logEvent("Onboarding - Assess Next Clicked")
    }

    fun logEventAssessResultNextClicked(version: Int) {
        logEvent("Onboarding - Assess Result Next Clicked", mapOf("version" to version))
    }

    /**
     * Overload that takes only a screen number. The String-and-Int overload further down sends a
     * different event name, and Kotlin chooses between the two by argument types.
     */
    fun logEventAssessSessionScreen(screen: Int) {
        logEvent("Onboarding - Assess session screen", mapOf("screen number" to screen))
    }

    fun logEventResultChartViewed(version: Int) {
        logEvent("Onboarding - Result chart viewed", mapOf("version" to version))
    }

    fun logEventRingsScreenViewed(version: Int) {
        logEvent("Onboarding - Rings screen viewed", mapOf("version" to version))
    }

    fun logEventCirclesScreenViewed(version: Int) {
        logEvent("Onboarding - Circles screen viewed", mapOf("version" to version))
    }

    /**
     * The circle ids arrive already joined into one string, whereas
     * logEventChooseCircleNextClicked passes a List<Int>. The two methods therefore send the
     * selection in different shapes.
     */
    fun logEventCirclesScreenNextTapped(ids: String) {
        logEvent("Onboarding - Circles screen next tapped", mapOf("circle id" to ids))
    }

    fun logEventHomeOnBoardingCardViewed() {
        // The version here is always 1 rather than taken from a parameter.
        logEvent("Home - Onboarding card viewed", mapOf("version" to 1))
    }

    fun logEventHomeOnBoardingCardStart() {
        logEvent("Home - Start onboarding")
    }

    fun logEventComparisonNextClicked() {
        logEvent("Onboarding - Comparison Next Clicked")
    }

    /**
     * The value goes under device type even though the parameter is named healthLibrary. The event
     * name stays the same whatever value is passed.
     */
    fun logEventConnectToFitbit(healthLibrary: String) {
        logEvent("Onboarding - Connect to Fitbit", mapOf("device type" to healthLibrary))
    }

    /**
     * The list itself becomes the property value; how it is turned into text is left to each
     * tracker.
     */
    fun logEventChooseCircleNextClicked(circleId: List<Int>) {
        logEvent("Onboarding - Choose Circle Next Clicked", mapOf("circles selected" to circleId))
    }

    fun logEventOnboardingConnectToPhone() {
        logEvent("Onboarding - Connect to Phone")
    }

    fun logEventOnboardingConnectionUnsuccessful() {
        logEvent("Onboarding - Connection unsuccessful")
    }

    fun logEventOnboardingDidNotConnect() {
        logEvent("Onboarding - Did not connect to a wearable")
    }

    fun logEventOnboardingGoals(version: Int) {
        logEvent("Onboarding - Goals", mapOf("version" to version))
    }

    fun logEventOnboardingTapOnGoals(id: Int) {
        logEvent("Onboarding - Tap on goals", mapOf("goal id" to id))
    }

    /**
     * Sends the whole list under goal id, the same key that logEventOnboardingTapOnGoals uses for
     * a single Int.
     */
    fun logEventOnboardingGoalsNextClicked(ids: List<Int>) {
        logEvent("Onboarding - Goals Next Clicked", mapOf("goal id" to ids))
    }

    /**
     * Duration is passed through in whatever unit the caller supplies; nothing here converts it.
     */
    fun logEventStartBreatheSession(breatheType: String, durationInMins: Int) {
        logEvent(
            "Start Breathe Session",
            mapOf("breathe type" to breatheType, "duration" to durationInMins)
        )
    }

    /**
     * Uses the same two keys as logEventStartBreatheSession.
     */
    fun logEventCompleteBreatheSession(breatheType: String, durationInMins: Int) {
        logEvent(
            "Completed Breathe Session",
            mapOf(
                "breathe type" to breatheType,
                "duration" to durationInMins
            )
        )
    }

    fun logEventStartFocusSession(durationInMins: Int) {
        logEvent("Start Focus Session", mapOf("duration" to durationInMins))
    }

    fun logEventCompleteFocusSession(durationInMins: Int) {
        logEvent("Completed Focus Session", mapOf("duration" to durationInMins))
    }

    /**
     * Builds a mutable map so the optional id can be added afterwards.
     */
    fun logEventStartAudioSession(mediaId: Int, source: String, uniqueId: String? = null) {
        val properties = mutableMapOf<String, Any?>(
            "mediaId" to mediaId,
            "source" to source
        )
        // unique id is added only for a non-null, non-empty value. With uniqueId "" or null, the
        // map holds just mediaId and source.
        if (!uniqueId.isNullOrEmpty()) properties["unique id"] = uniqueId
        logEvent("Start Audio Session", properties)
    }

    /**
     * Same rule as logEventStartAudioSession, but uniqueId has no default here, so every caller
     * must pass it, even if only as null.
     */
    fun logEventCompletedAudioSession(mediaId: Int, source: String, uniqueId: String?) {
        val properties = mutableMapOf<String, Any?>(
            "mediaId" to mediaId,
            "source" to source
        )
        if (!uniqueId.isNullOrEmpty()) properties["unique id"] = uniqueId
        logEvent("Completed Audio Session", properties)
    }

    fun logEventStartDeepWork() {
        logEvent("Start Deep Work")
    }

    fun logEventCompletedDeepWork() {
        logEvent("Completed Deep Work")
    }

    fun logEventHomeDailyRecommendationClicked(uniqueId: String) {
        logEvent("Home - Daily Recommendation Clicked", mapOf("unique id" to uniqueId))
    }

    fun logEventHomeFeelingClicked(moodId: Int, version: Int) {
        logEvent("Home - Feeling Clicked", mapOf("mood id" to moodId, "version" to version))
    }

    fun logEventHomeLiveClassClicked(classId: Int, tags: HashMap<String, String>? = null) {
        // The first pair fixes the map type to MutableMap<String, String>, so class id is sent as
        // text here and the tags must be strings.
        val properties = mutableMapOf("class id" to classId.toString())
        if (!tags.isNullOrEmpty()) {
            // Tags are merged after the id, with empty keys dropped, so a tag named class id
            // replaces the id. For example, classId 42 with tags {"": "x", "team": "a"} gives
            // {class id: "42", team: "a"}.
            properties.putAll(tags.filterKeys { it.isNotEmpty() })
        }
        logEvent("Home - Live Class Clicked", properties)
    }

    fun logEventHomeSeeAllPosts() {
        logEvent("Home - See All Posts")
    }

    fun logEventHomeSeeAllLiveClass() {
        logEvent("Home - See All Live Class")
    }

    fun logEventHomeBackgroundSoundClicked() {
        logEvent("Home - Background Sound Clicked")
    }

    fun logEventHomeProgressClicked() {
        logEvent("Home - Progress Clicked")
    }

    /**
     * uniqueId is optional but comes before the required version, so a caller that skips it must
     * pass version by name.
     */
    fun logEventHomeFeelingAudioClicked(
        moodId: Int,
        mediaId: Int,
        uniqueId: String? = null,
        version: Int
    ) {
        // The recommendation key starts as an empty string so that it is always present in the
        // map.
        val properties = mutableMapOf<String, Any?>(
            "mood id" to moodId,
            "media id" to mediaId,
            "recommendation unique id" to "",
            "version" to version
        )
        // Replaces the empty placeholder only for a non-empty uniqueId; otherwise the empty string
        // is sent.
        if (!uniqueId.isNullOrEmpty()) properties["recommendation unique id"] = uniqueId
        logEvent("Home - Feeling Audio Clicked", properties)
    }

    fun logEventExploreTabPractise() {
        logEvent("Explore Tab - Practices")
    }

    fun logEventPracticeCategoryViewAll(
        categoryId: Int,
        categoryName: String,
        isFeatured: Boolean
    ) {
        logEvent(
            "Practice Category - View All",
            mapOf(
                "category id" to categoryId,
                "category name" to categoryName,
                "is featured" to isFeatured
            )
        )
    }

    fun logEventExploreTabAssess() {
        logEvent("Explore Tab - Assess")
    }

    fun logEventViewAssessment(quizRefId: String, isFeatured: Boolean) {
        logEvent("View Assessment", mapOf("quiz ref id" to quizRefId, "is featured" to isFeatured))
    }

    fun logEventAssessBeginClicked(quizRefId: String) {
        logEvent("Assess - Begin Clicked", mapOf("quiz ref id" to quizRefId))
    }

    fun logEventAssessFreeHelplineClicked(quizRefId: String) {
        logEvent("Assess - Free Helpline Clicked", mapOf("quiz ref id" to quizRefId))
    }

    fun logEventAssessCheckInClicked(quizRefId: String) {
        logEvent("Assess - Check In Clicked", mapOf("quiz ref id" to quizRefId))
    }

    fun logEventAssessInfoClicked(quizRefId: String) {
        logEvent("Assess - Info Clicked", mapOf("quiz ref id" to quizRefId))
    }

    fun logEventAssessSubmitClicked(quizRefId: String) {
        logEvent("Assess - Submit Clicked", mapOf("quiz ref id" to quizRefId))
    }

    /**
     * Same event name and keys as logScreenAssessSession. Because logScreen also ends in each
     * tracker's logEvent, both reach the trackers in the same form.
     */
    fun logEventAssessSessionScreen(quizRefId: String, screenNumber: Int) {
        logEvent("Assess - Session Screen", mapOf("quiz ref id" to quizRefId, "screen number" to screenNumber))
    }

    /**
     * The four ids are sent exactly as given, and none of them is interpreted here.
     */
    fun logEventAssessRecommendationClicked(
        recommendationId: Int,
        id: Int,
        typeId: Int,
        quizRefId: String
    ) {
        logEvent(
            "Assess - Recommendation Clicked",
            mapOf(
                "recommendation id" to recommendationId,
                "id" to id,
                "type id" to typeId,
                "quiz ref id" to quizRefId
            )
        )
    }

    fun logEventCirclesViewPostClicked(personId: Int, postId: Int) {
        logEvent("Circles - View Post Clicked", mapOf("person id" to personId, "post id" to postId))
    }

    fun logEventCirclesLikePostClicked(personId: Int, postId: Int) {
        logEvent("Circles - Like Post Clicked", mapOf("person id" to personId, "post id" to postId))
    }

    fun logEventCirclesUnlikePostClicked(personId: Int, postId: Int) {
        logEvent(
            "Circles - Unlike Post Clicked",
            mapOf("person id" to personId, "post id" to postId)
        )
    }

    fun logEventCirclesReportCommentClicked(personId: Int, postId: Int) {
        logEvent(
            "Circles - Report Comment Clicked",
            mapOf("person id" to personId, "post id" to postId)
        )
    }

    fun logEventCirclesDeletePostClicked(personId: Int, postId: Int) {
        logEvent(
            "Circles - Delete Post Clicked",
            mapOf("person id" to personId, "post id" to postId)
        )
    }

    fun logEventCirclesPostCircleClicked(personId: Int, postId: Int) {
        logEvent(
            "Circles - Post's Circle Clicked",
            mapOf("person id" to personId, "post id" to postId)
        )
    }

    fun logEventCirclesAttendPostClicked(personId: Int, postId: Int) {
        logEvent("Circles - Attend Post", mapOf("person id" to personId, "post id" to postId))
    }

    fun logEventCirclesUnattendPostClicked(personId: Int, postId: Int) {
        logEvent("Circles - Unattend Post", mapOf("person id" to personId, "post id" to postId))
    }

    fun logEventCirclesShowMoreClicked(personId: Int, postId: Int) {
        logEvent(
            "Circles - Show More Clicked",
            mapOf("person id" to personId, "post id" to postId)
        )
    }

    fun logEventCirclesShowLessClicked(personId: Int, postId: Int) {
        logEvent(
            "Circles - Show Less Clicked",
            mapOf("person id" to personId, "post id" to postId)
        )
    }

    fun logEventCirclesShowTranslationClicked(personId: Int, postId: Int) {
        logEvent(
            "Circles - Show Translation Clicked",
            mapOf("person id" to personId, "post id" to postId)
        )
    }

    fun logEventCirclesHideTranslationClicked(personId: Int, postId: Int) {
        logEvent(
            "Circles - Hide Translation Clicked",
            mapOf("person id" to personId, "post id" to postId)
        )
    }

    /**
     * Sends kotlinx LocalDateTime objects rather than strings, so their text form depends on each
     * tracker. personId is a String here, while most of the Circles helpers take an Int.
     */
    fun logEventPostInFeedView(personId: String, postId: Int, source: String) {
        // One call to now() feeds both timestamps, so the UTC and local values describe the same
        // instant and differ only by the device's offset. Two separate reads could fall on
        // opposite sides of a second or day boundary.
        val now = Clock.System.now()
        val utcDateTime = now.toLocalDateTime(TimeZone.UTC)
        // currentSystemDefault reads the device zone at the moment of the call, so a zone change
        // between two events shows up only in the local value.
        val localDateTime = now.toLocalDateTime(TimeZone.currentSystemDefault())
        logEvent(
            "Post in Feed View", mapOf(
                "person id" to personId,
                "post id" to postId,
                "utc datetime" to utcDateTime,
                "local datetime" to localDateTime
            )
        )
    }

    /**
     * Mirrors logEventPostInFeedView under the out-of-view event name, with the same single read
     * of the clock.
     */
    fun logEventPostOutOfFeedView(personId: String, postId: Int, source: String) {
        val now = Clock.System.now()
        val utcDateTime = now.toLocalDateTime(TimeZone.UTC)
        val localDateTime = now.toLocalDateTime(TimeZone.currentSystemDefault())
        logEvent(
            "Post out of Feed View", mapOf(
                "person id" to personId,
                "post id" to postId,
                "utc datetime" to utcDateTime,
                "local datetime" to localDateTime
            )
        )
    }

    fun logEventCirclesFollowCircle(personId: Int) {
        logEvent("Circles - Follow Circle", mapOf("person id" to personId))
    }

    fun logEventCirclesUnfollowCircle(personId: Int) {
        logEvent("Circles - Unfollow Circle", mapOf("person id" to personId))
    }

    fun logEventCirclesPenClicked() {
        logEvent("Circles - Pen Clicked")
    }

    /**
     * media is a free-form string from the caller; the two flags are sent as Booleans.
     */
    fun logEventCirclesCreatePostClicked(
        media: String,
        hasDescription: Boolean,
        isAnon: Boolean
    ) {
        logEvent(
            "Circles - Create Post Clicked",
            mapOf(
                "media" to media,
                "has description" to hasDescription,
                "is anon" to isAnon
            )
        )
    }

    fun logEventCirclesReplyClicked(commentId: Int) {
        logEvent("Circles - Reply Clicked", mapOf("comment id" to commentId))
    }

    fun logEventCirclesSendMessage(type: String, isAnon: Boolean) {
        logEvent("Circles - Send Message", mapOf("type" to type, "is anon" to isAnon))
    }

    /**
     * The four helpers starting here send event names without the Circles prefix used above.
     */
    fun logEventCirclesClickTrending() {
        logEvent("Click on Trending")
    }

    fun logEventCirclesClickNew() {
        logEvent("Click on New")
    }

    fun logEventCirclesClickPopular() {
        logEvent("Click on Popular")
    }

    fun logEventCirclesClickPollIcon() {
        logEvent("Click poll icon")
    }

    fun logEventCirclesClickPollOption(postId: Int) {
        logEvent("Click poll option", mapOf("post id" to postId))
    }

    fun logEventCirclesClickSharePost(postId: Int) {
        logEvent("Click Share for post", mapOf("post id" to postId))
    }

    fun logEventCirclesClickShareCircle(circleId: Int) {
        logEvent("Click Share for circle", mapOf("circle id" to circleId))
    }

    fun logEventQuestionsShown(questionId: Int, questionVersion: Int) {
        logEvent("Questions - Shown", mapOf("question id" to questionId, "question version"
        to questionVersion))
    }

    fun logEventQuestionsAnswered(questionId: Int, questionVersion: Int) {
        logEvent("Questions - Answered", mapOf("question id" to questionId, "question version"
        to questionVersion))
    }

    fun logEventCirclesFollowProvider(therapistId: String) {
        logEvent("Circles - Follow Provider", mapOf("therapist id" to therapistId))
    }

    fun logEventCirclesUnfollowProvider(therapistId: String) {
        logEvent("Circles - Unfollow Provider", mapOf("therapist id" to therapistId))
    }

    fun logEventCirclesBookProvider(therapistId: String) {
        logEvent("Circles - Book Provider", mapOf("therapist id" to therapistId))
    }

    fun logEventViewPastClassCategory(classCategoryId: Int, classCategoryName: String) {
        logEvent(
            "View Past Class Category",
            mapOf("class category id" to classCategoryId, "class category name" to classCategoryName)
        )
    }

    fun logEventViewLiveClass(classId: Int) {
        logEvent("View Live Class", mapOf("class id" to classId))
    }

    fun logEventAttendLiveClass(classId: Int) {
        logEvent("Attend Live Class", mapOf("class id" to classId))
    }

    fun logEventUnattendedLiveClass(classId: Int) {
        logEvent("Unattended Live Class", mapOf("class id" to classId))
    }

    fun logEventShareLiveClass(classId: Int) {
        logEvent("Share Live Class", mapOf("class id" to classId))
    }

    fun logEventJoinLiveClass(classId: Int) {
        logEvent("Join Live Class", mapOf("class id" to classId))
    }

    fun logEventStartLiveClass(classId: Int) {
        logEvent("Start Live Class", mapOf("class id" to classId))
    }

    fun logEventCompletedLiveClass(classId: Int) {
        logEvent("Completed Live Class", mapOf("class id" to classId))
    }

    fun logEventViewPastClass(classId: Int) {
        logEvent("View Past Class", mapOf("class id" to classId))
    }

    fun logEventStartPastClass(classId: Int) {
        logEvent("Start Past Class", mapOf("class id" to classId))
    }

    fun logEventCompletedPastClass(classId: Int) {
        logEvent("Completed Past Class", mapOf("class id" to classId))
    }

    fun logEventSharePastClass(classId: Int) {
        logEvent("Share Past Class", mapOf("class id" to classId))
    }

    /**
     * Like logEventHomeLiveClassClicked, but the map is typed Any?, so space id stays an Int. Tags
     * merged afterwards can replace space id or space name, and tags with empty keys are dropped.
     */
    fun logEventViewSpace(spaceId: Int, spaceName: String, tags: HashMap<String, String>? = null) {
        val properties = mutableMapOf<String, Any?>(
            "space id" to spaceId,
            "space name" to spaceName
        )
        if (!tags.isNullOrEmpty()) {
            properties.putAll(tags.filterKeys { it.isNotEmpty() })
        }
        logEvent("View Space", properties)
    }

    fun logEventAttendSpace(spaceId: Int, spaceName: String) {
        logEvent("Attend Space", mapOf("space id" to spaceId, "space name" to spaceName))
    }

    fun logEventUnattendedSpace(spaceId: Int, spaceName: String) {
        logEvent("Unattended Space", mapOf("space id" to spaceId, "space name" to spaceName))
    }

    fun logEventShareSpace(spaceId: Int, spaceName: String) {
        logEvent("Share Space", mapOf("space id" to spaceId, "space name" to spaceName))
    }

    fun logEventJoinSpace(spaceId: Int, spaceName: String) {
        logEvent("Join Space", mapOf("space id" to spaceId, "space name" to spaceName))
    }

    fun logEventOpenTutorialCard() {
        logEvent("Open Tutorial Card")
    }

    fun logEventOpenFeaturedSpace(spaceId: Int, spaceName: String) {
        logEvent("Open Featured Space", mapOf("space id" to spaceId, "space name" to spaceName))
    }

    fun logEventPlayTutorialVideo() {
        logEvent("Play Tutorial Video")
    }

    fun logEventDraviNixSpacesAgreementAgreeClicked(spaceId: Int) {
        logEvent("DraviNix Spaces Agreement - Agree Clicked", mapOf("space id" to spaceId))
    }

    fun logEventViewCirclesTab() {
        logEvent("View Circles Tab")
    }

    fun logEventViewClassesTab() {
        logEvent("View Classes Tab")
    }

    fun logEventViewSpacesTab() {
        logEvent("View Spaces Tab")
    }

    fun logEventEAPCareTeamClicked() {
        logEvent("EAP - Care Team Clicked")
    }

    fun logEventEAPScheduleSessionClicked() {
        logEvent("EAP - Schedule Session Clicked")
    }

    /**
     * Shares its event name with logScreenQuizIntro. Only the screen variant sends quiz ref id,
     * which is what tells the two apart in the data.
     */
    fun logEventEAP10WHOQuestions() {
        logEvent("EAP - 10 WHO question")
    }

    /**
     * The whole list of topic ids is the property value.
     */
    fun logEventEAPChooseTopicNextClick(topics: List<Int>) {
        logEvent("EAP - Choose topic next clicked", mapOf("topics" to topics))
    }

    fun logEventEAPUserDetailsProceedClick(paymentRequired: Boolean) {
        logEvent(
            "EAP - User details Proceed Clicked",
            mapOf("payment required" to paymentRequired)
        )
    }

    fun logEventEAPAddToCalendarAfterSchedulingASession() {
        logEvent("EAP - Add to calender after scheduling a session")
    }

    fun logEventEAPDoneWithScheduling() {
        logEvent("EAP - Done with scheduling")
    }

    fun logEventEAPCancelBookingClicked() {
        logEvent("EAP - cancel booking clicked")
    }

    fun logEventEAPAtDialogClicked(bookingId: Int) {
        logEvent("EAP - cancel booking at dialog clicked", mapOf("booking id" to bookingId))
    }

    fun logEventEAPJoinSessionClicked() {
        logEvent("EAP - Join session clicked")
    }

    fun logEventEAPNoGoodTimeClicked(therapistId: Int) {
        logEvent("EAP - No good time clicked", mapOf("therapist id" to therapistId))
    }

    fun logEventEAPAddPreferredTimeSlotClicked(
        therapistId: Int,
        timePeriod: String,
        date: String,
        timezone: String
    ) {
        logEvent(
            "EAP - Add preferred time slot clicked",
            mapOf(
                "therapist id" to therapistId,
                "time period" to timePeriod,
                "time period" to timePeriod,
                "date" to date,
                "timezone" to timezone
            )
        )
    }

    fun logEventEAPViewYourRequestClicked(bookingId: Int) {
        logEvent("EAP - View Your Request clicked", mapOf("booking id" to bookingId))
    }

    fun logEventEAPCancelRequestClicked(bookingId: Int) {
        logEvent("EAP - Cancel Request clicked", mapOf("booking id" to bookingId))
    }

    fun logEventEAPCancelRequestYesAtDialogClicked(bookingId: Int) {
        logEvent(
            "EAP - Cancel Request Yes at dialog clicked",
            mapOf("booking id" to bookingId)
        )
    }

    /**
     * The method name and the event name differ; the event name is what reaches the trackers.
     */
    fun logEventEAPBookingPaymentProceedToPaymentClicked() {
        logEvent("EAP - Complete Booking clicked")
    }

    fun logEventEAPCustomActionButtonClicked() {
        logEvent("EAP - Custom Action Button Clicked")
    }

    /**
     * The event text says Therapist while the method says Provider, so look up this event by its
     * name string.
     */
    fun logEventEAPFindYourProvider() {
        logEvent("EAP - Find Your Therapist")
    }

    fun logEventEAPChangeProvider() {
        logEvent("EAP - Change provider")
    }

    fun logEventEAPFindYourProviderClick(therapistId: Int) {
        logEvent("EAP - Find Your Therapist Next Clicked", mapOf("therapist id" to therapistId))
    }

    fun logEventEAPDoneWithRequesting() {
        logEvent("EAP - Done with requesting")
    }

    fun logEventEAPSeeRecommendedProviders() {
        logEvent("EAP - See recommended providers")
    }

    fun logEventEAPRecommendedProvidersChangeTopics() {
        logEvent("EAP - Recommended providers change topics")
    }

    /**
     * destination goes under concierge_type, the same key that logEventSettingsContactTapped uses.
     */
    fun logEventEAPCareConcierge(destination: String) {
        logEvent("EAP - Care concierge", mapOf("concierge_type" to destination))
    }

    fun logEventEAPPaymentInfo() {
        logEvent("EAP - Payment info")
    }

    fun logEventEAPRecommendedProvidersList() {
        logEvent("EAP - Recommended providers list viewed")
    }

    fun logEventEAPRecommendedProvidersListInfo() {
        logEvent("EAP - Recommended providers list info")
    }

    fun logEventEAPCalendar() {
        logEvent("EAP - Calendar")
    }

    /** Care team*/
    fun logEventCareTeamActionAboutCareCardClicked() {
        // The care-team helpers starting here send names that begin with Click rather than a
        // section prefix.
        logEvent("Click About Care Team Card")
    }

    fun logEventCareTeamActionAboutCoachCardClicked() {
        logEvent("Click About Coaching Card")
    }

    fun logEventCareTeamActionAboutCounselCardClicked() {
        logEvent("Click About Counseling Card")
    }

    fun logEventCareTeamActionFeaturedProviderCardClicked(providerId: String) {
        logEvent("Click Featured Provider Card", mapOf("provider id" to providerId))
    }

    /**
     * The card title is sent as given.
     */
    fun logEventCareTeamActionCustomCareTeamCardClicked(title: String) {
        logEvent("Click Custom Care Team Card", mapOf("card info title" to title))
    }

    fun logEventCareTeamActionCustomCareTeamButtonClicked(buttonText: String) {
        logEvent("Click Custom Care Team Button", mapOf("button text" to buttonText))
    }

    fun logEventCareTeamActionProviderListingBookSessionButtonClicked(providerId: String) {
        logEvent("Click Provider Listing Book Session", mapOf("provider id" to providerId))
    }

    fun logEventCareTeamActionProviderListingViewProfileButtonClicked(providerId: String) {
        logEvent("Click Provider Listing View Profile", mapOf("provider id" to providerId))
    }

    fun logEventCareTeamActionProfileBookSessionButtonClicked(providerId: String) {
        logEvent("Click Profile Book Session", mapOf("provider id" to providerId))
    }

    fun logEventCareTeamActionProfileProviderVideoButtonClicked(providerId: String) {
        logEvent("Click Profile Provider Video", mapOf("provider id" to providerId))
    }

    fun logEventCareTeamActionProviderListFilterButtonClicked() {
        logEvent("Click Provider List Filter Button")
    }

    fun logEventCareTeamActionProviderListFilterOptionClicked(filterOption: String) {
        logEvent("Click Provider List Filter Option", mapOf("filter option" to filterOption))
    }

    fun logEventCareTeamActionFloatingActionButtonClicked() {
        logEvent("Click Message Floating Action Button")
    }

    fun logEventCareTeamActionConciergeChatButtonClicked() {
        logEvent("Click Concierge Chat Button")
    }

    fun logEventCareTeamActionConciergeInfoButtonClicked() {
        logEvent("Click Concierge Chat Info Button")
    }

    /**
     * Both values are strings, keyed provider id and session type.
     */
    fun logEventCareTeamActionSessionCardMessageProviderButtonClicked(
        providerId: String,
        sessionType: String
    ) {
        logEvent(
            "Click Session Card Message Provider Button",
            mapOf("provider id" to providerId, "session type" to sessionType)
        )
    }


    /**
     * These tab helpers are expression-bodied and pass no params, so each one uses the params
     * default declared for logScreen in TrackingHandler. logCareTeamTab sends a name with the EAP
     * prefix.
     */
    fun logHomeTab(activity: Activity) = logScreen(activity, "Home Tab - Viewed")
    fun logExploreTab(activity: Activity) = logScreen(activity, "Explore Tab - Viewed")
    fun logChallengeTab(activity: Activity) = logScreen(activity, "Challenge Tab - Viewed")
    fun logCommunityTab(activity: Activity) = logScreen(activity, "Community Tab - Viewed")
    fun logCareTeamTab(activity: Activity) = logScreen(activity, "EAP Tab - Viewed")
    fun logMessageTab(activity: Activity) = logScreen(activity, "Message tab - Viewed")

    /**
     * The version is always 2, sent next to the caller's source.
     */
    fun logScreenOnboardingWelcome(activity: Activity, source: String) {
        logScreen(
            activity,
            "Onboarding - Welcome Viewed",
            mapOf("version" to 2, "source" to source)
        )
    }

    fun logScreenBeginTapped(activity: Activity, source: String) = logScreen(
        activity, "Onboarding - Begin tapped", mapOf(
            "source" to source
        )
    )

    fun logScreenOnBoardingSkipped(activity: Activity, source: String) = logScreen(
        activity, "Onboarding - Skipped", mapOf(
            "source" to source
        )
    )

    /**
     * Expression-bodied screen helper that sends the caller's version.
     */
    fun logScreenOnboardingAssessResult(activity: Activity, version: Int) =
        logScreen(
            activity,
            "Onboarding - Assess Result Viewed",
            mapOf("version" to version)
        )

    fun logScreenOnboardingAssessComparison(activity: Activity) {
        logScreen(activity, "Onboarding - Comparison Viewed")
    }

    fun logScreenOnboardingConnectDeviceViewed(activity: Activity) {
        logScreen(activity, "Onboarding - Connect device viewed")
    }

    fun logScreenOnboardingHealthLibrarySuccess(activity: Activity, healthLibrary: String) {
        logScreen(
            activity,
            "Onboarding - Health Library Success",
            mapOf("health library" to healthLibrary)
        )
    }

    fun logScreenOnboardingChooseCircle(activity: Activity) {
        logScreen(activity, "Onboarding - Choose Circle Viewed")
    }

    fun logScreenAssessQuizResult(activity: Activity, quizRefId: String) {
        logScreen(activity, "Assess - Quiz Result Screen", mapOf("quiz ref id" to quizRefId))
    }

    /**
     * Sends the same name as logEventEAP10WHOQuestions, with the quiz reference added.
     */
    fun logScreenQuizIntro(activity: Activity, quizRefId: String) {
        logScreen(activity, "EAP - 10 WHO question", mapOf("quiz ref id" to quizRefId))
    }

    fun logScreenAssessSession(activity: Activity, quizRefId: String, screenNumber: Int) {
        logScreen(activity, "Assess - Session Screen", mapOf("quiz ref id" to quizRefId, "screen number" to screenNumber))
    }

    fun logScreenCirclesPostDetail(activity: Activity, personId: Int, postId: Int) {
        logScreen(
            activity,
            "Circles - Post Detail Viewed",
            mapOf("person id" to personId, "post id" to postId)
        )
    }

    fun logScreenCirclesDetails(activity: Activity, personId: Int, circleId: Int) {
        logScreen(
            activity,
            "Circles - Circle Details Viewed",
            mapOf("person id" to personId, "circle id" to circleId)
        )
    }

    /**
     * personId is an Int while therapistId is a String, matching the follow and book helpers.
     */
    fun logScreenCirclesProviderProfile(activity: Activity, personId: Int, therapistId: String) {
        logScreen(
            activity,
            "Circles - Provider Profile Viewed",
            mapOf("person id" to personId, "therapist id" to therapistId)
        )
    }

    fun logClassDetailViewed(activity: Activity, classId: Int) {
        logScreen(activity, "Class Detail - Viewed", mapOf("class id" to classId))
    }

    fun logSpaceDetailViewed(activity: Activity, spaceId: Int) {
        logScreen(activity, "Space Detail - Viewed", mapOf("space id" to spaceId))
    }

    /*Activity rings*/
    fun logEventHomeAccessRings() = logEvent("Home - Access activity screen")
    /**
     * The rings helpers are single calls with fixed names. Only the show toggle, the mood and the
     * two custom-goal variants carry a value.
     */
    fun logEventRingsActivityView() = logEvent("Activity - View rings")
    fun logEventRingsActivitySwipeWeekly() = logEvent("Activity - Swipe weekly calendar")
    fun logEventRingsActivityFullCalendarView() = logEvent("Activity - Full calendar view")
    fun logEventRingsActivityEditGoal() = logEvent("Activity - Edit goal")
    fun logEventRingsActivityShow(toggleStatus: Boolean) =
        logEvent("Activity - Show rings", mapOf("toggle status" to toggleStatus))

    fun logEventRingsActivityTrackStep() = logEvent("Activity - Track my steps")
    /**
     * The key is Emoji id with a capital E, so it is a different key from any lower-case emoji id.
     */
    fun logEventRingsActivityMood(moodId: Int) =
        logEvent("Activity - Mood", mapOf("Emoji id" to moodId))

    fun logEventRingsActivityShowAllActivity() = logEvent("Activity - Show all activity history")
    fun logEventRingsActivityGoToCircles() = logEvent("Activity - Go to circles")
    fun logEventRingsActivityShowAllPosts() = logEvent("Activity - Show all posts")
    fun logEventRingsActivityRingsInfo() = logEvent("Activity - Rings info")
    /**
     * Goals 1 to 3 are separate events with no value, while a custom goal sends its number under
     * its own key.
     */
    fun logEventRingsEditGoalMind1() = logEvent("Edit goal - Mindfulness goal 1")
    fun logEventRingsEditGoalMind2() = logEvent("Edit goal - Mindfulness goal 2")
    fun logEventRingsEditGoalMind3() = logEvent("Edit goal - Mindfulness goal 3")
    fun logEventRingsEditGoalMindCustom(value: Int) =
        logEvent("Edit goal - Mindfulness custom goal", mapOf("number of minutes" to value))

    fun logEventRingsEditGoalSteps1() = logEvent("Edit goal - Steps goal 1")
    fun logEventRingsEditGoalSteps2() = logEvent("Edit goal - Steps goal 2")
    fun logEventRingsEditGoalSteps3() = logEvent("Edit goal - Steps goal 3")
    fun logEventRingsEditGoalStepsCustom(value: Int) =
        logEvent("Edit goal - Steps custom goal", mapOf("number of steps" to value))

    /** Device sync*/
    fun logEventDeviceSyncingViaSettings() = logEvent("Device syncing - Access via settings")
    /**
     * Device-sync helpers have fixed names and send no params.
     */
    fun logEventDeviceSyncingConnectToFitBit() = logEvent("Device syncing - Connect to Fitbit")
    fun logEventDeviceSyncingConnectToPhone() = logEvent("Device syncing - Connect to Phone")
    fun logEventDeviceSyncingDisconnectFromFitBit() =
        logEvent("Device syncing - Disconnect from Fitbit")

    fun logEventDeviceSyncingDisconnectFromPhone() =
        logEvent("Device syncing - Disconnect from Phone")

    fun logEventDeviceSyncingConnectionFailed() =
        logEvent("Device syncing - Connection unsuccessful")

    /**
     * The key is Provider id with a capital P, so it is a different key from the lower-case
     * provider id used by the care-team helpers.
     */
    fun logEventProviderProfileShare(profileId:Int) {
        logEvent("Provider profile - Share", mapOf("Provider id" to profileId))
    }

    /**
     * Screen event for the spaces agreement, keyed by class id. The agree-click helper above
     * records the tap with space id instead.
     */
    fun logDravinixSpacesAgreement(activity: Activity, classId: Int) =
        logScreen(
            activity,
            "DraviNix Spaces Agreement Viewed",
            mapOf("class id" to classId)
        )

    fun logEAPChooseTopic(activity: Activity, topicsVersion: String) =
        logScreen(
            activity,
            "EAP - Choose Topics",
            mapOf("topics version" to topicsVersion)
        )

    fun logEAPTapTopic(activity: Activity, topicType: String, topicId: String, isSubTopic: Boolean) {
        // isSubTopic becomes the text Sub or Main under topic class. logEventTopicsClick sends the
        // same event name but puts that text under topic type.
        val type = if (isSubTopic) "Sub" else "Main"
        logScreen(
            activity, "EAP - Tap on topic",
            mapOf("topic type" to topicType, "topic id" to topicId, "topic class" to type)
        )
    }

    /**
     * The read and understood variants differ only in event name; both send only source.
     */
    fun logCancelationReadPolicy(activity: Activity, source: String) =
        logScreen(
            activity,
            "EAP - Read policy",
            mapOf("source" to source)
        )

    fun logCancelationUnderstandPolicy(activity: Activity, source: String) =
        logScreen(
            activity,
            "EAP - Read policy understood",
            mapOf("source" to source)
        )

    fun logClickPolicyCard(activity: Activity) =
        logScreen(activity, "Click Policies Card")

    fun logSwipeHowItWorks(activity: Activity, position: String) =
        logScreen(
            activity,
            "EAP - How it works swiped",
            mapOf("position" to position)
        )

    /**
     * version goes through toString because the first pair makes the map MutableMap<String,
     * String>. Tags are then merged, with empty keys dropped, so a tag named version would replace
     * it.
     */
    fun logTapChallengeButton(version: Int, tags: HashMap<String, String>? = null) {
        val properties = mutableMapOf("version" to version.toString())
        if (!tags.isNullOrEmpty()) {
            properties.putAll(tags.filterKeys { it.isNotEmpty() })
        }
        logEvent("Home - Challenge button tapped", properties)
    }


    fun logHomeTapRings(activity: Activity) {
        logScreen(activity, "Rings - Tapped on home")
    }

    fun logEAPFindYourProvider(activity: Activity) =
        logScreen(activity, "EAP - Talk to Therapist Clicked")


    fun logEAPSelectDateAndTime(activity: Activity) =
        logScreen(activity, "EAP - Select Date and Time")

    fun logEAPUserDetails(activity: Activity) =
        logScreen(activity, "EAP - User details")


    fun logEAPBookingConfirmed(activity: Activity, bookingId: Int) =
        logScreen(
            activity, "EAP - Booking confirmed",
            mapOf("booking id" to bookingId)
        )

    fun logEventCareTeamActionLearnMoreClicked() {
        logEvent("Click Care Team Provider List Learn More Card")
    }

    /**
     * With null or empty tags an empty map is sent rather than null, so the event always carries a
     * params object.
     */
    fun logEventHomeViewWellBeingScore(tags: HashMap<String, String>? = null) {
        val properties = mutableMapOf<String, Any?>()
        if (!tags.isNullOrEmpty()) {
            properties.putAll(tags.filterKeys { it.isNotEmpty() })
        }
        logEvent("View WellBeing Score", properties)
    }

    /**
     * version and contentType are Strings here, while position is an Int.
     */
    fun logEventHomeViewRecommendedBox(
        recommendationUniqueId: String,
        position: Int,
        version: String,
        contentType: String
    ) {
        logEvent(
            "View Recommendation",
            mapOf(
                "recommendation unique id" to recommendationUniqueId,
                "rec box position" to position, "version" to version,
                "content type" to contentType
            )
        )
    }

    /**
     * isHomeV2 chooses between two property sets under one event name. With V2 true:
     * recommendation unique id, rec version always 3, content type, and the tags. With V2 false:
     * unique id, rec box position, the caller's version and content type, with no tags.
     */
    fun logEventHomeClickRecommendedBox(
        isHomeV2: Boolean = false,
        recommendationUniqueId: String,
        position: Int,
        version: String,
        contentType: String,
        tags: HashMap<String, String>? = null
    ) {
        // Tags with empty keys are dropped before merging.
        val properties = mutableMapOf<String, Any?>()
        if (!tags.isNullOrEmpty()) {
            properties.putAll(tags.filterKeys { it.isNotEmpty() })
        }
        // plus gives the right-hand map priority, so a tag key that clashes wins. For example,
        // tags {"rec version": "x"} make rec version "x". The position and version arguments are
        // not sent in this branch.
        if (isHomeV2) {
            logEvent(
                "Click Recommendation Card",
                mapOf(
                    "recommendation unique id" to recommendationUniqueId,
                    "rec version" to 3, "content type" to contentType,
                ).plus(properties)
            )
        } else {
            // The tags built above are not part of this map.
            logEvent(
                "Click Recommendation Card",
                mapOf(
                    "recommendation unique id" to recommendationUniqueId,
                    "rec box position" to position, "rec version" to version,
                    "content type" to contentType
                )
            )
        }
    }

    /**
     * Same branching and tag rules as logEventHomeClickRecommendedBox, under the button event
     * name.
     */
    fun logEventHomeClickRecommendedBoxButton(
        isHomeV2: Boolean = false,
        recommendationUniqueId: String,
        position: Int,
        version: String,
        contentType: String,
        tags: HashMap<String, String>? = null
    ) {
        val properties = mutableMapOf<String, Any?>()
        if (!tags.isNullOrEmpty()) {
            properties.putAll(tags.filterKeys { it.isNotEmpty() })
        }
        if (isHomeV2) {
            logEvent(
                "Click Recommendation Button",
                mapOf(
                    "recommendation unique id" to recommendationUniqueId,
                    "rec version" to 3, "content type" to contentType,
                ).plus(properties)
            )
        } else {
            logEvent(
                "Click Recommendation Button",
                mapOf(
                    "recommendation unique id" to recommendationUniqueId,
                    "rec box position" to position, "rec version" to version,
                    "content type" to contentType,
                )
            )
        }
    }

    fun logEventHomeTapOnBreathe() {
        logEvent("Home - Tap on Breathe")
    }

    fun logEventExploreTapOnBreathe() {
        logEvent("Explore - Tap on Breathe")
    }

    fun logEventViewBreatheScreen() {
        logEvent("View Breathe screen")
    }

    fun logEventHomeTapOnFocus() {
        logEvent("Home - Tap on Focus")
    }

    fun logEventExploreTapOnFocus() {
        logEvent("Explore - Tap on Focus")
    }

    fun logEventViewFocusScreen() {
        logEvent("View Focus screen")
    }

    /**
     * Home-feed variants of the Circles helpers reuse Circles-style event names, but send source
     * and rec version instead of person id.
     */
    fun logEventHomeLikePost(source: String, postId: Int, recVersion: Int) {
        logEvent(
            "Circles - Like Post",
            mapOf("source" to source, "post id" to postId, "rec version" to recVersion)
        )
    }

    fun logEventHomeUnlikePost(source: String, postId: Int, recVersion: Int) {
        logEvent(
            "Circles - Unlike Post",
            mapOf("source" to source, "post id" to postId, "rec version" to recVersion)
        )
    }

    fun logEventHomeCommentPost(postId: Int, recVersion: Int) {
        logEvent("Home - Comment on post", mapOf("post id" to postId, "rec version" to recVersion))
    }

    /**
     * Shares its event name with logEventCirclesClickSharePost and adds source and rec version.
     */
    fun logEventHomeShare(source: String, postId: Int, recVersion: Int) {
        logEvent(
            "Click Share for post",
            mapOf("source" to source, "post id" to postId, "rec version" to recVersion)
        )
    }

    /**
     * Shares its event name with logEventCirclesViewPostClicked and adds source and rec version.
     */
    fun logEventHomeViewPostDetail(source: String, postId: Int, recVersion: Int) {
        logEvent(
            "Circles - View Post Clicked",
            mapOf("source" to source, "post id" to postId, "rec version" to recVersion)
        )
    }

    fun logEventHomeTapOnPostCircle(source: String, postId: Int, circleId: Int, recVersion: Int) {
        logEvent(
            "Circles - Post's Circle Clicked",
            mapOf(
                "source" to source,
                "post id" to postId,
                "circle id" to circleId,
                "rec version" to recVersion
            )
        )
    }

    fun logEventHomeTapOnPostAuthor(source: String, postId: Int, providerId: Int, recVersion: Int) {
        logEvent(
            "Circles - Tap on post author",
            mapOf(
                "source" to source,
                "post id" to postId,
                "provider id" to providerId,
                "rec version" to recVersion
            )
        )
    }

    fun logEventHomeTapOnPostOption(source: String, postId: Int, recVersion: Int) {
        logEvent(
            "Circles - Tap on post option",
            mapOf("source" to source, "post id" to postId, "rec version" to recVersion)
        )
    }

    fun logEventHomeReportPost(source: String, postId: Int, recVersion: Int) {
        logEvent(
            "Circles - Report Post Clicked",
            mapOf("source" to source, "post id" to postId, "rec version" to recVersion)
        )
    }

    /**
     * Same map-building rule as logTapChallengeButton, for a different event name.
     */
    fun logEventHomeChallenge(version: Int, tags: HashMap<String, String>? = null) {
        val properties = mutableMapOf("version" to version.toString())
        if (!tags.isNullOrEmpty()) {
            properties.putAll(tags.filterKeys { it.isNotEmpty() })
        }
        logEvent("Home - Challenge", properties)
    }

    fun logEventFamilySharingClickFamilySharing() {
        logEvent("Click Family Sharing Button")
    }

    fun logEventFamilySharingClickSetupLearnMore() {
        logEvent("Click Setup Learn More Button")
    }

    fun logEventFamilySharingClickSetupFamilySharing() {
        logEvent("Click Setup Family Sharing Button")
    }

    fun logEventFamilySharingClickFamilyListInfo() {
        logEvent("Click Family List Info Button")
    }

    /**
     * The invitee's email is placed in the event properties as given.
     */
    fun logEventFamilySharingClickSendInvitation(email: String, relationship: String) {
        logEvent(
            "Click Send Invitation Button",
            mapOf("email" to email, "relationship" to relationship)
        )
    }

    fun logEventFamilySharingClickRemoveFamilyMember(inviteId: Int) {
        logEvent("Click Remove Family Member Button", mapOf("invite id" to inviteId))
    }

    fun logEventFamilySharingClickAccessGrantedLearnMore() {
        logEvent("Click Access Granted Learn More Button")
    }

    fun logEventFamilySharingClickAccessGrantedExploreDravinix() {
        logEvent("Click Access Granted Explore DraviNix Button")
    }

    /** SSO*/
    fun logEventContinueWithSingleSignOn() {
        logEvent("Continue with SSO")
    }

    fun logEventLoginWithSingleSignOn(source:String="") {
        logEvent("Login with SSO", mapOf("source" to source))
    }

    fun logEventSingleSignOn() {
        logEvent("Signed in with SSO")
    }

    /** Search*/
    fun logEventSearchClickIcon(source: String = "") {
        // source defaults to an empty string, and the key is always sent.
        logEvent("Click Search icon", mapOf("source" to source))
    }

    fun logEventSearchClickTrendingSearches(keyword: String) {
        logEvent("Click Trending Searches", mapOf("keyword" to keyword))
    }

    fun logEventSearchClickFilter(filterName: String) {
        logEvent("Click Search Result Filters", mapOf("filter name" to filterName))
    }

    fun logEventSearchClickResult(resultType: String) {
        logEvent("Click result", mapOf("result type" to resultType))
    }


    fun logEventChatInAppContentSharing(){
        logEvent("Chat - In-app content sharing")
    }

    /**
     * One key is built from the content type, so the property name changes with the type.
     * contentType "video" with contentId "7" sends content type "video" and video id "7". An empty
     * contentType gives the key " id", with a leading space.
     */
    fun logEventChatSendInAppContent(contentType: String, contentId: String)  {
        logEvent("Chat - Send in-app content", mapOf("content type" to contentType, "$contentType id" to contentId))
    }

    /**
     * Builds its keys the same way as logEventChatSendInAppContent.
     */
    fun logEventChatOpenInAppContent(contentType: String, contentId: String)  {
        logEvent("Chat - Open in-app content", mapOf("content type" to contentType,"$contentType id" to contentId))
    }

    /**
     * Sends Sub or Main under topic type, plus the Int id. logEAPTapTopic uses the same event name
     * through logScreen with different keys.
     */
    fun logEventTopicsClick(id:Int, isSubTopic: Boolean)  {
        val topicsType = if (isSubTopic) {
            "Sub"
        } else {
            "Main"
        }
        logEvent("EAP - Tap on topic", mapOf("topic type" to topicsType,"topic id" to id))
    }

    fun logEventChangeGoals() {
        logEvent("Home - Change goals")
    }

    fun logEventChangeGoalsTap(id:Int) {
        logEvent("Change goals - Tap on goals", mapOf("goal id" to id))
    }

    /**
     * goal id is a String here but an Int in logEventChangeGoalsTap.
     */
    fun logEventChangeGoalsSaved(id:String) {
        logEvent("Change goals - Saved", mapOf("goal id" to id))
    }

    fun logEventVerifyEmailEdit() {
        logEvent("Verify email - Edit email")
    }

    fun logEventVerifyEmailVerified(status: Boolean) {
        logEvent("Verify email - Verified", mapOf("verification status" to status))
    }

    fun logEventVerifyEmailResend() {
        logEvent("Verify email - Resend link")
    }

    /**
     * Same tag rule as logEventHomeViewWellBeingScore: with no tags the params map is empty.
     */
    fun logEventSetGoal(tags: HashMap<String, String>? = null) {
        val properties = mutableMapOf<String, Any?>()
        if (!tags.isNullOrEmpty()) {
            properties.putAll(tags.filterKeys { it.isNotEmpty() })
        }
        logEvent("Home - Set goals",properties)
    }

    fun logEventSeeNewHome(ids:String) {
        logEvent("Goals - See new home screen", mapOf("goal id" to ids))
    }

    fun logEventViewSessionFrequency(version:Int) {
        logEvent("EAP - Session frequency viewed", mapOf("version" to version))
    }

    fun logEventTapSessionFrequency(frequency:Int) {
        logEvent("EAP - Session frequency tapped", mapOf("frequency id" to frequency))
    }

    fun logEventNextTapSessionFrequency(frequency:Int) {
        logEvent("EAP - Session frequency next tapped",
            mapOf("frequency id" to frequency))
    }

    fun logEventCanceledSessionFrequency() {
        logEvent("EAP - Session frequency canceled")
    }


    fun logEventSeeAllSessions() {
        logEvent("EAP - See all sessions tapped")
    }

    fun logEventViewedAllSessions(version:Int) {
        logEvent("EAP - See all sessions viewed",
            mapOf("version" to version))
    }

    fun logEventEAPEditBookingClicked() {
        logEvent("EAP - Edit booking clicked")
    }

    fun logEventViewEditBooking(source:String) {
        logEvent("EAP - Edit booking viewed",
            mapOf("source" to source))
    }

    fun logEventRescheduleSession() {
        logEvent("EAP - Reschedule session tapped")
    }

    fun logEventViewedSessionDuration(version:Int) {
        logEvent("EAP - Session duration viewed",
            mapOf("version" to version))
    }

    fun logEventTappedSessionDuration(duration:Int) {
        logEvent("EAP - Session duration tapped",
            mapOf("duration" to duration))
    }

    fun logEventViewedChangeSessionDuration(version:Int) {
        logEvent("EAP - Change duration pop up viewed",
            mapOf("version" to version))
    }

    fun logEventTimeslotChangesTapped() {
        logEvent("EAP - Confirm booking changes tapped")
    }

    fun logEventViewedPermissionPrompt(deviceType:String) {
        logEvent("Device syncing - Permission prompt viewed",
            mapOf("device type" to deviceType))
    }

    fun logEventConnectPermissionPrompt(deviceType:String) {
        logEvent("Device syncing - Permission prompt connect",
            mapOf("device type" to deviceType))
    }

    fun logEventDoNotShowPermissionPrompt() {
        logEvent("Device syncing - Permission prompt don't show")
    }

    fun logEventBannerSettingsTapPermissionPrompt(deviceType:String) {
        logEvent("Device syncing - Permission prompt banner settings",
            mapOf("device type" to deviceType))
    }

    ////MMC events//////////////////

    fun logEventMMCWelcomeScreenViewed(version:Int) {
        // Each MMC helper sends one fixed name, with the caller's version under version and no
        // other key.
        logEvent("MMC - Welcome screen viewed",
            mapOf("version" to version))
    }

    fun logEventMMCCreateTeamTapped(version:Int) {
        logEvent("MMC - Create team tapped",
            mapOf("version" to version))
    }

    fun logEventMMCJoinChallengeTapped(version:Int) {
        logEvent("MMC - Join challenge tapped",
            mapOf("version" to version))
    }

    fun logEventMMCSeeInvitesTapped(version:Int) {
        logEvent("MMC - See invites tapped",
            mapOf("version" to version))
    }

    fun logEventMMCDashboardViewed(version:Int) {
        logEvent("MMC - Dashboard viewed",
            mapOf("version" to version))
    }

    fun logEventMMCFeedViewed(version:Int) {
        logEvent("MMC - Feed viewed",
            mapOf("version" to version))
    }

    fun logEventMMCStandingsViewed(version:Int) {
        logEvent("MMC - Standings viewed",
            mapOf("version" to version))
    }

    fun logEventMMCPracticeViewed(version:Int) {
        logEvent("MMC - Practise tapped",
            mapOf("version" to version))
    }

    fun logEventMMCConnectTapped(version:Int) {
        logEvent("MMC - Connect tapped",
            mapOf("version" to version))
    }

    fun logEventMMCCheckInTapped(version:Int) {
        logEvent("MMC - Check in tapped",
            mapOf("version" to version))
    }

    fun logEventMMCShareLoveTapped(version:Int) {
        logEvent("MMC - Share the love tapped",
            mapOf("version" to version))
    }

    fun logEventMMCUserGuideTapped(version:Int) {
        logEvent("MMC - User guide tapped",
            mapOf("version" to version))
    }

    fun logEventMMCContactUsTapped(version:Int) {
        logEvent("MMC - Contact us tapped",
            mapOf("version" to version))
    }

    fun logEventMMCSeeHistoryTapped(version:Int) {
        logEvent("MMC - See history tapped",
            mapOf("version" to version))
    }

    fun logEventMMCSummaryTooltipTapped(version:Int) {
        logEvent("MMC - Mins summary tooltip tapped",
            mapOf("version" to version))
    }

    fun logEventMMCChallengeTooltipTapped(version:Int) {
        logEvent("MMC - Challenge points guide viewed",
            mapOf("version" to version))
    }

    fun logEventSettingEmployeeBenefitViewed(version:Int) {
        logEvent("Employee benefits - Viewed",
            mapOf("version" to version))
    }

    fun logEventCareTeamEmployeeBenefitViewed(version:Int) {
        logEvent("Care Team - Employee benefits tapped",
            mapOf("version" to version))
    }

    fun logEventBenefitViewed(type:String) {
        logEvent("Employee benefits - Benefit viewed",
            mapOf("benefit" to type))
    }

    /**
     * location is sent under app_location.
     */
    fun logEventBenefitTapped(location:String) {
        logEvent("Employee benefits - Go to tapped",
            mapOf("app_location" to location))
    }

    fun logEventProviderLanguageFilterTapped() {
        logEvent("EAP - Click provider list language filter")
    }

    /**
     * language is sent under language_id, exactly as given.
     */
    fun logEventProviderLanguageSelected(language:String) {
        logEvent("EAP - Select provider list language"
            , mapOf("language_id" to language))
    }

    /**
     * The version is always 2 for both credit-details events.
     */
    fun logEventCreditDetailsBannerTapped() {
        logEvent("EAP - Credit details tapped", mapOf("version" to 2))
    }

    fun logEventCreditDetailsViewed() {
        logEvent("EAP - Credit details viewed", mapOf("version" to 2))
    }

    fun logEventRequestSessionTapped(source:String) {
        logEvent("EAP - Request session tapped", mapOf("source" to source))
    }

    fun logEventRequestSessionViewed() {
        logEvent("EAP - Request session viewed")
    }

    fun logEventSessionRequested(topicId:String) {
        logEvent("EAP - Session requested", mapOf("topic id" to topicId))
    }

    fun logEventAssessmentReminderTapped(source: String, refId:String) {
        logEvent("Assessment reminder - Tapped", mapOf("source" to source,"quiz ref id" to
        refId))
    }

    fun logEventAssessmentSliderViewed() {
        logEvent("Assessment reminder - Slider viewed")
    }

    fun logEventAssessmentReminderNow() {
        logEvent("Assessment reminder - Assess now tapped")
    }

    fun logEventAssessmentReminderLater() {
        logEvent("Assessment reminder - Later tapped")
    }

    fun logEventSessionRequestSuccess() {
        logEvent("EAP - Session requested success")
    }

    /**
     * orEmpty turns a null source into an empty string, so the map never holds null.
     */
    fun logEventEAPEmergencyHelplines(source:String?= null) {
        logEvent("EAP - Emergency helplines", mapOf("source" to source.orEmpty()))
    }

    fun logEventInformedConsentTicked() {
        logEvent("EAP - Informed consent ticked")
    }

    fun logEventInformedConsentTapped() {
        logEvent("EAP - Informed consent tapped")
    }

    fun logEventInformedConsentViewed() {
        logEvent("EAP - Informed consent viewed")
    }

    fun logEventVerifyEmailScreen() {
        logEvent("Verify email - viewed")
    }

    fun logEventTimeZoneSelectorTapped(source:String) {
        logEvent("EAP - Timezone selector tapped",
            mapOf("source" to source))
    }

    fun logEventTimeZoneSelected(timeZone: String, source: String) {
        logEvent("EAP - Timezone selected",
            mapOf("timezone" to timeZone, "source" to source))
    }

    fun logEventViewProviderList() {
        logEvent("EAP - Provider list viewed")
    }

    fun logEventIntercomLinkTapped() {
        logEvent("Message - Intercom link tapped")
    }

    fun logEventIntercomLinkViewed() {
        logEvent("Message - Intercom viewed")
    }

    /**
     * Uses the concierge_type key, as logEventEAPCareConcierge does.
     */
    fun logEventSettingsContactTapped(destination: String) {
        logEvent("Settings - Contact us tapped", mapOf("concierge_type" to destination))
    }

    fun logEventMFAPhoneTapped(status: String) {
        logEvent("MFA - Phone tapped", mapOf("status" to status))
    }

    fun logEventMFAAddPhone() {
        logEvent("MFA - Add phone no")
    }

    fun logEventMFAAddPhoneSendCode() {
        logEvent("MFA - Add phone no send code tapped")
    }

    /**
     * status is a Boolean sent under verification status, as in logEventVerifyEmailVerified;
     * source and mfa are strings.
     */
    fun logEventMFAVerifyCode(status:Boolean, source: String, mfa: String) {
        logEvent("MFA - Verify code tapped", mapOf("verification status" to status,
        "source" to source, "mfa" to mfa))
    }

    fun logEventMFAResendSMS(source: String) {
        logEvent("MFA - Resend code via SMS tapped", mapOf("source" to source))
    }

    fun logEventMFAResendCall(source: String) {
        logEvent("MFA - Resend code via call tapped", mapOf("source" to source))
    }

    fun logEventMFAPhoneAuthViewed(status: String) {
        logEvent("MFA - Phone auth viewed", mapOf("status" to status))
    }

    fun logEventMFARemovePhonePopUp() {
        logEvent("MFA - Remove phone no popup viewed")
    }

    fun logEventMFARemovePhoneTapped() {
        logEvent("MFA - Remove phone no tapped")
    }

    fun logEventMFARemovePhoneConfirm() {
        logEvent("MFA - Remove phone no confirmed")
    }

    fun logEventMFAAuthAppTapped(status: String) {
        logEvent("MFA - Auth app tapped", mapOf("status" to status))
    }

    fun logEventMFAAuthAppPopUpTapped() {
        logEvent("MFA - Auth app popup viewed")
    }

    fun logEventMFARecoveryCodesTapped() {
        logEvent("MFA - Recovery codes tapped")
    }

    /**
     * remainingCodes arrives as a String and is sent unchanged.
     */
    fun logEventMFARecoveryCodesViewed(status :String, remainingCodes: String) {
        logEvent("MFA - Recovery codes viewed", mapOf("status" to status,
        "remaining codes" to remainingCodes))
    }

    fun logEventMFARecoveryCodesCopied() {
        logEvent("MFA - Recovery codes copy tapped")
    }

    fun logEventMFARecoveryCodesGenerate() {
        logEvent("MFA - Recovery codes generate tapped")
    }

    fun logEventMFARecoveryCodesGeneratePopUpViewed() {
        logEvent("MFA - Recovery codes generate popup viewed")
    }

    fun logEventMFARecoveryCodesGenerateConfirmed() {
        logEvent("MFA - Recovery codes generate confirmed")
    }

    fun logEventMFARemoveIdentityViewed() {
        logEvent("MFA - Remove MFA verify identity viewed")
    }

    fun logEventMFALoginVerify(mfa: String) {
        logEvent("MFA - Login verify identity viewed", mapOf("mfa" to mfa))
    }

    fun logEventMFALoginTryOtherWay(mfa: String) {
        logEvent("MFA - Try another way tapped", mapOf("mfa" to mfa))
    }

    fun logEventMFALoginOptions() {
        logEvent("MFA - Choose login method viewed")
    }

    fun logEventMFALoginOptionChosen(option: String) {
        logEvent("MFA - Login method chosen", mapOf("method" to option))
    }

    /**
     * source is the only property.
     */
    fun logEventAnnouncementOpenWebAppTapped(source: String) {
        logEvent("EAP - Open web app tapped", mapOf("source" to source))
    }
}
