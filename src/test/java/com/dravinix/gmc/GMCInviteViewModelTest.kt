/*
 * Tests GMCInviteViewModel with the real GMCUseCase over a FakeGMCRepository, with user 42 on
 * challenge 7, team 3 stored before each test. The add helper remembers the current state, calls
 * addSelectedEmail and waits for a different add-email state, so an equal result emitted again
 * still counts because it is a new object. Tests then compare that state, the repository's call
 * log and the selected emails.
 */
package com.dravinix.gmc

import android.app.Application
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.usecases.GMCUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.gmc.presentation.invite.GMCInviteViewModel
import com.dravinix.gmc.presentation.invite.GMCInviteViewState
import com.dravinix.resources.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Inviting teammates: the chosen e-mail domain, the local checks and the server's domain check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GMCInviteViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val userManager = UserManager.getInstance(context)
    private val repository = FakeGMCRepository()
    /**
     * The view model shares the test's repository, so a test can change its answers and read its
     * calls.
     */
    private val viewModel = GMCInviteViewModel(userManager, GMCUseCase(repository))

    @Before
    fun signIn() = runBlocking {
        userManager.updateUser(UserModel(userId = "42"), "")
        userManager.updateGMC(challengeId = 7, teamId = 3)
    }

    /**
     * On timeout the current state is returned, which then fails the caller's equality check.
     */
    private fun add(email: String): GMCInviteViewState? {
        val before = viewModel.state.value
        viewModel.addSelectedEmail(context, email)
        return await(viewModel.state) { it !== before && (it is GMCInviteViewState.AddEmailSuccess || it is GMCInviteViewState.AddEmailError || it is GMCInviteViewState.AddEmailFailure) }
    }

    @Test
    fun theNameTakesTheChosenDomainAndIsCheckedWithTheServer() {
        viewModel.updateSelectedEmailDomain("@acme.com")
        assertEquals(GMCInviteViewState.AddEmailSuccess("jane@acme.com"), add("jane"))
        assertEquals(listOf("checkEmail 7 42 jane@acme.com"), repository.calls)
        assertEquals(listOf("jane@acme.com"), viewModel.selectedEmails.value)
    }

    @Test
    fun aRefusedOrRepeatedOrMalformedAddressIsNotAdded() {
        viewModel.updateSelectedEmailDomain("@acme.com")
        add("jane")
        // A repeated address is refused locally with the already-added text, and it adds no server
        // call.
        assertEquals(GMCInviteViewState.AddEmailError(context.getString(R.string.gmc_emailAdded)), add("jane"))

        repository.emailCheck = false to "Not a colleague's address"
        // A refusal passes the server's message on as the error, and the address stays out of the
        // list.
        assertEquals(GMCInviteViewState.AddEmailError("Not a colleague's address"), add("bob"))
        assertEquals(listOf("jane@acme.com"), viewModel.selectedEmails.value)

        viewModel.updateSelectedEmailDomain("")
        // With no domain the typed text is not an address, so it is rejected before the server;
        // only the first add and the refused one reached it, giving two calls.
        assertEquals(GMCInviteViewState.AddEmailError(context.getString(R.string.account_text_error_input_email)), add("no address"))
        assertEquals(2, repository.calls.size)
    }

    @Test
    fun twoQuickTapsOnAddAddTheAddressOnce() {
        viewModel.updateSelectedEmailDomain("@acme.com")
        // Both taps are checked with the server before either is answered.
        viewModel.addSelectedEmail(context, "jane")
        // The second tap comes before the first is answered, because the fake yields; the result
        // is still one address and the already-added error.
        viewModel.addSelectedEmail(context, "jane")
        assertEquals(GMCInviteViewState.AddEmailError(context.getString(R.string.gmc_emailAdded)), await(viewModel.state) { it is GMCInviteViewState.AddEmailError })
        assertEquals(listOf("jane@acme.com"), viewModel.selectedEmails.value)
    }
}
