// Stand-in for the app's own REST backend: CircleService's paths. Circles (from content.json's
// circle_categories) with their followers, therapists (community.json) and the posts, polls and
// comments users write, kept in [Community].
package com.dravinix.stubserver

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private class CircleInfo(val id: Int, val name: String, val isPrivate: Boolean, val categoryId: Int)

private fun StubServer.circles(): List<CircleInfo> = store.list("circle_categories").flatMap { category ->
    category["circles"]!!.jsonArray.map { it.jsonObject }.map {
        CircleInfo(it["circle_id"]!!.jsonPrimitive.int, it.str("name")!!, category["is_private"]!!.jsonPrimitive.boolean,
            category["category_id"]!!.jsonPrimitive.int)
    }
}

private fun StubServer.circle(id: Int?) = circles().firstOrNull { it.id == id } ?: throw ApiError(404, "No such circle")

private fun StubServer.circleJson(user: User, c: CircleInfo) = obj(
    "circle_id" to c.id, "name" to c.name, "image_url" to "", "thumbnail_url" to "", "is_private" to c.isPrivate,
    "is_coming_soon" to false, "members_count" to store.follows[c.id].orEmpty().size,
    "posts_count" to community.posts.count { it.circleId == c.id }, "is_following" to (user.id in store.follows[c.id].orEmpty()),
)

/** The circle categories with each circle's followers and posts, as the discovery list reads them. */
internal fun StubServer.circleCategories(user: User) = store.list("circle_categories").map { category ->
    val id = category["category_id"]!!.jsonPrimitive.int
    obj("category_id" to id, "category_name" to category.str("category_name"), "is_private" to category["is_private"],
        "circles" to circles().filter { it.categoryId == id }.map { circleJson(user, it) })
}

private fun StubServer.therapist(id: String?) =
    community.therapist(id) ?: throw ApiError(404, "No such therapist")

internal fun StubServer.therapistJson(user: User, t: JsonObject): Map<String, Any?> {
    val id = t.str("user_id")!!
    val homes = t["circles"]!!.jsonArray.map { c -> circle(c.jsonPrimitive.int).name }
    // Its care-team side (care.json): bookable by users of an organisation with a care team, and its intro video.
    val care = app.list(app.care, "therapists").firstOrNull { it.int("user_id") == id.toInt() }
    val bookable = care != null && store.org(user) != null
    return obj("user_id" to id, "id" to id.toInt(), "therapist_id" to t["therapist_id"], "name" to t.str("name"),
        "is_therapist" to true, "type" to "therapist", "specialization" to t.str("specialization"),
        "short_bio" to t.str("short_bio"), "long_bio" to t.str("long_bio"), "language_list" to t["languages"],
        "lived_in_list" to t["lived_in"], "specialization_list" to t["specializations"], "home_circle" to homes.firstOrNull(),
        "home_circle_list" to homes, "classes_cnt" to t["classes"]!!.jsonArray.size,
        "followers_cnt" to community.therapistFollows.values.count { id in it },
        "posts_cnt" to community.posts.count { it.authorId == id.toInt() && !it.anonymous },
        "is_following" to (id in community.therapistFollows[user.id].orEmpty()),
        "share_text" to "Meet ${t.str("name")} on Dravinix", "show_book_button" to bookable, "enable_book_button" to bookable,
        "intro_video_url" to care?.str("intro_video_url"))
}

/** A page of [items] in the app's pagination form; without a page size every item is one page. */
internal fun Call.page(items: List<Any?>, key: String): Map<String, Any?> {
    val page = query["page"]?.toIntOrNull() ?: 0
    val size = query["page_size"]?.toIntOrNull()?.takeIf { it > 0 } ?: items.size.coerceAtLeast(1)
    val from = (page * size).coerceAtMost(items.size)
    val to = (from + size).coerceAtMost(items.size)
    return obj(key to items.subList(from, to),
        "pagination" to obj("count" to items.size, "is_end" to (to >= items.size), "page" to page, "page_size" to size))
}

private fun StubServer.commentJson(user: User, c: Comment): Map<String, Any?> {
    val replies = community.comments.filter { it.parentId == c.id && !it.deleted }
    return obj("comment_id" to c.id, "comment" to if (c.deleted) "" else c.text, "created" to Community.httpTime(c.created),
        "status" to !c.deleted, "is_deleted" to c.deleted, "is_anonymous" to c.anonymous,
        "is_reported" to (user.id in c.reports), "show_translate_button" to (c.authorId != user.id),
        "user" to community.author(c.authorId, c.anonymous),
        "replies" to replies.map { commentJson(user, it) }, "replies_count" to replies.size)
}

private fun StubServer.postJson(user: User, p: Post): Map<String, Any?> {
    val circle = circle(p.circleId)
    val author = community.author(p.authorId, p.anonymous)
    val comments = community.comments.filter { it.postId == p.id }
    val image = p.imagePath?.let { uploadUrl + it }.orEmpty()
    val type = when {
        p.poll.isNotEmpty() -> "poll"
        image.isNotEmpty() -> "image"
        !p.link.isNullOrEmpty() -> "url"
        else -> "text"
    }
    return obj("id" to p.id, "post_id" to p.id, "circle_id" to p.circleId, "circle_name" to circle.name,
        "description" to p.body, "short_description" to p.body.take(200), "link" to p.link.orEmpty(), "image_url" to image,
        "post_type" to type, "status" to "active", "is_anon" to p.anonymous, "is_anonymous" to p.anonymous,
        "anonymous_name" to author["anonymous_name"], "created_by" to author["name"], "user" to author,
        "created" to Community.httpTime(p.created), "created_at" to Community.isoTime(p.created),
        "modified_at" to Community.isoTime(p.modified), "is_my" to (p.authorId == user.id),
        "is_followed" to (user.id in store.follows[p.circleId].orEmpty()), "is_liked" to (user.id in p.likes),
        "like_count" to p.likes.size, "comment_count" to comments.count { !it.deleted },
        "comments" to comments.filter { it.parentId == null }.map { commentJson(user, it) },
        "show_translate_button" to (p.authorId != user.id),
        "share_text" to "A post in ${circle.name} on Dravinix: ${baseUrl}posts/${p.id}?action=circle_post&id=${p.id}",
        "post_details" to obj("description" to p.body, "image_url" to image, "link_preview" to p.link.orEmpty(),
            "class_id" to p.classId, "is_registered" to p.classId?.let { user.id in app.registrations[it].orEmpty() },
            "total_votes" to p.poll.sumOf { it.votes.size },
            "poll_options" to p.poll.takeIf { it.isNotEmpty() }?.map {
                obj("option_id" to it.id, "option" to it.text, "vote_count" to it.votes.size, "is_selected" to (user.id in it.votes))
            }))
}

internal fun StubServer.circleRoutes() {
    val c = community
    fun post(id: Int?) = c.posts.firstOrNull { it.id == id } ?: throw ApiError(404, "No such post")
    fun comment(id: Int?) = c.comments.firstOrNull { it.id == id && !it.deleted } ?: throw ApiError(404, "No such comment")
    fun Call.visible(user: User) = c.posts.filter { user.id !in it.reports }.sortedByDescending { it.created }
    fun Call.translated(text: String) = session().let { Jsons.ok(obj("success" to true, "data" to "[translated to ${header("Accept-Language") ?: "en"}] $text")) }

    route("GET", "/api/v1/circle") {
        val user = this.user
        ok("data" to circles().filter { user.id in store.follows[it.id].orEmpty() }.map { circleJson(user, it) }, "success" to true)
    }
    route("GET", "/api/v1/circle/list") { ok("data" to circleCategories(user), "success" to true) }
    route("GET", "/api/v1/circle/detail") {
        val user = this.user
        val circle = circle(queryParam("circle_id").toIntOrNull())
        val info = c.seed["circles"]!!.jsonObject[circle.id.toString()]?.jsonObject ?: JsonObject(emptyMap())
        val followers = store.follows[circle.id].orEmpty()
        ok("success" to true, "data" to obj("circle_id" to circle.id, "name" to circle.name, "is_private" to circle.isPrivate,
            "is_open" to (info["is_open"] ?: true), "background_url" to info.str("background_url").orEmpty(),
            "short_intro" to info.str("short_intro").orEmpty(), "long_intro" to info.str("long_intro").orEmpty(),
            "follower_counts" to followers.size, "is_following" to (user.id in followers),
            "follower_avatars" to followers.mapNotNull { store.user(it)?.profilePicUrl }.filter { it.isNotEmpty() }.take(5),
            "post_counts" to c.posts.count { it.circleId == circle.id }, "share_text" to "Join the ${circle.name} circle on Dravinix"))
    }
    route("POST", "/api/v1/circle/follow") {
        val user = this.user
        store.follows.getOrPut(circle(int("circle_id")).id) { mutableSetOf() } += user.id
        done()
    }
    route("POST", "/api/v1/circle/unfollow") {
        val user = this.user
        if (store.follows[circle(int("circle_id")).id]?.remove(user.id) != true) return@route done(false, "You do not follow this circle")
        done()
    }

    route("GET", "/api/v1/circle/therapists") {
        val user = this.user
        // Circle id -1 asks for the therapists of every circle.
        val asked = queryParam("circle_id")
        val id = if (asked == "-1") null else circle(asked.toIntOrNull()).id
        val therapists = c.list("therapists").filter { t -> id == null || t["circles"]!!.jsonArray.any { it.jsonPrimitive.int == id } }
        ok("success" to true, "data" to obj("therapists" to therapists.map { therapistJson(user, it) }))
    }
    route("GET", "/api/v1/circle/therapists/{therapist_id}/profile") {
        ok("success" to true, "data" to therapistJson(user, therapist(params["therapist_id"])))
    }
    route("GET", "/api/v1/circle/therapists/{therapist_id}/classes") {
        val user = this.user
        val ids = therapist(params["therapist_id"])["classes"]!!.jsonArray.map { it.jsonPrimitive.int }
        val classes = app.list(app.library, "classes").filter { it.int("id") in ids }.map { classJson(it, user) }
        ok("success" to true, "data" to page(classes, "classes"))
    }
    route("POST", "/api/v1/circle/therapist/follow") {
        val user = this.user
        c.therapistFollows.getOrPut(user.id) { mutableSetOf() } += therapist(str("follower_user_id")).str("user_id")!!
        done()
    }
    route("POST", "/api/v1/circle/therapist/unfollow") {
        val user = this.user
        if (c.therapistFollows[user.id]?.remove(str("follower_user_id")) != true) return@route done(false, "You do not follow this therapist")
        done()
    }

    route("GET", "/api/v1/circle/post/all") {
        val user = this.user
        var posts = visible(user)
        query["circle_id"]?.let { id -> posts = posts.filter { it.circleId.toString() == id } }
        query["requested_user_id"]?.let { id -> posts = posts.filter { it.authorId.toString() == id && (!it.anonymous || it.authorId == user.id) } }
        if (query["is_home"] == "true") posts = posts.filter { user.id in store.follows[it.circleId].orEmpty() }
        // Trending: most likes and comments together; popular: most liked; new (else): newest first.
        when (query["sort_by"]) {
            "trending" -> posts = posts.sortedByDescending { p -> p.likes.size + c.comments.count { it.postId == p.id } }
            "popular" -> posts = posts.sortedByDescending { it.likes.size }
        }
        ok("success" to true, "data" to page(posts.map { postJson(user, it) }, "posts"))
    }
    route("GET", "/api/v1/circle/post/my_post") {
        val user = this.user
        val from = query["start_date"]
        val to = query["end_date"] ?: from
        val posts = visible(user).filter { p ->
            val day = c.day(p.created * 1000, tz()).toString()
            p.authorId == user.id && (query["circle_id"] == null || query["circle_id"] == p.circleId.toString()) &&
                (from == null || day in from..to!!)
        }
        ok("success" to true, "data" to page(posts.map { postJson(user, it) }, "posts"))
    }
    route("GET", "/api/v1/circle/post/detail") {
        val user = this.user
        ok("success" to true, "data" to postJson(user, post(queryParam("post_id").toIntOrNull())))
    }

    route("GET", "/api/v1/circle/post/add/get_upload_url") {
        val user = this.user
        val name = queryParam("file_name").substringAfterLast('/').ifEmpty { throw ApiError(400, "No file name") }
        val key = "posts/${user.id}/${store.code(8)}-$name"
        ok("success" to true, "data" to obj("upload_path" to key, "url" to uploadUrl, "fields" to uploadForm(key)))
    }
    fun Call.imagePath(): String? {
        val path = str("image_path") ?: return null
        if (path.isNotEmpty() && (!path.startsWith("posts/${user.id}/") || path !in store.uploads)) throw ApiError(400, "The image was not uploaded")
        return path
    }
    route("POST", "/api/v1/circle/post/add") {
        val user = this.user
        val circle = circle(int("circle_id"))
        if (user.id !in store.follows[circle.id].orEmpty()) throw ApiError(403, "Follow the circle to post in it")
        val options = json["poll_options"]?.jsonArray?.map { it.jsonPrimitive.content.trim() }.orEmpty()
        if (options.isNotEmpty() && (options.size < 2 || options.any { it.isEmpty() })) throw ApiError(400, "A poll needs at least two options")
        val body = str("body").orEmpty().trim()
        val image = imagePath()
        if (body.isEmpty() && image.isNullOrEmpty()) throw ApiError(400, "Write something to post")
        val post = Post(c.id(), user.id, circle.id, body, str("post_url")?.ifEmpty { null }, image?.ifEmpty { null },
            bool("is_anonymous") ?: false, clock(), options.map { PollChoice(c.id(), it) })
        c.posts += post
        ok("success" to true, "data" to postJson(user, post))
    }
    route("PUT", "/api/v1/circle/post/edit") {
        val user = this.user
        val post = post(int("post_id"))
        if (post.authorId != user.id) throw ApiError(403, "Only the author can edit a post")
        int("circle_id")?.let { post.circleId = circle(it).id }
        str("body")?.let { post.body = it.trim() }
        str("post_url")?.let { post.link = it.ifEmpty { null } }
        imagePath()?.let { post.imagePath = it.ifEmpty { null } }
        bool("is_anonymous")?.let { post.anonymous = it }
        post.modified = clock()
        ok("success" to true, "data" to postJson(user, post))
    }
    route("POST", "/api/v1/circle/post/delete") {
        val user = this.user
        val post = post(int("post_id"))
        if (post.authorId != user.id) return@route done(false, "Only the author can delete a post")
        c.posts -= post
        c.comments.removeAll { it.postId == post.id }
        done()
    }
    route("POST", "/api/v1/circle/post/like") { post(int("post_id")).likes += user.id; done() }
    route("POST", "/api/v1/circle/post/unlike") { post(int("post_id")).likes -= user.id; done() }
    route("POST", "/api/v1/circle/post/report") {
        post(int("post_id")).reports[user.id] = int("issue") ?: 0
        done()
    }
    route("POST", "/api/v1/circle/post/translate") { translated(post(int("post_id")).body) }
    route("POST", "/api/v1/circle/post/vote") {
        val user = this.user
        val post = post(int("post_id"))
        val choice = post.poll.firstOrNull { it.id == int("option_id") } ?: throw ApiError(404, "No such option")
        if (post.poll.any { user.id in it.votes }) throw ApiError(409, "You have already voted")
        choice.votes += user.id
        Jsons.ok(postJson(user, post))
    }

    route("POST", "/api/v1/circle/post/comment") {
        val user = this.user
        val post = post(int("post_id"))
        val text = str("comment").orEmpty().trim()
        if (text.isEmpty()) return@route ok("success" to false, "error" to obj("message" to "Write a comment"))
        val parent = int("comment_id")?.let { comment(it) }?.let { it.parentId ?: it.id }
        val comment = Comment(c.id(), post.id, parent, user.id, text, bool("is_anonymous") ?: false, clock())
        c.comments += comment
        ok("success" to true, "data" to commentJson(user, comment))
    }
    route("PUT", "/api/v1/circle/post/comment/edit") {
        val user = this.user
        val comment = comment(int("comment_id"))
        if (comment.authorId != user.id) return@route ok("success" to false, "error" to obj("message" to "Only the author can edit a comment"))
        comment.text = str("comment")?.trim()?.ifEmpty { null } ?: return@route ok("success" to false, "error" to obj("message" to "Write a comment"))
        bool("is_anonymous")?.let { comment.anonymous = it }
        ok("success" to true, "data" to commentJson(user, comment))
    }
    route("DELETE", "/api/v1/circle/post/comment") {
        val comment = comment(int("comment_id"))
        if (comment.authorId != user.id) return@route done(false, "Only the author can delete a comment")
        comment.deleted = true
        done()
    }
    route("POST", "/api/v1/circle/comment/report") {
        comment(int("comment_id")).reports[user.id] = int("issue") ?: 0
        done()
    }
    route("POST", "/api/v1/circle/comment/translate") { translated(comment(int("comment_id")).text) }
}
