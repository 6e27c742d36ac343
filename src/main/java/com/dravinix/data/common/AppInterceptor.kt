package com.dravinix.data.common

import android.os.Build

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class AppInterceptor @JvmOverloads constructor(private val versionName: String,
                     private val token: String,
                     private val language: String = "en",
                     private val refreshToken: String) : Interceptor {


    /**
     * user agent
     * component[0]: app's name
     * component[1]: app's version name
     * component[2]: platform's version name
     * component[3]: device's model
     * component[4]: device's brand
     * component[5]: device's name
     */
    private val userAgent: String = String.format(
            Locale.US,
            "%s/%s (Android %s; %s; %s %s)",
            "Dravinix",
            versionName,
            Build.VERSION.RELEASE,
            Build.MODEL,
            Build.BRAND,
            Build.DEVICE
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        with(chain.request()) {

            // Verify if a request need authorize a request content
            val isAuthorizable = headers["isAuthorizable"] != "false"

            // Verify if a request should be sent without the version header
            val setVersion = headers["setVersion"] == "false"

            // Marker headers are read from the original request and removed before sending, so
            // they never reach the server. addHeader appends, so a request already carrying Accept
            // or Version sends both values, while header() replaces any existing User-Agent.
            return chain
                    .request()
                    .newBuilder()
                    .addHeader("Secret", "YOUR_API_SECRET")
                    .addHeader("Accept", "application/json; charset=utf-8")
                    .addHeader("Version", versionName)
                    .addHeader("Accept-Language", language.removeNonSpacingMarks())
                    .removeHeader("isAuthorizable")
                    .removeHeader("setVersion")
                    .header("User-Agent", userAgent)
                    .apply {
                        if (isAuthorizable) addHeader("Authorization", "Bearer $token")
                        // Runs after Version was added, so a request carrying setVersion: false
                        // goes out without it.
                        if (setVersion) removeHeader("Version")
                        // The post-image upload host that CircleService names is a setting where
                        // one is given (the stand-in server's upload form).
                        System.getProperty("dravinix.uploadUrl")
                            ?.takeIf { chain.request().url.host == "ugc-media.example" }
                            ?.let { url(it) }
                    }
                    .build()
                    .let(chain::proceed)
        }
    }
}
