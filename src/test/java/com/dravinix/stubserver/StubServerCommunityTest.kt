package com.dravinix.stubserver

import android.app.Application
import com.dravinix.data.di.RepositoryModule
import com.dravinix.data.di.SingletonRepositoryModule
import com.dravinix.data.di.appRetrofit
import com.dravinix.domain.models.PedometerDataModel
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.request.CollectPedometerDataRequest
import com.dravinix.post.presentation.post.holder.TimeAgo
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * Circles, the team challenge and the rings against the stand-in backend, through the app's own
 * repositories over its services, made as DataModule and RepositoryModule make them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StubServerCommunityTest {
    private val server = StubServer().start()

    @After
    fun stop() = server.stop()

    /** A signed-in user's Retrofit and id. */
    private fun signIn(email: String) = runBlocking {
        val auth = RepositoryModule.provideAuthenticationRepository(RepositoryModule.provideAuthenticationRepositoryRemote(
            RepositoryModule.provideAuthenticationService(appRetrofit(server.baseUrl))))
        val login = auth.login(email, "Password123!", 480)
        appRetrofit(server.baseUrl, login.accessToken) to login.userId
    }

    private fun circles(email: String) = signIn(email).let { (r, id) ->
        RepositoryModule.provideCircleRepository(RepositoryModule.provideCircleRepositoryRemote(RepositoryModule.provideCircleService(r))) to id
    }

    private fun gmc(email: String) = signIn(email).let { (r, id) ->
        RepositoryModule.provideGMCRepository(RepositoryModule.provideGMCRepositoryRemote(RepositoryModule.provideGMCService(r))) to id
    }

    @Test
    fun postIsCreatedLikedCommentedVotedAndDeleted() = runBlocking {
        val (alex, alexId) = circles("alex@acme.example")
        val (bea, beaId) = circles("bea@acme.example")
        // Posting needs a follow of the circle.
        assertEquals("Error: Forbidden", alex.addPostToCircle(alexId, 1, "Tea or milk?", null, null, false, 0, listOf("Tea", "Milk")).last().message)
        alex.followCircle(alexId, "1", 0)
        val post = alex.addPostToCircle(alexId, 1, "Tea or milk?", null, null, false, 0, listOf("Tea", "Milk")).last().data!!
        assertEquals("poll", post.postType)

        assertEquals("", bea.likePost(beaId, post.postId.toString()))
        val comment = bea.sendComment(beaId, post.postId.toString(), "Tea", false)
        alex.sendSubComment(alexId, post.postId.toString(), comment.commentId.toString(), "Same", true)
        val milk = post.postDetails.pollOptions!![1].optionId!!
        val voted = bea.votePollOption(post.postId, milk, 0).last().data!!
        assertEquals(listOf(0, 1), voted.postDetails.pollOptions!!.map { it.voteCount })
        assertEquals(true, voted.postDetails.pollOptions!![1].isSelected)
        // A second vote is refused: the flow ends after loading.
        assertEquals(Resource.Status.LOADING, bea.votePollOption(post.postId, milk, 0).last().status)

        val seen = alex.getPostDetails(mapOf("post_id" to post.postId))
        assertEquals(1, seen.likeCount)
        assertEquals(2, seen.commentCount)
        assertEquals("Same", seen.comments.single().replies.single().comment)
        // Post and comment times read as the cards (TimeAgo) and the rings' day pages read them.
        val times = listOf(seen.created, seen.comments.single().created)
        assertEquals(listOf("A moment ago", "A moment ago"), times.map { TimeAgo.getTimeAgo(RuntimeEnvironment.getApplication(), it) })
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).parse(seen.created)
        assertEquals(listOf(post.postId), bea.getPosts(mapOf("circle_id" to 1)).first.map { it.postId })

        assertEquals("Only the author can delete a post", bea.deletePost(beaId, post.postId.toString(), 0))
        assertEquals("", alex.deletePost(alexId, post.postId.toString(), 0))
        assertEquals(404, runCatching { alex.getPostDetails(mapOf("post_id" to post.postId)) }.exceptionOrNull().let { (it as HttpException).code() })
    }

    @Test
    fun teamIsCreatedAndAColleagueInvitedJoins() = runBlocking {
        val (alex, alexId) = gmc("alex@acme.example")
        val (bea, beaId) = gmc("bea@acme.example")
        val teamId = alex.createTeam(1, alexId, 0).first!!
        assertEquals("You are already in a team", alex.createTeam(1, alexId, 0).second)
        assertEquals("Only colleagues at acme.example can join", alex.checkEmailCanInvite(1, alexId, "chris@mail.example", 0).second)
        assertEquals(teamId, alex.sendInvites(1, teamId, alexId, listOf("bea@acme.example"), 0).first)
        assertEquals("bea@acme.example has already been invited", alex.checkEmailCanInvite(1, alexId, "bea@acme.example", 0).second)

        val invite = bea.getPublicInvites(1, beaId, 0).first!!.single()
        assertEquals(teamId, invite.teamId)
        assertEquals(true, bea.acceptOrRejectPublicInvite(1, teamId, beaId, 1, 0).first)
        val team = alex.getTeamDetails(1, teamId, alexId, 0)
        assertEquals(listOf("Alex Tan", "Bea Lim"), team.members!!.map { it.name })
        assertEquals(true, team.invites!!.isEmpty())
        assertEquals("Only the team admin can rename the team", bea.editTeamName(1, teamId, beaId, "Bea's").second)
    }

    @Test
    fun uploadedStepsShowInTheDailyRing() = runBlocking {
        val (retrofit, userId) = signIn("alex@acme.example")
        val devices = SingletonRepositoryModule.provideDeviceSyncingRepositoryRemote(SingletonRepositoryModule.provideDeviceSyncingService(retrofit))
        val rings = RepositoryModule.provideRingsRepository(RepositoryModule.provideRingsRepositoryRemote(RepositoryModule.provideRingsService(retrofit)))
        val activity = RepositoryModule.provideActivityRepository(RepositoryModule.provideActivityRepositoryRemote(RepositoryModule.provideActivityService(retrofit)))
        val now = System.currentTimeMillis()
        val today = LocalDate.now(ZoneOffset.UTC).toString()
        devices.collectPedometerData(CollectPedometerDataRequest(userId, data = listOf(PedometerDataModel(1200, now - 60_000, now))))
        devices.collectPedometerData(CollectPedometerDataRequest(userId, data = listOf(PedometerDataModel(300, now, now + 1000))))

        assertEquals(Resource.Status.ERROR, activity.editStepsGoal(10, 0).last().status)
        assertEquals(Resource.Status.SUCCESS, activity.editStepsGoal(9000, 0).last().status)
        val ring = rings.getDailyRing(today, today, userId, 0).ringsData!!.single()
        assertEquals(1500, ring.steps)
        assertEquals(9000, ring.stepsGoal)
        assertEquals(listOf("1200 steps", "300 steps"), rings.getRecentActivityData(today, today, userId, 0).single().activityHistory.map { it.line2 })
        // A primary source must be connected first.
        assertEquals(false, devices.selectPrimaryDataSource(userId, "APHONE").success)
    }
}
