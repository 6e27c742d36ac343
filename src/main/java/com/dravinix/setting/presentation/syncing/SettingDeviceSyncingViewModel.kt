/*
 * Backs the device-syncing settings screen and publishes every outcome as a
 * SettingDeviceSyncingViewState through LiveData. On creation it loads the user's integration
 * providers, caches them, then fetches the primary data source and posts both together. Toggling a
 * connection or choosing a primary source calls the use case and, on success, re-fetches the
 * primary source. Each coroutine runs on the IO dispatcher, reads the user id from the first value
 * of the UserManager flow, and sends states with postValue. Error results become Error states
 * whose message falls back to an empty string.
 */
package com.dravinix.setting.presentation.syncing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.request.UpdateDeviceSyncingConnectionRequest
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import com.dravinix.domain.usecases.DeviceSyncingUseCase
import com.dravinix.foundation.manager.UserManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

class SettingDeviceSyncingViewModel
    @Inject
    constructor(
        private val userManager: UserManager,
        private val deviceSyncingUseCase: DeviceSyncingUseCase,
        private val useCaseDispatchers: UseCaseDispatchers,
    ) : ViewModel() {
        private val _state = MutableLiveData<SettingDeviceSyncingViewState>()
        val state: LiveData<SettingDeviceSyncingViewState> = _state

        // Provider cache, filled only by the init load and read by getPrimaryDataSource when
        // isInit is true.
        private var providers = mutableListOf<DeviceSyncingProvider>()

        init {
            // Loads the available providers, then publishes them together with the current primary source.
            viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
                val userId = userManager.userId.first()

                deviceSyncingUseCase.getIntegrationProviders(userId)
                    .collect {
                        when (it.status) {
                            Resource.Status.SUCCESS -> {
                                // Clearing before adding makes each SUCCESS emission replace the
                                // list instead of appending; null data leaves the list empty.
                                providers.clear()
                                providers.addAll(it.data ?: emptyList())
                                // Passing true makes the providers go out in the combined Success
                                // state. Because this call suspends inside collect, the providers
                                // flow is not read again until the primary-source flow finishes.
                                getPrimaryDataSource(true)
                            }

                            Resource.Status.ERROR -> _state.postValue(
                                SettingDeviceSyncingViewState.Error(message = it.message ?: ""),
                            )

                            else -> {
                                // no-op
                            }
                        }
                    }
            }
        }

        fun updateDeviceSyncingConnection(
            providerCode: String,
            isConnected: Boolean,
        ) {
            viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
                val userId = userManager.userId.first()

                // The local flag is written before the request is sent, so it changes even if the
                // server call later fails.
                userManager.setIsPhoneDataCollectionEnabled(isConnected)

                // Each request asks for the same two data types, pedometer and accelerometer,
                // whatever the provider.
                deviceSyncingUseCase.updateDeviceSyncingConnection(
                    UpdateDeviceSyncingConnectionRequest(
                        userId,
                        providerCode,
                        isConnected,
                        listOf(
                            PEDOMETER,
                            ACCELEROMETER,
                        ),
                    ),
                ).collect {
                    when (it.status) {
                        // The refresh uses isInit = false, so only a GetPrimaryDataSource state is
                        // posted, not the full provider list.
                        Resource.Status.SUCCESS -> getPrimaryDataSource()
                        Resource.Status.ERROR -> _state.postValue(
                            SettingDeviceSyncingViewState.Error(message = it.message ?: ""),
                        )

                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }

        fun selectPrimaryDataSource(providerCode: String) {
            viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
                val userId = userManager.userId.first()

                deviceSyncingUseCase.selectPrimaryDataSource(
                    userId,
                    providerCode,
                ).collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // This state is posted just before the refresh. With postValue, if
                            // both posts land before the main thread runs, LiveData delivers only
                            // the later value.
                            if (providerCode == "APHONE") _state.postValue(
                                SettingDeviceSyncingViewState.UpdatePrimaryDataSourceToPhone
                            )
                            getPrimaryDataSource()
                        }

                        Resource.Status.ERROR -> _state.postValue(
                            SettingDeviceSyncingViewState.Error(message = it.message ?: ""),
                        )

                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }

        // Also called from the init block and after successful updates. The caller must be in a
        // coroutine, and the result arrives only through _state.
        suspend fun getPrimaryDataSource(isInit: Boolean = false) {
            val userId = userManager.userId.first()

            deviceSyncingUseCase.getPrimaryDataSource(userId)
                .collect {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // For example, with primaryProvider "X", isInit true posts
                            // Success(providers, "X") and isInit false posts
                            // GetPrimaryDataSource("X"). A null primary becomes "".
                            if (isInit) _state.postValue(
                                SettingDeviceSyncingViewState.Success(
                                    providers = providers,
                                    primary = it.data?.primaryProvider ?: "",
                                ),
                            ) else _state.postValue(
                                SettingDeviceSyncingViewState.GetPrimaryDataSource(it.data?.primaryProvider ?: ""),
                            )
                        }

                        Resource.Status.ERROR -> _state.postValue(
                            SettingDeviceSyncingViewState.Error(message = it.message ?: ""),
                        )

                        else -> {
                            // no-op
                        }
                    }
                }
        }

        // These names fill the data-type list of every connection-update request.
        companion object {
            private const val ACCELEROMETER = "accelerometer"
            private const val PEDOMETER = "pedometer"
        }
    }
