package com.dravinix.data.di

import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The app's Retrofit for [baseUrl], built as Dagger builds it from DataModule (its factories call
 * the module): AppInterceptor with the given version, token and language. Needs Robolectric (the
 * interceptor reads android.os.Build).
 */
fun appRetrofit(baseUrl: String, token: String = "", version: String = "1.0.0", language: String = "en"): Retrofit {
    val client = `DataModule_ProvideOkHttp$data_releaseFactory`.`provideOkHttp$data_release`(
        version, token, "", language, false, RuntimeEnvironment.getApplication())
    return `DataModule_ProvideRetrofit$data_releaseFactory`.`provideRetrofit$data_release`(client, baseUrl)
}
