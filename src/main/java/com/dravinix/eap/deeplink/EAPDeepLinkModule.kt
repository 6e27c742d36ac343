/*
 * Declares an empty class that has no members or behaviour.
 */
package com.dravinix.eap.deeplink

class EAPDeepLinkModule
