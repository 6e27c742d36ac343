package com.dravinix.app.features.main

import androidx.navigation.fragment.NavHostFragment
import com.dravinix.R
import com.dravinix.navigation.NavigationManager

/*
 * The routes of NavigateLinksAttachListener that open a screen after a delay (each returns the
 * Runnable that is posted) or after reading a stored value (the suspending one).
 */

/** SCREEN_JOURNAL: the user's Me screen, or the rings screen when rings are enabled. */
internal suspend fun navigateMe(activity: MainActivity) = NavigateMeFlow(activity)()

/** SCREEN_ONBOARDING: the onboarding flow. */
internal fun navigateOnBoarding(activity: MainActivity) = Runnable {
    NavigationManager.navOnBoarding(activity)
}

/** SCREEN_STATE_CHECK: the assessment with the link's id, over the explore tab. */
internal fun navigateExploreQuiz(activity: MainActivity, id: String?): Runnable = ExploreQuizNavigation(activity, id)

/** SCREEN_RECOMMENDED_TRACK: the spaces page of the community tab. */
internal fun navigateCommunitySpaces(activity: MainActivity, navHostFragment: NavHostFragment?): Runnable =
    CommunitySpacesNavigation(activity, navHostFragment)

/** START_MEDITATION_LIVE: the live classes page of the community tab. */
internal fun navigateCommunityClasses(activity: MainActivity, navHostFragment: NavHostFragment?): Runnable =
    CommunityClassesNavigation(activity, navHostFragment)

/** PRACTISE_REQUEST: the practice with the link's id; a missing or non-numeric id opens nothing. */
internal fun navigatePractiseDetail(activity: MainActivity, id: String?) = Runnable {
    id?.toIntOrNull()?.let { NavigationManager.navPractiseDetail(activity, it) }
}

/** SCREEN_ACCOUNT_DELETE: the settings screen, where the account is deleted. */
internal fun navigateSettings(activity: MainActivity) = Runnable {
    NavigationManager.navSettings(activity)
}

/** THERAPIST_CALL and THERAPIST_CHAT: the care team tab, when the user has it. */
internal fun navigateCareTeam(activity: MainActivity) = Runnable {
    if (activity.binding.navView.menu.findItem(R.id.navigation_careteam).isVisible) {
        activity.binding.navView.selectedItemId = R.id.navigation_careteam
    }
}
