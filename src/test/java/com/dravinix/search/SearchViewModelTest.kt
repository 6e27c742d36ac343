/*
 * Builds SearchViewModel on the search repository chain that RepositoryModule makes over the
 * Backend's Retrofit instance, then searches, follows the provider it finds and searches again.
 * Each step goes through during, which runs an action and returns the states seen up to one that
 * matches the predicate. So the second search runs only after the follow has been answered.
 */
package com.dravinix.search

import android.app.Application
import com.dravinix.circles.awaitMain
import com.dravinix.data.di.RepositoryModule
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.SearchItemType
import com.dravinix.domain.usecases.SearchUseCase
import com.dravinix.quiz.Backend
import com.dravinix.quiz.during
import com.dravinix.search.presentation.SearchViewModel
import com.dravinix.search.presentation.SearchViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Following from the search results, through the search view model and the data layer, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {
    /**
     * Each test instance makes its own Backend, whose app, circles use case and user manager also
     * feed the view model.
     */
    private val backend = Backend()

    /**
     * Stops this instance's backend after each test.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun aProviderFollowedFromTheResultsShowsAsFollowedInTheNextSearch() {
        val r = backend.retrofit
        val vm = SearchViewModel(
            backend.app,
            SearchUseCase(RepositoryModule.provideSearchRepository(RepositoryModule.provideSearchRepositoryRemote(RepositoryModule.provideSearchService(r)))),
            backend.circles,
            backend.userManager, UseCaseDispatchers()
        )
        // The trending sections, asked for as the screen starts, come in first.
        awaitMain { vm.state.value is SearchViewState.TrendingSearchSuccess }
        // Each call runs a fresh search for the same query and returns the SearchSuccess that
        // ended the wait.
        fun search() = vm.state.during({ it is SearchViewState.SearchSuccess }) { vm.search("sleep") }.last() as SearchViewState.SearchSuccess
        // single fails the test unless exactly one result is a provider.
        val provider = search().searchResults.single { it.itemType == SearchItemType.PROVIDER.label }
        // Waits for FollowToggleSuccess before the second search.
        vm.state.during({ it == SearchViewState.FollowToggleSuccess }) { vm.follow(provider) }
        // isFollowing is read from the second search's results, not from the model that was passed
        // to follow.
        assertEquals(true, search().searchResults.single { it.itemType == SearchItemType.PROVIDER.label }.isFollowing)
    }
}
