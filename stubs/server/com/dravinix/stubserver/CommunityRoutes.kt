// Stand-in for the app's own REST backend: CommunityService's user search (for mentions in a post).
package com.dravinix.stubserver

internal fun StubServer.communityRoutes() {
    route("POST", "/api/v1/community/users") {
        val me = this.user
        val q = str("q").orEmpty().trim().lowercase()
        Jsons.ok(store.users.filter { it !== me && q in it.name.lowercase() }.map {
            obj("user_id" to it.id.toString(), "name" to it.name, "profile_pic" to it.profilePicUrl,
                "internal_tag" to "", "is_therapist" to false)
        })
    }
}
