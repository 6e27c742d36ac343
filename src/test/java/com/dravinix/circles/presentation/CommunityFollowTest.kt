/*
 * Checks the follow state of circles and providers as the circles view models report it. Every
 * view model here is built over the same Backend's circles and userManager, so a follow made
 * through one view model shows in another. Each step runs a view model action inside `during`,
 * whose predicate names the state that ends the wait. The test then reads the returned states or
 * the view model's data. The followed helper reloads discovery and gathers the ids of the followed
 * circles, and backend.stop runs after each test.
 */
package com.dravinix.circles.presentation

import android.app.Application
import com.dravinix.circles.presentation.circle.CircleViewModel
import com.dravinix.circles.presentation.circle.CircleViewState
import com.dravinix.circles.presentation.discovery.CirclesDiscoveryViewModel
import com.dravinix.circles.presentation.discovery.CirclesDiscoveryViewState
import com.dravinix.circles.presentation.provider.ProviderProfileViewModel
import com.dravinix.circles.presentation.provider.ProviderProfileViewState
import com.dravinix.circles.presentation.therapist_list.CircleTherapistListViewModel
import com.dravinix.circles.presentation.therapist_list.CircleTherapistListViewState
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.quiz.Backend
import com.dravinix.quiz.during
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Discovering, following and opening circles and provider profiles, through their view models against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityFollowTest {
    /**
     * A new Backend is made for each test instance. Its circles and userManager are passed to
     * every view model a test builds, which is how the circle detail sees a follow made from
     * discovery.
     */
    private val backend = Backend()
    private val circles = backend.circles

    @After
    fun stop() = backend.stop()

    /**
     * Reloads discovery through getData and keeps the last ResultData among the states `during`
     * returns. It then flattens the circles of every section and collects the ids whose
     * isFollowing is set, so following circle 2 turns the set before into that set plus 2.
     */
    private fun CirclesDiscoveryViewModel.followed(): Set<Int> =
        state.during({ it is CirclesDiscoveryViewState.ResultData }) { getData() }
            .filterIsInstance<CirclesDiscoveryViewState.ResultData>().last()
            .data.flatMap { it.circles }.filter { it.isFollowing }.map { it.circleId }.toSet()

    @Test
    fun aCircleFollowedFromDiscoveryShowsFollowedThereAndInItsDetailUntilUnfollowed() {
        val discovery = CirclesDiscoveryViewModel(circles, backend.userManager, UseCaseDispatchers())
        // The starting set is read rather than assumed empty, so the assertions hold whatever
        // follows the backend starts with.
        val before = discovery.followed()
        // follow takes the id as a String while followed() yields Int ids, hence "2" here and 2 in
        // the expected set.
        discovery.state.during({ it is CirclesDiscoveryViewState.onSuccessFollowState }) { discovery.follow("2") }
        assertEquals(before + 2, discovery.followed())

        val circle = CircleViewModel(circles, backend.userManager, UseCaseDispatchers())
        // Waits only for a state other than Loading and then reads circle.data directly, so the
        // detail must already be filled when the first non-Loading state arrives.
        circle.state.during({ it != CircleViewState.Loading }) { circle.getCircleDetail(2) }
        assertEquals(true to "Mindful Moments", circle.data.isFollowing to circle.data.name)
        circle.state.during({ it == CircleViewState.UnfollowCircleSuccess }) { circle.unFollowCircle("2") }
        // The unfollow goes through the circle view model but is checked through discovery, which
        // must show the original set again.
        assertEquals(before, discovery.followed())
    }

    @Test
    fun aProviderProfileShowsTheProviderAndTheFollowOnceMade() {
        val profile = ProviderProfileViewModel(circles, backend.userManager, UseCaseDispatchers())
        // Each call reloads therapist 601 and returns the data of the last Success state, so the
        // second call reflects the follow.
        fun shown() = profile.state.during({ it is ProviderProfileViewState.Success }) { profile.getData(therapistId = "601") }
            .filterIsInstance<ProviderProfileViewState.Success>().last().data
        assertEquals("Dr. Dana Koh" to false, shown().let { it.name to it.isFollowing })

        profile.state.during({ it == ProviderProfileViewState.FollowToggleSuccess }) { profile.follow("601") }
        assertEquals(true, shown().isFollowing)
    }

    @Test
    fun theTherapistListShowsTheTherapistsOfEveryCircle() {
        val list = CircleTherapistListViewModel(backend.userManager, circles, UseCaseDispatchers())
        // Takes the last state once loading has ended. The cast fails the test if that state is
        // not ResultData, and the names must come in exactly this order.
        val shown = list.state.during({ it !is CircleTherapistListViewState.Loading }) { list.getData() }.last()
        assertEquals(listOf("Dr. Dana Koh", "Sam Rivera"), (shown as CircleTherapistListViewState.ResultData).data.map { it.name })
    }
}
