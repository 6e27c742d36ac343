/*
 * Empty class with a no-argument constructor; it declares no members or behavior.
 */
package com.dravinix.user.deeplink

class EditProfileDeepLinkModule constructor()
