package com.dravinix.app.di

import android.app.Application
import android.content.res.Resources
import com.dravinix.data.Constants
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getRefreshToken
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * App-wide values the network layer is built from: the server address, the app version and the
 * signed-in user's tokens and language.
 */
@Module
object AppModule {

    /**
     * The API server. The system property lets a run point the app at another server; without it
     * the app talks to the server on this machine.
     */
    @Provides
    @Named(Constants.NetworkKey.baseUrl)
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    @Provides
    @Named(Constants.versionName)
    fun versionName(): String = VERSION_NAME

    /**
     * Chucker (the HTTP inspector of debug builds) is not part of this build.
     */
    @Provides
    @Named(Constants.enableChucker)
    fun enableChucker(): Boolean = false

    /**
     * Read once per injection; empty when nobody is signed in.
     */
    @Provides
    @Named(Constants.NetworkKey.token)
    fun authenticationToken(userManager: UserManager): String =
        runBlocking { userManager.token.first() }

    @Provides
    @Named(Constants.NetworkKey.refreshToken)
    fun authenticationRefreshToken(userManager: UserManager): String =
        runBlocking { userManager.getRefreshToken().first() }

    @Provides
    @Named(Constants.NetworkKey.language)
    fun authenticationLanguage(userManager: UserManager): String = userManager.language

    @Provides
    fun provideResources(app: Application): Resources = app.resources

    const val BASE_URL_PROPERTY = "dravinix.baseUrl"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
    // The manifest's android:versionName, which the Gradle build gave both.
    private const val VERSION_NAME = "3.2.0"
}
