package com.dravinix.domain.models

/**
 * A department of an organization: its code and display name.
 */
data class DepartmentModel(
    val code: String = "",
    val name: String = ""
)
