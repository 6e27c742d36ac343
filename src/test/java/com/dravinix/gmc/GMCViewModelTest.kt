/*
 * Builds a GMCViewModel over a FakeGMCRepository holding the given challenges, starts the load and
 * checks which screen state it settles on. Each stateFor call replaces the repository's challenges
 * and makes a new view model. The UserManager singleton is shared by every call in the class, so
 * after a load the test can read back what the view model stored there.
 */
package com.dravinix.gmc

import android.app.Application
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.gmc.ChallengeDetailsModel
import com.dravinix.domain.models.gmc.GMCAndUserDataModel
import com.dravinix.domain.usecases.GMCUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.gmc.presentation.GMCViewModel
import com.dravinix.gmc.presentation.GMCViewState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The challenge home picks its screen (team, start or ended) from the loaded challenge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GMCViewModelTest {
    private val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())
    private val repository = FakeGMCRepository()

    /**
     * Waits on the state flow until it is neither null nor Loading, so the result is the screen
     * chosen from the loaded data and not the in-between loading state.
     */
    private fun stateFor(vararg challenges: ChallengeDetailsModel): GMCViewState? {
        repository.challenges = GMCAndUserDataModel(challenges.toList())
        val viewModel = GMCViewModel(userManager, GMCUseCase(repository), UseCaseDispatchers())
        viewModel.getGMCInformationAndState()
        return await(viewModel.state) { it != null && it != GMCViewState.Loading }
    }

    @Test
    fun aTeamWinsOverTheEndThenTheEndOverTheStart() {
        // A non-zero teamId gives HasTeamMain even when the challenge has ended. With teamId 0, an
        // ended challenge gives NoTeamStartChallengeEnded. With null for both teamId and
        // hasChallengeEnded, the result is NoTeamStartChallengeStart.
        val member = ChallengeDetailsModel(id = 7, teamId = 5, hasChallengeEnded = true)
        assertEquals(GMCViewState.HasTeamMain(member), stateFor(member))
        val ended = ChallengeDetailsModel(id = 7, teamId = 0, hasChallengeEnded = true)
        assertEquals(GMCViewState.NoTeamStartChallengeEnded(ended), stateFor(ended))
        val open = ChallengeDetailsModel(id = 7, teamId = null, hasChallengeEnded = null)
        assertEquals(GMCViewState.NoTeamStartChallengeStart(open), stateFor(open))
    }

    @Test
    fun theLoadedChallengeAndTeamAreStoredForTheOtherScreens() = runBlocking {
        // Of the two loaded challenges, the first one's id 12 and team 4 are stored as the pair,
        // not the second's 13 and 9.
        stateFor(ChallengeDetailsModel(id = 12, teamId = 4), ChallengeDetailsModel(id = 13, teamId = 9))
        assertEquals(12 to 4, userManager.gmcInfo.first())
    }

    @Test
    fun noChallengeIsAnError() {
        // An empty challenge list gives Error rather than any of the start screens.
        assertEquals(GMCViewState.Error, stateFor())
    }
}
