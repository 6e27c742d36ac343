/*
 * Unit-tests EditGoalViewModel over ActivityUseCase on FakeRings. In FakeRings each edit records
 * "steps N" or "mind N" and emits Loading and then the answer the test set. Results are read with
 * await on the view model's state.
 */
package com.dravinix.rings

import android.app.Application
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.ActivityUseCase
import com.dravinix.gmc.await
import com.dravinix.rings.presentation.edit.EditGoalViewModel
import com.dravinix.rings.presentation.edit.EditGoalViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Editing the daily goals: the custom choices' bounds, and what a saved or refused edit shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditGoalViewModelTest {
    private val backend = FakeRings()
    private val viewModel = EditGoalViewModel(ActivityUseCase(backend), UseCaseDispatchers())

    @Test
    fun customGoalsRunFrom5To60MinutesAndFrom2000To20000Steps() {
        // Twelve mindfulness choices: 5 to 60 in steps of 5.
        assertEquals((1..12).map { it * 5 }, viewModel.customMindfulnessList)
        // Steps choices go in steps of 500: (20,000 − 2,000) / 500 + 1 = 37 values.
        assertEquals(37, viewModel.customStepsList.size)
        assertEquals(listOf(2_000, 2_500), viewModel.customStepsList.take(2))
        assertEquals(20_000, viewModel.customStepsList.last())
    }

    @Test
    fun aSavedGoalIsSuccessAndARefusedOneShowsTheServerMessage() {
        viewModel.editStepsGoal(6_000)
        assertEquals(EditGoalViewState.Success, await(viewModel.state))
        assertEquals(listOf("steps 6000"), backend.calls)

        // Later edits emit Loading and then this error, so the next wait must skip Loading.
        backend.answer = Resource.error("Goal too high", null)
        viewModel.editMindfulnessGoal(45)
        val refused = await(viewModel.state) { it is EditGoalViewState.Error }
        assertEquals("Goal too high", (refused as EditGoalViewState.Error).message)
        // The refused edit still reaches the repository with its value.
        assertEquals("mind 45", backend.calls.last())
    }
}
