/*
 * Tests PostsHistoryViewModel over RingsUseCase on FakeRings, which records "posts start end" for
 * each load and throws when its posts are null. The AppUseCase sits on a proxy with no answers, so
 * any call into it fails the test with UnsupportedOperationException.
 */
package com.dravinix.rings

import android.app.Application
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.repositories.AppRepository
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.RingsUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.gmc.await
import com.dravinix.rings.presentation.posts.HistoryPostsViewState
import com.dravinix.rings.presentation.posts.PostsHistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The posts of the picked day or week; a failed load does not leave the screen loading. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostsHistoryViewModelTest {
    private val backend = FakeRings()
    private val viewModel = PostsHistoryViewModel(
        RingsUseCase(backend), AppUseCase(only<AppRepository>()),
        UserManager.getInstance(RuntimeEnvironment.getApplication()), UseCaseDispatchers()
    )

    @Test
    fun aPickedDayAsksForThatDayAndAWeekForItsRange() {
        // A single date is asked for as both start and end.
        viewModel.getMyPostData("2024-05-07")
        assertTrue(await(viewModel.state) { it is HistoryPostsViewState.ResultData } is HistoryPostsViewState.ResultData)
        viewModel.getMyPostData("2024-05-05", "2024-05-11")
        // The state is already ResultData from the first load, so the wait also needs the second
        // recorded call.
        await(viewModel.state) { backend.calls.size == 2 && it is HistoryPostsViewState.ResultData }
        assertEquals(listOf("posts 2024-05-07 2024-05-07", "posts 2024-05-05 2024-05-11"), backend.calls)
    }

    @Test
    fun aFailedLoadEndsInError() {
        // Null posts make FakeRings.getMyPosts throw "offline".
        backend.posts = null
        viewModel.getMyPostData("2024-05-07")
        // The wait ends only on Error, so a screen left loading would fail it.
        assertEquals(HistoryPostsViewState.Error, await(viewModel.state) { it == HistoryPostsViewState.Error })
    }
}
