/*
 * Tests FamilySharingInviteViewModel against an in-memory FamilySharingRepository. That repository
 * returns fixed single-value flows and records each invite it receives. The init block stores user
 * id "7" in UserManager and builds the view model with an unconfined IO dispatcher. It also
 * records every state emission and drains the main looper. The sendInvite helper then calls the
 * view model, drains the looper again and returns the newest state, so each test can read the
 * outcome right after the action.
 */
package com.dravinix.setting.presentation.family_sharing

import android.app.Application
import android.os.Looper
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.setting.FamilySharingModel
import com.dravinix.domain.models.setting.RelationshipModel
import com.dravinix.domain.repositories.FamilySharingRepository
import com.dravinix.domain.usecases.FamilySharingUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.setting.presentation.family_sharing.invite.FamilySharingInviteViewModel
import com.dravinix.setting.presentation.family_sharing.invite.FamilySharingInviteViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilySharingInviteViewModelTest {

    /** The family-sharing backend as the view model sees it: two relationships, invites recorded. */
    private class Backend : FamilySharingRepository {
        /**
         * Each entry reads as "userId:email:relationshipId", so a test can check the user, the
         * address and the relationship in a single comparison.
         */
        val invites = mutableListOf<String>()
        override fun getFamilySharingData(userId: String): Flow<Resource<FamilySharingModel>> =
            flowOf(Resource.success(FamilySharingModel(description = "family of $userId")))
        override fun getRelationshipList(): Flow<Resource<List<RelationshipModel>>> =
            flowOf(Resource.success(listOf(RelationshipModel(3, "Spouse"), RelationshipModel(5, "Child"))))
        override fun updateInviteOnBoard(): Flow<Resource<Unit>> = flowOf(Resource.success(Unit))
        override fun sendInvite(userId: String, tzOffset: Long, email: String, relationshipId: Int): Flow<Resource<Unit>> {
            invites += "$userId:$email:$relationshipId"
            return flowOf(Resource.success(Unit))
        }
        override fun deleteFamilyMember(inviteId: Int, tzOffset: Long): Flow<Resource<Unit>> = flowOf(Resource.success(Unit))
    }

    private val backend = Backend()
    private val viewModel: FamilySharingInviteViewModel
    private val states = mutableListOf<FamilySharingInviteViewState>()

    init {
        val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())
        // Id "7" appears in the sent invite and in the description the backend returns.
        runBlocking { userManager.updateUser(UserModel(userId = "7"), "") }
        viewModel = FamilySharingInviteViewModel(
            userManager, FamilySharingUseCase(backend), UseCaseDispatchers(ioDispatcher = Dispatchers.Unconfined)
        )
        // observeForever needs no lifecycle owner and keeps every emission, including those from
        // the initial loads.
        viewModel.state.observeForever { states += it }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun sendInvite(email: String): FamilySharingInviteViewState {
        viewModel.sendInvite(email)
        shadowOf(Looper.getMainLooper()).idle()
        // If the call emitted nothing, this returns whatever state came before it.
        return states.last()
    }

    @Test
    fun anInviteNeedsAValidEmailAndAKnownRelationship() {
        viewModel.setRelationship("Spouse")
        // A malformed email is rejected even with a known relationship chosen.
        assertEquals(FamilySharingInviteViewState.InvalidEmailError, sendInvite("not-an-email"))

        // A name that is not one of the backend's relationships counts as not selected.
        viewModel.setRelationship("Select relationship")
        assertEquals(FamilySharingInviteViewState.RelationshipNotSelectedError, sendInvite("kim@example.com"))
        // Neither rejected attempt reached the backend.
        assertTrue(backend.invites.isEmpty())
    }

    @Test
    fun theChosenRelationshipIsSentAndTheFamilyReloaded() {
        viewModel.setRelationship("Child")
        val state = sendInvite("kim@example.com")

        // Child is sent as id 5, along with user 7 and the typed email.
        assertEquals(listOf("7:kim@example.com:5"), backend.invites)
        // The success state carries family data reloaded from getFamilySharingData for user 7.
        assertEquals("family of 7", (state as FamilySharingInviteViewState.SendInviteSuccess).familySharing.description)
    }
}
