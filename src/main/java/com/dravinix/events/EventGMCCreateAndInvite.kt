/*
 * Event that carries which team creation or invite flow applies.
 */
package com.dravinix.events

data class EventGMCCreateAndInvite(val type: EventGMCInviteType)
