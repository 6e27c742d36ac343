/*
 * Checks how PostDetailViewModel flattens a post's comment tree into rows, and how deleting
 * comments changes those rows and the comment count. FakeCircleRepository answers getPostDetails
 * with the fixed post and deleteMyComment with an empty string, and every other call with null.
 * The view model's states are recorded by an observer registered after user 7 is stored. await
 * runs an action, waits on the main thread for a state of the wanted type among the states added
 * since, and returns the last such state.
 */
package com.dravinix.circles.presentation.post_detail

import android.app.Application
import com.dravinix.circles.FakeCircleRepository
import com.dravinix.circles.awaitMain
import com.dravinix.circles.presentation.post_detail.adapter.CommentAdapter
import com.dravinix.circles.unused
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CircleCommentModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostDetailViewModelTest {

    /**
     * Builds a comment from its id, deleted flag and replies, leaving the model's other fields at
     * their defaults.
     */
    private fun comment(id: Int, deleted: Boolean = false, vararg replies: CircleCommentModel) =
        CircleCommentModel(commentId = id, isDeleted = deleted, replies = arrayListOf(*replies))

    // 1 with replies 11 and 12; 2 removed with no replies; 3 removed but still answered by 31.
    private val post = CirclePostModel(
        postId = 5,
        commentCount = 5,
        comments = arrayListOf(
            comment(1, false, comment(11), comment(12)),
            comment(2, true),
            comment(3, true, comment(31))
        )
    )
    /**
     * Dispatches on the repository method name and ignores the arguments, so any post id returns
     * the same post.
     */
    private val backend = FakeCircleRepository { name, _ ->
        when (name) {
            "getPostDetails" -> post
            "deleteMyComment" -> ""
            else -> null
        }
    }
    private val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())
    private val viewModel = PostDetailViewModel(
        CirclesUseCase(backend.repository), userManager, AppUseCase(unused()), UseCaseDispatchers()
    )
    /**
     * Holds every state the view model posts, in order; await slices this list from the size it
     * had before its action.
     */
    private val states = mutableListOf<PostDetailViewState>()

    @Before
    fun signIn() {
        runBlocking { userManager.updateUser(UserModel(userId = "7"), "") }
        viewModel.state.observeForever { states += it }
    }

    /**
     * Slicing at the earlier size keeps states from earlier actions from satisfying the wait. For
     * example, if loading left 2 states, a later delete only looks at the states from index 2 on.
     */
    private inline fun <reified S : PostDetailViewState> await(action: () -> Unit): S {
        val before = states.size
        action()
        awaitMain { states.drop(before).any { it is S } }
        return states.drop(before).filterIsInstance<S>().last()
    }

    @Test
    fun repliesFollowTheirCommentAndRemovedCommentsStayOnlyWhileAnswered() {
        val rows = await<PostDetailViewState.ResultData> { viewModel.getDataPostDetail("5") }.comment

        // Comment 2 is dropped because it was removed and has no replies. Comment 3 stays because
        // reply 31 still answers it, and each reply follows its own parent.
        assertEquals(listOf(1, 11, 12, 3, 31), rows.map { it.commentId })
        // Top-level rows carry -1 as their parent id, and replies carry their parent's commentId.
        assertEquals(listOf(-1, 1, 1, -1, 3), rows.map { it.commentParentId })
        // For replies 11, 12 and 31, isEnd marks the last reply under each parent: 12 closes
        // comment 1's replies and 31 is comment 3's only reply.
        assertEquals(listOf(false, true, true), rows.filter { it.commentParentId != -1 }.map { it.isEnd })

        // The list under the post and its reaction row shows each reply as a child row.
        val adapter = CommentAdapter(unused(), post = post).apply { setData(rows) }
        val (parent, child) = CommentAdapter.TYPE.PARENT.ordinal to CommentAdapter.TYPE.CHILD.ordinal
        // The comment rows start at adapter position 2. Each of the five rows is a parent or child
        // type as its commentParentId says.
        assertEquals(listOf(parent, child, child, parent, child), (2 until adapter.itemCount).map(adapter::getItemViewType))
    }

    @Test
    fun deletingTheLastReplyDropsItsRemovedParentAndDeletingAnAnsweredCommentKeepsIt() {
        await<PostDetailViewState.ResultData> { viewModel.getDataPostDetail("5") }

        // Deleting 31, the only reply of removed comment 3, drops comment 3 too. The count goes
        // from 5 to 3, one less for the reply and one for its parent.
        val afterReply = await<PostDetailViewState.onSuccessDeleteComment> { viewModel.deleteMyComment("31") }
        assertEquals(listOf(1, 11, 12), afterReply.comment.map { it.commentId })
        assertEquals(3, afterReply.data.commentCount)

        // Comment 1 still has replies 11 and 12, so it stays as a row marked deleted, and the
        // count drops by one, to 2.
        val afterParent = await<PostDetailViewState.onSuccessDeleteComment> { viewModel.deleteMyComment("1") }
        assertEquals(listOf(1, 11, 12), afterParent.comment.map { it.commentId })
        assertEquals(true, afterParent.comment.first().isDeleted)
        assertEquals(2, afterParent.data.commentCount)
    }
}
