package com.dravinix.navigation.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkSpec

/**
 * Marks a screen as the target of the app's links: each value is a route behind `dravinix://`, as
 * the navigation helpers build them (`dravinix://$link`). Braced names (`{id}`) take any segment
 * or query value and hand it to the screen as a string extra of that name.
 */
@DeepLinkSpec(prefix = ["dravinix://"])
annotation class AppDeepLink(vararg val value: String)
