/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.dravinix.classes.deeplink

class ClassesDeepLinkModule
