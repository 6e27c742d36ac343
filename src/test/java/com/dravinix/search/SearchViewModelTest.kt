package com.dravinix.search

import android.app.Application
import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Global search through its view model and the data layer, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {
    private val backend = Backend()

    @After
    fun stop() = backend.stop()

    /** A new search screen's view model, once its trending sections (asked for at start) are in. */
    private fun openSearch(): Pair<SearchViewModel, SearchViewState.TrendingSearchSuccess> {
        val r = backend.retrofit
        val vm = SearchViewModel(
            backend.app,
            SearchUseCase(RepositoryModule.provideSearchRepository(RepositoryModule.provideSearchRepositoryRemote(RepositoryModule.provideSearchService(r)))),
            backend.circles,
            backend.userManager, UseCaseDispatchers()
        )
        val end = System.currentTimeMillis() + 10_000
        while (vm.state.value !is SearchViewState.TrendingSearchSuccess && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return vm to vm.state.value as SearchViewState.TrendingSearchSuccess
    }

    @Test
    fun aSearchFindsTheCatalogueAndBecomesARecentSearch() {
        val (vm, start) = openSearch()
        assertEquals(listOf("trending"), start.trendingSearches.map { it.sectionType })

        val found = vm.state.during({ it is SearchViewState.SearchSuccess || it is SearchViewState.Error }) {
            vm.search("sleep")
        }.last() as SearchViewState.SearchSuccess
        assertEquals(
            listOf(SearchItemType.AUDIO.label, SearchItemType.CLASS.label, SearchItemType.CIRCLE.label, SearchItemType.PROVIDER.label),
            found.searchResults.map { it.itemType }
        )

        // A provider followed from the results shows as followed in the next search.
        val provider = found.searchResults.single { it.itemType == SearchItemType.PROVIDER.label }
        vm.state.during({ it == SearchViewState.FollowToggleSuccess }) { vm.follow(provider) }
        val next = vm.state.during({ it is SearchViewState.SearchSuccess }) { vm.search("sleep") }.last() as SearchViewState.SearchSuccess
        assertEquals(true, next.searchResults.single { it.itemType == SearchItemType.PROVIDER.label }.isFollowing)

        val (_, again) = openSearch()
        assertEquals(listOf("recent", "trending"), again.trendingSearches.map { it.sectionType })
        assertEquals(listOf("sleep"), again.trendingSearches.first().items)
    }
}
