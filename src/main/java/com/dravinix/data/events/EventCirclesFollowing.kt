/*
 * Carries one string field; two instances are equal when strings match.
 */
package com.dravinix.data.events

data class EventCirclesFollowing(val data: String)
