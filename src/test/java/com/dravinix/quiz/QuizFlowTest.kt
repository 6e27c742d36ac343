/*
 * Runs QuizViewModel and QuizResultViewModel without screens. The first test goes over the app's
 * own repositories against a Backend, which is a StubServer with a signed-in user: it loads, saves
 * and reads back the WHO-6 assessment. The second feeds a reflection Proxy repository to check
 * which scale each screen ends up with. States are gathered with LiveData.during, which records
 * every state until one matches its predicate. The server is stopped after each test.
 */
package com.dravinix.quiz

import android.app.Application
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.AnswerType
import com.dravinix.domain.models.QuizModel
import com.dravinix.domain.models.ScreenModel
import com.dravinix.domain.repositories.AppRepository
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.quiz.presentation.QuizViewModel
import com.dravinix.quiz.presentation.QuizViewState
import com.dravinix.quiz.presentation.result.QuizResultViewModel
import com.dravinix.quiz.presentation.result.QuizResultViewState
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Taking an assessment and reading its result, through the quiz's view models and the data layer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizFlowTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server and
     * signed-in user.
     */
    private val backend = Backend()
    private val appUseCase = backend.app

    @After
    fun stop() = backend.stop()

    /**
     * The use case defaults to the one over the backend; the second test passes its own.
     */
    private fun quizViewModel(useCase: AppUseCase = appUseCase) = QuizViewModel(useCase, backend.userManager, UseCaseDispatchers())

    @Test
    fun answersAreSubmittedScoredAndShownAsTheResult() {
        val quiz = quizViewModel()
        // Loading is skipped by the predicate, so last() is the first state after it.
        val loaded = quiz.state.during({ it !is QuizViewState.Loading }) { quiz.getData("WHO-6") }
        assertEquals(5, (loaded.last() as QuizViewState.ResultData).data.screens.size)

        val saved = quiz.state.during({ it == QuizViewState.SaveDataSuccess || it == QuizViewState.SaveDataError }) {
            // One answer for each of the five screens loaded above.
            quiz.saveData("WHO-6", listOf(4, 4, 4, 2, 2))
        }
        // Exactly these two states are emitted while saving, in this order.
        assertEquals(listOf(QuizViewState.SaveDataLoading, QuizViewState.SaveDataSuccess), saved)

        val result = QuizResultViewModel(appUseCase, backend.userManager, UseCaseDispatchers())
        // Stops on Error too, so a failed load ends the wait at once rather than after 10 s.
        val shown = result.state.during({ it is QuizResultViewState.ResultData || it is QuizResultViewState.Error }) {
            result.getData("WHO-6")
        }.last() as QuizResultViewState.ResultData
        assertEquals(80, shown.data.results.score)
        assertEquals("Thriving", shown.data.results.title)
        assertTrue(shown.data.allowRetake)
    }

    @Test
    fun buttonScreensWithoutTheirOwnScaleTakeTheQuizScale() {
        val served = QuizModel(
            scaleText = listOf("Never", "Always"), scaleValues = listOf(0, 5),
            screens = listOf(
                ScreenModel(answerType = AnswerType.BUTTONS.type),
                ScreenModel(answerType = AnswerType.BUTTONS.type, scaleText = arrayListOf("No", "Yes"), scaleValues = arrayListOf(0, 1)),
                ScreenModel(answerType = AnswerType.TEXT.type)
            )
        )
        // Only getAssessmentQuiz is answered, and any other repository call throws, so the view
        // model must load the quiz through that one method. The value is returned directly, so
        // even a suspend call completes without suspending.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppRepository::class.java)) { _, method, _ ->
            if (method.name == "getAssessmentQuiz") served else throw UnsupportedOperationException(method.name)
        } as AppRepository
        val quiz = quizViewModel(AppUseCase(repository))

        val screens = (quiz.state.during({ it !is QuizViewState.Loading }) { quiz.getData("q") }.last()
            as QuizViewState.ResultData).data.screens
        // A buttons screen without its own scale takes the quiz's texts and values.
        assertEquals(listOf("Never", "Always") to listOf(0, 5), screens[0].scaleText to screens[0].scaleValues)
        // A buttons screen with its own scale keeps it.
        assertEquals(listOf("No", "Yes") to listOf(0, 1), screens[1].scaleText to screens[1].scaleValues)
        // A text screen gets no scale.
        assertTrue(screens[2].scaleText.isEmpty())
    }
}
