package com.dravinix.circles.presentation.main

import android.app.Application
import com.dravinix.circles.FakeCircleRepository
import com.dravinix.circles.awaitMain
import com.dravinix.circles.presentation.main.MainCirclesViewModel.SortType
import com.dravinix.circles.unused
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.PaginationModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainCirclesViewModelTest {

    private val feed = FakeCircleRepository { name, _ ->
        if (name == "getPosts") listOf(CirclePostModel(postId = 1)) to PaginationModel() else null
    }
    private val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())
    private val viewModel = MainCirclesViewModel(
        CirclesUseCase(feed.repository), AppUseCase(unused()), userManager, UseCaseDispatchers()
    )

    private val results = mutableListOf<MainCirclesViewState.ResultData>()

    private fun load(request: () -> Unit): MainCirclesViewState.ResultData {
        val before = results.size
        request()
        awaitMain { results.size > before }
        return results.last()
    }

    /** (sort_by, page, user_id) of each posts request. */
    private fun requests() = feed.calls.map { (_, args) ->
        (args[0] as Map<*, *>).let { Triple(it["sort_by"], it["page"], it["user_id"]) }
    }

    @Test
    fun theFeedPagesInTheChosenOrderAndANewChoiceStartsAgain() {
        runBlocking { userManager.updateUser(UserModel(userId = "7"), "") }
        viewModel.state.observeForever { if (it is MainCirclesViewState.ResultData) results += it }

        assertEquals(false, load { viewModel.getPostData("") }.isReset)
        assertEquals(true, load { viewModel.sortPosts(postId = "", sortType = SortType.NEW) }.isReset)
        load { viewModel.getPostData("") }
        load { viewModel.sortPosts(postId = "", sortType = SortType.POPULAR) }
        load { viewModel.getPostData("", isReset = true) }

        assertEquals(
            listOf(
                Triple("trending", 0, "7"),
                Triple("new", 0, "7"),
                Triple("new", 1, "7"),
                Triple("popular", 0, "7"),
                Triple("popular", 0, "7")
            ),
            requests()
        )
    }
}
