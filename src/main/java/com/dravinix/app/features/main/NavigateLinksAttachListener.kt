/*
 * Handles a deep link once the target view is attached to a window, by matching the action string
 * to an ActionFirebaseDeepLinkRoute and then moving the MainActivity to the matching screen. The
 * listener removes itself on the first attach, looks up the nav host fragment, and dispatches
 * through a single when block. Most branches either switch the bottom navigation tab or call
 * NavigationManager, often after a Handler delay on the main looper. Actions that match no route
 * are reported to Sentry.
 */
package com.dravinix.app.features.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.dravinix.R
import com.dravinix.common.action.ActionFirebaseDeepLinkRoute
import com.dravinix.domain.models.UserModel
import com.dravinix.home.DynamicHomeFragment
import com.dravinix.home.HomeFragment
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import io.sentry.Sentry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Holds the view it waits on, the activity it navigates, and the raw id and action from the deep
 * link. The id is kept as a String and parsed to Int only by the branches that need a number.
 */
class NavigateLinksAttachListener(
    private val target: View,
    private val activity: MainActivity,
    private val id: String?,
    private val action: String?
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // Unregistering first makes the routing run once, even if the view is detached and
        // attached again later.
        target.removeOnAttachStateChangeListener(this)
        // Looked up once here, but only the community branches use it, and it is null if the nav
        // host is missing or of another type.
        val navHostFragment =
            activity.supportFragmentManager.findFragmentById(R.id.fragment_nav_host) as NavHostFragment?
        val deepLink = ActionFirebaseDeepLinkRoute.values().firstOrNull {
            action == it.data.action
        }
        when (deepLink) {
            ActionFirebaseDeepLinkRoute.SCREEN_HOME -> {
                // Item 0 is taken to be the home tab, and it is selected only if it is not already
                // checked, so the home screen is not reselected.
                if (activity.binding.navView.menu.getItem(0).isChecked.not()) {
                    activity.binding.navView.selectedItemId = activity.homeNavigation
                }
            }

            ActionFirebaseDeepLinkRoute.PLAY_MEDIA -> {
                // Runs in two steps of 200 ms each: select the home tab, then wait again so the
                // home fragment exists before calling it, about 400 ms in total.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (activity.binding.navView.menu.getItem(0).isChecked.not()) {
                        activity.binding.navView.selectedItemId =
                            activity.homeNavigation
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Takes the first child of the first fragment in the activity. first()
                        // throws if either list is empty, so this relies on both existing after
                        // the delay.
                        val homeChildFragment =
                            activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.first()
                        if (homeChildFragment != null) {
                            // Both home fragment types get the same call. A non-numeric id, such
                            // as "abc", is skipped without playing anything.
                            if (homeChildFragment is HomeFragment) {
                                id?.toIntOrNull()?.let {
                                    homeChildFragment.playMediaTrack(it)
                                }
                            }
                            if (homeChildFragment is DynamicHomeFragment) {
                                id?.toIntOrNull()?.let {
                                    homeChildFragment.playMediaTrack(it)
                                }
                            }
                        }
                    }, 200)
                }, 200)
            }

            ActionFirebaseDeepLinkRoute.SCREEN_BREATHE -> {
                NavigationManager.navSelectBreathe(activity)
            }

            ActionFirebaseDeepLinkRoute.START_FOCUS -> {
                NavigationManager.navFocusSelectTime(activity)
            }

            ActionFirebaseDeepLinkRoute.SCREEN_FOCUS, ActionFirebaseDeepLinkRoute.SCREEN_EAP -> {
                // Item 1 is checked both before and after the 500 ms delay, so a tab change made
                // during the wait is not overridden.
                if (activity.binding.navView.menu.getItem(1).isChecked.not()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (activity.binding.navView.menu.getItem(1).isChecked.not()) {
                            activity.binding.navView.selectedItemId =
                                activity.learningNavigation
                        }
                    }, 500)
                }
            }

            ActionFirebaseDeepLinkRoute.SCREEN_EAP_VIDEO -> {

                id?.toIntOrNull()?.let {
                    NavigationManager.navPractiseDetail(activity, it)
                }
            }

            ActionFirebaseDeepLinkRoute.SCREEN_JOURNAL -> {
                // Runs navigateMe in the view model's coroutine scope, so the work is cancelled if
                // that view model is cleared.
                activity.viewModel.viewModelScope.launch {
                    navigateMe(activity)
                }

            }

            ActionFirebaseDeepLinkRoute.SCREEN_REMINDER -> {
                NavigationManager.navReminder(activity)
            }

            ActionFirebaseDeepLinkRoute.SCREEN_ONBOARDING -> {
                // navigateOnBoarding runs right away. Only the value it returns is posted to run after
                // the delay; the same applies to the other navigate calls passed to
                // postDelayed.
                Handler(Looper.getMainLooper()).postDelayed(
                    navigateOnBoarding(activity),
                    200
                )
            }

            ActionFirebaseDeepLinkRoute.SCREEN_STATE_CHECK -> {
                Handler(Looper.getMainLooper()).postDelayed(
                    navigateExploreQuiz(activity, id),
                    200
                )
            }

            ActionFirebaseDeepLinkRoute.SCREEN_RECOMMENDED_TRACK -> {
                Handler(Looper.getMainLooper()).postDelayed(
                    navigateCommunitySpaces(activity, navHostFragment),
                    500
                )
            }

            ActionFirebaseDeepLinkRoute.START_MEDITATION_LIVE -> {
                Handler(Looper.getMainLooper()).postDelayed(
                    navigateCommunityClasses(activity, navHostFragment),
                    500
                )
            }

            ActionFirebaseDeepLinkRoute.SCREEN_SPACE_DETAIL -> {
                id?.toIntOrNull()?.let {
                    NavigationManager.navSpaceDetail(activity, it)
                }

            }

            ActionFirebaseDeepLinkRoute.CALL_THERAPIST -> {
                // The id is parsed as Int, so only numeric ids pass.
                id?.toIntOrNull()?.let {
                    NavigationManager.navTherapistProfile(
                        activity, UserModel(id = it)
                    )
                }
            }
            ActionFirebaseDeepLinkRoute.SCREEN_EAP_BOOKING -> {
                // Opens the booking flow at the provider list and sets a flag marking it as
                // reached from a recommendation.
                val bundle = Bundle().apply {
                    this.putSerializable(
                        "start_destination",
                        StartDestination.EAPBooking.PROVIDER_LIST
                    )
                    this.putBoolean("from_recommendation", true)

                }
                NavigationManager.navEapBooking(activity, bundle)
            }
            ActionFirebaseDeepLinkRoute.SCREEN_NOTIFICATION_PREFERENCE -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    NavigationManager.navSettingEmployeeBenefits(activity)
                }, 500)
            }

            ActionFirebaseDeepLinkRoute.SCREEN_MESSAGE -> {
                // Does nothing unless the activity shows the messages tab.
                if (activity.showMessagesTab) {
                    if (activity.binding.navView.menu
                            .findItem(R.id.navigation_message).isChecked.not()
                    ) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            // performIdentifierAction with flags 0 runs the menu item's action,
                            // instead of setting selectedItemId as the other tab branches do.
                            activity.binding.navView.menu.performIdentifierAction(
                                R.id.navigation_message, 0
                            )
                        }, 500)
                    }
                }
            }

            ActionFirebaseDeepLinkRoute.SCREEN_CLASS_DETAIL -> {
                id?.toIntOrNull()?.let {
                    NavigationManager.navClassDetail(activity, it)
                }
            }
            ActionFirebaseDeepLinkRoute.SCREEN_PROFILE -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    NavigationManager.navEditProfile(activity)
                }, 500)
            }
            ActionFirebaseDeepLinkRoute.SCREEN_SUPPORT -> {
                // Waits 1,000 ms, the longest delay here, and selects the care team tab only if
                // that item is visible.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (activity.binding.navView.menu.findItem(R.id.navigation_careteam).isVisible) {
                        if (activity.binding.navView.menu.findItem(R.id.navigation_careteam).isChecked.not()) {
                            activity.binding.navView.selectedItemId =
                                R.id.navigation_careteam
                        }
                    }
                }, 1_000)
            }
            ActionFirebaseDeepLinkRoute.SCREEN_COMMUNITY -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    // Matches the tab check of the other branches: selecting is skipped when the
                    // community tab is already checked.
                    if (activity.binding.navView.menu.findItem(R.id.navigation_community).isChecked.not()) {
                        activity.binding.navView.selectedItemId =
                            R.id.navigation_community
                    }
                }, 500)
            }
            ActionFirebaseDeepLinkRoute.DEVICE_SYNC -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    // lifecycleScope ties the coroutine to the activity, and first() takes just
                    // the current auth URL from the flow before navigating.
                    activity.lifecycleScope.launch {
                        val authUrl = activity.userManager.fitbitAuthUrl.first()
                        NavigationManager.navDeviceSync(activity, authUrl, true)
                    }
                }, 500)

            }
            ActionFirebaseDeepLinkRoute.SCREEN_REFERRAL -> {
                NavigationManager.navSettingReferral(activity)
            }
            ActionFirebaseDeepLinkRoute.SCREEN_COMMUNITY_DETAIL -> {
                // Selects the community tab after 500 ms, then opens the circle detail 300 ms
                // later, about 800 ms after attach. A non-numeric id stops at the tab switch.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (activity.binding.navView.menu.findItem(R.id.navigation_community).isChecked.not()) {
                        activity.binding.navView.selectedItemId =
                            R.id.navigation_community
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        id?.toIntOrNull()?.let {
                            NavigationManager.navCircleDetails(activity, it)
                        }
                    }, 300)
                }, 500)

            }
            ActionFirebaseDeepLinkRoute.PRACTISE_REQUEST
                -> {
                // Passes the raw id string on without parsing it, unlike most id-based branches.
                Handler(Looper.getMainLooper()).postDelayed(
                    navigatePractiseDetail(activity,id),
                    500
                )
            }
            ActionFirebaseDeepLinkRoute.RESCHEDULE_THERAPIST -> {
                // The id round-trips through Int: "042" becomes "42", and a non-numeric id does
                // nothing.
                id?.toIntOrNull()?.let {
                    // Fetches the therapist through the view model. No navigation call is made in
                    // this branch.
                    activity.viewModel.getTherapistProfileById(id = it.toString())
                }
            }
            ActionFirebaseDeepLinkRoute.SCREEN_ACCOUNT_DELETE -> {
                Handler(Looper.getMainLooper()).postDelayed(
                   navigateSettings(activity),
                    200
                )
            }
            // Call and chat actions share one handler and open the same care team target.
            ActionFirebaseDeepLinkRoute.THERAPIST_CALL, ActionFirebaseDeepLinkRoute.THERAPIST_CHAT -> {
                Handler(Looper.getMainLooper()).postDelayed(
                   navigateCareTeam(activity),
                    500
                )
            }
            ActionFirebaseDeepLinkRoute.INTERCOM->{
                // A null id is replaced before the conversation is presented. Any non-null id is
                // passed as it is.
                Intercom.client().presentContent(
                    content = IntercomContent.Conversation(
                        conversationId = id
                            ?: ""
                    )
                )
            }
            else -> {
                // Logs the unmatched action and id to Sentry, so deep links that route nowhere can
                // be traced.
                Sentry.captureMessage("action: $action, id: $id")
            }
        }
    }

    /**
     * Nothing to do here, because the listener is removed on attach and never sees a later detach.
     */
    override fun onViewDetachedFromWindow(view: View) {
        //Do nothing
    }
}
