/*
 * Checks how HomeCirclesAdapter changes the posts it holds when a like, poll vote, translation or
 * delete arrives by post id. It also checks that DraviNixTracking sends the same logged value for
 * a question shown and for the same question answered. The adapter's two listeners come from
 * recorder and ignore every call, so only the data changes are checked. Likes and votes are read
 * back from the same CirclePostModel objects passed to setData, so the adapter must change them in
 * place.
 */
package com.dravinix.home

import android.app.Application
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.circles.PostDetailsModel
import com.dravinix.domain.models.circles.poll.PollOption
import com.dravinix.home.adapters.HomeCirclesAdapter
import com.dravinix.tracking.DraviNixTracking
import com.dravinix.tracking.TrackingHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Home v1: what the post actions change in the home feed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeCirclesFeedTest {
    /**
     * Every post has a poll of 10 votes, split 3 and 7 over option ids 1 and 2, so a vote's effect
     * on one option and on the total can be told apart.
     */
    private fun post(id: Int, likes: Int = 0, liked: Boolean = false) = CirclePostModel(
        id = id, postId = id, likeCount = likes, isLiked = liked,
        postDetails = PostDetailsModel(totalVotes = 10, pollOptions = listOf(PollOption(optionId = 1, option = "Yes", voteCount = 3), PollOption(optionId = 2, option = "No", voteCount = 7))))

    @Test
    fun postActionsUpdateTheFeedInPlace() {
        val feed = HomeCirclesAdapter(recorder(), recorder())
        val liked = post(2, likes = 5)
        val polled = post(1)
        feed.setData(listOf(liked, polled))

        // Post 2 starts at 5 likes and unliked. The first toggle gives liked with 6 likes; the
        // second gives unliked with 5 again.
        feed.toggleLike("2")
        assertEquals(true to 6, liked.isLiked to liked.likeCount)
        feed.toggleLike("2")
        assertEquals(false to 5, liked.isLiked to liked.likeCount)

        // A vote counts for the chosen option and the total at once.
        feed.updateDataPoll(polled, 1)
        // The vote argument 1 lands on the second option, so its count goes from 7 to 8, only it
        // is marked selected, and the total goes from 10 to 11.
        val poll = polled.postDetails
        assertEquals(listOf(3, 8), poll.pollOptions!!.map { it.voteCount })
        assertEquals(listOf(null, true), poll.pollOptions!!.map { it.isSelected })
        assertEquals(11, poll.totalVotes)

        // The first tap fetches a translation (false); with one shown, the next tap hides it.
        assertEquals(false, feed.toggleTranslation("1"))
        feed.addTranslation("1", "Hola")
        assertEquals(true, feed.toggleTranslation("1"))
        assertEquals(false, feed.toggleTranslation("1"))

        // Deleting post 1 leaves one of the two posts in the feed.
        feed.delete("1")
        assertEquals(1, feed.itemCount)
    }

    @Test
    fun aVoteClosesATranslationFetchedTwice() {
        val feed = HomeCirclesAdapter(recorder(), recorder())
        val polled = post(1)
        feed.setData(listOf(polled))
        feed.addTranslation("1", "Hola")
        // The same translation is added twice, and a single vote afterwards is enough to make the
        // next toggle report that no translation is shown.
        feed.addTranslation("1", "Hola")
        // The vote drops the translation, so the post shows its own text again.
        feed.updateDataPoll(polled, 0)
        assertEquals(false, feed.toggleTranslation("1"))
    }

    @Test
    fun anAnsweredQuestionIsTrackedByItsQuestionIdAsWhenShown() {
        val sent = mutableListOf<Any?>()
        val tracking = DraviNixTracking.getInstance(RuntimeEnvironment.getApplication())
        // Reflection adds a recording tracker to the singleton's private trackers list. For each
        // logEvent call it keeps the second argument, so the shown and answered calls for question
        // 7 can be compared.
        @Suppress("UNCHECKED_CAST")
        (DraviNixTracking::class.java.getDeclaredField("trackers").apply { isAccessible = true }.get(tracking) as ArrayList<TrackingHandler>)
            .add(recorder { name, args -> if (name == "logEvent") sent += args[1] })
        tracking.logEventQuestionsShown(7, 1)
        tracking.logEventQuestionsAnswered(7, 1)
        assertEquals(sent[0], sent[1])
    }
}
