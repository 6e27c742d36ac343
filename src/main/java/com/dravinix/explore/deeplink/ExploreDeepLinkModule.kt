/*
 * Declares an empty class with no members, arguments or behaviour.
 */
package com.dravinix.explore.deeplink

class ExploreDeepLinkModule
