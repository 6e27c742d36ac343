// Stand-in for the app's own REST backend: the paths of AuthenticationService (sign-up, email
// activation, login, refresh, logout, MFA, password reset, user info) and the group-code paths
// AppService shares with it. Facebook, single sign-on and magic links answer as a plain stand-in
// of those sign-in services: the stand-in's own authorize page hands out the SSO codes.
package com.dravinix.stubserver

import java.net.URLEncoder

internal val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

internal fun StubServer.authenticationRoutes() {
    val s = store

    fun groupCodeReply(org: Organization?) =
        ok("is_corporate_user" to (org != null), "organization" to org?.wire)

    route("GET", "/api/v2/users/email/check") { groupCodeReply(s.orgForEmail(queryParam("email"))) }
    route("GET", "/api/v2/users/group_code") { groupCodeReply(s.orgForGroupCode(queryParam("code"))) }
    route("POST", "/api/v2/users/group_code/request") {
        val email = str("email").orEmpty()
        val org = s.orgForEmail(email) ?: return@route done(false, "No organisation uses this email domain")
        s.send(email, "Your group code", org.groupCode)
        done()
    }

    route("POST", "/api/v2/users") {
        val name = str("name").orEmpty().trim()
        val email = str("email").orEmpty().trim().lowercase()
        val password = str("password").orEmpty()
        val org = str("group_code")?.takeIf { it.isNotBlank() }
            ?.let { s.orgForGroupCode(it) ?: throw ApiError(400, "Unknown group code") }
            ?: str("org_code")?.takeIf { it.isNotBlank() }?.let { code -> s.organizations.firstOrNull { it.code == code } }
            ?: s.orgForEmail(email)
        val errors = obj(
            "name" to "Please enter your name".takeIf { name.isEmpty() },
            "email" to when {
                !EMAIL.matches(email) -> "Please enter a valid email address"
                s.userByEmail(email) != null -> "An account with this email already exists"
                else -> null
            },
            "password" to "Password must have at least 8 characters".takeIf { password.length < 8 },
        ).filterValues { it != null }
        if (errors.isNotEmpty()) return@route ok("error" to errors)
        val user = s.addUser(name, email, password, org?.code, activated = false)
        user.department = str("department").orEmpty()
        user.location = str("country").orEmpty()
        user.customField1 = str("custom_field_1").orEmpty()
        user.customField2 = str("custom_field_2").orEmpty()
        sendEmailOtp(user)
        Jsons.ok(userJson(user, tokens.signIn(user)))
    }

    route("GET", "/api/v2/users/account/activate") {
        val user = s.user(queryParam("user_id")) ?: throw ApiError(404, "No such user")
        ok("force_email_activation" to (s.org(user)?.forceEmailActivation ?: false), "is_account_activated" to user.activated)
    }
    route("POST", "/api/v2/users/account/activate") {
        val user = s.user(str("user_id")) ?: throw ApiError(404, "No such user")
        sendEmailOtp(user)
        ok("results" to "success")
    }
    route("POST", "/api/v2/users/account/activate/otp") {
        val user = s.user(str("user_id")) ?: throw ApiError(404, "No such user")
        val otp = s.emailOtps[user.id]
        if (otp != null && otp == str("otp")?.trim()) {
            user.activated = true
            s.emailOtps.remove(user.id)
        }
        ok("force_email_activation" to (s.org(user)?.forceEmailActivation ?: false), "is_account_activated" to user.activated)
    }
    route("POST", "/api/v2/users/account/activate/edit") {
        val user = s.user(str("user_id")) ?: throw ApiError(404, "No such user")
        val email = str("new_email").orEmpty().trim().lowercase()
        val problem = when {
            user.activated -> "This account is already activated"
            !EMAIL.matches(email) -> "Please enter a valid email address"
            s.userByEmail(email)?.let { it !== user } == true -> "An account with this email already exists"
            else -> null
        }
        if (problem != null) return@route ok("results" to "error", "error" to obj("email" to problem))
        user.email = email
        sendEmailOtp(user)
        ok("results" to "success")
    }

    route("POST", "/api/v1/users/login") {
        val user = s.userByEmail(str("email"))
        if (user == null || !s.checkPassword(user, str("password").orEmpty())) {
            throw ApiError(400, "Incorrect email or password")
        }
        Jsons.ok(userJson(user, tokens.signIn(user)))
    }
    route("POST", "/api/v1/users/login/refresh") {
        val session = tokens.session(header("Authorization"), "refresh")
        val user = s.user(session.userId) ?: throw ApiError(401, "User no longer exists")
        if (str("email")?.let { it.isNotEmpty() && !it.equals(user.email, true) } == true) {
            throw ApiError(401, "Token does not belong to this email")
        }
        ok("access_token" to tokens.issue(session, "access"))
    }
    route("POST", "/api/v1/users/logout") {
        session().revoked = true
        done()
    }

    route("POST", "/api/v1/users/facebook") {
        val email = str("email").orEmpty().trim().lowercase()
        val uid = str("facebook_uid").orEmpty()
        if (!EMAIL.matches(email) || uid.isEmpty()) throw ApiError(400, "Facebook did not share an email address")
        val user = s.userByEmail(email)
            ?: s.addUser(str("name").orEmpty(), email, null, s.orgForEmail(email)?.code, activated = true)
        if (user.facebookUid != null && user.facebookUid != uid) throw ApiError(400, "Another Facebook account is linked")
        user.facebookUid = uid
        if (user.profilePicUrl.isEmpty()) user.profilePicUrl = str("profile_image").orEmpty()
        Jsons.ok(userJson(user, tokens.signIn(user)))
    }

    route("GET", "/api/v2/sso/check") {
        val email = queryParam("email").trim().lowercase()
        val org = s.orgForEmail(email)?.takeIf { it.ssoEnabled }
            ?: return@route ok("success" to false, "error" to obj("message" to "Single sign-on is not set up for this email"))
        val redirect = "dravinix://sso"
        ok("success" to true, "redirect_uri" to redirect,
            "sso_auth_url" to "${baseUrl}sso/authorize?org=${org.code}&email=${enc(email)}&redirect_uri=${enc(redirect)}")
    }
    // The identity provider's page: it signs the email in and sends the browser back with a code.
    route("GET", "/sso/authorize") {
        val email = queryParam("email").lowercase()
        if (s.orgForEmail(email)?.ssoEnabled != true) throw ApiError(400, "Single sign-on is not set up for this email")
        val code = s.code(24)
        s.ssoCodes[code] = email
        Reply(302, "text/plain", ByteArray(0), mapOf("Location" to "${queryParam("redirect_uri")}?code=$code"))
    }
    route("POST", "/api/v2/sso/login") {
        val email = s.ssoCodes.remove(str("code").orEmpty()) ?: throw ApiError(400, "Sign-in code is invalid or used")
        val user = s.userByEmail(email) ?: s.addUser(email.substringBefore('@'), email, null, s.orgForEmail(email)?.code, true)
        Jsons.ok(userJson(user, tokens.signIn(user)))
    }
    route("GET", "/api/v1/users/passwordless/validate") {
        val user = s.magicCodes.remove(queryParam("magic_code"))?.let { s.user(it) }
            ?: throw ApiError(400, "This link is invalid or was used")
        Jsons.ok(userJson(user, tokens.signIn(user)))
    }

    // fcmToken posts its device token to the same path as the password reset.
    route("POST", "/api/v1/users/forgetpassword") {
        str("fcm_token")?.let { token ->
            val user = s.user(str("user_id")) ?: throw ApiError(404, "No such user")
            user.devices["fcm:" + str("uuid").orEmpty()] = token
            return@route ok("results" to "success")
        }
        val user = s.userByEmail(str("email")) ?: return@route ok("error" to "No account uses this email")
        val token = s.code(32)
        s.resetTokens[token] = user.id
        s.send(user.email, "Reset your password", token)
        ok("results" to "success", "message" to "We sent you an email to reset your password")
    }
    for (path in listOf("/api/v1/users/onesignal/player_id", "/api/v2/users/onesignal/player_id")) {
        route("POST", path) {
            user.devices["onesignal:" + str("uuid").orEmpty()] = str("onesignal_player_id").orEmpty()
            ok("results" to "success")
        }
    }

    route("GET", "/api/v2/home/users/info") {
        val session = session()
        val user = s.user(session.userId) ?: throw ApiError(401, "User no longer exists")
        if (query["user_id"]?.let { it != user.id.toString() } == true) throw ApiError(403, "Not your account")
        ok("data" to userInfoJson(user, session), "success" to true)
    }
    route("POST", "/api/v2/home/onboarding/complete") {
        user.onboardingComplete = true
        done()
    }

    // Multi-factor authentication by text message, with one-time recovery codes.
    route("GET", "/api/v1/mfa/phone/countries") {
        ok("data" to obj("countries" to s.content["phone_countries"]), "success" to true)
    }
    route("POST", "/api/v1/mfa/phone/verify") {
        val phone = str("phone_number").orEmpty().filter { it.isDigit() || it == '+' }
        if (phone.length < 8) throw ApiError(400, "Please enter a valid phone number")
        val user = this.user
        user.pendingPhone = phone
        s.phoneCodes[user.id] = s.digits().also { s.send(phone, "Your verification code", it) }
        ok("success" to true)
    }
    route("POST", "/api/v1/mfa/add") {
        val session = session()
        val user = this.user
        val phone = user.pendingPhone
        if (phone == null || s.phoneCodes[user.id] != str("code")?.trim()) return@route ok("success" to false)
        user.phone = phone
        user.pendingPhone = null
        s.phoneCodes.remove(user.id)
        if (user.recoveryCodes.isEmpty()) s.newRecoveryCodes(user)
        session.mfaVerified = true
        ok("success" to true)
    }
    route("POST", "/api/v1/mfa/remove") {
        val user = this.user
        if (str("mfa_type") == "authenticator") return@route ok("success" to false)
        user.phone = null
        user.recoveryCodes = emptyList()
        ok("success" to true)
    }
    route("POST", "/api/v1/mfa/session/init") {
        val session = session()
        val phone = user.phone ?: throw ApiError(400, "No phone is set up for verification")
        s.sessionCodes[session.id] = s.digits().also { s.send(phone, "Your sign-in code", it) }
        ok("success" to true)
    }
    route("POST", "/api/v1/mfa/session/verify") {
        val session = session()
        val code = str("code")?.trim().orEmpty()
        val recovery = user.recoveryCodes.firstOrNull { it.active && it.code == code }
        val ok = code.isNotEmpty() && (s.sessionCodes[session.id] == code || recovery != null)
        if (ok) {
            recovery?.active = false
            s.sessionCodes.remove(session.id)
            session.mfaVerified = true
        }
        ok("success" to ok)
    }
    fun recoveryReply(user: User) = ok("success" to true, "data" to obj("last_created" to user.recoveryCreated,
        "recovery_codes" to user.recoveryCodes.map { obj("code" to it.code, "is_active" to it.active) }))
    route("GET", "/api/v1/mfa/recovery_code") { recoveryReply(user) }
    route("POST", "/api/v1/mfa/recovery_code") {
        val user = this.user
        if (user.phone == null) throw ApiError(400, "Multi-factor authentication is not set up")
        s.newRecoveryCodes(user)
        recoveryReply(user)
    }
}

private fun StubServer.sendEmailOtp(user: User) {
    store.emailOtps[user.id] = store.digits().also { store.send(user.email, "Activate your account", it) }
}

/** Issues a passwordless sign-in code for [email], as the link mailed by the real backend would carry. */
fun StubServer.magicLink(email: String): String {
    val user = store.userByEmail(email) ?: throw IllegalArgumentException("No account uses $email")
    return store.code(24).also { synchronized(store) { store.magicCodes[it] = user.id } }
}

private fun enc(s: String) = URLEncoder.encode(s, Charsets.UTF_8)
