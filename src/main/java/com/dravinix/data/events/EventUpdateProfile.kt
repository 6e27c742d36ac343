/*
 * Declares an empty class with no state; instances differ only by identity.
 */
package com.dravinix.data.events

class EventUpdateProfile
