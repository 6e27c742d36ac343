package com.dravinix.rings.deeplink

/**
 * The rings module of the deep-link registries: RingsDeepLinkModuleRegistry reads the routes of
 * this package's screens.
 */
class RingsDeepLinkModule
