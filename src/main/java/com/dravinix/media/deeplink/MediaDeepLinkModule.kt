/*
 * Declares an empty class with no members or behavior.
 */
package com.dravinix.media.deeplink

class MediaDeepLinkModule
