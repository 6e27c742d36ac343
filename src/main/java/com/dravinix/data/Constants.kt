/*
 * Groups compile-time string constants: key strings for network and app settings, external page
 * addresses, and versioned API path prefixes.
 */
package com.dravinix.data

object Constants {
    object NetworkKey {
        const val baseUrl = "baseURL"
        const val token = "token"
        const val refreshToken = "refreshToken"
        const val language = "language"
    }

    object Other {
        const val privacy = "https://product.example/privacy"
        const val terms = "https://product.example/terms"
        const val consent = "https://company.example/informed-consent/"
    }

    const val versionName = "versionName"
    const val enableChucker = "enableChucker"

    /**
     * Prefixes start with a slash and have no trailing one, so a path appended to them must begin
     * with its own slash.
     */
    object ApiVersion {
        const val Version_1 = "/api/v1"
        const val Version_2 = "/api/v2"
    }
}
