package com.dravinix.onboarding

import android.view.View
import com.dravinix.testing.AppScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The quiz onboarding a new user gets, opened from its link in the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class QuizOnboardingScreenTest : AppScreens() {
    @Test
    fun thePagerTakesTheScreenDownToTheNextButton() {
        signIn("chris@mail.example")
        val quiz = open("onboarding")
        val pager = quiz.findViewById<View>(R.id.viewPager)
        val next = quiz.findViewById<View>(R.id.nextButtonContainer)
        until { pager.height > 0 }
        // The pages sit between the back step and Next, which keeps to the screen's bottom.
        assertTrue(pager.height > 0)
        assertEquals(next.top to (next.parent as View).height, pager.bottom to next.bottom)
    }
}
