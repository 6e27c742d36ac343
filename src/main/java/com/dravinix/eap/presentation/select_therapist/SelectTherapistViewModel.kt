/*
 * Loads therapists for the chosen topics and exposes the outcome as a LiveData view state, along
 * with the therapist the user picked. getTherapist posts Loading, then, in viewModelScope, reads
 * the current user id, requests therapists and maps each Resource emitted by the returned flow to
 * Loading, TherapistLoaded or Error. setSelectedTherapist is independent of the load and only
 * stores the pick for observers.
 */
package com.dravinix.eap.presentation.select_therapist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.EAPTopic
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SelectTherapistViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase
): ViewModel() {
    private val _state = MutableLiveData<SelectTherapistViewState>()
    val state: LiveData<SelectTherapistViewState> = _state

    private val _therapist = MutableLiveData<EAPTherapist>()
    val therapist: LiveData<EAPTherapist> = _therapist

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setSelectedTherapist(therapist: EAPTherapist) {
        _therapist.value = therapist
    }

    fun getTherapist(eapTopics: List<EAPTopic>) {
        _state.postValue(SelectTherapistViewState.Loading)
        viewModelScope.launch {
            try {
                // Takes only the first emitted user id. If that flow is empty, first() throws
                // NoSuchElementException, which reaches the outer catch.
                val userId = userManager.getUserId().first()
                val therapists = appUseCase.getTherapists(
                    userId,
                    eapTopics.map { it.id },
                    getAppOffset().toLong(),
                    ""
                )
                // Failures thrown by the flow are logged here and reported as the Error state.
                therapists.catch{ e ->
                    Timber.e("Error catch ${e.message} ${e.cause}")
                    _state.postValue(SelectTherapistViewState.Error)
                }.collect{
                    // catch handles only failures from upstream of it, so an exception thrown
                    // inside this collect block goes to the outer try instead.
                    when(it.status){
                        Resource.Status.LOADING ->{
                            Timber.e("Loading")
                            _state.postValue(SelectTherapistViewState.Loading)
                        }
                        Resource.Status.SUCCESS ->{
                            Timber.e("Success: ${it.data?.therapists?.size}")
                            // A success with null data or null therapists still yields
                            // TherapistLoaded with an empty list.
                            _state.value = SelectTherapistViewState.TherapistLoaded(it.data?.therapists ?: emptyList())
                        }
                        Resource.Status.ERROR ->{
                            Timber.e("Error")
                            _state.postValue(SelectTherapistViewState.Error)
                        }
                    }

                }

            }catch (e: Exception) {
                // Exceptions caught here are only logged, and no new state is posted for them.
                Timber.e(e)
            }
        }
    }
}
