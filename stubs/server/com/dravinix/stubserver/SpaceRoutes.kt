// Stand-in for the app's own REST backend: SpaceService's list and detail of spaces (live
// sessions), read from community.json; private spaces are those of the user's organisation.
package com.dravinix.stubserver

import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal fun StubServer.spaceRoutes() {
    val spaces = community.seed["spaces"]!!.jsonObject
    fun Call.visible() = community.list("spaces", "items").filter { it.str("organization").let { org -> org == null || org == user.orgCode } }
    fun Call.space(id: Int?) = visible().firstOrNull { it["id"]!!.jsonPrimitive.int == id } ?: throw ApiError(404, "No such space")
    fun Call.spaces(key: String) = spaces[key]!!.jsonArray.mapNotNull { id -> visible().firstOrNull { it["id"] == id } }

    route("GET", "/api/v1/spaces") {
        ok("success" to true, "data" to obj("featured" to space(spaces["featured"]!!.jsonPrimitive.int), "public" to spaces("public"),
            "private" to obj("title" to spaces.str("private_title"), "spaces" to spaces("private"))))
    }
    route("GET", "/api/v1/spaces/{space_id}") {
        val space = space(params["space_id"]?.toIntOrNull())
        ok("success" to true, "data" to space - "organization" + ("share_text" to Jsons.of("Join ${space.str("name")} on Dravinix")))
    }
}
