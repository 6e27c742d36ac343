/*
 * Declares an empty search deeplink module class with no members.
 */
package com.dravinix.search.deeplink

class SearchDeeplinkModule
