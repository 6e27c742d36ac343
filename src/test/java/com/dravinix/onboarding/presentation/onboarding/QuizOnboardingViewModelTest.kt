package com.dravinix.onboarding.presentation.onboarding

import android.app.Application
import android.os.Looper
import com.dravinix.data.models.requests.AddAnswerRequest
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.AnswerModel
import com.dravinix.domain.models.AnswerType
import com.dravinix.domain.models.QuizzeModel
import com.dravinix.domain.models.ScreenModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.repositories.AppRepository
import com.dravinix.domain.repositories.AuthenticationRepository
import com.dravinix.domain.repositories.CircleRepository
import com.dravinix.domain.repositories.DeviceSyncingRepository
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.DeviceSyncingUseCase
import com.dravinix.foundation.manager.UserManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The quiz onboarding's view model over repositories that answer only the calls a case makes
 * (any other call fails the case).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizOnboardingViewModelTest {

    private val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())
    private val appCalls = mutableMapOf<String, (Array<out Any?>) -> Any?>()
    private val authCalls = mutableMapOf<String, (Array<out Any?>) -> Any?>()
    private lateinit var viewModel: QuizOnboardingViewModel
    private val states = mutableListOf<QuizOnBoardingViewState>()

    @Before
    fun setUp() = runBlocking {
        userManager.updateUser(UserModel(userId = "42", accessToken = "token"), "")
        viewModel = QuizOnboardingViewModel(
            AppUseCase(fake<AppRepository>(appCalls)),
            CirclesUseCase(fake<CircleRepository>(mutableMapOf())),
            DeviceSyncingUseCase(fake<DeviceSyncingRepository>(mutableMapOf())),
            AuthenticationUseCase(fake<AuthenticationRepository>(authCalls)),
            userManager,
            UseCaseDispatchers()
        )
        viewModel.state.observeForever { states.add(it) }
    }

    @Test
    fun answersAreSubmittedInTheirOrderUnderTheOnboardingQuiz() {
        var sent: Any? = null
        appCalls["addAssessmentAnswersOnBoarding"] = { sent = it[0]; AnswerModel(score = 64) }

        viewModel.saveData(listOf(3, 1, 4))

        val done = awaitState { it is QuizOnBoardingViewState.SaveDataSuccess }
        assertEquals(AddAnswerRequest(listOf(3, 1, 4), "ONBOARD", "42"), sent)
        assertEquals(64, (done as QuizOnBoardingViewState.SaveDataSuccess).data.score)
    }

    @Test
    fun aFailedSubmitEndsInAnError() {
        appCalls["addAssessmentAnswersOnBoarding"] = { throw IllegalStateException("offline") }

        viewModel.saveData(listOf(1))

        awaitState { it is QuizOnBoardingViewState.Error }
    }

    @Test
    fun buttonScreensWithoutScaleTakeTheQuizScale() {
        val quiz = QuizzeModel(
            scaleText = listOf("Never", "Always"),
            scaleValues = listOf(0, 5),
            screens = listOf(
                ScreenModel(question = "a", answerType = AnswerType.BUTTONS.type),
                ScreenModel(question = "b", answerType = AnswerType.BUTTONS.type, scaleText = arrayListOf("No", "Yes"), scaleValues = arrayListOf(0, 1)),
                ScreenModel(question = "c", answerType = "list")
            )
        )
        var asked: List<Any?> = emptyList()
        appCalls["getAssessmentQuizOnBoarding"] = { asked = listOf(it[0], it[1]); quiz }

        viewModel.getData()

        val screens = (awaitState { it is QuizOnBoardingViewState.ResultData } as QuizOnBoardingViewState.ResultData).data.screens
        assertEquals(listOf("42", "ONBOARD"), asked)
        assertEquals(listOf("Never", "Always") to listOf(0, 5), screens[0].scaleText to screens[0].scaleValues)
        assertEquals(listOf("No", "Yes") to listOf(0, 1), screens[1].scaleText to screens[1].scaleValues)
        assertTrue(screens[2].scaleText.isEmpty())
    }

    @Test
    fun theGoalsLastSelectedAreSaved() {
        var saved: List<Any?> = emptyList()
        appCalls["saveSelectedGoals"] = { saved = listOf(it[0], it[1]); flowOf(Resource.success(true)) }

        viewModel.setSelectedGoals(listOf(5, 2))
        viewModel.setSelectedGoals(listOf(2, 7))
        viewModel.saveSelectedGoals()

        awaitState { it is QuizOnBoardingViewState.SaveGoalsSuccess }
        assertEquals(listOf("42", listOf(2, 7)), saved)
    }

    @Test
    fun finishingTheOnboardingMarksItDoneEvenWhenTheServerFails() {
        authCalls["completeOnboarding"] = { throw IllegalStateException("offline") }

        viewModel.completeSignUp()

        awaitState { it is QuizOnBoardingViewState.CompleteOnboardingSuccess }
        assertTrue(runBlocking { userManager.isOnboardingCompleted.first() })
    }

    private fun awaitState(match: (QuizOnBoardingViewState) -> Boolean): QuizOnBoardingViewState {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            states.lastOrNull()?.let { if (match(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no matching state; states were $states")
    }

    /** A repository whose suspend calls answer at once from [calls], by method name. */
    private inline fun <reified T> fake(calls: Map<String, (Array<out Any?>) -> Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val call = calls[method.name] ?: throw AssertionError("unexpected call ${method.name}")
            call(args ?: emptyArray())
        } as T
}
