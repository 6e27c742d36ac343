// Stand-in for the app's own REST backend: its state, kept in memory and seeded from the JSON files
// under stubs/server/resources/stubserver. Codes the real backend would mail or text (email OTP,
// MFA codes, group codes, reset links) go to [Store.outbox], where tests read them.
package com.dravinix.stubserver

import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class Organization(val code: String, val groupCode: String, val ssoEnabled: Boolean, val mfaEnabled: Boolean,
                   val premium: Boolean, val wire: JsonObject, val benefits: JsonObject?) {
    val name get() = wire.str("name").orEmpty()
    /** The email domains as the app joins them to a typed name ("@acme.example"). */
    val emailDomains get() = wire["email_domains"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
    /** The bare domains that addresses are matched on ("acme.example"). */
    val domains get() = emailDomains.map { it.removePrefix("@") }
    val forceEmailActivation get() = wire["force_email_activation"]?.jsonPrimitive?.boolean ?: false
}

class RecoveryCode(val code: String, var active: Boolean = true)

/** A quiz taken at [at] (epoch seconds), on the UTC [date]. */
class QuizResult(val at: Long, val score: Int, val breakdown: Map<String, Int>) {
    val date: LocalDate get() = LocalDate.ofInstant(Instant.ofEpochSecond(at), ZoneOffset.UTC)
}

class User(val id: Int, var name: String, var email: String, var orgCode: String?, var activated: Boolean) {
    var passwordHash: String? = null
    var salt = ""
    var secondaryEmail = ""
    var gender = ""
    var birthMonth = 0
    var birthYear = 0
    var department = ""
    var location = ""
    var customField1 = ""
    var customField2 = ""
    var language = "en"
    var profilePicUrl = ""
    var facebookUid: String? = null
    var onboardingComplete = false
    var skipOnboarding = false
    var phone: String? = null
    var pendingPhone: String? = null
    var recoveryCodes = listOf<RecoveryCode>()
    var recoveryCreated = ""
    var selectedGoals = listOf<Int>()
    /** Feature settings the user info carries: the dynamic home (v2), the activity rings, Fitbit. */
    var homeV2 = false
    var ringsEnabled = false
    var ringsRemoved = false
    var fitbitOption = true
    val quizResults = mutableMapOf<String, MutableList<QuizResult>>()
    val boxAnswers = mutableMapOf<String, Int>()
    val searches = mutableListOf<String>()
    val devices = mutableMapOf<String, String>()
    val signUpDate: String = LocalDate.now(ZoneOffset.UTC).toString()
}

class Message(val to: String, val subject: String, val code: String)

class Upload(val contentType: String, val bytes: ByteArray)

class Store(private val server: StubServer) {
    private val random = SecureRandom()
    val organizations = mutableListOf<Organization>()
    val users = mutableListOf<User>()
    val outbox = mutableListOf<Message>()
    val uploads = mutableMapOf<String, Upload>()
    val content: JsonObject = seed("content.json")

    /** Codes waiting to be used: email OTP by user id, phone codes by user id, MFA codes by session. */
    val emailOtps = mutableMapOf<Int, String>()
    val phoneCodes = mutableMapOf<Int, String>()
    val sessionCodes = mutableMapOf<String, String>()
    val resetTokens = mutableMapOf<String, Int>()
    val ssoCodes = mutableMapOf<String, String>()
    val magicCodes = mutableMapOf<String, Int>()
    val tickets = mutableListOf<Pair<Int, String>>()
    /** Chat (Sendbird) access tokens by user id, made on the first user info. */
    val chatTokens = mutableMapOf<Int, String>()

    /** Followers by circle id. */
    val follows = mutableMapOf<Int, MutableSet<Int>>()

    init {
        seed("organizations.json")["organizations"]!!.jsonArray.forEach { element ->
            val o = element.jsonObject
            val wire = o["organization"]!!.jsonObject
            organizations += Organization(wire.str("code")!!, o.str("group_code")!!,
                o["sso_enabled"]?.jsonPrimitive?.boolean ?: false, o["mfa_enabled"]?.jsonPrimitive?.boolean ?: false,
                o["premium"]?.jsonPrimitive?.boolean ?: false, wire, o["benefits"]?.jsonObject)
        }
        seed("users.json")["users"]!!.jsonArray.forEach { element ->
            val u = element.jsonObject
            val user = addUser(u.str("name")!!, u.str("email")!!, u.str("password"), u.str("organization"),
                u["activated"]?.jsonPrimitive?.boolean ?: true)
            user.onboardingComplete = u["onboarding_complete"]?.jsonPrimitive?.boolean ?: false
            user.department = u.str("department").orEmpty()
            user.location = u.str("location").orEmpty()
            u["home_v2"]?.jsonPrimitive?.boolean?.let { user.homeV2 = it }
            u["rings_enabled"]?.jsonPrimitive?.boolean?.let { user.ringsEnabled = it }
            u["rings_removed"]?.jsonPrimitive?.boolean?.let { user.ringsRemoved = it }
            u["fitbit_option"]?.jsonPrimitive?.boolean?.let { user.fitbitOption = it }
        }
    }

    internal fun seed(name: String): JsonObject {
        val stream = StubServer::class.java.getResourceAsStream("/stubserver/$name")
            ?: throw IllegalStateException("Seed file stubserver/$name is not on the class path")
        return stream.use { Jsons.parse(String(it.readBytes(), Charsets.UTF_8)).jsonObject }
    }

    fun addUser(name: String, email: String, password: String?, orgCode: String?, activated: Boolean): User {
        val user = User((users.maxOfOrNull { it.id } ?: 1000) + 1, name, email.lowercase(), orgCode, activated)
        password?.let { setPassword(user, it) }
        users += user
        return user
    }

    fun user(id: Int) = users.firstOrNull { it.id == id }

    fun user(id: String?) = id?.toIntOrNull()?.let { user(it) }

    fun userByEmail(email: String?) = users.firstOrNull { it.email == email?.trim()?.lowercase() }

    fun org(user: User) = organizations.firstOrNull { it.code == user.orgCode }

    fun orgForEmail(email: String) = email.substringAfter('@', "").lowercase()
        .let { domain -> organizations.firstOrNull { domain.isNotEmpty() && domain in it.domains } }

    fun orgForGroupCode(code: String) = organizations.firstOrNull { it.groupCode.equals(code.trim(), true) }

    fun setPassword(user: User, password: String) {
        user.salt = code(16)
        user.passwordHash = hash(user.salt + password)
    }

    fun checkPassword(user: User, password: String) = user.passwordHash == hash(user.salt + password)

    /** Random digits for OTP and MFA codes. */
    fun digits(n: Int = 6) = (1..n).joinToString("") { random.nextInt(10).toString() }

    fun code(n: Int): String {
        val alphabet = "abcdefghjkmnpqrstuvwxyz23456789"
        return (1..n).joinToString("") { alphabet[random.nextInt(alphabet.length)].toString() }
    }

    fun send(to: String, subject: String, code: String) {
        outbox += Message(to, subject, code)
    }

    /** The last code mailed or texted to [to] (an email address or a phone number). */
    fun lastCode(to: String) = outbox.lastOrNull { it.to.equals(to, true) }?.code

    fun newRecoveryCodes(user: User) {
        user.recoveryCodes = List(10) { RecoveryCode(code(8)) }
        user.recoveryCreated = Instant.ofEpochSecond(server.clock()).toString()
    }

    fun url(path: String) = if (path.startsWith("/")) server.baseUrl + path.removePrefix("/") else path

    // The id the app decrypts with its DravinixDecryptor (AES/CBC with the key and IV it names).
    fun encryptedId(user: User): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec("AES_KEY_PLACEHOLDER_32_BYTES_XXX".toByteArray(), "AES"),
            IvParameterSpec("IV_PLACEHOLDER16".toByteArray()))
        return Base64.getEncoder().encodeToString(cipher.doFinal(user.id.toString().toByteArray()))
    }

    fun catalogue(id: Int) = content["catalogue"]!!.jsonArray.map { it.jsonObject }
        .firstOrNull { it["id"]!!.jsonPrimitive.int == id }

    fun list(name: String): List<JsonObject> = (content[name] as JsonArray).map { it.jsonObject }

    private fun hash(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray())
        .joinToString("") { "%02x".format(it) }
}
