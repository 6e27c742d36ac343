/*
 * Holds fixed string labels for user actions and screen views, grouped by app area, with no
 * methods and no state. Every member is a const val String, so the compiler inlines each value
 * into the code that reads it, and no value can change at run time. Most values follow an 'Area -
 * Action' pattern. The area text in a value does not always match the constant's name or the
 * region comment around it, and several names hold the same string. Kotlin string comparison is
 * exact and case-sensitive, so 'Clicked', 'clicked' and 'tapped' never match each other.
 */
package com.dravinix.tracking

/**
 * Because this is an object, callers read members as DraviNixEvents.LOGIN without creating an
 * instance. Nothing in the object lists or checks its members, so adding a constant needs no other
 * step, and nothing stops a new value from repeating an old one.
 */
object DraviNixEvents {

    // region LOGIN
    const val LOGIN = "Login"
    /**
     * LOGIN holds 'Login' as one word, while the Facebook and forget-password labels use 'Log in'.
     * A text search for 'Log in' therefore finds LOG_IN_FACEBOOK_CLICKED and
     * LOG_IN_FORGET_PASSWORD_CLICKED but not LOGIN.
     */
    const val SIGNUP_FACEBOOK_CLICKED = "Signup - Facebook Clicked"
    const val LOG_IN_FACEBOOK_CLICKED = "Log in - Facebook Clicked"
    /**
     * These five values are the only ones in the object that start with 'First Impression - ', so
     * filtering on that prefix returns exactly this group.
     */
    const val FIRST_IMPRESSION_SWIPE = "First Impression - Swipe To Screen"
    const val FIRST_IMPRESSION_CHOOSE_ORGANIZATION_CLICKED = "First Impression - Choose Organization Clicked"
    const val FIRST_IMPRESSION_CHOOSE_CONSUMER_CLICKED = "First Impression - Choose Consumer Clicked"
    const val FIRST_IMPRESSION_GET_STARTED_CLICKED = "First Impression - Get Started Clicked"
    const val FIRST_IMPRESSION_LOG_IN_CLICKED = "First Impression - Log in Clicked"

    const val LOG_IN_FORGET_PASSWORD_CLICKED = "Log in - Forget Password Clicked"

    /**
     * EMAIL_VERIFICATION lacks the VERIFY_ name prefix of its three neighbours, yet its value
     * shares their 'Verify email - ' prefix. Its last word is lower-case 'viewed', while the next
     * value ends in capitalised 'Verified'.
     */
    const val EMAIL_VERIFICATION = "Verify email - viewed"
    const val VERIFY_EMAIL_VERIFIED = "Verify email - Verified"
    const val VERIFY_EMAIL_RESEND = "Verify email - Resend link"
    const val VERIFY_EMAIL_EDIT = "Verify email - Edit email"

    /**
     * Every constant from here to MFA_RECOVERY_CODES_COPY_TAPPED starts with 'MFA - ', and no two
     * of them hold the same value. Screens that show a popup have separate viewed, tapped and
     * confirmed values, so each stage is a separate string.
     */
    const val MFA_LOGIN_OPTIONS = "MFA - Choose login method viewed"
    const val MFA_LOGIN_OPTION_CHOSEN = "MFA - Login method chosen"
    const val MFA_AUTH_APP_POPUP_VIEWED = "MFA - Auth app popup viewed"
    const val MFA_AUTH_APP_TAPPED = "MFA - Auth app tapped"
    const val MFA_PHONE_TAPPED = "MFA - Phone tapped"
    const val MFA_LOGIN_VERIFY = "MFA - Login verify identity viewed"
    const val MFA_TRY_OTHER_WAY = "MFA - Try another way tapped"
    const val MFA_VERIFY_CODE = "MFA - Verify code tapped"
    const val MFA_PHONE_AUTH_VIEWED = "MFA - Phone auth viewed"
    const val MFA_ADD_PHONE_NO = "MFA - Add phone no"
    const val MFA_ADD_PHONE_SEND_CODE = "MFA - Add phone no send code tapped"
    const val MFA_RESEND_SMS = "MFA - Resend code via SMS tapped"
    const val MFA_RESEND_CALL = "MFA - Resend code via call tapped"
    const val MFA_REMOVE_IDENTITY_VIEWED = "MFA - Remove MFA verify identity viewed"
    const val MFA_REMOVE_PHONE_VIEW_POPUP = "MFA - Remove phone no popup viewed"
    const val MFA_REMOVE_PHONE_TAPPED = "MFA - Remove phone no tapped"
    const val MFA_REMOVE_PHONE_CONFIRMED = "MFA - Remove phone no confirmed"
    const val MFA_RECOVERY_CODES_TAPPED = "MFA - Recovery codes tapped"
    const val MFA_RECOVERY_CODES_VIEWED = "MFA - Recovery codes viewed"
    const val MFA_RECOVERY_CODES_GENERATE_POPUP_VIEWED = "MFA - Recovery codes generate popup viewed"
    const val MFA_RECOVERY_CODES_GENERATE_TAPPED = "MFA - Recovery codes generate tapped"
    const val MFA_RECOVERY_CODES_GENERATE_CONFIRMED = "MFA - Recovery codes generate confirmed"
    const val MFA_RECOVERY_CODES_COPY_TAPPED = "MFA - Recovery codes copy tapped"

    /**
     * This group uses three lead-ins, 'Corporate Create Account - ', 'Sign Up - ' and 'Group Code
     * - ', so a name prefix does not predict the text. For example, SIGN_UP_CORPORATE yields
     * 'Corporate Create Account - Enter Info'.
     */
    const val SIGN_UP_CORPORATE = "Corporate Create Account - Enter Info"
    const val SIGN_UP_CREATED_MY_ACCOUNT_CLICKED = "Sign Up - Created my account Clicked"
    const val GROUP_CODE_NO_GROUP_CODE_CLICK = "Group Code - No Group Code Clicked"
    const val GROUP_CODE_PROCEED_CLICKED = "Group Code - Proceed Clicked"
    const val GROUP_CODE_SEND_CODE_CLICKED = "Group Code - Send Code Clicked"
    const val GROUP_CODE_PROCEED_SSO_MANDATORY = "Group Code - SSO Mandatory"
    const val SIGN_UP_ACCOUNT_CREATED = "Sign Up - Account created"

    /**
     * The three SSO values share no prefix. LOGIN's value 'Login' is a leading substring of
     * LOGIN_WITH_SSO's 'Login with SSO', so a startsWith test on LOGIN matches both.
     */
    const val SINGLE_SIGN_ON = "Signed in with SSO"
    const val LOGIN_WITH_SSO = "Login with SSO"
    const val CONTINUE_WITH_SSO = "Continue with SSO"

    // region LOGOUT
    const val LOGOUT = "Log out"
    // endregion

    // region SETTINGS
    const val EMPLOYEE_BENEFIT_VIEWED = "Employee benefits - Benefit viewed"
    /**
     * Both EMPLOYEE_BENEFIT_ values and SETTING_EMPLOYEE_BENEFIT_VIEWED start with 'Employee
     * benefits - ', despite the SETTING_ name. SETTINGS_CONTACT_TAPPED alone starts with 'Settings
     * - '.
     */
    const val EMPLOYEE_BENEFIT_TAPPED = "Employee benefits - Go to tapped"
    const val SETTING_EMPLOYEE_BENEFIT_VIEWED = "Employee benefits - Viewed"
    const val SETTINGS_CONTACT_TAPPED = "Settings - Contact us tapped"
    // endregion

    // region HOME
    const val HOME_BACKGROUND_SOUND_CLICKED = "Home - Background Sound Clicked"
    const val HOME_DAILY_RECOMMENDATION_CLICKED = "Home - Daily Recommendation Clicked"
    const val HOME_FEELING_CLICKED = "Home - Feeling Clicked"
    const val HOME_FEELING_AUDIO_CLICKED = "Home - Feeling Audio Clicked"
    const val HOME_LIVE_CLASS_CLICKED = "Home - Live Class Clicked"
    const val HOME_PROGRESS_CLICKED = "Home - Progress Clicked"
    const val HOME_SEE_ALL_LIVE_CLASS = "Home - See All Live Class"

    // region SPACES
    const val VIEW_SPACES_TAB = "View Spaces Tab"
    /**
     * Spaces values have no area prefix; they end in 'Space' or 'Spaces Tab' instead. A substring
     * match on 'Space' also catches the 'DraviNix Spaces Agreement' value further down, and it
     * misses the two tutorial labels here.
     */
    const val OPEN_FEATURED_SPACE = "Open Featured Space"
    const val VIEW_SPACE = "View Space"
    const val JOIN_SPACE = "Join Space"
    const val SHARE_SPACE = "Share Space"
    const val ATTEND_SPACE = "Attend Space"
    /**
     * 'Unattended Space' contains 'attend' only in lower case, so a case-sensitive search for
     * 'Attend' finds ATTEND_SPACE but not this value.
     */
    const val UNATTENDED_SPACE = "Unattended Space"
    const val PLAY_TUTORIAL_VIDEO = "Play Tutorial Video"
    const val OPEN_TUTORIAL_CARD = "Open Tutorial Card"
    // endregion

    // region CLASSES
    const val VIEW_CLASSES_TAB = "View Classes Tab"
    const val VIEW_LIVE_CLASS = "View Live Class"
    const val JOIN_LIVE_CLASS = "Join Live Class"
    const val SHARE_LIVE_CLASS = "Share Live Class"
    const val START_LIVE_CLASS = "Start Live Class"
    const val UNATTENDED_LIVE_CLASS = "Unattended Live Class"
    const val ATTEND_LIVE_CLASS = "Attend Live Class"
    const val COMPLETED_LIVE_CLASS = "Completed Live Class"
    /**
     * Past-class values cover view, start, share and completed, with 'Past Class' in place of
     * 'Live Class'. No join or attend values exist for past classes, and VIEW_PAST_CLASS_CATEGORY
     * has no live counterpart.
     */
    const val VIEW_PAST_CLASS_CATEGORY = "View Past Class Category"
    const val VIEW_PAST_CLASS = "View Past Class"
    const val START_PAST_CLASS = "Start Past Class"
    const val SHARE_PAST_CLASS = "Share Past Class"
    const val COMPLETED_PAST_CLASS = "Completed Past Class"
    // endregion

    // region ANNOUNCEMENT
    const val ANNOUNCEMENT_OPEN_WEB_APP = "EAP - Open web app tapped"
    // endregion

    //region CIRCLES
    const val VIEW_CIRCLES_TAB = "View Circles Tab"
    const val POST_IN_FEED_VIEW = "Post in Feed View"
    const val POST_OUT_OF_FEED_VIEW = "Post out of Feed View"

    //Click on _______ (Popular, Trending, New, Recommendation card/button, Search icon etc.)
    const val CIRCLES_CLICK_ON_POPULAR = "Click on Popular"
    const val CIRCLES_CLICK_ON_TRENDING = "Click on Trending"
    const val CIRCLES_CLICK_ON_NEW = "Click on New"
    const val HOME_CLICK_RECOMMENDATION_CARD = "Click Recommendation Card"
    const val HOME_CLICK_RECOMMENDATION_BUTTON = "Click Recommendation Button"
    const val SEARCH_CLICK_ICON = "Click Search icon"
    /**
     * SEARCH_CLICK_RESULT yields 'Click result' with a lower-case r, so a case-sensitive search
     * for 'Result' finds only SEARCH_CLICK_FILTERS.
     */
    const val SEARCH_CLICK_RESULT = "Click result"
    const val SEARCH_CLICK_FILTERS = "Click Search Result Filters"

    // Took action on Share Button
    const val CIRCLES_CLICK_SHARE_CIRCLE = "Click Share for circle"
    /**
     * This holds 'Click Share for post', the same text as CIRCLE_SHARE_POST below. The two names
     * therefore give equal strings that no comparison can tell apart.
     */
    const val CIRCLES_CLICK_SHARE_POST = "Click Share for post"
    const val SEARCH_CLICK_TRENDING = "Click Trending Searches"

    // Polls
    const val CIRCLES_CLICK_POLL_ICON = "Click poll icon"
    const val CIRCLES_CLICK_POLL_OPTION = "Click poll option"

    // Interacted with a Circle or Provider
    const val CIRCLES_FOLLOW_CIRCLE = "Circles - Follow Circle"
    const val CIRCLES_UNFOLLOW_CIRCLE = "Circles - Unfollow Circle"
    const val CIRCLES_BOOK_PROVIDER = "Circles - Book Provider"
    const val CIRCLES_FOLLOW_PROVIDER = "Circles - Follow Provider"
    const val CIRCLES_UNFOLLOW_PROVIDER = "Circles - Unfollow Provider"
    // Send a message to a Circle or Provider
    const val CIRCLES_SEND_MESSAGE = "Circles - Send Message"
    // Attended a Post on the feed
    const val CIRCLES_ATTEND_POST = "Circles - Attend Post"
    const val CIRCLES_UNATTEND_POST = "Circles - Unattend Post"
    // Like a Post
    const val CIRCLES_LIKE_POST_CLICKED = "Circles - Like Post Clicked"
    /**
     * 'Circles - Like Post' (CIRCLE_LIKE_POST, below) is a leading substring of 'Circles - Like
     * Post Clicked', and the Unlike pair works the same way. A startsWith test on the shorter
     * value matches both, so use equals to keep them apart.
     */
    const val CIRCLES_UNLIKE_POST_CLICKED = "Circles - Unlike Post Clicked"
    // Make a comment
    const val CIRCLES_REPLY_CLICKED = "Circles - Reply Clicked"
    /**
     * The matching label for a post is CIRCLE_REPOST_POST, whose value is 'Circles - Report Post
     * Clicked'.
     */
    const val CIRCLES_REPORT_COMMENT_CLICKED = "Circles - Report Comment Clicked"
    // Make a new Post
    const val CIRCLES_CREATE_POST_CLICKED = "Circles - Create Post Clicked"
    const val CIRCLES_PEN_CLICKED = "Circles - Pen Clicked"
    const val CIRCLES_SHOW_MORE_CLICKED = "Circles - Show More Clicked"
    const val CIRCLES_SHOW_LESS_CLICKED = "Circles - Show Less Clicked"
    const val CIRCLES_SHOW_TRANSLATION_CLICKED = "Circles - Show Translation Clicked"
    const val CIRCLES_HIDE_TRANSLATION_CLICKED = "Circles - Hide Translation Clicked"
    /**
     * Three names below repeat earlier values: CIRCLE_TAP_ON_POST_CIRCLE equals
     * CIRCLES_POST_CIRCLE_CLICKED, CIRCLE_SHARE_POST equals CIRCLES_CLICK_SHARE_POST, and
     * CIRCLE_VIEW_POST_DETAIL equals CIRCLES_VIEW_POST_CLICKED.
     */
    const val CIRCLE_TAP_ON_POST_AUTHOR = "Circles - Tap on post author"
    const val CIRCLE_TAP_ON_POST_CIRCLE = "Circles - Post's Circle Clicked"
    const val CIRCLE_SHARE_POST = "Click Share for post"
    const val CIRCLE_LIKE_POST = "Circles - Like Post"
    const val CIRCLE_UNLIKE_POST = "Circles - Unlike Post"
    const val CIRCLE_REPOST_POST = "Circles - Report Post Clicked"
    const val CIRCLE_TAP_ON_POST_OPTION = "Circles - Tap on post option"
    const val CIRCLE_VIEW_POST_DETAIL = "Circles - View Post Clicked"
    // endregion

    // region PRACTICES
    const val PRACTICE_CATEGORY_VIEW_ALL = "Practice Category - View All"
    // endregion

    // region Breathe
    const val VIEW_BREATHE_SCREEN = "View Breathe screen"
    /**
     * The Breathe, audio, deep work and focus groups each pair a 'Start X' value with a 'Completed
     * X' value. Only Breathe and Focus add a 'View X screen' value.
     */
    const val START_BREATHE_SESSION = "Start Breathe Session"
    const val COMPLETED_BREATHE_SESSION = "Completed Breathe Session"
    // endregion

    // region AUDIO SESSION
    const val START_AUDIO_SESSION = "Start Audio Session"
    const val COMPLETED_AUDIO_SESSION = "Completed Audio Session"
    // endregion

    // region DEEPWORK
    const val START_DEEP_WORK = "Start Deep Work"
    const val COMPLETED_DEEP_WORK = "Completed Deep Work"
    // endregion

    // region FOCUS
    const val VIEW_FOCUS_SCREEN = "View Focus screen"
    const val START_FOCUS_SESSION = "Start Focus Session"
    const val COMPLETED_FOCUS_SESSION = "Completed Focus Session"
    // endregion

    // region FAMILY SHARING
    const val FAMILY_SHARING_CLICK_FAMILY_SHARING = "Click Family Sharing Button"
    /**
     * All eight family sharing values follow the 'Click ... Button' pattern with no area prefix.
     * The two long ones are split across source lines only; each is still one literal with no line
     * break in it.
     */
    const val FAMILY_SHARING_CLICK_SETUP_FAMILY_SHARING = "Click Setup Family Sharing Button"
    const val FAMILY_SHARING_CLICK_SETUP_LEARN_MORE = "Click Setup Learn More Button"
    const val FAMILY_SHARING_CLICK_SEND_INVITATION = "Click Send Invitation Button"
    const val FAMILY_SHARING_CLICK_ACCESS_GRANTED_EXPLORE_DRAVINIX =
        "Click Access Granted Explore DraviNix Button"
    const val FAMILY_SHARING_CLICK_ACCESS_GRANTED_LEARN_MORE =
        "Click Access Granted Learn More Button"
    const val FAMILY_SHARING_CLICK_FAMILY_LIST_INFO = "Click Family List Info Button"
    const val FAMILY_SHARING_CLICK_REMOVE_FAMILY_MEMBER = "Click Remove Family Member Button"
    // endregion

    // region HOME v2
    const val HOME_V2_CHANGE_GOALS = "Home - Change goals"

    // region DRAVINIX SPACES AGREEMENT
    const val DRAVINIX_SPACES_AGREEMENT_AGREE_CLICKED = "DraviNix Spaces Agreement - Agree Clicked"
    // endregion

    // HOME / EXPLORE
    const val HOME_VIEW_RECOMMENDATION = "View Recommendation"
    /**
     * HOME_VIEW_RECOMMENDATION and HOME_VIEW_WELL_BEING_SCORE lack the 'Home - ' prefix that
     * HOME_TAP_ON_FOCUS and HOME_TAP_ON_BREATHE carry, so a 'Home - ' filter misses the first two.
     */
    const val HOME_VIEW_WELL_BEING_SCORE = "View WellBeing Score"
    /**
     * The tab values start 'Explore Tab - ' and the tap values start 'Explore - '. A filter on
     * 'Explore - ' therefore matches only EXPLORE_TAP_ON_FOCUS and EXPLORE_TAP_ON_BREATHE.
     */
    const val EXPLORE_TAB_PRACTICES = "Explore Tab - Practices"
    const val EXPLORE_TAB_ASSESS = "Explore Tab - Assess"
    const val EXPLORE_TAP_ON_FOCUS = "Explore - Tap on Focus"
    const val EXPLORE_TAP_ON_BREATHE = "Explore - Tap on Breathe"
    const val HOME_TAP_ON_FOCUS = "Home - Tap on Focus"
    const val HOME_TAP_ON_BREATHE = "Home - Tap on Breathe"


    // ONBOARDING
    const val ONBOARDING_ASSESS_SESSION_SCREEN = "Onboarding - Assess session screen"
    const val ONBOARDING_SKIP = "Onboarding - Skipped"
    const val ONBOARDING_BEGIN_TAPPED = "Onboarding - Begin tapped"
    const val ONBOARDING_LETS_BEGIN_CLICKED = "Onboarding - Let's Begin Clicked"
    /**
     * ONBOARDING_GOALS, further down, yields 'Onboarding - Goals', a leading substring of this
     * 'Onboarding - Goals Next Clicked'. A startsWith test on the shorter value matches both.
     */
    const val ONBOARDING_GOALS_NEXT_CLICKED = "Onboarding - Goals Next Clicked"
    const val ONBOARDING_CHOOSE_CIRCLE_NEXT_CLICKED = "Onboarding - Choose Circle Next Clicked"
    const val ONBOARDING_COMPARISON_NEXT_CLICKED = "Onboarding - Comparison Next Clicked"

    /**
     * The value starts with 'Home - ', so grouping by value places it with the Home labels rather
     * than the onboarding ones around it.
     */
    const val HOME_COMMENT_ON_POST = "Home - Comment on post"

    // APP INVOLVEMENT
    const val APP_OPEN = "App Open"
    /**
     * 'App Open' and 'App Close' have no ' - ' separator. Splitting them on that separator returns
     * a single part, as it does for other dashless values such as VIEW_SPACE.
     */
    const val APP_CLOSE = "App Close"
    // endregion

    // region QUESTIONS
    const val QUESTION_SHOWN = "Questions - Shown"
    const val QUESTION_ANSWERED = "Questions - Answered"
    // endregion

    // region ASSESS
    const val VIEW_ASSESSMENT = "View Assessment"
    /**
     * All six ASSESS_ values here start 'Assess - ' and end 'Clicked', including
     * ASSESS_BEGIN_CLICK. VIEW_ASSESSMENT has no such prefix.
     */
    const val ASSESS_INFO_CLICKED = "Assess - Info Clicked"
    const val ASSESS_BEGIN_CLICK = "Assess - Begin Clicked"
    const val ASSESS_SUBMIT_CLICKED = "Assess - Submit Clicked"
    const val ASSESS_CHECK_IN_CLICKED = "Assess - Check In Clicked"
    const val ASSESS_RECOMMENDATION_CLICKED = "Assess - Recommendation Clicked"
    const val ASSESS_FREE_HELPLINE_CLICKED = "Assess - Free Helpline Clicked"
    // endregion

    const val ONBOARDING_ASSESS_RESULT_NEXT_CLICKED = "Onboarding - Assess Result Next Clicked"


    // region CLICKS
    const val ONBOARDING_ASSESS_NEXT_CLICKED = "Onboarding - Assess Next Clicked"
    // endregion

    // region MINDFUL MUNCHKINS
    const val MMC_WELCOME_SCREEN_VIEWED = "MMC - Welcome screen viewed"
    /**
     * Every value from MMC_WELCOME_SCREEN_VIEWED to MMC_SHARE_LOVE_TAPPED, sixteen in all, starts
     * with 'MMC - ', and no other value does. That prefix selects exactly this group.
     */
    const val MMC_USER_GUIDE_TAPPED = "MMC - User guide tapped"
    const val MMC_CONNECT_TAPPED = "MMC - Connect tapped"
    const val MMC_JOIN_CHALLENGE_TAPPED = "MMC - Join challenge tapped"
    const val MMC_CREATE_TEAM_TAPPED = "MMC - Create team tapped"
    const val MMC_SEE_INVITES_TAPPED = "MMC - See invites tapped"
    const val MMC_DASHBOARD_VIEWED = "MMC - Dashboard viewed"
    const val MMC_PRACTICE_VIEWED = "MMC - Practise tapped"
    const val MMC_CHECKIN_TAPPED = "MMC - Check in tapped"
    const val MMC_STANDINGS_VIEWED = "MMC - Standings viewed"
    const val MMC_FEED_VIEWED = "MMC - Feed viewed"
    const val MMC_SUMMARY_TOOLTIP_TAPPED = "MMC - Mins summary tooltip tapped"
    const val MMC_CHALLENGE_TOOLTIP_TAPPED = "MMC - Challenge points guide viewed"
    const val MMC_SEE_HISTORY_TAPPED = "MMC - See history tapped"

    const val MMC_CONTACT_US_TAPPED = "MMC - Contact us tapped"
    const val MMC_SHARE_LOVE_TAPPED = "MMC - Share the love tapped"
    // endregion

    // region Chat
    const val CHAT_IN_APP_CONTENT_SHARING = "Chat - In-app content sharing"
    /**
     * All three chat values start 'Chat - ' and mention in-app content. Only the middle word,
     * sharing, open or send, tells them apart.
     */
    const val CHAT_OPEN_IN_APP_CONTENT = "Chat - Open in-app content"
    const val CHAT_SEND_IN_APP_CONTENT = "Chat - Send in-app content"
    // endregion

    // region GOALS
    const val ONBOARDING_GOALS = "Onboarding - Goals"
    /**
     * ONBOARDING_TAP_ON_GOALS and CHANGE_GOALS_TAP_GOAL both end in 'Tap on goals'. Only their
     * prefixes, 'Onboarding - ' and 'Change goals - ', tell them apart.
     */
    const val ONBOARDING_TAP_ON_GOALS = "Onboarding - Tap on goals"
    const val CHANGE_GOALS_TAP_GOAL = "Change goals - Tap on goals"
    const val CHANGE_GOALS_SAVE = "Change goals - Saved"
    // endregion

    // region Onboarding
    const val ONBOARDING_HOME_CARD_VIEWED = "Home - Onboarding card viewed"
    /**
     * Both ONBOARDING_HOME_CARD_ values start with 'Home - ', as do the four HOME_ constants after
     * them, including HOME_RINGS_ACCESS_ACTIVITY.
     */
    const val ONBOARDING_HOME_CARD_START = "Home - Start onboarding"

    const val HOME_CHALLENGE = "Home - Challenge"
    const val HOME_SEE_ALL_POSTS = "Home - See All Posts"
    const val HOME_SET_GOALS = "Home - Set goals"

    const val HOME_RINGS_ACCESS_ACTIVITY = "Home - Access activity screen"

    // region Rings
    const val HOME_SEE_NEW_HOME = "Goals - See new home screen"
    /**
     * The ten RINGS_ACTIVITY_ values here start with 'Activity - ', while HOME_SEE_NEW_HOME above
     * starts with 'Goals - '. A filter on 'Activity - ' returns these ten plus
     * RINGS_ACTIVITY_TRACK_STEP.
     */
    const val RINGS_ACTIVITY_FULL_CALENDAR = "Activity - Full calendar view"
    const val RINGS_ACTIVITY_VIEW = "Activity - View rings"
    const val RINGS_ACTIVITY_SHOW = "Activity - Show rings"
    const val RINGS_ACTIVITY_GO_TO_CIRCLES = "Activity - Go to circles"
    const val RINGS_ACTIVITY_MOOD = "Activity - Mood"
    const val RINGS_ACTIVITY_EDIT_GOAL = "Activity - Edit goal"
    const val RINGS_ACTIVITY_SWIPE_WEEKLY_CALENDAR = "Activity - Swipe weekly calendar"
    const val RINGS_ACTIVITY_SHOW_ALL_ACTIVITY = "Activity - Show all activity history"
    const val RINGS_ACTIVITY_SHOW_ALL_POSTS = "Activity - Show all posts"
    const val RINGS_ACTIVITY_RINGS_INFO = "Activity - Rings info"

    // edit step goal
    const val RINGS_EDIT_STEPS_GOAL_1 = "Edit goal - Steps goal 1"
    /**
     * Each goal type has three numbered presets plus a custom value, four strings in all, and all
     * share 'Edit goal - '. 'Steps goal 1' and 'Steps goal 2' differ only in their last character,
     * and the object offers no lookup from a number to a constant.
     */
    const val RINGS_EDIT_STEPS_GOAL_2 = "Edit goal - Steps goal 2"
    const val RINGS_EDIT_STEPS_GOAL_3 = "Edit goal - Steps goal 3"
    const val RINGS_EDIT_STEPS_GOAL_CUSTOM = "Edit goal - Steps custom goal"

    // edit mind goal
    const val RINGS_EDIT_MIND_GOAL_1 = "Edit goal - Mindfulness goal 1"
    const val RINGS_EDIT_MIND_GOAL_2 = "Edit goal - Mindfulness goal 2"
    const val RINGS_EDIT_MIND_GOAL_3 = "Edit goal - Mindfulness goal 3"
    const val RINGS_EDIT_MIND_GOAL_CUSTOM = "Edit goal - Mindfulness custom goal"

    // Track my step page
    const val RINGS_ACTIVITY_TRACK_STEP = "Activity - Track my steps"

    // device syncing
    const val DEVICE_SYNCING_VIA_SETTINGS = "Device syncing - Access via settings"
    /**
     * The permission prompt values share 'Device syncing - Permission prompt ' even though the
     * names switch from DEVICE_SYNCING_ to RINGS_. The don't-show value contains an apostrophe,
     * which needs escaping wherever it is quoted.
     */
    const val RINGS_VIEWED_PERMISSION_PROMPT = "Device syncing - Permission prompt viewed"
    const val RINGS_CONNECT_PERMISSION_PROMPT = "Device syncing - Permission prompt connect"
    const val RINGS_DO_N0T_SHOW_PERMISSION_PROMPT =
        "Device syncing - Permission prompt don't show"
    const val RINGS_SETTINGS_PERMISSION_PROMPT =
        "Device syncing - Permission prompt banner settings"
    const val DEVICE_SYNCING_CONNECT_TO_PHONE = "Device syncing - Connect to Phone"

    const val ONBOARDING_CIRCLES_SCREEN_VIEWED = "Onboarding - Circles screen viewed"
    const val ONBOARDING_CIRCLES_SCREEN_NEXT_TAPPED = "Onboarding - Circles screen next tapped"
    const val ONBOARDING_RESULT_CHART = "Onboarding - Result chart viewed"
    const val ONBOARDING_RESULT_CHART_NOTIF_VIEWED =
        "Onboarding - Result chart turn on notifs viewed"
    /**
     * These two values drop the 'Result chart' words that the two before them contain, so a
     * 'Result chart' filter finds only two of the four. Their 'Turn' is also capitalised, unlike
     * 'turn' in the viewed value.
     */
    const val ONBOARDING_RESULT_CHART_NOTIF_TAPPED = "Onboarding - Turn on notifs tapped"
    const val ONBOARDING_RESULT_CHART_NOTIF_LATER_TAPPED =
        "Onboarding - Turn on notifs later tapped"

    //onboarding permission for ring
    const val DEVICE_SYNCING_CONNECT_FITBIT = "Device syncing - Connect to Fitbit"
    const val DEVICE_SYNCING_DISCONNECT_FROM_PHONE = "Device syncing - Disconnect from Phone"
    const val DEVICE_SYNCING_CONNECTION_UNSUCCESSFUL =
        "Device syncing - Connection unsuccessful"
    const val DEVICE_SYNCING_DISCONNECT_FITBIT = "Device syncing - Disconnect from Fitbit"

    /**
     * The first three onboarding connection values repeat the device-syncing wording under a
     * different prefix. Onboarding has no disconnect values, and ONBOARDING_DID_NOT_CONNECT and
     * ONBOARDING_RINGS_SCREEN_VIEWED have no device-syncing twin.
     */
    const val ONBOARDING_CONNECT_TO_PHONE = "Onboarding - Connect to Phone"
    const val ONBOARDING_CONNECT_TO_FITBIT = "Onboarding - Connect to Fitbit"
    const val ONBOARDING_CONNECTION_UNSUCCESSFUL = "Onboarding - Connection unsuccessful"
    const val ONBOARDING_DID_NOT_CONNECT = "Onboarding - Did not connect to a wearable"
    const val ONBOARDING_RINGS_SCREEN_VIEWED = "Onboarding - Rings screen viewed"

    // endregion

    // region assessment reminder

    const val ASSESSMENT_REMINDER_SLIDER_VIEWED = "Assessment reminder - Slider viewed"
    /**
     * 'Assessment' contains 'Assess', so a contains check on 'Assess' matches these four as well
     * as the ASSESS_ values and VIEW_ASSESSMENT. The prefix 'Assess - ', with its dash, does not
     * match them.
     */
    const val ASSESSMENT_REMINDER_TAPPED = "Assessment reminder - Tapped"
    const val ASSESSMENT_REMINDER_ASSESS_TAPPED = "Assessment reminder - Assess now tapped"
    const val ASSESSMENT_REMINDER_LATER_TAPPED = "Assessment reminder - Later tapped"

    // endregion

    // region InformedConsent
    const val EAP_INFORMED_CONSENT_VIEWED = "EAP - Informed consent viewed"
    const val EAP_INFORMED_CONSENT_TICKED = "EAP - Informed consent ticked"
    const val EAP_INFORMED_CONSENT_TAPPED = "EAP - Informed consent tapped"
    // endregion

    // region RequestSessionScreen
    const val EAP_REQUEST_SESSION_VIEWED = "EAP - Request session viewed"
    // endregion

    // region PaymentInfo
    const val EAP_PAYMENT_INFO = "EAP - Payment info"
    // endregion

    // region CreditDetails
    const val EAP_CREDIT_DETAILS_VIEWED = "EAP - Credit details viewed"
    const val EAP_CREDIT_DETAILS_TAPPED = "EAP - Credit details tapped"
    // endregion

    // region EmergencyHelplines
    const val EAP_EMERGENCY_HELPLINES = "EAP - Emergency helplines"
    // endregion

    // region SessionCreditsRequested
    const val EAP_SESSION_REQUESTED = "EAP - Session requested"
    /**
     * This value is 'EAP - Tap on topic' despite the CARE_TEAM_ name. EAP_SESSION_REQUESTED's 'EAP
     * - Session requested' is a leading substring of EAP_SESSION_REQUEST_SUCCESS's 'EAP - Session
     * requested success', so a startsWith test on the first matches both.
     */
    const val CARE_TEAM_TOPIC_CLICKED = "EAP - Tap on topic"
    // endregion

    // region EAPSessionCredits
    const val EAP_SESSION_REQUEST_SUCCESS = "EAP - Session requested success"
    const val EAP_CARE_CONCIERGE = "EAP - Care concierge"
    /**
     * These two start with 'Message - ', not 'EAP - ', so an 'EAP - ' prefix filter skips them.
     */
    const val INTERCOM_LINK_VIEWED = "Message - Intercom viewed"
    const val INTERCOM_LINK_TAPPED = "Message - Intercom link tapped"
    // endregion

    // region AddToCalendarBooking
    const val EAP_ADD_TO_CALENDAR_AFTER_SCHEDULING_A_SESSION =
        "EAP - Add to calender after scheduling a session"
    // endregion

    // region NoGoodTime
    const val EAP_NO_GOOD_TIME = "EAP - No good time clicked"

    // region See Recommended Providers screen
    const val EAP_SEE_RECOMMENDED_PROVIDERS = "EAP - See recommended providers"
    // endregion

    // region Recommended Providers List screen
    const val EAP_RECOMMENDED_PROVIDERS_LIST_INFO = "EAP - Recommended providers list info"
    const val EAP_RECOMMENDED_PROVIDERS_CHANGE_TOPICS = "EAP - Recommended providers change topics"
    const val EAP_RECOMMENDED_PROVIDERS_LIST = "EAP - Recommended providers list viewed"
    // endregion

    // region RequestBookingFlow
    const val EAP_REQUEST_BOOKING_DONE = "EAP - Done with requesting"

    /**
     * These names drop the EAP_ prefix, but every value in this run still starts 'EAP - '. Name
     * prefixes and value prefixes cannot be used interchangeably.
     */
    const val TIMEZONE_SELECTOR_TAPPED = "EAP - Timezone selector tapped"
    const val TIMEZONE_SELECTED = "EAP - Timezone selected"
    const val PROVIDER_LIST_VIEWED = "EAP - Provider list viewed"
    const val CLICK_PROVIDER_LANGUAGE_FILTER = "EAP - Click provider list language filter"
    const val SELECT_PROVIDER_LANGUAGE = "EAP - Select provider list language"

    /**
     * This is the only value that starts with 'Care Team - '. Its neighbours with CARE_TEAM_ names
     * start with 'EAP - '.
     */
    const val CARE_TEAM_EMPLOYEE_BENEFIT_TAPPED = "Care Team - Employee benefits tapped"

    const val CARE_TEAM_TAP_SESSION_FREQUENCY = "EAP - Session frequency tapped"
    const val CARE_TEAM_NEXT_TAP_SESSION_FREQUENCY = "EAP - Session frequency next tapped"
    const val CARE_TEAM_VIEW_SESSION_FREQUENCY = "EAP - Session frequency viewed"
    const val CARE_TEAM_CANCELED_SESSION_FREQUENCY = "EAP - Session frequency canceled"
    /**
     * The see-all pair differs only in its final word: 'EAP - See all sessions tapped' and 'EAP -
     * See all sessions viewed'.
     */
    const val CARE_TEAM_SESSIONS_SEE_ALL = "EAP - See all sessions tapped"
    const val CARE_TEAM_TAPPED_SESSION_DURATION = "EAP - Session duration tapped"
    const val CARE_TEAM_VIEWED_SESSION_DURATION = "EAP - Session duration viewed"
    const val CARE_TEAM_VIEWED_CHANGE_SESSION_DURATION = "EAP - Change duration pop up viewed"
    const val CARE_TEAM_VIEWED_ALL_SESSIONS = "EAP - See all sessions viewed"
    const val CARE_TEAM_VIEWED_EDIT_BOOKING = "EAP - Edit booking viewed"
    const val CARE_TEAM_RESCHEDULE_SESSION = "EAP - Reschedule session tapped"
    const val CARE_TEAM_CHANGE_SLOT_CONFIRMED = "EAP - Confirm booking changes tapped"


    // region EAP

    const val EAP_CARE_TEAM_CLICKED = "EAP - Care Team Clicked"
    /**
     * 'EAP - Find Your Therapist' is a leading substring of EAP_FIND_YOUR_PROVIDER_NEXT_CLICKED's
     * value, so only an equals test separates the two.
     */
    const val EAP_FIND_YOUR_PROVIDER_CLICKED = "EAP - Find Your Therapist"
    const val EAP_CHOOSE_TOPIC_NEXT_CLICKED = "EAP - Choose topic next clicked"
    const val EAP_CUSTOM_ACTION_BUTTON_CLICKED = "EAP - Custom Action Button Clicked"
    const val EAP_FIND_YOUR_PROVIDER_NEXT_CLICKED = "EAP - Find Your Therapist Next Clicked"
    const val EAP_COMPLETE_BOOKING_CLICKED = "EAP - Complete Booking clicked"
    /**
     * 'EAP - Cancel Request clicked' has a capital C, while both cancel booking values use
     * lower-case 'cancel'. A case-sensitive search for 'EAP - Cancel' finds only the request
     * values.
     */
    const val EAP_CANCEL_REQUEST_CLICKED = "EAP - Cancel Request clicked"
    const val EAP_CANCEL_REQUEST_YES_AT_DIALOG_CLICKED =
        "EAP - Cancel Request Yes at dialog clicked"
    const val EAP_VIEW_YOUR_REQUEST_CLICKED = "EAP - View Your Request clicked"
    const val EAP_BOOKING_PAYMENT_PROCEED_TO_PAYMENT_CLICKED =
        "EAP - Booking Payment Proceed to payment clicked"
    const val EAP_CANCEL_BOOKING_CLICKED = "EAP - cancel booking clicked"
    const val EAP_CANCEL_BOOKING_AT_DIALOG_CLICKED = "EAP - cancel booking at dialog clicked"
    const val EAP_REQUEST_SESSION_TAPPED = "EAP - Request session tapped"
    const val EAP_CALENDAR = "EAP - Calendar"
    const val EAP_EDIT_BOOKING_CLICKED = "EAP - Edit booking clicked"
    /**
     * 'EAP - Done with scheduling' and EAP_REQUEST_BOOKING_DONE's 'EAP - Done with requesting'
     * share 'EAP - Done with ' and differ only after it.
     */
    const val EAP_DONE_WITH_SCHEDULING = "EAP - Done with scheduling"
    const val EAP_USER_DETAILS_PROCEED_CLICKED = "EAP - User details Proceed Clicked"
    const val EAP_CHANGE_PROVIDER = "EAP - Change provider"
    const val EAP_10_WHO_QUESTIONS = "EAP - 10 WHO question"
    /**
     * In this run, only this value starts with 'Provider profile - ' rather than 'EAP - '.
     */
    const val PROVIDER_PROFILE_SHARE = "Provider profile - Share"

    const val EAP_JOIN_SESSION_CLICKED = "EAP - Join session clicked"
    const val EAP_SCHEDULE_SESSION_CLICKED = "EAP - Schedule Session Clicked"
    const val EAP_ADD_PREFERRED_TIME_SLOT_CLICKED = "EAP - Add preferred time slot clicked"

    // CIRCLES V2

    const val CIRCLES_POST_CIRCLE_CLICKED = "Circles - Post's Circle Clicked"

    /**
     * This holds the same string as CIRCLE_VIEW_POST_DETAIL, and CIRCLES_POST_CIRCLE_CLICKED above
     * holds the same string as CIRCLE_TAP_ON_POST_CIRCLE. Editing the text of one name in either
     * pair makes the two names differ.
     */
    const val CIRCLES_VIEW_POST_CLICKED = "Circles - View Post Clicked"

    const val CIRCLES_DELETE_POST_CLICKED = "Circles - Delete Post Clicked"

    // CARE TEAM
    const val CARE_TEAM_ACTION_ABOUT_CARE_CARD_CLICKED = "Click About Care Team Card"
    /**
     * The care team action values start with 'Click ', not 'EAP - ' or 'Care Team - '. Most end in
     * 'Card' or 'Button'; the provider listing and profile values end with an action such as 'View
     * Profile' or 'Book Session'.
     */
    const val CARE_TEAM_ACTION_ABOUT_COACH_CARD_CLICKED = "Click About Coaching Card"
    const val CARE_TEAM_ACTION_ABOUT_COUNSEL_CARD_CLICKED = "Click About Counseling Card"
    const val CARE_TEAM_ACTION_PROVIDER_LISTING_VIEW_PROFILE_CLICKED =
        "Click Provider Listing View Profile"
    const val CARE_TEAM_ACTION_PROVIDER_LISTING_BOOK_SESSION_CLICKED =
        "Click Provider Listing Book Session"
    /**
     * The filter values say 'Provider List' without 'ing', so a search for 'Provider Listing'
     * finds the two values above but misses these.
     */
    const val CARE_TEAM_ACTION_PROVIDER_LIST_FILTER_BUTTON_CLICKED =
        "Click Provider List Filter Button"
    const val CARE_TEAM_ACTION_PROVIDER_LIST_FILTER_OPTION_CLICKED =
        "Click Provider List Filter Option"
    const val CARE_TEAM_ACTION_FEATURED_PROVIDER_CARD_CLICKED = "Click Featured Provider Card"
    const val CARE_TEAM_ACTION_LEARN_MORE_CARD_CLICKED =
        "Click Care Team Provider List Learn More Card"
    const val CARE_TEAM_ACTION_PROFILE_PROVIDER_VIDEO_CLICKED = "Click Profile Provider Video"
    const val CARE_TEAM_ACTION_PROFILE_BOOK_SESSION_CLICKED = "Click Profile Book Session"
    const val CARE_TEAM_ACTION_CUSTOM_CARE_TEAM_BUTTON_CLICKED = "Click Custom Care Team Button"
    const val CARE_TEAM_ACTION_CONCIERGE_INFO_BUTTON_CLICKED = "Click Concierge Chat Info Button"
    const val CARE_TEAM_ACTION_CONCIERGE_CHAT_BUTTON_CLICKED = "Click Concierge Chat Button"
    const val CARE_TEAM_ACTION_SESSION_CARD_MESSAGE_PROVIDER_BUTTON_CLICKED =
        "Click Session Card Message Provider Button"
    const val CARE_TEAM_ACTION_FLOATING_ACTION_BUTTON_CLICKED =
        "Click Message Floating Action Button"
    /**
     * This value and CARE_TEAM_ACTION_CUSTOM_CARE_TEAM_BUTTON_CLICKED share 'Click Custom Care
     * Team '. Only the last word, Card or Button, tells them apart.
     */
    const val CARE_TEAM_ACTION_CUSTOM_CARE_TEAM_CARD_CLICKED = "Click Custom Care Team Card"
}
