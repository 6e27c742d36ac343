/*
 * Three tests drive the onboarding screens through AppScreens on the real application. The first
 * walks the quiz pager from the welcome page to the last page. It then checks what the server
 * store recorded (quiz breakdown, selected goals, circle follows and the completed flag) and that
 * the main deep link was started. The second steps through the older OnboardingActivity's
 * navigation graph by tapping buttons in the current fragment. The third opens the quiz by its
 * link, recreates the activity, and checks that the welcome page still leads to the first
 * question.
 */
package com.dravinix.onboarding.presentation.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravinix.R
import com.dravinix.app.Host
import com.dravinix.foundation.manager.UserManager
import com.dravinix.onboarding.presentation.OnboardingActivity
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The onboardings through the real application against the stand-in server: the quiz, opened by its link as the
 * splash opens it, and the older flow of OnboardingActivity.
 */
@RunWith(RobolectricTestRunner::class)
class QuizOnboardingScreenTest : AppScreens() {

    @Test
    fun theQuizRunsToItsEndWithItsCirclesListed() {
        // The user record is held from the server's store so that the final assertions can read
        // what the run recorded on it.
        val user = server.store.userByEmail("alex@acme.example")!!
        signIn()
        val quiz = open("onboarding")
        val pager = quiz.findViewById<ViewPager2>(R.id.viewPager)
        val next = quiz.findViewById<View>(R.id.btnNext)
        // A page counts only when the pager is on it and its view is shown, so a bound neighbour
        // that is off screen does not match.
        fun page(at: Int) = ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(at)
            ?.itemView as ViewGroup?)?.takeIf { pager.currentItem == at && it.isShown }
        // until can return without the condition being met, so check turns a timeout into a
        // failure.
        fun await(done: () -> Boolean) { until(done); check(done()) { "timed out" } }
        fun awaitPage(at: Int): ViewGroup { await { page(at) != null }; return page(at)!! }

        val welcome = awaitPage(0)
        // "Choose up to 3 goals" belongs to the goals step alone.
        assertFalse(quiz.findViewById<View>(R.id.nextButtonHintTextView).isShown)
        welcome.getChildAt(0).performClick()
        // The three questions, answered "Never", "Sometimes" and "Often".
        for (question in 1..3) {
            val answers = awaitPage(question).findViewById<RecyclerView>(R.id.recyclerView)
            // The wait is for all four answers to be bound. Child question - 1 then picks the
            // first, second and third answer for questions 1, 2 and 3.
            await { answers.childCount == 4 }
            answers.getChildAt(question - 1).performClick()
        }
        // The breakdown, the goals (one chosen), the chart, Fitbit (Alex's rings are off; not now), then
        // the circles, all followed unless untapped.
        var circles = emptyList<String>()
        for (at in 4..8) {
            awaitPage(at)
            // The goals page goes on by the activity's Next alone.
            if (at == 5) assertFalse(page(at)!!.findViewById<View>(R.id.button).isShown)
            if (at == 5) page(at)!!.findViewById<ViewGroup>(R.id.otherGoalsChipGroup).getChildAt(0).performClick()
            // Page 7 leaves by its own button, so Next is not tapped there.
            if (at == 7) { page(at)!!.findViewById<View>(R.id.notRightNow).performClick(); continue }
            await { next.isShown && next.isEnabled }
            // The circle names are read before Next is tapped, while the page is still shown.
            if (at == 8) circles = Host.texts(page(at)!!)
            next.performClick()
        }
        await { quiz.isFinishing }

        assertTrue(circles.containsAll(listOf("Sleep Circle", "Mindful Moments")))
        assertEquals(mapOf("sleep" to 0, "emotional" to 33, "social" to 67), user.quizResults["ONBOARD"]!!.single().breakdown)
        assertEquals(listOf(1), user.selectedGoals)
        // Circles 1 to 3 are followed because none were untapped on the circles page.
        assertEquals(listOf(1, 2, 3), server.store.follows.filterValues { user.id in it }.keys.sorted())
        assertTrue(runBlocking { UserManager.getInstance(app).isOnboardingCompleted.first() } && user.onboardingComplete)
        // Only the part of the link before any query string is compared.
        assertEquals("dravinix://main", shadowOf(app).nextStartedActivity.data.toString().substringBefore("?"))
    }

    @Test
    fun theOlderOnboardingsResultLeadsOnToItsGraphThenToTheGoals() {
        signIn()
        val onboarding = Host.launch(Intent(app, OnboardingActivity::class.java)) as FragmentActivity
        val host = onboarding.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Each tap clicks inside the current destination's view and idles the main looper so that
        // navigation settles before the next step.
        fun tap(id: Int) {
            host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap(R.id.button_welcome)
        tap(R.id.button_assessment_result)
        assertEquals(R.id.assessmentResultGraphFragment, host.navController.currentDestination?.id)
        // The same button id on the graph page moves on to the goals.
        tap(R.id.button_assessment_result)
        assertEquals(R.id.goalsFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theWelcomePageShownWhenTheScreenIsRecreatedShowsAgainAndLeadsToTheFirstQuestion() {
        signIn()
        // The quiz is opened by its link, as the splash does. The intent it starts is then rebuilt
        // with Robolectric so that the activity can be recreated.
        Host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://onboarding")).setPackage(app.packageName))
        val screen = Robolectric.buildActivity(QuizOnBoardingActivity::class.java, nextStarted()).setup()
        fun page(at: Int) = screen.get().findViewById<ViewPager2>(R.id.viewPager).let { pager ->
            ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(at)?.itemView as ViewGroup?)
                ?.takeIf { pager.currentItem == at && it.isShown }
        }
        until { page(0) != null }

        // Re-created, as after the system restored the app, the pager shows the welcome page again, whose tap goes on.
        screen.recreate()
        // page calls screen.get() each time, so after recreate it reads the new activity's pager.
        until { page(0) != null }
        page(0)!!.getChildAt(0).performClick()
        until { page(1) != null }
        assertTrue(page(1) != null)
    }
}
