/*
 * Drives the quiz screens in the app against StubServer, through the AppScreens helpers signIn,
 * open and until. One test takes WHO-6, answering the first choice five times, then checks the
 * result page and the explore tab's assessments. One holds the server's EAP answer on a latch
 * until the loading dialog shows, then checks the dialog closes for a quiz with no screens. One
 * opens the info of a quiz that never loaded. The last seeds a result and saves a goal picked from
 * its breakdown.
 */
package com.dravinix.quiz

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.app.features.main.MainActivity
import com.dravinix.explore.presentation.explore.ExploreFragment
import com.dravinix.stubserver.QuizResult
import com.dravinix.stubserver.ok
import com.dravinix.stubserver.quizJson
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import androidx.core.view.allViews
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The well-being check (WHO-6) through its screens: taken and listed as taken, and its breakdown leading to the goals saved. */
@RunWith(RobolectricTestRunner::class)
class QuizScreensTest : AppScreens() {

    @Test
    fun aFinishedQuizShowsItsResultThenItsListShowsItTaken() {
        signIn()
        // As the explore tab's assessments open a quiz.
        val quiz = open(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://quiz")).setPackage(app.packageName).putExtra("DATA_ID", "WHO-6"))
        // The intro's start button only shows once the quiz has come from the server.
        until { quiz.findViewById<View?>(R.id.letStart)?.isShown == true }
        quiz.findViewById<View>(R.id.letStart).performClick()
        until { quiz.findViewById<RecyclerView?>(R.id.recyclerView) != null }
        val answers = quiz.findViewById<RecyclerView>(R.id.recyclerView)
        // The answers are rows of their own height, one below the other, not one row filling the list.
        until { answers.childCount > 1 }
        // A snapshot of the rows laid out for the first question.
        val rows = (0 until answers.childCount).map(answers::getChildAt)
        assertEquals(listOf("Never", "Rarely"), rows.take(2).map { it.findViewById<TextView>(R.id.content).text.toString() })
        // Each row's top is the bottom of the row above it, and every row is under half the list's
        // height.
        assertTrue(rows.zipWithNext().all { (above, below) -> below.top == above.bottom } && rows.all { it.height < answers.height / 2 })
        // Question indexes 0 to 3 move on with Next, and index 4 ends with Finish.
        repeat(5) { question ->
            // "Never", the first answer.
            until { answers.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }
            answers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.content).performClick()
            quiz.findViewById<View>(if (question < 4) R.id.btnNext else R.id.btnFinish).performClick()
        }
        // The result screen is the activity the quiz started last, opened here as an activity.
        val result = open(nextStarted())
        // All five answers at the first choice give the verdict "Needs care".
        until { "Needs care" in Host.texts(result.window.decorView) }
        // The score's row, below the verdict's, shows too.
        until { Host.texts(result.window.decorView).any { it.startsWith(app.getString(com.dravinix.resources.R.string.assess_asOf)) } }
        assertTrue(Host.texts(result.window.decorView).any { it.startsWith(app.getString(com.dravinix.resources.R.string.assess_asOf)) })
        result.findViewById<View>(R.id.buttonBack).performClick()
        // Back from the result finishes the quiz under it as well.
        assertTrue(result.isFinishing && quiz.isFinishing)

        val main = open("main") as MainActivity
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_explore
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_nav_host)!!
        // The tab switch goes through navigation, so the test waits for the explore fragment to be
        // primary before picking its assessments tab.
        until { host.childFragmentManager.primaryNavigationFragment is ExploreFragment }
        (host.childFragmentManager.primaryNavigationFragment as ExploreFragment).setTab(ExploreFragment.TAB.ASSESS)
        // The "last taken" line shows once the assessments list comes back with the new result.
        until { Host.texts(main.window.decorView).any { it.startsWith(app.getString(com.dravinix.resources.R.string.assess_lastTaken)) } }
        assertTrue(Host.texts(main.window.decorView).contains("How are you doing?"))
        // Taken, the check is no longer prompted for.
        assertFalse(main.findViewById<View>(R.id.infoBannerView).isShown)
    }

    @Test
    fun theCareTeamsAssessmentWithoutScreensClosesItsLoadingDialog() {
        signIn()
        // The server answers the care team's assessment without any screen, once the loading shows.
        val loading = CountDownLatch(1)
        // The handler blocks on the latch for up to 10 s, so the answer cannot arrive before the
        // test has seen the loading dialog.
        server.route("GET", "/api/v1/explore/assessments/EAP") {
            loading.await(10, TimeUnit.SECONDS)
            // The first stored quiz's JSON with its screens replaced by an empty list; the later
            // pair overrides the key in the map.
            ok("data" to quizJson(user, server.store.list("quizzes").first()) + ("screens" to emptyList<Any>()), "success" to true)
        }
        // As the care team opens it: the intro skipped.
        open(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://quiz")).setPackage(app.packageName)
            .putExtra("DATA_ID", "EAP").putExtra("IS_SKIP_QUIZ_INTRO", true))
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The answer is released only now, so the dialog has to close on the empty quiz.
        loading.countDown()
        until { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theInfoOfAQuizThatDidNotLoadOpensEmpty() {
        signIn()
        val quiz = open(Intent(Intent.ACTION_VIEW, Uri.parse("dravinix://quiz")).setPackage(app.packageName).putExtra("DATA_ID", "NO-SUCH-QUIZ"))
        quiz.shown(R.id.ivQuizIntroInfo).performClick()
        // With nothing loaded, the info opens with an empty title.
        assertEquals("", (quiz.shown(R.id.tvQuizInfoTitle) as TextView).text.toString())
    }

    @Test
    fun theBreakdownOfTheLastCheckLeadsToItsRecommendedGoalsWhichAreSaved() {
        signIn()
        // Alex's last well-being check: sleep (goal 1, "Sleep better") is the one area under half.
        val alex = server.store.userByEmail("alex@acme.example")!!
        alex.quizResults["WHO-6"] = mutableListOf(QuizResult(server.clock(), 70,
            mapOf("sleep" to 25, "emotional" to 75, "physical" to 75, "social" to 75, "purpose" to 100)))
        val goals = open("select_goals")
        // The breakdown list has to bind all six items before Next appears.
        until { goals.findViewById<RecyclerView?>(R.id.breakdownRecyclerView)?.adapter?.itemCount == 6 }
        until { goals.findViewById<View>(R.id.btnNext).isShown }
        goals.findViewById<View>(R.id.btnNext).performClick()
        until { goals.findViewById<View>(R.id.button)?.isShown == true }
        // The goal chip is found by its text.
        goals.window.decorView.allViews.first { it is Chip && it.text == "Sleep better" }.performClick()
        goals.findViewById<View>(R.id.button).performClick()
        until { goals.isFinishing }
        // The server stores the picked goal's id, 1.
        assertEquals(listOf(1), alex.selectedGoals)
    }
}
