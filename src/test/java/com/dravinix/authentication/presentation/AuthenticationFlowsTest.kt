package com.dravinix.authentication.presentation

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.dravinix.authentication.presentation.mfa.verify.CodeVerificationViewModel
import com.dravinix.authentication.presentation.mfa.verify.CodeVerificationViewState
import com.dravinix.authentication.presentation.signin.SignInViewModel
import com.dravinix.authentication.presentation.signin.SignInViewState
import com.dravinix.authentication.presentation.signup.SignUpViewModel
import com.dravinix.authentication.presentation.signup.SignUpViewState
import com.dravinix.authentication.presentation.verifyemail.VerifyEmailViewModel
import com.dravinix.authentication.presentation.verifyemail.VerifyEmailViewState
import com.dravinix.data.di.DataModule
import com.dravinix.data.di.RepositoryModule
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.DropdownFieldModel
import com.dravinix.domain.models.OrganizationModel
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.resources.R
import com.dravinix.stubserver.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The part's ViewModels against the stand-in backend, through the real data layer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticationFlowsTest {
    private val server = StubServer().start()
    private val app = RuntimeEnvironment.getApplication()
    private val userManager = UserManager.getInstance(app)

    @Before
    fun signedOut() = runBlocking { userManager.clear(); userManager.initUUID() }

    @After
    fun stop() = server.stop()

    private fun useCase(token: String = "") = AuthenticationUseCase(
        RepositoryModule.provideAuthenticationRepository(RepositoryModule.provideAuthenticationRepositoryRemote(
            RepositoryModule.provideAuthenticationService(DataModule.provideRetrofit(
                DataModule.provideOkHttp("1.0", token, "", "en", false, app), server.baseUrl)))))

    /** Records every state [live] takes while [action] runs, until one matches [done] (10 s at most). */
    private fun <T> LiveData<T>.during(done: (T) -> Boolean, action: () -> Unit): List<T> {
        val seen = mutableListOf<T>()
        val observer = androidx.lifecycle.Observer<T> { seen += it }
        observeForever(observer)
        seen.clear()
        action()
        val end = System.currentTimeMillis() + 10_000
        while (seen.none(done) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        return seen
    }

    private fun signIn(email: String, password: String = "Password123!") = SignInViewModel(useCase(), userManager)
        .run { state.during({ it is SignInViewState.SuccessDirectToHome || it is SignInViewState.Error ||
            it is SignInViewState.OpenEmailVerificationStep || it is SignInViewState.OpenMobileAuthenticationStep }) {
            signIn(email, password) } }

    @Test
    fun signInRoutesByTheUsersState() {
        val home = signIn("alex@acme.example")
        assertTrue(home.last() is SignInViewState.SuccessDirectToHome)
        assertFalse(home.contains(SignInViewState.SuccessDirectToOnboarding))
        assertEquals("alex@acme.example", runBlocking { userManager.email.first() })

        assertTrue(signIn("chris@mail.example").contains(SignInViewState.SuccessDirectToOnboarding))

        server.store.addUser("Dee", "dee@acme.example", null, "acme", activated = false)
            .also { server.store.setPassword(it, "Password123!") }
        assertEquals(SignInViewState.OpenEmailVerificationStep, signIn("dee@acme.example").last())
        assertTrue(runBlocking { userManager.isEmailVerificationNeeded.first() })

        server.store.userByEmail("bea@acme.example")!!.phone = "+6591234567"
        assertEquals(SignInViewState.OpenMobileAuthenticationStep("phone"), signIn("bea@acme.example").last())

        assertEquals(SignInViewState.Error(R.string.error_IncorrectEmailPassword), signIn("alex@acme.example", "nope").last())
    }

    @Test
    fun signUpChecksTheFormThenSendsTheChosenCodes() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val viewModel = SignUpViewModel(userManager, useCase())
        fun signUp(name: String, email: String) = viewModel.state.during({ it !is SignUpViewState.Loading &&
            it !is SignUpViewState.IsCorporateSignUp }) { viewModel.signUp(name, email, "Secret123!", null, activity) }
            .last()

        val noName = signUp("", "eve@acme.example") as SignUpViewState.FormError
        assertEquals(activity.getString(R.string.account_text_error_enter_name), noName.signInSignUpError.name)
        assertTrue((signUp("Eve", "eve@") as SignUpViewState.FormError).signInSignUpError.email!!.isNotEmpty())

        viewModel.updateOrganizationForm(OrganizationModel(code = "acme", departmentLabel = "Department",
            departments = listOf(DropdownFieldModel(code = "eng", name = "Engineering"), DropdownFieldModel(code = "ops", name = "Operations"))))
        val noDepartment = signUp("Eve", "eve@acme.example") as SignUpViewState.FormError
        assertEquals(activity.getString(R.string.error_pleaseEnterYourDepartment), noDepartment.signInSignUpError.department)

        viewModel.setDepartment("Operations")
        assertTrue(signUp("Eve", "eve@acme.example") is SignUpViewState.SignUpSuccess)
        val user = server.store.userByEmail("eve@acme.example")!!
        assertEquals("ops" to "acme", user.department to user.orgCode)

        val taken = signUp("Eve", "eve@acme.example") as SignUpViewState.FormError
        assertEquals("An account with this email already exists", taken.signInSignUpError.email)
    }

    @Test
    fun emailOtpActivatesTheAccountOnlyWithTheMailedCode() {
        val signedUp = runBlocking {
            useCase().signUp("Fay", "fay@acme.example", "Secret123!", userManager.uuid.first(), false,
                "", "", "", "", "", "ACME2024", 480, "").first.also { userManager.updateUser(it, it.email) }
        }
        val viewModel = VerifyEmailViewModel(userManager, useCase())
        fun verify(code: String) = viewModel.state.during({ it !is VerifyEmailViewState.CheckEmailVerifyLoading }) {
            viewModel.verifyEmailWithOTP(code) }.last()

        assertEquals(VerifyEmailViewState.CheckEmailNotVerifiedSuccess, verify("000000x"))
        assertFalse(server.store.user(signedUp.userId)!!.activated)

        assertEquals(VerifyEmailViewState.CheckEmailVerifySuccess(false), verify(server.store.lastCode("fay@acme.example")!!))
        assertTrue(server.store.user(signedUp.userId)!!.activated)
        assertFalse(runBlocking { userManager.isEmailVerificationNeeded.first() })
    }

    @Test
    fun mfaCodeAddsThePhoneThenGuardsTheNextSignIn() {
        val phone = "+6591234567"
        val first = runBlocking { useCase().login("bea@acme.example", "Password123!", 480).toUserModel() }
        runBlocking { userManager.updateUser(first, first.email) }
        val adding = CodeVerificationViewModel(userManager, useCase(first.accessToken), UseCaseDispatchers())
        fun CodeVerificationViewModel.verify(login: Boolean, code: String) = state.during({
            it is CodeVerificationViewState.VerifyCodeFailed || it is CodeVerificationViewState.VerifyCodeSuccess ||
                it is CodeVerificationViewState.AuthenticateCodeSuccess }) { verifyCode(login, code, "phone") }.last()

        assertTrue(adding.state.during({ it is CodeVerificationViewState.VerifyPhoneSMSSuccess }) {
            adding.sendVerificationCode(false, phone, "sms", "phone") }.last() is CodeVerificationViewState.VerifyPhoneSMSSuccess)
        assertEquals(CodeVerificationViewState.VerifyCodeFailed, adding.verify(false, "000000x"))
        val added = adding.verify(false, server.store.lastCode(phone)!!) as CodeVerificationViewState.VerifyCodeSuccess
        assertEquals("phone" to phone, added.mfaType to server.store.userByEmail("bea@acme.example")!!.phone)

        val second = runBlocking { useCase().login("bea@acme.example", "Password123!", 480).toUserModel() }
        runBlocking { userManager.updateUser(second, second.email) }
        val signingIn = CodeVerificationViewModel(userManager, useCase(second.accessToken), UseCaseDispatchers())
        signingIn.state.during({ it is CodeVerificationViewState.VerifyPhoneSMSSuccess }) {
            signingIn.sendVerificationCode(true, phone, "sms", "phone") }
        assertEquals(CodeVerificationViewState.VerifyCodeFailed, signingIn.verify(true, "000000x"))
        assertTrue(signingIn.verify(true, server.store.lastCode(phone)!!) is CodeVerificationViewState.AuthenticateCodeSuccess)
    }
}
