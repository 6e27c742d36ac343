/*
 * Event that carries a class id and whether the user is registered.
 */
package com.dravinix.events

data class EventClassDetailsAttend(val isRegistered: Boolean, val classId: Int)
