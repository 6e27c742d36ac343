package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The organization's department field of the profile and sign-up forms: its label, the choices
 * and the user's current department (null when none is set).
 */
@Parcelize
@Serializable
data class DepartmentField(
    @SerialName("current_dept")
    val currentDept: DropdownFieldModel? = null,
    @SerialName("department_label")
    val departmentLabel: String = "",
    val departments: List<DropdownFieldModel> = emptyList()
) : Parcelable
