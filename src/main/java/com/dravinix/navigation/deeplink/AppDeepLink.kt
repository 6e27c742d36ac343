package com.dravinix.navigation.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkSpec

/**
 * Marks a screen as the target of the app's deep links: each value is a route under the
 * "dravinix://" scheme that the routers open (e.g. @AppDeepLink("post") for dravinix://post).
 */
@DeepLinkSpec(prefix = ["dravinix://"])
@Retention(AnnotationRetention.RUNTIME)
annotation class AppDeepLink(vararg val value: String)
