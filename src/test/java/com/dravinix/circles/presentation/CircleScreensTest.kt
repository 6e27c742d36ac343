/*
 * Robolectric tests that drive the community screens (a circle's page, the composer, a post's
 * detail, the comment screen, the main feed, the circle finder and a therapist profile) by intents
 * and deep links against the server. Each test signs in, seeds posts, comments, polls and follows
 * straight into the server's stores, opens a screen, acts on its views and waits with awaitMain or
 * until before it asserts, often on the server's records or the intents the app started.
 * whileTheServerIsDown stops the server for one block and restarts it on its port. openCommunity,
 * feed and lastShareThenAddPost are shared by the feed tests.
 */
package com.dravinix.circles.presentation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.ListView
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.circles.R
import com.dravinix.circles.awaitMain
import com.dravinix.circles.presentation.circle.CircleActivity
import com.dravinix.circles.presentation.discovery.CirclesDiscoveryActivity
import com.dravinix.circles.presentation.discovery.CirclesDiscoveryFragment
import com.dravinix.circles.presentation.main.MainCirclesFragment
import com.dravinix.circles.presentation.post.creator.AddPostActivity
import com.dravinix.circles.presentation.post_detail.PostDetailActivity
import com.dravinix.circles.presentation.post_detail.comment_reply.CommentReplyActivity
import com.dravinix.circles.presentation.post_detail.comment_reply.CommentReplyViewModel
import com.dravinix.circles.presentation.post_detail.comment_reply.CommentReplyViewState
import com.dravinix.circles.presentation.provider.ProviderProfileActivity
import com.dravinix.circles.presentation.therapist.TherapistProfileActivity
import com.dravinix.classes.presentation.therapist.ClassesTherapistFragment
import com.dravinix.classes.presentation.therapist.ClassesTherapistViewState
import com.dravinix.domain.models.UserModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.stubserver.Comment
import com.dravinix.stubserver.PollChoice
import com.dravinix.stubserver.Post
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import com.dravinix.testing.signIn
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A circle followed, a post written in it, and the post's detail with its comments (one's own editable), opened by a tap on
 * a post's text, the feed's author names (a therapist's opens her profile), and the last post's Share beside the floating
 * Add post button, the circle finder and a therapist's profile pages, through the screens on the real application and its
 * component against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class CircleScreensTest : AppScreens() {

    @Test
    fun aPostWrittenInAFollowedCircleIsPostedThereAndItsDetailShowsItsComments() {
        // The signed-in account is returned so its id can be matched with the server's records.
        val user = server.signIn()
        // Posting is enabled in UserManager before any screen opens.
        runBlocking { UserManager.getInstance(app).setEnablePosting(true) }
        // Circle 2 is chosen by the activity's TAG extra.
        val circle = open(Intent(app, CircleActivity::class.java).putExtra(CircleActivity.TAG, 2))
        // The circle's name appearing means its page has loaded from the server.
        awaitMain { "Mindful Moments" in Host.texts(circle.window.decorView) }
        // Only members post in a circle.
        circle.findViewById<View>(R.id.btnFollow).performClick()
        // The wait ends once the server has recorded the follow, before the composer is opened.
        awaitMain { user.id in server.store.follows[2].orEmpty() }

        circle.findViewById<View>(R.id.fabCircleActivity).performClick()
        // The composer is the activity the floating button started.
        val write = open(nextStarted())
        write.findViewById<EditText>(R.id.et_post).setText("Three breaths before lunch")
        // Idling the main looper lets the typed text reach the screen before Post is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        write.findViewById<View>(R.id.btn_post).performClick()
        awaitMain { write.isFinishing }
        // single fails if circle 2 holds more or fewer than one post at this point.
        val post = server.community.posts.single { it.circleId == 2 }
        assertEquals(Triple(2, user.id, "Three breaths before lunch"), Triple(post.circleId, post.authorId, post.body))
        // Untouched, the switch posts anonymously; turned off, under the user's name.
        assertTrue(post.anonymous)
        circle.findViewById<View>(R.id.fabCircleActivity).performClick()
        val named = open(nextStarted())
        named.findViewById<EditText>(R.id.et_post).setText("Named this time")
        // One click turns the anonymous switch off.
        named.findViewById<View>(R.id.switch_anon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        named.findViewById<View>(R.id.btn_post).performClick()
        awaitMain { named.isFinishing }
        assertFalse(server.community.posts.single { it.body == "Named this time" }.anonymous)

        // The comment is seeded straight into the server under the same user, so the detail screen
        // treats it as the user's own.
        server.community.comments += Comment(server.community.id(), post.id, null, user.id, "Trying it today", false, server.clock())
        val detail = open(Intent(app, PostDetailActivity::class.java).putExtra(PostDetailActivity.TAG, post.id))
        awaitMain { "Trying it today" in Host.texts(detail.window.decorView) }
        assertTrue("Three breaths before lunch" in Host.texts(detail.window.decorView))

        // One's own comment offers Edit, which opens the editor with the comment's text.
        val comments = detail.findViewById<RecyclerView>(R.id.listViewComment)
        (0 until comments.childCount).map(comments::getChildAt).first { "Trying it today" in Host.texts(it) }
            .findViewById<View>(R.id.report).performClick()
        // Idling lets the popup menu opened by the tap appear.
        shadowOf(Looper.getMainLooper()).idle()
        // The popup's content is a ListView of menu items.
        val menu = shadowOf(app).latestPopupWindow.contentView as ListView
        // The item whose id is the edit entry is clicked by position, whatever its place in the
        // menu.
        menu.performItemClick(null, (0 until menu.count).first { (menu.getItemAtPosition(it) as MenuItem).itemId == R.id.edit }, 0)
        // The editor opened by Edit must start with the comment's text.
        assertEquals("Trying it today", open(nextStarted()).findViewById<EditText>(R.id.et_comment_reply).text.toString())

        detail.findViewById<View>(R.id.buttonSend).performClick()
        // The comment screen gets the post id as a string extra named POST_ID.
        assertEquals(post.id.toString(), nextStarted().getStringExtra("POST_ID"))
    }

    @Test
    fun onTheCommentScreenAVoteOnThePostsPollCountsAndTheScreenStaysOpen() {
        val user = server.signIn()
        val c = server.community
        // The Park choice is kept so its votes can be read from the server after the tap.
        val park = PollChoice(c.id(), "Park")
        // A poll post in circle 3 with two choices, Park and Beach.
        val post = Post(c.id(), user.id, 3, "Which walk?", null, null, false, server.clock(), listOf(park, PollChoice(c.id(), "Beach")))
        c.posts += post
        val detail = open(Intent(app, PostDetailActivity::class.java).putExtra(PostDetailActivity.TAG, post.id))
        awaitMain { "Which walk?" in Host.texts(detail.window.decorView) }

        detail.findViewById<View>(R.id.buttonSend).performClick()
        val reply = open(nextStarted()) as CommentReplyActivity
        // The state comes from the comment screen's own view model, so the wait below sees the
        // vote's result.
        val state = ViewModelProvider(reply)[CommentReplyViewModel::class.java].state
        awaitMain { "Park" in Host.texts(reply.window.decorView) }
        // The poll row is found by its id together with the Park text inside it.
        reply.window.decorView.allViews.first { it.id == R.id.pollProgressBorderLayout && "Park" in Host.texts(it) }.performClick()
        awaitMain { state.value is CommentReplyViewState.onSuccessVotedPoll }
        // Exactly one vote, the user's, must be counted for Park.
        assertEquals(setOf(user.id), park.votes)
        // Voting must not close the comment screen.
        assertFalse(reply.isFinishing)
    }

    @Test
    fun popularPutsTheMostLikedPostFirst() {
        val user = server.signIn()
        val c = server.community
        // The liked post is seven days older, 7 × 86400 seconds before now, so the new sort ranks
        // it below the other post.
        val liked = Post(c.id(), user.id, 3, "Liked last week", null, null, false, server.clock() - 7 * 86400, emptyList())
        c.posts += liked.apply { likes += user.id }
        c.posts += Post(c.id(), user.id, 3, "Posted today", null, null, false, server.clock(), emptyList())
        val circle = open(Intent(app, CircleActivity::class.java).putExtra(CircleActivity.TAG, 3))
        // Only the two seeded bodies are kept from the list's texts, in display order.
        fun posts() = Host.texts(circle.findViewById(R.id.recyclerView)).filter { it == "Liked last week" || it == "Posted today" }
        awaitMain { posts().size == 2 }
        circle.findViewById<View>(R.id.sortNewButton).performClick()
        // The new sort puts today's post first, so the popular sort below must change that order.
        awaitMain { posts().firstOrNull() == "Posted today" }
        circle.findViewById<View>(R.id.sortPopularButton).performClick()
        // With one like against none, the older post must come first.
        awaitMain { posts().firstOrNull() == "Liked last week" }
        assertEquals("Liked last week", posts().first())
    }

    @Test
    fun aSortThatFailsBringsThePostsBackFromTheLoadingLayout() {
        server.signIn()
        val circle = open(Intent(app, CircleActivity::class.java).putExtra(CircleActivity.TAG, 1))
        val switcher = circle.findViewById<ViewSwitcher>(R.id.postsViewSwitcher)
        // Posts count as shown whenever the switcher's current child is not the loading layout.
        fun postsShown() = switcher.currentView.id != R.id.postsLoadingLayout
        // Waits for the first load before the server is stopped.
        awaitMain(::postsShown)
        // The server goes away for the sort only.
        whileTheServerIsDown {
            circle.findViewById<View>(R.id.sortNewButton).performClick()
            // Right after the click, the loading layout is showing.
            assertFalse(postsShown())
            // The failed sort must switch back to the posts.
            awaitMain(::postsShown)
        }
    }

    /** Runs [block] with the server stopped, then starts it again on its port: the other cases of this class share it. */
    private fun whileTheServerIsDown(block: () -> Unit) {
        // The port is read before stopping so the restart binds the same one.
        val port = server.port
        server.stop()
        try {
            // The server is restarted in finally even when the block's assertion fails, since the
            // other tests need it.
            block()
        } finally {
            server.start(port)
        }
    }

    @Test
    fun aTagFollowedByAnEmailShowsAsTheNameInThePostAndItsComment() {
        val user = server.signIn()
        val c = server.community
        // Mention markup naming user 2; the screens are expected to show only its display name.
        val bea = "@{id:2|anon:false|display_name:Bea Lim}"
        // The post body puts the mention next to an email address, so an @ that is not a mention
        // is also present.
        val post = Post(c.id(), user.id, 1, "Ask $bea or care@acme.example", null, null, false, server.clock(), emptyList()).also { c.posts += it }
        c.comments += Comment(c.id(), post.id, null, user.id, "Thanks $bea, I wrote to care@acme.example", false, server.clock())
        val detail = open(Intent(app, PostDetailActivity::class.java).putExtra(PostDetailActivity.TAG, post.id))
        fun texts() = Host.texts(detail.window.decorView)
        // The comment's rendered text must begin with the display name in place of the markup.
        awaitMain { texts().any { it.startsWith("Thanks Bea Lim") } }
        // The post's text must match exactly: name replaced, email address kept.
        assertTrue("Ask Bea Lim or care@acme.example" in texts())
    }

    @Test
    fun aMentionTypedInTheComposerOffersTheMemberAndTagsHerInThePost() {
        // The signed-in account here is not the one mentioned later.
        val gil = server.signIn("gil@acme.example")
        runBlocking { UserManager.getInstance(app).setEnablePosting(true) }
        // getOrPut creates circle 1's follower set if it has none.
        server.store.follows.getOrPut(1) { mutableSetOf() } += gil.id
        val alex = server.store.userByEmail("alex@acme.example")!!
        val write = open(Intent(app, AddPostActivity::class.java).putExtra("CIRCLE_ID", 1))
        // Appending a partial @ name should make the composer offer matching members.
        write.findViewById<EditText>(R.id.et_post).append("Thanks @al")
        val users = write.findViewById<RecyclerView>(R.id.rv_users_to_tag)
        awaitMain { users.childCount > 0 }
        // Exactly one member matches the typed letters.
        assertEquals(listOf("Alex Tan"), Host.texts(users))
        // Clicking the suggestion puts the member's mention markup in the text.
        users.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        write.findViewById<View>(R.id.btn_post).performClick()
        awaitMain { write.isFinishing }
        // The stored body carries the markup with the member's id and display name, not the typed
        // letters.
        assertEquals("Thanks @{id:${alex.id}|anon:false|display_name:Alex Tan}", server.community.posts.single { it.authorId == gil.id }.body.trim())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the host lays out the posts
    fun aTapOnAShortPostsTextOpensThePostAndReadMoreExpandsALongOne() {
        val user = server.signIn()
        val c = server.community
        // Five copies of the sentence give a body long enough for the feed to shorten it.
        val long = "Breathe in for four, hold for four, out for four, and again. ".repeat(5)
        // Set a minute earlier so the short post is the newest.
        c.posts += Post(c.id(), user.id, 3, long, null, null, false, server.clock() - 60, emptyList())
        val short = Post(c.id(), user.id, 3, "Three breaths", null, null, false, server.clock(), emptyList()).also { c.posts += it }
        val circle = open(Intent(app, CircleActivity::class.java).putExtra(CircleActivity.TAG, 3))
        val posts = circle.findViewById<RecyclerView>(R.id.recyclerView)
        // Finds the content TextView whose full text equals the body, or null while the row isn't
        // bound.
        fun text(body: String) = posts.allViews.firstOrNull { it.id == R.id.content && (it as TextView).text.toString() == body } as TextView?
        until { text(long) != null && text(short.body) != null }

        // A tap on the long text expands it in place, so its laid-out text ends with the read-less
        // label.
        tapOn(text(long)!!)
        assertTrue(text(long)!!.layout.text.endsWith(app.getString(com.dravinix.resources.R.string.common_read_less)))
        tapOn(text(short.body)!!)
        // A tap on the short text starts the post's detail with its id in the postId extra.
        assertEquals(short.id, nextStarted().getIntExtra("postId", 0))
    }

    @Test
    fun theCommunityTabsComposerOpensOnTheOneFollowedCircle() {
        beaPostingInMindfulMoments()
        val main = openCommunity()
        // The feed's floating button appears only once the Community tab's content is shown.
        awaitMain { main.findViewById<View?>(com.dravinix.R.id.fab_main_circle)?.isShown == true }

        main.findViewById<View>(com.dravinix.R.id.fab_main_circle).performClick()
        val spinner = open(nextStarted()).findViewById<Spinner>(R.id.spinner_post_circle)
        // Waits until the circle list has more than one entry, so the list has loaded.
        awaitMain { spinner.count > 1 }
        // The composer preselects the one circle the account follows.
        assertEquals("Mindful Moments", spinner.selectedItem)
    }

    @Test
    fun onTheFeedATherapistsNameOpensHerProfileAndAnotherMembersOpensThePost() {
        val user = server.signIn()
        // The feed shows once a circle is followed: the Sleep Circle, where Dr. Dana Koh has posted.
        server.store.follows.getOrPut(1) { mutableSetOf() } += user.id
        val c = server.community
        // The post is by another member, so a tap on that name opens the post rather than a
        // profile.
        val post = Post(c.id(), server.store.userByEmail("bea@acme.example")!!.id, 1, "Lights out at ten", null, null, false, server.clock(), emptyList())
        c.posts += post
        val main = openCommunity()
        fun feed() = feed(main)
        // Waits until the feed has at least as many rows as the community has posts.
        awaitMain { (feed()?.adapter?.itemCount ?: 0) >= c.posts.size }
        // The name on the row of the post by [author], scrolled into the list.
        fun name(author: String) = (0 until feed()!!.adapter!!.itemCount).firstNotNullOf { i ->
            feed()!!.scrollToPosition(i)
            // Idling lets the scrolled row be bound before it is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            // Keeps the row only if it shows the author; firstNotNullOf throws if no row does.
            feed()!!.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { author in Host.texts(it) }
        }.findViewById<View>(R.id.name)

        name("Dr. Dana Koh").performClick()
        val profile = open(nextStarted())
        // The therapist's name opens a ProviderProfileActivity.
        assertTrue(profile is ProviderProfileActivity)
        awaitMain { "Dr. Dana Koh" in Host.texts(profile.window.decorView) }
        // Her seeded post counts.
        assertEquals("1", profile.findViewById<TextView>(R.id.postsCountTextView).text.toString())
        // Found again by name, scrolling back through the feed.
        name("Bea Lim").performClick()
        // The post's id travels in the detail screen's TAG extra.
        assertEquals(post.id, nextStarted().getIntExtra(PostDetailActivity.TAG, 0))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the host lays out the posts
    fun scrolledToTheEndTheLastPostsShareTakesAFingerAndTheAddPostButtonStillOpensTheComposer() {
        // The helper returns the signed-in account, used as the new posts' author.
        val user = beaPostingInMindfulMoments()
        // More posts in Mindful Moments, the one circle followed, than a page shows.
        val c = server.community
        // Each of the five posts is a minute older than the last, so their order in the feed is
        // fixed.
        repeat(5) { c.posts += Post(c.id(), user.id, 2, "Mindful moment ${it + 1}", null, null, false, server.clock() - it * 60L, emptyList()) }

        val main = openCommunity()
        // The button is taken before scrolling, so the check below is on the same view.
        val feedFab = main.shown(com.dravinix.R.id.fab_main_circle)
        // The feed's fragment is made only after the tab is selected.
        until { feed(main) != null }
        // The feed holds every post, Dr. Dana Koh's seeded one too.
        lastShareThenAddPost(feed(main)!!, c.posts.size, feedFab)

        // A circle's page, its Post tab, once the page's head has scrolled away as a finger's drag takes it.
        val circle = open(Intent(app, CircleActivity::class.java).putExtra(CircleActivity.TAG, 2))
        val circleFab = circle.shown(R.id.fabCircleActivity)
        // Collapsing the app bar without animation stands in for the page's head having scrolled
        // away.
        circle.findViewById<AppBarLayout>(R.id.appbar).setExpanded(false, false)
        // Only circle 2's posts appear on its page, so the expected count is those alone.
        lastShareThenAddPost(circle.findViewById(R.id.recyclerView), c.posts.count { it.circleId == 2 }, circleFab)
    }

    @Test
    fun theCircleFinderTurnedStillListsTheCirclesAndMarksOneFollowedThere() {
        server.signIn()
        // A controller is kept so the finder can be re-created.
        val finder = Robolectric.buildActivity(CirclesDiscoveryActivity::class.java, Intent(app, CirclesDiscoveryActivity::class.java)).setup()
        fun row() = finder.get().window.decorView.allViews.firstOrNull { it.id == R.id.content && "Parents at Work" in Host.texts(it) }
        until { row() != null }
        // Re-created, as a turn of the device does, the finder must list the circles again.
        finder.recreate()
        until { row() != null }
        // The follow goes straight to the fragment's view model, with circle 3's id as a string.
        finder.get().supportFragmentManager.fragments.filterIsInstance<CirclesDiscoveryFragment>().single().viewModel.follow("3")
        until { row()?.let { "Following" in Host.texts(it) } == true }
        // The row's texts must be exactly the circle's name and the Following mark.
        assertEquals(listOf("Parents at Work", "Following"), row()?.let(Host::texts))
    }

    @Test
    fun aTherapistsProfileLabelsItsBioPostsAndClassesPages() {
        server.signIn()
        val profile = open(Intent(app, TherapistProfileActivity::class.java)
            .putExtra(TherapistProfileActivity.TAG, UserModel(id = 601, userId = "601", name = "Dr. Dana Koh")))
        val tabs = profile.findViewById<TabLayout>(R.id.tabLayout)
        // The tab labels are read in tab order.
        assertEquals(listOf("Bio", "Post", "Classes"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun aTherapistsClassesThatFailToLoadReportTheError() {
        server.signIn()
        val profile = open(Intent(app, TherapistProfileActivity::class.java)
            .putExtra(TherapistProfileActivity.TAG, UserModel(id = 601, userId = "601", name = "Dr. Dana Koh"))) as FragmentActivity
        // singleOrNull gives null until the classes page's fragment exists.
        fun classes() = profile.supportFragmentManager.fragments.filterIsInstance<ClassesTherapistFragment>().singleOrNull()
        // The server goes away before the classes page asks for its classes.
        whileTheServerIsDown {
            // Tab 2 is the Classes tab, selected only after the server stops so its first request
            // fails.
            profile.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
            // The page's view model must reach the Error state.
            awaitMain { classes()?.viewModel?.state?.value == ClassesTherapistViewState.Error }
        }
    }

    /** Bea, who may post, following Mindful Moments (circle 2). */
    private fun beaPostingInMindfulMoments() = server.signIn("bea@acme.example").also { user ->
        runBlocking { UserManager.getInstance(app).setEnablePosting(true) }
        // getOrPut creates circle 2's follower set if it has none.
        server.store.follows.getOrPut(2) { mutableSetOf() } += user.id
    }

    /** The main screen, turned to its Community tab. */
    private fun openCommunity() = (open(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://main"))) as FragmentActivity).apply {
        // Selecting the bottom navigation item switches the screen to Community.
        findViewById<BottomNavigationView>(com.dravinix.R.id.nav_view).selectedItemId = com.dravinix.R.id.navigation_community
    }

    /** The Community tab's feed of posts on [main], once its fragment is made. */
    private fun feed(main: FragmentActivity): RecyclerView? {
        // Collects every fragment at any depth, each before its children.
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        // Null until the Community fragment and its view exist.
        return main.supportFragmentManager.all().filterIsInstance<MainCirclesFragment>().firstOrNull()?.view?.findViewById(R.id.recyclerView)
    }

    /**
     * Scrolls [list], of [count] posts, to its end; a finger on the last post's Share offers that post's link, and one on
     * [addPost], the Add post button floating over the list's foot, opens the composer.
     */
    private fun lastShareThenAddPost(list: RecyclerView, count: Int, addPost: View) {
        // Each round scrolls a screen's height down, until the list can't scroll further and its
        // adapter holds all [count] posts.
        until {
            list.scrollBy(0, list.height)
            !list.canScrollVertically(1) && list.adapter?.itemCount == count
        }
        // The last row must be bound after the scroll; the !! fails otherwise.
        val last = list.findViewHolderForAdapterPosition(count - 1)!!.itemView
        // The post is matched by its body among the row's texts.
        val post = server.community.posts.single { it.body in Host.texts(last) }
        tapOn(last.findViewById(R.id.shareContainer))
        // The Share tap starts a chooser, not the share target itself.
        val sheet = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, sheet.action)
        // The shared text must end with the post's path and the circle_post action, both carrying
        // its id.
        assertTrue(sheet.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            .endsWith("posts/${post.id}?action=circle_post&id=${post.id}"))
        tapOn(addPost)
        // The Add post button, still reachable at the list's end, starts AddPostActivity.
        assertEquals(AddPostActivity::class.java.name, nextStarted().component?.className)
    }
}
