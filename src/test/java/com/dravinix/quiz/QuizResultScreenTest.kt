package com.dravinix.quiz

import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.stubserver.QuizResult
import com.dravinix.testing.AppScreens
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An assessment's result screen, opened as the app opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class QuizResultScreenTest : AppScreens() {
    @Test
    fun theResultShowsItsVerdictAndScoreRows() {
        server.store.userByEmail("alex@acme.example")!!.quizResults["wellbeing"] = mutableListOf(QuizResult(LocalDate.now(), 80, mapOf("sleep" to 80)))
        signIn()
        // NavigationManager.navQuizResult's link, its extras as the link's parameters.
        val rows = open("quiz_result?DATA_ID=wellbeing&DATA_TITLE=Well-being").findViewById<RecyclerView>(R.id.recyclerView)
        until { rows.childCount >= 2 }
        assertTrue(Host.texts(rows).containsAll(listOf("Thriving", "You are doing well. Keep it up.", "80")))
    }
}
