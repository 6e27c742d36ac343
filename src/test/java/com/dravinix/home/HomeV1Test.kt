package com.dravinix.home

import android.app.Application
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.circles.PostDetailsModel
import com.dravinix.domain.models.circles.poll.PollOption
import com.dravinix.gmc.await
import com.dravinix.home.adapters.HomeCirclesAdapter
import com.dravinix.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home v1: the daily box and its answer, and what the post actions change in the home feed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeV1Test {
    private val server = StubServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun anAnsweredDailyBoxShowsAsCompletedAndAnUnknownOneFails() {
        val viewModel = homeViewModel(server)
        viewModel.getRecommendation()
        val boxes = (await(viewModel.recommendationState) { it is HomeViewState.RecommendationLoaded } as HomeViewState.RecommendationLoaded).data
        // Each box's question, then the content it recommends, as the box adapter reads them.
        assertEquals(listOf("How did you sleep last night?", "Deep Sleep Story", "How is your energy today?", "Focus Breath"), boxes.map { it.title })
        assertEquals(listOf("question", "audio", "question", "breathe"), boxes.map { it.contentType })
        assertEquals("1", viewModel.recommendedBoxVersion)
        val question = boxes[0]
        assertEquals(listOf("Badly", "OK", "Well"), question.answerOptions)

        viewModel.addBoxAnswer(question, question.uniqueId, question.answerValues[1].toString())
        assertEquals(HomeViewState.RecommendationSentAnswers(question.copy(isCompleted = true)),
            await(viewModel.recommendationState) { it is HomeViewState.RecommendationSentAnswers })
        viewModel.getRecommendation()
        val again = (await(viewModel.recommendationState) { it is HomeViewState.RecommendationLoaded } as HomeViewState.RecommendationLoaded).data
        assertEquals(listOf(true, false), again.filter { it.contentType == "question" }.map { it.isCompleted })

        viewModel.addBoxAnswer(question, "box-none", "2")
        assertEquals(HomeViewState.RecommendationFailure("Fail to load"),
            await(viewModel.recommendationState) { it is HomeViewState.RecommendationFailure })
    }

    private fun post(id: Int, likes: Int = 0, liked: Boolean = false) = CirclePostModel(
        id = id, postId = id, likeCount = likes, isLiked = liked,
        postDetails = PostDetailsModel(totalVotes = 10, pollOptions = listOf(PollOption(optionId = 1, option = "Yes", voteCount = 3), PollOption(optionId = 2, option = "No", voteCount = 7))))

    @Test
    fun postActionsUpdateTheFeedInPlace() {
        val feed = HomeCirclesAdapter(recorder(), recorder())
        val liked = post(2, likes = 5)
        val polled = post(1)
        feed.setData(listOf(liked, polled))

        feed.toggleLike("2")
        assertEquals(true to 6, liked.isLiked to liked.likeCount)
        feed.toggleLike("2")
        assertEquals(false to 5, liked.isLiked to liked.likeCount)

        // A vote counts for the chosen option and the total at once.
        feed.updateDataPoll(polled, 1)
        val poll = polled.postDetails
        assertEquals(listOf(3, 8), poll.pollOptions!!.map { it.voteCount })
        assertEquals(listOf(null, true), poll.pollOptions!!.map { it.isSelected })
        assertEquals(11, poll.totalVotes)

        // The first tap fetches a translation (false); with one shown, the next tap hides it.
        assertEquals(false, feed.toggleTranslation("1"))
        feed.addTranslation("1", "Hola")
        assertEquals(true, feed.toggleTranslation("1"))
        assertEquals(false, feed.toggleTranslation("1"))

        feed.delete("1")
        assertEquals(1, feed.itemCount)
    }
}
