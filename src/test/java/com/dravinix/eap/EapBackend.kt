package com.dravinix.eap

import com.dravinix.data.di.RepositoryModule
import com.dravinix.data.di.appRetrofit
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.stubserver.Booking
import com.dravinix.stubserver.StubServer
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * [email] signed in on [server] as the app keeps a user; gives the app's use case over AppService
 * there, made as DataModule makes it.
 */
fun signIn(server: StubServer, email: String = "alex@acme.example"): AppUseCase = runBlocking {
    val app = RuntimeEnvironment.getApplication()
    val user = server.store.userByEmail(email)!!
    val token = server.tokens.signIn(user).first
    val userManager = UserManager.getInstance(app)
    userManager.updateUser(UserModel(userId = user.id.toString(), name = user.name, accessToken = token))
    AppUseCase(RepositoryModule.provideAppRepository(RepositoryModule.provideAppRepositoryRemote(
        RepositoryModule.provideAppService(appRetrofit(server.baseUrl, token)))))
}

/** A confirmed virtual hour with Dr. Dana Koh (601) on Stress, [hoursAhead] from now, booked by [email]. */
fun book(server: StubServer, hoursAhead: Long, email: String = "alex@acme.example"): Booking {
    val start = (System.currentTimeMillis() / 1000 + hoursAhead * 3600) / 60 * 60
    return Booking(server.app.nextId(), server.store.userByEmail(email)!!.id, 601, start, 60, ZoneId.of("Asia/Singapore"),
        listOf(1), "virtual", "confirmed", false).also { server.app.bookings += it }
}
