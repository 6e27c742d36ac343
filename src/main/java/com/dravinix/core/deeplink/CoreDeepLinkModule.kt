/*
 * Declares an empty class with no members, constructor parameters or body.
 */
package com.dravinix.core.deeplink

class CoreDeepLinkModule
