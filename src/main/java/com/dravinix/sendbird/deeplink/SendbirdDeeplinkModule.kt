/*
 * Declares an empty class with no members, constructor arguments or behavior.
 */
package com.dravinix.sendbird.deeplink

class SendbirdDeeplinkModule
