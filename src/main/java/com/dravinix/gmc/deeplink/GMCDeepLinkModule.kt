/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.dravinix.gmc.deeplink

class GMCDeepLinkModule {
}
