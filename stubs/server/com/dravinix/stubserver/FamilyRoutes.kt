// Stand-in for the app's own REST backend: FamilySharingService. A user invites family members by
// email (the invite goes to Store.outbox); an invited user sees the organiser's family.
package com.dravinix.stubserver

import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal fun StubServer.familyRoutes() {
    val c = community
    val seed = c.seed["family"]!!.jsonObject
    val max = seed["maximum_member"]!!.jsonPrimitive.int
    fun relationship(id: Int?) = c.list("family", "relationships").firstOrNull { it["id"]!!.jsonPrimitive.int == id }
    fun failed(message: String) = ok("success" to false, "error" to obj("message" to message))

    route("GET", "/api/v1/family_sharing/relationships") { session(); ok("success" to true, "data" to seed["relationships"]) }
    route("GET", "/api/v1/family_sharing") {
        val user = this.user
        val organizer = c.family.firstOrNull { it.email == user.email }?.let { store.user(it.organizerId) } ?: user
        ok("success" to true, "data" to obj("family_merbers" to seed.str("description"), "is_first_time" to (user.id !in c.familyOnboarded),
            "orginizer_name" to organizer.name, "orginizer_avater_url" to organizer.profilePicUrl, "is_organizer" to (organizer === user),
            "maximum_member" to max, "members" to c.family.filter { it.organizerId == organizer.id }.map { invite ->
                val member = store.userByEmail(invite.email)
                obj("invite_id" to invite.id, "email" to invite.email, "name" to member?.name.orEmpty(), "avatar_url" to member?.profilePicUrl.orEmpty(),
                    "relationship" to relationship(invite.relationshipId)?.str("title").orEmpty(), "status" to (member != null))
            }))
    }
    route("POST", "/api/v1/family_sharing/invite") {
        val user = this.user
        val email = str("email").orEmpty().trim().lowercase()
        when {
            !EMAIL.matches(email) -> failed("Please enter a valid email address")
            relationship(int("relationship_id")) == null -> failed("Choose a relationship")
            email == user.email -> failed("You cannot invite yourself")
            c.family.any { it.email == user.email } -> failed("Only the family organiser can invite")
            c.family.any { it.email == email } -> failed("$email is already in a family")
            c.family.count { it.organizerId == user.id } >= max -> failed("Your family already has $max members")
            else -> {
                c.family += FamilyInvite(c.id(), user.id, email, int("relationship_id")!!)
                store.send(email, "${user.name} shares Dravinix with you", user.id.toString())
                ok("success" to true)
            }
        }
    }
    route("POST", "/api/v1/family_sharing/on_board") { c.familyOnboarded += user.id; ok("success" to true) }
    route("DELETE", "/api/v1/family_sharing") {
        val user = this.user
        if (!c.family.removeIf { it.id == int("invite_id") && it.organizerId == user.id }) return@route failed("No such family member")
        ok("success" to true)
    }
}
