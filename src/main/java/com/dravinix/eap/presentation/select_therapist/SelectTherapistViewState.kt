/*
 * Models the therapist-selection screen's states as a closed set: three data-free markers for
 * loading, success and error, and two data classes carrying a therapist list or a failure message.
 */
package com.dravinix.eap.presentation.select_therapist

import com.dravinix.domain.models.eap.EAPTherapist

sealed class SelectTherapistViewState {

    object Loading : SelectTherapistViewState()

    object Success : SelectTherapistViewState()

    object Error : SelectTherapistViewState()

    data class TherapistLoaded(
        val therapists: List<EAPTherapist>,
    ) : SelectTherapistViewState()

    data class TherapistLoadedFailure(
        val message: String,
    ) : SelectTherapistViewState()

    /**
     * Each check matches only its own marker object, so TherapistLoaded and TherapistLoadedFailure
     * make all three return false.
     */
    fun isLoading(): Boolean {
        return this is Loading
    }

    fun isError(): Boolean {
        return this is Error
    }

    fun isSuccess(): Boolean {
        return this is Success
    }
}
