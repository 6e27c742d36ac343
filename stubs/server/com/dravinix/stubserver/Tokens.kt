// Stand-in for the app's own REST backend: bearer tokens. They are JWTs signed with HS256 by a
// key made at start; the payload carries `exp`, which the app's JWT helper reads. Segments use the
// URL-safe Base64 alphabet without padding, as the JWT format specifies.
package com.dravinix.stubserver

import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.long

/** One sign-in: its tokens share the session id; logout revokes it, MFA marks it verified. */
class Session(val id: String, val userId: Int) {
    var revoked = false
    var mfaVerified = false
}

class Tokens(private val server: StubServer) {
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val sessions = mutableMapOf<String, Session>()
    private val b64 = Base64.getUrlEncoder().withoutPadding()

    /** Opens a session for [user] and returns its access and refresh tokens. */
    fun signIn(user: User): Pair<String, String> {
        val session = Session(UUID.randomUUID().toString(), user.id)
        // A user without phone MFA has nothing more to prove.
        session.mfaVerified = user.phone == null
        sessions[session.id] = session
        return issue(session, "access") to issue(session, "refresh")
    }

    fun issue(session: Session, type: String): String {
        val now = server.clock()
        val ttl = if (type == "access") server.accessTtlSeconds else server.refreshTtlSeconds
        val header = b64.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = b64.encodeToString(Jsons.of(obj(
            "token_type" to type, "user_id" to session.userId.toString(), "sid" to session.id,
            "jti" to UUID.randomUUID().toString(), "iat" to now, "exp" to now + ttl,
        )).toString().toByteArray())
        return "$header.$payload.${sign("$header.$payload")}"
    }

    /** The live session of an `Authorization: Bearer …` value holding a token of [type]; else 401. */
    fun session(authorization: String?, type: String): Session {
        val token = authorization?.removePrefix("Bearer")?.trim().orEmpty()
        if (token.isEmpty()) throw ApiError(401, "Authentication credentials were not provided")
        val claims = claims(token) ?: throw ApiError(401, "Token is invalid")
        if (claims.str("token_type") != type) throw ApiError(401, "Token has the wrong type")
        if (claims["exp"]!!.let { (it as kotlinx.serialization.json.JsonPrimitive).long } <= server.clock()) {
            throw ApiError(401, "Token is expired")
        }
        val session = sessions[claims.str("sid")] ?: throw ApiError(401, "Token is invalid")
        if (session.revoked) throw ApiError(401, "Token has been revoked")
        return session
    }

    /** Ends every session of a user (password change, account deletion). */
    fun revokeAll(userId: Int) = sessions.values.filter { it.userId == userId }.forEach { it.revoked = true }

    private fun claims(token: String): JsonObject? {
        val parts = token.split('.')
        if (parts.size != 3 || sign("${parts[0]}.${parts[1]}") != parts[2]) return null
        return runCatching { Jsons.parse(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject }.getOrNull()
    }

    private fun sign(data: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }
        return b64.encodeToString(mac.doFinal(data.toByteArray()))
    }
}
