// Stand-in for the app's own REST backend, which cannot be had here: a small in-memory server on
// the JDK's HttpServer that answers the paths the app's Retrofit services call. Tests (and the
// program's start command) start it on 127.0.0.1 and point the app at it through the settings
// named in SETTING_BASE_URL and SETTING_UPLOAD_URL (and Vimeo's config service at SETTING_VIMEO_URL).
package com.dravinix.stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** A failed call: the status and message go out in the error body the app's models read. */
class ApiError(val status: Int, message: String) : Exception(message)

class Reply(val status: Int, val contentType: String, val body: ByteArray, val headers: Map<String, String> = emptyMap())

/** One request as a handler sees it. */
class Call(
    val server: StubServer,
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: ByteArray,
) {
    val json: JsonObject by lazy {
        if (body.isEmpty()) JsonObject(emptyMap())
        else runCatching { Jsons.parse(String(body, Charsets.UTF_8)).jsonObject }
            .getOrElse { throw ApiError(400, "Body is not a JSON object") }
    }

    val parts: Map<String, Multipart.Part> by lazy { Multipart.parse(headers["content-type"].orEmpty(), body) }

    fun header(name: String) = headers[name.lowercase()]

    fun queryParam(name: String) = query[name] ?: throw ApiError(400, "Missing query parameter $name")

    fun str(name: String) = json.str(name)

    /** The session of the bearer token in [header] (Authorization unless named otherwise). */
    fun session(header: String = "Authorization"): Session = server.tokens.session(header(header), "access")

    val user: User get() = server.store.user(session().userId) ?: throw ApiError(401, "User no longer exists")
}

class StubServer(
    val accessTtlSeconds: Long = 3600,
    val refreshTtlSeconds: Long = 30L * 24 * 3600,
    /** The value the app's interceptor sends in its Secret header. */
    val apiSecret: String = System.getProperty(SETTING_SECRET, "YOUR_API_SECRET"),
) : AutoCloseable {
    /** Seconds since the epoch; tests may move it to let tokens expire. */
    @Volatile var clock: () -> Long = { System.currentTimeMillis() / 1000 }

    val store = Store(this)
    val tokens = Tokens(this)

    /** State of AppService's care team, sessions, classes and settings paths. */
    val app = AppState(store)
    val community = Community(this)
    private val routes = mutableListOf<Route>()
    private var http: HttpServer? = null

    val port: Int get() = http?.address?.port ?: throw IllegalStateException("Server not started")

    /** What the app's Retrofit base URL is set to. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Where the app's post-image upload (the fixed upload host in CircleService) is sent. */
    val uploadUrl: String get() = "${baseUrl}ugc-media/"

    init {
        authenticationRoutes()
        userRoutes()
        homeRoutes()
        searchRoutes()
        communityRoutes()
        deskRoutes()
        mediaRoutes()
        eapRoutes()
        exploreRoutes()
        classesRoutes()
        settingsRoutes()
        circleRoutes()
        spaceRoutes()
        gmcRoutes()
        ringsRoutes()
        deviceSyncRoutes()
        familyRoutes()
    }

    /** Registers a handler; `{name}` segments become path parameters, a final `*` takes the rest. */
    fun route(method: String, pattern: String, handler: Call.() -> Reply) {
        routes += Route(method, segments(pattern), handler)
    }

    fun start(port: Int = 0): StubServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        server.createContext("/") { exchange -> exchange.use { respond(it, dispatch(it)) } }
        server.start()
        http = server
        return this
    }

    /** Sets the settings the app reads so that it talks to this server. */
    fun installSettings(): StubServer {
        System.setProperty(SETTING_BASE_URL, baseUrl)
        System.setProperty(SETTING_UPLOAD_URL, uploadUrl)
        System.setProperty(SETTING_VIMEO_URL, baseUrl)
        return this
    }

    fun stop() {
        http?.let { server ->
            server.stop(0)
            (server.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        }
        http = null
    }

    override fun close() = stop()

    private fun dispatch(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.rawPath
        val parts = segments(path)
        val matches = routes.mapNotNull { route -> route.match(parts)?.let { route to it } }
        return try {
            if (matches.isEmpty()) throw ApiError(404, "No such path: $path")
            // Where several patterns match, the one with the fewest parameters (most literal segments) wins.
            val (route, params) = matches.filter { it.first.method == method }.minByOrNull { it.second.size }
                ?: throw ApiError(405, "$method not allowed on $path")
            val headers = exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.first() }
            if (path.startsWith("/api/") && headers["secret"] != apiSecret) throw ApiError(403, "Unknown client")
            val call = Call(this, method, path, params, query(exchange.requestURI.rawQuery), headers,
                exchange.requestBody.readBytes())
            synchronized(store) { route.handler(call) }
        } catch (e: ApiError) {
            Jsons.error(e.status, e.message.orEmpty())
        } catch (e: Exception) {
            Jsons.error(500, e.toString())
        }
    }

    private fun respond(exchange: HttpExchange, reply: Reply) {
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
    }

    private class Route(val method: String, val pattern: List<String>, val handler: Call.() -> Reply) {
        fun match(path: List<String>): Map<String, String>? {
            val rest = pattern.lastOrNull() == "*"
            val fixed = if (rest) pattern.dropLast(1) else pattern
            if (if (rest) path.size <= fixed.size else path.size != fixed.size) return null
            val params = mutableMapOf<String, String>()
            fixed.forEachIndexed { i, segment ->
                val value = decode(path[i])
                if (segment.startsWith("{")) params[segment.trim('{', '}')] = value
                else if (segment != value) return null
            }
            if (rest) params["*"] = path.drop(fixed.size).joinToString("/") { decode(it) }
            return params
        }
    }

    companion object {
        /** System property holding the app's base URL (read by AppModule.baseUrl()). */
        const val SETTING_BASE_URL = "dravinix.baseUrl"

        /** System property holding the URL the app uploads post images to instead of the fixed host. */
        const val SETTING_UPLOAD_URL = "dravinix.uploadUrl"

        /** System property pointing Vimeo's player config service (VimeoClientAPI.SETTING_URL) here. */
        const val SETTING_VIMEO_URL = "dravinix.vimeoUrl"

        /** System property overriding the API secret the server expects. */
        const val SETTING_SECRET = "dravinix.apiSecret"

        /** Trailing slashes don't matter: the app calls some paths with and some without. */
        private fun segments(path: String) = path.split('/').filter { it.isNotEmpty() }

        private fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8)

        private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&')
            .filter { it.isNotEmpty() }
            .associate { pair ->
                val (k, v) = if ('=' in pair) pair.substringBefore('=') to pair.substringAfter('=') else pair to ""
                URLDecoder.decode(k, Charsets.UTF_8) to URLDecoder.decode(v, Charsets.UTF_8)
            }

        /** Starts a server on a free port, with the app's settings pointed at it. */
        @JvmStatic
        fun startLocal(): StubServer = StubServer().start().installSettings()
    }
}

internal fun JsonObject.str(name: String): String? = (this[name] as? kotlinx.serialization.json.JsonPrimitive)
    ?.let { if (it is kotlinx.serialization.json.JsonNull) null else it.content }

internal fun JsonElement?.strOrNull(): String? = (this as? kotlinx.serialization.json.JsonPrimitive)
    ?.let { if (it is kotlinx.serialization.json.JsonNull) null else it.content }
