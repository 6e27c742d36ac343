// Stand-in for the app's own REST backend: the paths of UserService (profile, avatar, deletion,
// referral, password change, language) and the user's settings and FAQ from AppService, plus the
// JSON forms of a user (UserDto / SignInUserDto) and of the user info (UserInfoModel).
package com.dravinix.stubserver

import com.sendbird.android.SendbirdChat
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * Registers the user, settings, FAQ and benefit paths on the stub server, each reading or changing
 * users, uploads and sessions held in its in-memory store and answering with maps built by obj. A
 * profile update sets only the fields sent and refuses an email that belongs to another user,
 * while a password change checks the email, then the old password, then a length of at least 8,
 * and reports each failure in a normal answer rather than an ApiError. Deleting an account removes
 * the user and revokes all of that user's sessions through Tokens.revokeAll. The settings and user
 * info shape their answers on whether the user has an organisation, and both take the MFA state
 * from mfaJson, which counts a user as verified if they have no phone or their session is
 * verified.
 */
internal fun StubServer.userRoutes() {
    val s = store

    route("GET", "/api/v1/users/profile") {
        session()
        val id = queryParam("user_id")
        // A seeded therapist's user id gets the therapist's profile, as the circles' profile path gives it.
        val data = s.user(id)?.let { userJson(it) } ?: community.therapist(id)?.let { therapistJson(user, it) } ?: throw ApiError(404, "No such user")
        ok("code" to 200, "status" to "success", "data" to data, "success" to true)
    }
    route("POST", "/api/v1/users/profile") {
        val user = this.user
        val email = str("primary_email")?.trim()?.lowercase()
        if (email != null && s.userByEmail(email)?.let { it !== user } == true) {
            return@route done(false, "An account with this email already exists")
        }
        email?.let { user.email = it }
        str("name")?.let { user.name = it }
        str("secondary_email")?.let { user.secondaryEmail = it }
        str("current_department")?.let { user.department = it }
        str("current_location")?.let { user.location = it }
        str("gender")?.let { user.gender = it }
        str("birth_month")?.toIntOrNull()?.let { user.birthMonth = it }
        str("birth_year")?.toIntOrNull()?.let { user.birthYear = it }
        str("current_custom_field_1")?.let { user.customField1 = it }
        str("custom_custom_field_2")?.let { user.customField2 = it }
        done()
    }
    route("POST", "/api/v1/users/profile/upload") {
        val user = this.user
        val image = parts["image"] ?: throw ApiError(400, "No image was sent")
        val key = "avatars/${user.id}-${s.code(6)}.${image.fileName?.substringAfterLast('.', "jpg") ?: "jpg"}"
        s.uploads[key] = Upload(image.contentType ?: "image/jpeg", image.bytes)
        user.profilePicUrl = "${baseUrl}media/$key"
        ok("data" to obj("profile_pic_url" to user.profilePicUrl), "success" to true)
    }
    route("DELETE", "/api/v1/users/{user_id}") {
        val user = this.user
        if (params["user_id"] != user.id.toString()) throw ApiError(403, "Not your account")
        s.users.remove(user)
        tokens.revokeAll(user.id)
        done()
    }

    route("GET", "/api/v1/users/referral") {
        val user = this.user
        ok("data" to referralJson(user), "success" to true)
    }
    route("POST", "/api/v1/users/referral/send") {
        val user = this.user
        val email = str("email_address").orEmpty().trim()
        if (!email.contains('@')) return@route done(false, "Please enter a valid email address")
        s.send(email, "${user.name} invites you to Dravinix", referralJson(user)["invite_link"] as String)
        done()
    }
    route("POST", "/api/v1/users/changepassword") {
        val user = this.user
        when {
            str("email")?.let { it.isNotEmpty() && !it.equals(user.email, true) } == true ->
                ok("error" to "This email does not belong to your account")
            !s.checkPassword(user, str("old_password").orEmpty()) -> ok("error" to "Your current password is incorrect")
            str("new_password").orEmpty().length < 8 -> ok("error" to "Password must have at least 8 characters")
            else -> {
                s.setPassword(user, str("new_password")!!)
                ok("results" to "success")
            }
        }
    }
    route("POST", "/api/v1/users/language") {
        user.language = str("language")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "No language given")
        done()
    }

    route("GET", "/api/v1/users/settings") {
        val session = session()
        val user = this.user
        val org = s.org(user)
        val referral = referralJson(user)
        ok("success" to true, "data" to obj(
            "user_details" to obj("email" to user.email, "fullname" to user.name, "profile_pic_url" to user.profilePicUrl),
            "colleague_referral" to obj("email_domains" to referral["email_domains"], "invite_link" to referral["invite_link"],
                "share_text" to referral["share_text"], "option_text" to "Invite a colleague", "show_option" to (org != null)),
            "friend_referral" to obj("share_text" to referral["share_text"], "show_option" to true),
            "research" to obj("research_about_url" to org?.wire?.str("research_about_url").orEmpty(),
                "show_research_opt_in_option" to false, "show_research_opt_out_option" to false),
            "eap" to obj("show_eap_option" to (org != null), "option_text" to "Talk to a counsellor", "booking_url" to ""),
            "mfa" to mfaJson(user, session, org?.mfaEnabled ?: true),
            "family_sharing" to obj("family_sharing_enable" to (org != null)),
            "employee_benefits" to app.orgCare(user.orgCode)?.get("benefits"),
        ))
    }
    route("GET", "/api/v1/faq") { ok("faqs" to s.content["faqs"]) }

    // The organisation's benefits (organizations.json), its card as the settings' benefits give it.
    route("GET", "/api/v2/benefit") {
        val user = me(query["user_id"])
        val seed = s.org(user)?.benefits ?: throw ApiError(404, "Your account has no employee benefits")
        val card = app.orgCare(user.orgCode)?.get("benefits")?.jsonObject
        val circles = s.list("circle_categories").filter { it.str("is_private") != "true" }
            .flatMap { cat -> cat["circles"]!!.jsonArray.map { it.jsonObject.str("name") } }
        ok("success" to true, "data" to obj(
            "card" to obj("color" to card?.str("color"), "logo_url" to card?.str("logo_url"), "user_name" to user.name, "email" to user.email),
            "overview" to seed["overview"],
            "benefits_detail" to obj("title" to seed.str("title"), "benefits" to seed["items"]!!.jsonArray.map { it.jsonObject }.map { b ->
                obj("type" to b.str("type"), "title" to b.str("title"),
                    "circles" to circles.takeIf { b.str("type") == "circles" },
                    "credit_detail" to b["credit_detail"],
                    "maximum_member" to community.seed["family"]!!.jsonObject.int("maximum_member").takeIf { b.str("type") == "family_sharing" })
            })))
    }
}

private fun StubServer.referralJson(user: User): Map<String, Any?> {
    val org = store.org(user)
    return obj(
        "email_domains" to org?.emailDomains.orEmpty(),
        "invite_link" to "${baseUrl}invite/${user.id}",
        "is_corporate_user" to (org != null),
        "share_text" to "Join me on Dravinix: ${baseUrl}invite/${user.id}",
    )
}

/** A user as UserDto / SignInUserDto carry it; with [tokens] when it answers a sign-in. */
internal fun StubServer.userJson(user: User, tokens: Pair<String, String>? = null): Map<String, Any?> {
    val org = store.org(user)
    val orgJson = org?.let {
        obj("code" to it.code, "name" to it.name, "organization_code" to it.code, "organization_name" to it.name,
            "email_domains" to it.emailDomains, "force_email_activation" to it.forceEmailActivation,
            "logo_url" to it.wire.str("logo_url").orEmpty(), "department_code" to user.department,
            "country_code" to user.location, "is_sso_mandatory" to (it.wire.str("is_sso_mandatory") == "true"))
    }
    return obj(
        "access_token" to tokens?.first, "refresh_token" to tokens?.second,
        "id" to user.id, "uid" to user.id, "user_id" to user.id.toString(),
        "encrypted_user_id" to store.encryptedId(user),
        "name" to user.name, "anonymous_name" to "Member ${user.id}",
        "email" to user.email, "primary_email" to user.email, "secondary_email" to user.secondaryEmail,
        "is_primary_email_editable" to true, "is_account_activated" to user.activated,
        "isPaidUser" to (org?.premium ?: false), "premium_until" to "",
        "user_type" to if (org != null) "corporate" else "individual",
        "organization" to orgJson, "user_organization" to orgJson,
        "profile_pic_url" to user.profilePicUrl, "avatar_url" to user.profilePicUrl,
        "gender" to user.gender, "birth_month" to user.birthMonth, "birth_year" to user.birthYear,
        "language" to user.language, "location" to user.location, "signUpDate" to user.signUpDate,
        "enable_change_password" to (user.passwordHash != null),
    )
}

internal fun mfaJson(user: User, session: Session, enabled: Boolean) = obj(
    "mfa_enabled" to enabled,
    // Only an explicit false sends the app to the MFA step.
    "is_verified" to (user.phone == null || session.mfaVerified),
    "phone" to obj("is_enabled" to (user.phone != null), "number" to user.phone),
    "authenticator" to obj("is_enabled" to false),
)

/** The user info (UserInfoModel) with the flags the app routes on. */
internal fun StubServer.userInfoJson(user: User, session: Session): Map<String, Any?> {
    val org = store.org(user)
    fun nameOf(list: String, code: String) = org?.wire?.get(list)?.jsonArray
        ?.map { it.jsonObject }?.firstOrNull { it.str("code") == code }?.str("name").orEmpty()
    return obj(
        "user_id" to user.id.toString(),
        "user_email" to user.email,
        "is_premium" to (org?.premium ?: false),
        "is_therapist" to false,
        "enable_eap" to (org != null),
        // Corporate users reach support through the messenger (the Intercom stand-in), others by email.
        "is_intercom_enabled" to (org != null),
        "has_v4_onboarding_complete" to user.onboardingComplete,
        "skip_onboarding" to user.skipOnboarding,
        "enable_skip_onboarding" to true,
        "enable_community_screen" to true,
        // A member a family organiser invited is shown the family's onboarding (access granted).
        "show_family_onboard" to community.family.any { it.email == user.email },
        // The chat (Sendbird) identity: its user id is the user's own, as the chat screens take it,
        // made in the chat service under the user's name as the backend does.
        "sendbird_data" to obj("user_id" to SendbirdChat.createUser(user.id.toString(), user.name, user.profilePicUrl).userId,
            "access_token" to store.chatTokens.getOrPut(user.id) { store.code(32) }),
        // Corporate users have the Messages tab and the chat list's care-team card, with the
        // organisation's hotline, as the care team's answer gives them.
        "chat_info" to org?.let {
            obj("enable_chat_tab" to true, "enable_care_team_chat" to true,
                "dedicated_hotline" to app.orgCare(it.code)?.get("hotline"))
        },
        // Corporate users are told of the care team's page on the web (EapRoutes' /eap/web/{code}).
        "new_booking_announce" to org?.let { obj("is_enable" to true, "url" to "${baseUrl}eap/web/${it.code}") },
        "features" to obj("home_v4_1_0" to user.homeV2),
        "ring_settings" to obj("enable_activity_rings" to user.ringsEnabled,
            "show_on_home_screen" to (community.ringsOnHome[user.id] ?: user.ringsEnabled)),
        "is_rings_removed" to user.ringsRemoved,
        "fitbit" to obj("show_fitbit_option" to user.fitbitOption, "fitbit_authorization_url" to authorizeUrl(user, "FITBIT")),
        "email_verification_data" to obj("force_email_activation" to (org?.forceEmailActivation ?: false),
            "is_account_activated" to user.activated),
        "mfa" to mfaJson(user, session, org?.mfaEnabled ?: true),
        "user_organization" to org?.let {
            obj("organization_code" to it.code, "organization_name" to it.name,
                "force_email_activation" to it.forceEmailActivation,
                "country_code" to user.location, "country_name" to nameOf("countries", user.location),
                "department_code" to user.department, "department_name" to nameOf("departments", user.department),
                "custom_field_1_slug" to it.wire.str("custom_field_1_slug").orEmpty(), "custom_field_1_code" to user.customField1,
                "research_about_url" to it.wire.str("research_about_url").orEmpty())
        },
    )
}
