/*
 * Holds the fields of a user profile update as a kotlinx.serialization body, with SerialName
 * mapping the Kotlin property names to the JSON keys where they differ.
 */
package com.dravinix.data.models.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is a nullable var, so callers can set only the ones that change; userId starts as an
 * empty string rather than null, unlike the rest.
 */
@Serializable
data class UserUpdateProfileRequest(
    @SerialName("user_id")
    var userId: String? = "",
    var name: String? = null,
    @SerialName("primary_email")
    var primaryEmail: String? = null,
    @SerialName("secondary_email")
    var secondaryEmail: String? = null,
    @SerialName("current_department")
    var currentDepartment: String? = null,
    @SerialName("current_location")
    var currentLocation: String? = null,
    var gender: String? = null,
    @SerialName("birth_month")
    var birthMonth: Int? = null,
    @SerialName("birth_year")
    var birthYear: Int? = null,
    @SerialName("current_custom_field_1")
    var currentCustomField1: String? = null,
    @SerialName("custom_custom_field_2")
    var currentCustomField2: String? = null
)
