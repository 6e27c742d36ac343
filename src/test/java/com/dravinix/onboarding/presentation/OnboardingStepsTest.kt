/*
 * Three tests build onboarding view models on the Backend fixture's Retrofit and user manager.
 * Goals are loaded, saved and reloaded. A circle is followed, and the circle list is polled until
 * it shows the follow. The older onboarding's user info is read once it is emitted. Each load
 * waits through during until a success or failure state, then casts the last emission, so a
 * failure state surfaces as a ClassCastException.
 */
package com.dravinix.onboarding.presentation

import android.app.Application
import com.dravinix.data.di.RepositoryModule
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.domain.usecases.OnboardingUseCase
import com.dravinix.onboarding.presentation.goals.SelectGoalsViewModel
import com.dravinix.onboarding.presentation.goals.SelectGoalsViewState
import com.dravinix.onboarding.presentation.joincircles.JoinCirclesViewModel
import com.dravinix.onboarding.presentation.joincircles.JoinCirclesViewState
import com.dravinix.quiz.Backend
import com.dravinix.quiz.during
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Onboarding's goals, circles to join and user info, through their view models against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingStepsTest {
    private val backend = Backend()
    private val r = backend.retrofit

    @After
    fun stop() = backend.stop()

    @Test
    fun chosenGoalsAreSavedAndComeBackSelected() {
        val goals = SelectGoalsViewModel(backend.userManager, backend.app, UseCaseDispatchers())
        // loaded is a local function so the same load can run before and after saving. It also
        // stops on GoalsLoadFailed so the wait does not hang.
        fun loaded() = goals.state.during({ it is SelectGoalsViewState.GoalsLoaded || it is SelectGoalsViewState.GoalsLoadFailed }) { goals.getGoals() }
            .last() as SelectGoalsViewState.GoalsLoaded
        assertEquals(5, loaded().goals!!.allGoals!!.size)

        goals.setSelectedGoals(listOf(2, 4))
        // The save result is not checked here; the reload below shows whether the selection
        // reached the backend.
        goals.state.during({ it == SelectGoalsViewState.SaveGoalsSuccess || it == SelectGoalsViewState.Error }) { goals.saveSelectedGoals() }
        assertEquals(listOf(2, 4), loaded().goals!!.selectedGoals)
    }

    @Test
    fun aCircleJoinedDuringOnboardingIsFollowed() {
        val circles = RepositoryModule.provideCircleRepository(RepositoryModule.provideCircleRepositoryRemote(RepositoryModule.provideCircleService(r)))
        val onboarding = OnboardingUseCase(RepositoryModule.provideOnboardingRepository(RepositoryModule.provideOnboardingRepositoryRemote(
            RepositoryModule.provideOnboardingService(r))), circles)
        val join = JoinCirclesViewModel(backend.userManager, onboarding)
        fun followed() = (join.state.during({ it is JoinCirclesViewState.Success || it == JoinCirclesViewState.Error }) { join.getCirclesToJoin() }
            .last() as JoinCirclesViewState.Success).categories.flatMap { it.circles }.filter { it.isFollowing }.map { it.circleId }

        val before = followed()
        // followCircle is not awaited, so the list is reloaded every 20 ms for up to 5 seconds
        // until circle 2 appears.
        join.followCircle(2)
        val end = System.currentTimeMillis() + 5_000
        while (2 !in followed() && System.currentTimeMillis() < end) Thread.sleep(20)
        // before must not already hold circle 2, or the test could pass without any follow taking
        // place.
        assertTrue(2 !in before && 2 in followed())
    }

    @Test
    fun theOldOnboardingLoadsTheSignedInUsersInfo() {
        val auth = AuthenticationUseCase(RepositoryModule.provideAuthenticationRepository(RepositoryModule.provideAuthenticationRepositoryRemote(
            RepositoryModule.provideAuthenticationService(r))))
        val onboarding = OnboardingViewModel(backend.userManager, auth)
        // No call is made, so the action is empty; the wait ends on the first non-null info.
        val info = onboarding.userInfoModel.during({ it != null }) {}.last()!!
        assertEquals(backend.user.id.toString(), info.userId)
    }
}
