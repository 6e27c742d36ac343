/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.dravinix.breathe.deeplink

class BreatheDeepLinkModule
