/*
 * Lists the states the therapist-classes screen can be in; ResultData carries one loaded page of
 * classes with its pagination, and the flags let callers test for the three object states.
 */
package com.dravinix.classes.presentation.therapist

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.ClassModel
import com.dravinix.domain.models.PaginationModel

sealed class ClassesTherapistViewState : BaseViewState {
    object Loading : ClassesTherapistViewState()
    object Error : ClassesTherapistViewState()
    object Success : ClassesTherapistViewState()
    data class ResultData(val data: List<ClassModel>, val page: PaginationModel) : ClassesTherapistViewState()

    val isLoading: Boolean
        get() = this is Loading

    val isError: Boolean
        get() = this is Error

    val isSuccess: Boolean
        get() = this is Success
}
