package com.dravinix.search.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.SearchUseCase
import com.dravinix.foundation.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class SearchViewModel @Inject constructor(
    private val appUseCase: AppUseCase,
    private val searchUseCase: SearchUseCase,
    private val circlesUseCase: CirclesUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * Holds only the latest search so that it can be cancelled. This keeps an older query's
     * results from arriving after a newer one.
     */
    private var searchJob: Job? = null

    /**
     * One state is shared by search, trending, follow and audio session calls, so whichever posts
     * last is what the view sees. postValue delivers only the most recent pending value, so quick
     * successive posts may skip the earlier ones.
     */
    private val _state = MutableLiveData<SearchViewState>()
    val state: LiveData<SearchViewState> = _state

    init {
        // Runs once at construction. Its result goes into the same state and replaces whatever was
        // posted before it.
        getTrending()
    }

    /**
     * Search for results based on the provided query string.
     *
     * @param query The search query.
     */
    fun search(query: String) {
        // Cancel previous search job if it's still running
        searchJob?.cancel()

        // Launch a new search job in the IO dispatcher
        searchJob = viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            // Get the current user id
            val userId = userManager.userId.first()
            // Get the app offset value
            val offset = appOffset.toLong()

            // Call the search use case to perform the search
            searchUseCase.search(query, userId, offset)
                .collect {
                    // Handle different status of the search result
                    when (it.status) {
                        // Only search posts a loading state. Trending and follow do not.
                        Resource.Status.LOADING -> {
                            // Update the state to indicate loading
                            _state.postValue(SearchViewState.Loading)
                        }

                        // A null payload becomes an empty list, so the view always receives a
                        // list.
                        Resource.Status.SUCCESS -> {
                            // Update the state with the successful search result
                            _state.postValue(SearchViewState.SearchSuccess(it.data ?: listOf()))
                        }

                        // A missing message becomes an empty string rather than null.
                        Resource.Status.ERROR -> {
                            // Update the state with the search error message
                            _state.postValue(SearchViewState.Error(it.message ?: ""))
                        }

                        else -> {
                            // Do nothing for any other status
                        }
                    }
                }
        }
    }

    /**
     * Retrieve trending search items.
     */
    private fun getTrending() {
        // This job is not kept in searchJob, so search() never cancels it. It runs until
        // viewModelScope is cleared.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            // Get the current user id
            val userId = userManager.userId.first()

            // Call the getTrending use case to fetch trending search items
            searchUseCase.getTrending(userId)
                .collect {
                    // Handle different status of the trending search result
                    when (it.status) {
                        // There is no LOADING branch here, so trending never shows a loading
                        // state.
                        Resource.Status.SUCCESS -> {
                            // Update the state with the successful trending search result
                            _state.postValue(
                                SearchViewState.TrendingSearchSuccess(
                                    it.data ?: listOf()
                                )
                            )
                        }

                        Resource.Status.ERROR -> {
                            // Update the state with the trending error message
                            _state.postValue(SearchViewState.Error(it.message ?: ""))
                        }

                        else -> {
                            // Do nothing for any other status
                        }
                    }
                }
        }
    }

    /**
     * Follows a search result item.
     *
     * @param searchResultModel The search result model to follow.
     */
    fun follow(searchResultModel: SearchResultModel) {
        // Launch a coroutine on the specified dispatcher in the view model scope
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            // Failures are logged and posted as an error state, so the view gets feedback when a
            // follow fails.
            try {
                // Fetch the user ID from the user manager
                val userId = userManager.userId.first()

                // Call the follow therapist use case
                circlesUseCase.followTherapist(userId, searchResultModel.itemId.toString())

                // Update the state to indicate a successful follow toggle operation
                _state.postValue(SearchViewState.FollowToggleSuccess)
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(SearchViewState.Error(e.message ?: ""))
            }
        }
    }

    /**
     * Unfollows a search result item.
     *
     * @param searchResultModel The search result model to unfollow.
     */
    fun unfollow(searchResultModel: SearchResultModel) {
        // Launch a coroutine on the specified dispatcher in the view model scope
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            // Posts the same FollowToggleSuccess as follow(), so the view cannot tell which action
            // finished from the state alone.
            try {
                // Fetch the user ID from the user manager
                val userId = userManager.userId.first()

                // Call the unfollow therapist use case
                circlesUseCase.unFollowTherapist(userId, searchResultModel.itemId.toString())

                // Update the state to indicate a successful follow toggle operation
                _state.postValue(SearchViewState.FollowToggleSuccess)
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(SearchViewState.Error(e.message ?: ""))
            }
        }
    }

    /**
     * Creates an audio session with a given media ID.
     * @param mediaId the ID of the media to create an audio session for.
     */
    fun createAudioSessionByMediaId(mediaId: Int) {
        // Set the state to loading.
        _state.value = (SearchViewState.CreateAudioSessionLoading)

        // Launch a coroutine on the IO thread.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            // The loading state above is set with setValue before the coroutine starts, so this
            // method must be called on the main thread.
            try {
                // Get the user ID.
                val userId = userManager.userId.first()

                // Get the media details.
                val model = appUseCase.getMediaDetails(userId, mediaId)

                // If the media is valid, create an audio session.
                if (model.mediaId > 0) {
                    // Get the user ID.
                    val userId = userManager.userId.first()

                    // Create an array list with the media ID.
                    val mediaIds = arrayListOf(model.mediaId)

                    // Get the user's unique identifier.
                    val uniqueUserId = userManager.uuid.first()

                    // Create the audio session; the third parameter keeps its default.
                    val audioSessionId =
                        appUseCase.createAudioSession(
                            userId,
                            mediaIds,
                            uuid = uniqueUserId,
                            recommendationUniqueId = model.uniqueId
                        )

                    // If the audio session was created successfully, post a success state.
                    if (audioSessionId > 0) {
                        // Only a positive session id counts as created. A media id of zero or less
                        // is rejected earlier, before any session is requested.
                        _state.postValue(
                            SearchViewState.CreateAudioSessionSuccess(
                                audioSessionId,
                                model
                            )
                        )
                    } else {
                        // If the audio session was not created successfully, post an error state.
                        _state.postValue(SearchViewState.Error("Error starting audio session"))
                    }
                } else {
                    // If the media is not valid, post an error state.
                    _state.postValue(SearchViewState.Error("Error starting audio session"))
                }
            } catch (e: Exception) {
                // If an error occurs, post an error state.
                Timber.e("Error createAudioSessionByMediaId: $e")
                // Exceptions, invalid media and a failed session all post the same message, so the
                // view cannot tell them apart.
                _state.postValue(SearchViewState.Error("Error starting audio session"))
            }
        }
    }
}
