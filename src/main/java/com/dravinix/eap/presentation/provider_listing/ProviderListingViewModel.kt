/*
 * Drives the provider listing screen by turning use-case results into ProviderListingViewState
 * values on one LiveData. Each public call launches a coroutine on the IO dispatcher and, where a
 * user is needed, reads the current user id once. It then collects the use-case flow and maps each
 * Resource status to a loading, success or error state. Both therapist requests share the same
 * stream, so whichever posts last decides what the screen shows.
 */
package com.dravinix.eap.presentation.provider_listing

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPTopic
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

import timber.log.Timber

/**
 * Holds one LiveData for every screen result, so recommendations, languages and therapist lists
 * follow one another in a single state stream, each posted value handed to the main thread in turn.
 */
class ProviderListingViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    private var _hasInit = false

    /**
     * Plain postValue keeps only the newest pending value, so two quick posts could lose the
     * first. Posting a separate Handler message per call runs setValue once per value, in posting
     * order, on the main looper.
     */
    private val _state: MutableLiveData<ProviderListingViewState> = object : MutableLiveData<ProviderListingViewState>() {
        override fun postValue(value: ProviderListingViewState?) {
            Handler(Looper.getMainLooper()).post { setValue(value) }
        }
    }
    val state: LiveData<ProviderListingViewState>
        get() = _state

    fun getRecommendedTherapists() {
        // postValue is used because results arrive on the IO dispatcher; each posted value reaches
        // the main thread in turn, so this loading state shows before a quick success.
        _state.postValue(ProviderListingViewState.LoadingRecommendations)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // first() takes the id emitted at this moment and stops collecting, so a later
                // user change does not restart this request.
                val userId = userManager.getUserId().first()
                appUseCase.getRecommendedTherapistList(userId)
                    .catch { e ->
                        _state.postValue(
                            ProviderListingViewState.TherapistRecommendationsError(
                                e.localizedMessage ?: ""
                            )
                        )
                    }.collect { result ->
                        when (result.status) {
                            Resource.Status.LOADING -> {
                                _state.postValue(ProviderListingViewState.LoadingRecommendations)
                            }
                            Resource.Status.SUCCESS -> {
                                _hasInit = true
                                _state.postValue(ProviderListingViewState.TherapistRecommendationsSuccess(result.data!!))
                            }
                            Resource.Status.ERROR -> {
                                // A null message becomes an empty string, so the error state
                                // always carries non-null text.
                                _state.postValue(
                                    ProviderListingViewState.TherapistRecommendationsError(
                                        result.message ?: ""
                                    )
                                )
                            }
                        }
                    }

            } catch (e: Exception) {
                // Logging here leaves whatever state was posted last on the stream.
                Timber.e(e)
            }

        }
    }

    /**
     * No loading state is posted and there is no try block. The languages arrive as a single
     * success state once the use-case call returns.
     */
    fun getProviderLanguages(deliveryType: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            val list = appUseCase.getProviderLanguages(deliveryType)
            _state.postValue(ProviderListingViewState.ProviderLanguagesListSuccess(list))
        }
    }

    /**
     * Mirrors getRecommendedTherapists but uses the generic Loading, Success and Error states. A
     * null language is passed through unchanged.
     */
    fun getTherapist(
        eapTopics: List<EAPTopic>,
        sessionType: String,
        language: String? = null,
    ) {

        _state.postValue(ProviderListingViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.getUserId().first()
                // Only topic ids are sent. For example, topics with ids 3 and 7 become [3, 7], and
                // an empty topic list sends an empty id list.
                val eapTopicsId = eapTopics.map { it.id }
                // The imported appOffset is passed as the offset after conversion to Long.
                appUseCase.getTherapists(
                    userId,
                    eapTopicsId,
                    appOffset.toLong(),
                    sessionType,
                    language
                ).catch { e ->
                    _state.postValue(ProviderListingViewState.Error(e.localizedMessage ?: ""))
                }.collect { response ->
                    when (response.status) {
                        Resource.Status.LOADING -> {
                            _state.postValue(ProviderListingViewState.Loading)
                        }
                        Resource.Status.SUCCESS -> {
                            _hasInit = true
                            _state.postValue(ProviderListingViewState.Success(response.data!!))
                        }
                        Resource.Status.ERROR -> {
                            _state.postValue(ProviderListingViewState.Error(response.message ?: ""))
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
