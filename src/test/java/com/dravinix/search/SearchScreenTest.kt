package com.dravinix.search

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.search.presentation.SearchActivity
import com.dravinix.search.presentation.adapter.RecentTrendingAdapter
import com.dravinix.search.presentation.adapter.SearchResultAdapter
import com.dravinix.testing.AppScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search screen's filters over one query's results, the query kept as a recent search, and Clear all keeping it gone. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest : AppScreens() {

    @Test
    fun filtersNarrowTheResultsAndTheQueryBecomesRecent() {
        signIn()
        val search = open("search") as SearchActivity
        val results = search.findViewById<RecyclerView>(R.id.searchRecyclerView).adapter as SearchResultAdapter
        fun shown() = results.currentList.map(SearchResultModel::itemType)

        search.findViewById<EditText>(R.id.searchEditText).setText("sleep")
        until { results.currentList.isNotEmpty() }
        assertEquals(setOf("audio", "class", "circle", "provider"), shown().toSet())

        // The list is diffed off the main thread, so each filter's list is awaited.
        fun filter(button: Int, expected: List<String>) {
            search.findViewById<View>(button).performClick()
            until { shown() == expected }
            assertEquals(expected, shown())
        }
        filter(R.id.careTeamButton, listOf("provider"))
        // Each filter takes the whole result list, not the one the last filter left.
        filter(R.id.circleButton, listOf("circle"))
        filter(R.id.breatheButton, emptyList())
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.emptyStateLayout).visibility)
        search.findViewById<View>(R.id.allButton).performClick()
        until { shown().size == 4 }
        assertEquals(4, shown().size)

        search.findViewById<EditText>(R.id.searchEditText).setText("")
        val sections = search.findViewById<RecyclerView>(R.id.recentTrendingRecyclerView).adapter as RecentTrendingAdapter
        until { sections.currentList.any { it.sectionType == "recent" } }
        assertEquals(listOf("sleep"), sections.currentList.first { it.sectionType == "recent" }.items)

        // Clear all takes the recent section away, and the Trending section left in its place offers no Clear all.
        val list = search.findViewById<RecyclerView>(R.id.recentTrendingRecyclerView)
        until { list.rowShowing(app.getString(R.string.search_recent)) != null }
        tapOn(list.rowShowing(app.getString(R.string.search_recent))!!.findViewById(R.id.clearAllButton))
        until { list.rowShowing(app.getString(R.string.search_recent)) == null && list.rowShowing("Trending") != null }
        assertEquals(View.GONE, list.rowShowing("Trending")!!.findViewById<View>(R.id.clearAllButton).visibility)

        // Reopened, the page shows Trending alone: the cleared searches don't come back.
        search.finish()
        val again = (open("search") as SearchActivity).findViewById<RecyclerView>(R.id.recentTrendingRecyclerView).adapter as RecentTrendingAdapter
        until { again.currentList.isNotEmpty() }
        assertEquals(listOf("trending"), again.currentList.map { it.sectionType })
    }
}
