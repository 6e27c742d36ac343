/*
 * Declares ZoomDeepLinkModule, a class with no members or behavior.
 */
package com.dravinix.zoom.deeplink

class ZoomDeepLinkModule
