package com.dravinix.data.di

import android.content.Context
import com.dravinix.data.Constants
import com.dravinix.data.common.AppInterceptor
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The HTTP stack every service of RepositoryModule is created from. The values come from the app
 * module under the names in Constants; the base URL is the app's setting.
 * No provider is scoped, so each injection builds a new client with the token current at that
 * moment.
 */
@Module
object DataModule {

    /** Keys the backend sends that no DTO declares are skipped instead of failing the decoding. */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * enableChucker and context are taken for the Chucker HTTP inspector, which is not part of this
     * build, so they do not change the client.
     */
    @Provides
    internal fun provideOkHttp(
        @Named(Constants.versionName) versionName: String,
        @Named(Constants.NetworkKey.token) token: String,
        @Named(Constants.NetworkKey.refreshToken) refreshToken: String,
        @Named(Constants.NetworkKey.language) language: String,
        @Named(Constants.enableChucker) enableChucker: Boolean,
        @ApplicationContext context: Context
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(AppInterceptor(versionName, token, language, refreshToken))
        .build()

    /**
     * Bodies are (de)serialized with kotlinx.serialization; services returning ApiResponse get
     * Sandwich's adapter, the others the plain body.
     */
    @Provides
    internal fun provideRetrofit(
        okHttpClient: OkHttpClient,
        @Named(Constants.NetworkKey.baseUrl) baseUrl: String
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
        .build()
}
