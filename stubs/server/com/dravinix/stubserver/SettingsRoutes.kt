// Stand-in for the app's own REST backend: AppService's app version, click tracking, push player
// ids and the Android purchase sync. The purchase sync is a plain billing stand-in: a purchase
// counts only when its receipt is one a test marked paid (AppState.paidReceipts); all else is unpaid.
package com.dravinix.stubserver

internal fun StubServer.settingsRoutes() {
    val a = app

    // A client older than the lowest supported version (its Version header) must update.
    route("GET", "/api/v2/app/version") {
        val v = a.library["app_version"] as kotlinx.serialization.json.JsonObject
        fun parts(text: String?) = text.orEmpty().split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val client = parts(header("Version"))
        val min = parts(v.str("min_android_version"))
        val older = client.zip(min).firstOrNull { (c, m) -> c != m }?.let { (c, m) -> c < m } ?: (client.size < min.size)
        ok("android_version" to v.str("android_version"), "iOS_version" to v.str("iOS_version"), "force_update" to older)
    }
    route("POST", "/api/v1/users/click") {
        val user = me(str("user_id"))
        val event = str("event")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "No event given")
        a.clicks += user.id to event
        ok("success" to "true")
    }
    route("POST", "/api/v2/users/onesignal/player_id") {
        val user = me(str("user_id"))
        val id = str("onesignal_player_id")?.takeIf { it.isNotBlank() } ?: return@route ok("error" to "No player id given")
        a.pushIds[str("uuid") ?: user.id.toString()] = id
        ok("results" to "success")
    }
    route("POST", "/api/v1/users/{user_id}/paywall/android/purchase") {
        val user = me(params["user_id"])
        val receipt = str("receipt_data")
        if (receipt == null || receipt !in a.paidReceipts) return@route done(false, "The purchase was not found")
        a.purchases[user.id] = str("productID").orEmpty()
        done()
    }
}
