/*
 * Stateless empty class; equals falls back to object identity, so instances differ.
 */
package com.dravinix.data.events

class EventUpdateSettings
