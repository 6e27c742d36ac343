/*
 * Invite flows: create a team and invite, only create, only invite.
 */
package com.dravinix.events

enum class EventGMCInviteType {
    CREATE_TEAM_AND_INVITE,
    CREATE_TEAM_ONLY,
    INVITE_ONLY
}
