package com.dravinix.search

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.circles.presentation.provider.ProviderProfileActivity
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.search.presentation.SearchActivity
import com.dravinix.search.presentation.adapter.RecentTrendingAdapter
import com.dravinix.search.presentation.adapter.SearchResultAdapter
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The search screen's filters over one query's results, the query kept as a recent search, and Clear all keeping it gone;
 * a provider found opens her profile, and Trending ranks the other users' searches, not one's own.
 */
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

    @Test
    fun aFoundProviderOpensHerProfileAndTrendingLeavesOutOnesOwnSearches() {
        signIn("bea@acme.example")
        val search = open("search") as SearchActivity
        val results = search.findViewById<RecyclerView>(R.id.searchRecyclerView)
        search.findViewById<EditText>(R.id.searchEditText).setText("dana")
        until { results.rowShowing("Dr. Dana Koh") != null }
        tapOn(results.rowShowing("Dr. Dana Koh")!!, 0.3f)
        val profile = open(nextStarted())
        assertTrue(profile is ProviderProfileActivity)
        until { "Dr. Dana Koh" in Host.texts(profile.window.decorView) }
        assertTrue("Dr. Dana Koh" in Host.texts(profile.window.decorView))
        profile.finish()

        // A second search finds nothing; both are cleared, and reopened, Trending holds only the seeded words.
        search.findViewById<EditText>(R.id.searchEditText).setText("zzqx")
        until { search.findViewById<View>(R.id.emptyStateLayout).isShown }
        search.findViewById<EditText>(R.id.searchEditText).setText("")
        val list = search.findViewById<RecyclerView>(R.id.recentTrendingRecyclerView)
        until { list.rowShowing(app.getString(R.string.search_recent)) != null }
        tapOn(list.rowShowing(app.getString(R.string.search_recent))!!.findViewById(R.id.clearAllButton))
        search.finish()
        fun trending(): List<String> {
            val sections = (open("search") as SearchActivity).findViewById<RecyclerView>(R.id.recentTrendingRecyclerView).adapter as RecentTrendingAdapter
            until { sections.currentList.isNotEmpty() }
            return sections.currentList.single { it.sectionType == "trending" }.items
        }
        assertEquals(listOf("sleep", "stress", "breathing", "focus"), trending())

        // Another member's search is Trending for her.
        signIn("gil@acme.example")
        (open("search") as SearchActivity).findViewById<EditText>(R.id.searchEditText).setText("calm")
        until { "calm" in server.store.userByEmail("gil@acme.example")!!.searches }
        signIn("bea@acme.example")
        assertTrue("calm" in trending())
    }
}
