/*
 * Declares an empty authentication deep-link module class with no members.
 */
package com.dravinix.authentication.deeplink

class AuthenticationDeepLinkModule
