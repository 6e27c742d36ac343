package com.dravinix.quiz

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dravinix.data.di.RepositoryModule
import com.dravinix.data.di.appRetrofit
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The stand-in backend with a seeded user signed in: the app's Retrofit over it, and UserManager
 * holding the user as the sign-in would. For the explore/quiz/search/user view model tests.
 */
class Backend(email: String = "alex@acme.example") {
    val server: StubServer = StubServer().start()
    val user = server.store.userByEmail(email)!!
    val userManager: UserManager = UserManager.getInstance(RuntimeEnvironment.getApplication())
    val retrofit: Retrofit

    init {
        val token = server.tokens.signIn(user).first
        runBlocking {
            userManager.clear()
            userManager.initUUID()
            userManager.updateUser(UserModel(userId = user.id.toString(), name = user.name, accessToken = token), user.email)
        }
        retrofit = appRetrofit(server.baseUrl, token)
    }

    /** The use cases over the app's own repositories and services, as the DI makes them. */
    val app by lazy { AppUseCase(RepositoryModule.provideAppRepository(RepositoryModule.provideAppRepositoryRemote(RepositoryModule.provideAppService(retrofit)))) }
    val circles by lazy { CirclesUseCase(RepositoryModule.provideCircleRepository(RepositoryModule.provideCircleRepositoryRemote(RepositoryModule.provideCircleService(retrofit)))) }

    fun stop() = server.stop()
}

/** Records every state this LiveData takes while [action] runs, until one matches [done] (10 s at most). */
fun <T> LiveData<T>.during(done: (T) -> Boolean, action: () -> Unit): List<T> {
    val seen = mutableListOf<T>()
    val observer = Observer<T> { seen += it }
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
