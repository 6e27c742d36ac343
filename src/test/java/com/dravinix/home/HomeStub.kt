package com.dravinix.home

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.dravinix.data.di.RepositoryModule
import com.dravinix.data.di.appRetrofit
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.DeviceSyncingUseCase
import com.dravinix.domain.usecases.HomeUseCase
import com.dravinix.domain.usecases.RingsUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.stubserver.StubServer
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** A listener of type [T] that hands every call to [onCall] (name and arguments) and returns null. */
inline fun <reified T> recorder(crossinline onCall: (String, List<Any?>) -> Unit = { _, _ -> }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        onCall(method.name, args?.toList().orEmpty()); null
    } as T

/** A list parent themed as the app is, for inflating the home holders. */
fun homeParent() = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

/**
 * Alex signed in on [server], and HomeViewModel built as Hilt builds it over the app's services
 * (the home, rings and device-sync use cases are not reached by these jobs).
 */
fun homeViewModel(server: StubServer): HomeViewModel = runBlocking {
    val signIn = RepositoryModule.provideAuthenticationRepository(RepositoryModule.provideAuthenticationRepositoryRemote(
        RepositoryModule.provideAuthenticationService(appRetrofit(server.baseUrl)))).login("alex@acme.example", "Password123!", 480)
    val userManager = UserManager.getInstance(RuntimeEnvironment.getApplication())
    userManager.updateUser(UserModel(userId = signIn.userId, accessToken = signIn.accessToken))
    val retrofit = appRetrofit(server.baseUrl, signIn.accessToken)
    HomeViewModel(
        userManager, HomeUseCase(recorder()),
        CirclesUseCase(RepositoryModule.provideCircleRepository(RepositoryModule.provideCircleRepositoryRemote(RepositoryModule.provideCircleService(retrofit)))),
        AppUseCase(RepositoryModule.provideAppRepository(RepositoryModule.provideAppRepositoryRemote(RepositoryModule.provideAppService(retrofit)))),
        RingsUseCase(recorder()), DeviceSyncingUseCase(recorder()), UseCaseDispatchers()
    )
}
