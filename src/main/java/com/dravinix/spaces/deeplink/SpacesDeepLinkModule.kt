/*
 * Declares an empty marker class for spaces deep links.
 */
package com.dravinix.spaces.deeplink

class SpacesDeepLinkModule
