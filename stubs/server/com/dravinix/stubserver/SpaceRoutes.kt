// Stand-in for the app's own REST backend: SpaceService's list and detail of spaces (live
// sessions), read from community.json; private spaces are those of the user's organisation. A
// space is served as a class (ClassesRoutes), whose paths the app also calls with its id.
package com.dravinix.stubserver

import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal fun StubServer.spaceRoutes() {
    val spaces = community.seed["spaces"]!!.jsonObject
    fun Call.space(id: Int?) = spaces(user).firstOrNull { it["id"]!!.jsonPrimitive.int == id } ?: throw ApiError(404, "No such space")
    fun Call.listed(key: String) = spaces[key]!!.jsonArray.mapNotNull { id -> spaces(user).firstOrNull { it["id"] == id } }.map { classJson(it, user) }

    route("GET", "/api/v1/spaces") {
        ok("success" to true, "data" to obj("featured" to classJson(space(spaces["featured"]!!.jsonPrimitive.int), user), "public" to listed("public"),
            "private" to obj("title" to spaces.str("private_title"), "spaces" to listed("private"))))
    }
    route("GET", "/api/v1/spaces/{space_id}") {
        val space = space(params["space_id"]?.toIntOrNull())
        ok("success" to true, "data" to classDetailJson(space, user) + ("share_text" to "Join ${space.str("name")} on Dravinix"))
    }
}
