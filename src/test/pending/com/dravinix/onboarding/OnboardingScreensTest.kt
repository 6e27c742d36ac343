package com.dravinix.onboarding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravinix.onboarding.presentation.goals.SelectGoalsFragment
import com.dravinix.onboarding.presentation.onboarding.QuizOnBoardingActivity
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingFinalFragment
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingQuestionnaireFragment
import com.dravinix.stubserver.FamilyInvite
import com.dravinix.testing.AppScreens
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding screens through the real application against the stand-in server.
 * Pending: QuizOnboardingViewModel posts every state to one LiveData from concurrent IO calls
 * (user info, quiz, circles), so under Robolectric's paused main looper the quiz's ResultData is
 * overwritten before it is seen and the pages never load.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreensTest : AppScreens() {

    /** Goes through the quiz onboarding page by page; returns the link of the screen it ends at. */
    private fun quizOnboarding(email: String): String {
        signIn(email)
        val quiz = open("onboarding") as QuizOnBoardingActivity
        val pager = quiz.findViewById<ViewPager2>(R.id.viewPager)
        val next = quiz.findViewById<View>(R.id.btnNext)
        fun page() = quiz.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")
        fun leave(action: () -> Unit) {
            val from = pager.currentItem
            action()
            until { pager.currentItem != from && page()?.view != null }
        }
        until { pager.adapter != null && page()?.view != null }
        leave { page()!!.requireView().findViewById<View>(R.id.content).performClick() }
        while (page() is QuizOnBoardingQuestionnaireFragment) leave {
            page()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.content).performClick()
        }
        leave { next.performClick() }

        // One to three goals take Next; a fourth disables it and shows the hint.
        val chips = (page() as SelectGoalsFragment).requireView().findViewById<ChipGroup>(R.id.otherGoalsChipGroup)
        assertTrue(!next.isEnabled)
        (0..3).forEach { chips.getChildAt(it).performClick() }
        assertTrue(!next.isEnabled && quiz.findViewById<View>(R.id.nextButtonHintTextView).isShown)
        chips.getChildAt(1).performClick()
        assertTrue(next.isEnabled)
        leave { next.performClick() }
        assertEquals(listOf(1, 3, 4), server.store.userByEmail(email)!!.selectedGoals)

        while (page() !is QuizOnBoardingFinalFragment) leave { next.performClick() }
        until { quiz.isFinishing }
        return shadowOf(app).nextStartedActivity.dataString!!
    }

    @Test
    fun theQuizOnboardingTakesOneToThreeGoalsAndEndsAtHomeOrTheInvitedFamily() {
        assertEquals("dravinix://main", quizOnboarding("chris@mail.example"))
        val alex = server.store.userByEmail("alex@acme.example")!!
        server.community.family += FamilyInvite(1, alex.id, "bea@acme.example", 1)
        assertEquals("dravinix://familysharing", quizOnboarding("bea@acme.example"))
    }
}
