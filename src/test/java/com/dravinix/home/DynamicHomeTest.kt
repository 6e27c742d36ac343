package com.dravinix.home

import android.app.Application
import android.view.View
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.domain.models.home.DynamicHomeSectionsModel
import com.dravinix.domain.models.home.SectionItemType
import com.dravinix.gmc.await
import com.dravinix.home.adapters.DynamicHomeItemsAdapter
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.adapters.FeelRecommendationAdapter.FeelRecommendationAdapterListener
import com.dravinix.home.adapters.DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener
import com.dravinix.home.holders.DynamicHomeItemAssessmentStepsHolder
import com.dravinix.home.holders.DynamicHomeItemGoalHolder
import com.dravinix.home.holders.DynamicHomeItemMediaHolder
import com.dravinix.home.holders.DynamicHomeItemMoodHolder
import com.dravinix.home.holders.DynamicHomeItemPostsHolder
import com.dravinix.home.holders.DynamicHomeSectionItemHolder
import com.dravinix.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home v2: the server-rendered layout and its section holders, and the mood check-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DynamicHomeTest {
    private val server = StubServer().start()
    private val viewModel = homeViewModel(server)
    private val calls = mutableListOf<String>()
    private val listener = recorder<DynamicHomeItemsAdapterListener> { name, args -> calls += "$name${args.take(1).filterIsInstance<Int>()}" }

    @After
    fun stop() = server.stop()

    @Test
    fun eachSectionAndItemOfTheLayoutGetsItsHolder() {
        viewModel.getHomeV2()
        val sections = (await(viewModel.homeV2State) { it is HomeViewState.HomeV2Loaded } as HomeViewState.HomeV2Loaded).data!!
        assertEquals(listOf("Get started", "How are you feeling?", "For you", "Live classes"), sections.map { it.title })

        val sectionAdapter = DynamicHomeSectionAdapter(false, listener, recorder<FeelRecommendationAdapterListener>())
        sectionAdapter.setData(sections + DynamicHomeSectionsModel("Hot", SectionItemType.POSTS.contentType))
        val sectionHolders = sections.indices.plus(sections.size).map {
            sectionAdapter.onCreateViewHolder(homeParent(), sectionAdapter.getItemViewType(it))::class
        }
        assertEquals(List(sections.size) { DynamicHomeSectionItemHolder::class } + DynamicHomeItemPostsHolder::class, sectionHolders)

        // Alex has finished onboarding, so the steps card is added here.
        val items = listOf(DynamicHomeItemModel("onboarding")) + sections.flatMap { it.items.orEmpty() }
        val itemAdapter = DynamicHomeItemsAdapter(false, listener, recorder<FeelRecommendationAdapterListener>())
        itemAdapter.setData(items)
        val holders = items.indices.map { items[it].contentType to itemAdapter.onCreateViewHolder(homeParent(), itemAdapter.getItemViewType(it))::class }
        assertEquals(listOf(
            "onboarding" to DynamicHomeItemAssessmentStepsHolder::class, "select_goals" to DynamicHomeItemGoalHolder::class,
            "daily_mood" to DynamicHomeItemMoodHolder::class, "audio" to DynamicHomeItemMediaHolder::class,
            "breathe" to DynamicHomeItemMediaHolder::class, "assessment" to DynamicHomeItemMediaHolder::class,
            "class" to DynamicHomeItemMediaHolder::class), holders)
        // Making a goals card hides the edit-goal link on the screen.
        assertEquals(listOf("onLoadSelectGoalCard[]"), calls)
    }

    @Test
    fun aChosenMoodBringsItsRecommendationsUnderItsTitle() {
        val holder = DynamicHomeItemMoodHolder.create(homeParent())
        holder.bind(null, recorder(), listener)
        holder.itemView.findViewById<View>(R.id.feelingMehImageView).performClick()
        assertEquals(listOf("onSelectMood[3]"), calls)

        viewModel.getMoodRecommendations(3)
        val loaded = await(viewModel.state) { it is HomeViewState.MoodRecommendationsLoaded } as HomeViewState.MoodRecommendationsLoaded
        assertEquals(R.string.home_mood_neutral, loaded.recommendationText)
        assertEquals(2, loaded.recommendationItems.size)

        // A mood the server does not know fails the same way as an empty answer.
        viewModel.getMoodRecommendations(6)
        assertEquals(HomeViewState.MoodRecommendationsFailure("Fail to load"),
            await(viewModel.state) { it is HomeViewState.MoodRecommendationsFailure })
    }
}
