package com.dravinix.media.video.network

import android.os.Handler
import android.os.Looper
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Retrofit client of Vimeo's player config service. The setting [SETTING_URL] (a system property)
 * points every request, whole player URLs included, at another server.
 */
object VimeoClientAPI {
    const val SETTING_URL = "dravinix.vimeoUrl"
    private const val BASE_URL = "https://player.vimeo.com/video/"

    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Built on first use, with the setting read at that moment.
     */
    var client: Retrofit? = null
        get() {
            if (field == null) {
                val target = System.getProperty(SETTING_URL)?.toHttpUrl()
                val okHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
                    val request = chain.request()
                    if (target == null) {
                        chain.proceed(request)
                    } else {
                        chain.proceed(request.newBuilder().url(
                            request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
                        ).build())
                    }
                }.build()
                field = Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(okHttpClient)
                    // Answers reach the main thread, as Retrofit delivers them on Android.
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                    .build()
            }
            return field
        }
}
