// Stand-in for the app's own REST backend: DeskService's support ticket, opened as a chat channel
// of the chat stand-in by its URL.
package com.dravinix.stubserver

internal fun StubServer.deskRoutes() {
    route("POST", "/api/v1/desk/ticket") {
        val user = this.user
        val channel = "desk_${user.id}_${store.tickets.size + 1}"
        store.tickets += user.id to channel
        ok("channel_url" to channel, "success" to true)
    }
}
