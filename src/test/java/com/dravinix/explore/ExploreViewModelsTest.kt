/*
 * Exercises the practices view model and the practice-detail view model directly against a
 * Backend, with no screen. Each call runs inside during on the view model's state, with a
 * predicate that names the terminal success and failure states, and the test checks the last state
 * collected. The backend is stopped after every test.
 */
package com.dravinix.explore

import android.app.Application
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.explore.presentation.practises.PractisesViewModel
import com.dravinix.explore.presentation.practises.PractisesViewState
import com.dravinix.explore.presentation.practises.details.PractisesDetailsViewModel
import com.dravinix.explore.presentation.practises.details.PractisesDetailsViewState
import com.dravinix.quiz.Backend
import com.dravinix.quiz.during
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The explore tab's practices and a practice category, through their view models against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExploreViewModelsTest {
    private val backend = Backend()
    private val app = backend.app

    @After
    fun stop() = backend.stop()

    @Test
    fun practicesListTheirCategoriesAndATrackPlayedStartsASession() {
        val practices = PractisesViewModel(app, backend.userManager, UseCaseDispatchers())
        val listed = practices.state.during({ it is PractisesViewState.PractisesCategoriesSuccess || it is PractisesViewState.PractisesCategoriesFailure }) {
            practices.getData()
        }.last() as PractisesViewState.PractisesCategoriesSuccess
        assertEquals(listOf("Meditate", "Sleep"), listed.categories.map { it.title })

        // The first track of the first category listed is the one played.
        val track = listed.categories.first().tracks.first()
        val played = practices.state.during({ it is PractisesViewState.CreateAudioSessionSuccess || it is PractisesViewState.CreateAudioSessionFailure }) {
            practices.createAudioSession(track)
        }.last()
        // A created session is recognised by its positive id.
        assertTrue((played as PractisesViewState.CreateAudioSessionSuccess).createdSessionId > 0)
    }

    @Test
    fun aPracticeCategoryShowsItsTracksAndAnUnknownOneFails() {
        val detail = PractisesDetailsViewModel(app, backend.userManager, UseCaseDispatchers())
        // done accepts either outcome, so each wait ends whether the detail loads or fails.
        val done: (PractisesDetailsViewState) -> Boolean = { it is PractisesDetailsViewState.ResultData || it == PractisesDetailsViewState.Error }
        val sleep = detail.state.during(done) { detail.getPractiseDetail(2) }.last() as PractisesDetailsViewState.ResultData
        assertEquals(listOf("Deep Sleep Story"), sleep.data.tracks.map { it.title })
        // The backend knows no category 99, so the same wait ends on Error instead of data.
        assertEquals(PractisesDetailsViewState.Error, detail.state.during(done) { detail.getPractiseDetail(99) }.last())
    }
}
