/*
 * Keeps the state of a post composer: body text, chosen circle, image URI, web link, anonymity,
 * tagging and poll flags, each exposed as read-only LiveData. Setters run on the main thread.
 * Those that touch the body, circle or poll recompute enablePost, which is true only with a
 * non-empty body, a circle id above zero and, when a poll is on, a valid poll.
 * getFollowedCircleData must finish before updateCircleId can match a circle by name, because the
 * name is looked up in the loaded list. uploadPost, editPost and searchUsers run on the IO
 * dispatcher and report through the shared state LiveData with postValue.
 */
package com.dravinix.circles.presentation.post.creator

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.circles.CircleCategoryModel
import com.dravinix.domain.models.circles.CircleModel
import com.dravinix.domain.models.circles.CircleModelV2
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.CommunityUseCase
import com.dravinix.foundation.manager.UserManager
import io.sentry.Sentry
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class AddPostViewModel @Inject constructor(
    private val userManager: UserManager,
    private val circlesUseCase: CirclesUseCase,
    private val communityUseCase: CommunityUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * A single stream of one-off results: loaded circles, upload or edit progress and outcome, and
     * user search hits. It is written from background coroutines with postValue.
     */
    internal val _state = MutableLiveData<AddPostViewState>()
    val state: LiveData<AddPostViewState> get() = _state

    private val _selectedCircleId = MutableLiveData<Int>()
    val selectedCircleId: LiveData<Int> get() = _selectedCircleId

    private val _selectedUri = MutableLiveData<Uri?>()
    val selectedUri: LiveData<Uri?> get() = _selectedUri
    private val _selectedWebLink = MutableLiveData<String?>()
    val selectedWeblink: LiveData<String?> get() = _selectedWebLink

    private val _body = MutableLiveData<String>()
    val body: LiveData<String> get() = _body

    private val _enablePost = MutableLiveData(false)
    val enablePost: LiveData<Boolean> get() = _enablePost

    private val _followedCircles = MutableLiveData<List<CircleModel>>()
    val followedCircle: LiveData<List<CircleModel>> get() = _followedCircles

    private val _isAnon = MutableLiveData(true)
    val isAnon: LiveData<Boolean> get() = _isAnon

    private val _isTagging = MutableLiveData<Boolean>()
    /**
     * Holds the last requested tagging value. postValue applies later on the main thread, so
     * _isTagging.value can still show the old value; comparing only against it would post
     * duplicates.
     */
    @Volatile
    private var requestedTagging: Boolean? = null
    val isTagging: LiveData<Boolean> = _isTagging

    private val _isPollEnabled = MutableLiveData(false)
    val isPollEnabled: LiveData<Boolean> = _isPollEnabled

    private val _isPollValid = MutableLiveData(false)
    val isPollValid: LiveData<Boolean> = _isPollValid

    fun updateUri(value: Uri?) {
        _selectedUri.value = value
    }

    fun updateWebLink(value: String?) {
        _selectedWebLink.value = value
    }

    fun updateBody(value: String) {
        _body.value = value
        updateEnablePost()
    }

    fun updateIsAnon(value: Boolean) {
        _isAnon.value = value
    }

    /**
     * Example: body "hi" and circle 5 with the poll off gives true. The same input with the poll
     * on and invalid gives false. An empty body or a circle id of 0 gives false whatever the poll
     * state.
     */
    fun updateEnablePost() {
        if (_body.value != null && _body.value!!.isNotEmpty() &&
                (_selectedCircleId.value != null && _selectedCircleId.value!! > 0)) {
            if (_isPollEnabled.value == true) {
                _enablePost.value = _isPollValid.value == true
            } else {
                _enablePost.value = true
            }
        } else {
            _enablePost.value = false
        }
    }

    /**
     * The id is applied first, then the name lookup may replace it. If neither is given or
     * matches, the earlier selection stays. Example: ("Books", 3) with a followed circle "Books"
     * whose id is 7 selects 7.
     */
    fun updateCircleId(nameOfCircle: String? = null, circleId: Int? = null) {
        circleId?.let {
            _selectedCircleId.value = it
        }
        // a followed circle matching the given name overrides the id
        followedCircle.value?.find { it.name == nameOfCircle }?.circleId?.let {
            _selectedCircleId.value = it
        }

        updateEnablePost()
    }

    fun updateIsTagging(isTagging: Boolean) {
        // Compares against the pending request when there is one, otherwise against the current
        // value. Repeated calls with the same value before the post lands are therefore dropped.
        if (isTagging == (requestedTagging ?: _isTagging.value)) return
        requestedTagging = isTagging
        _isTagging.postValue(isTagging)
    }

    fun updateIsPollEnabled(isEnabled: Boolean) {
        // An unchanged value returns early, so enablePost is not recomputed needlessly.
        if (isEnabled == _isPollEnabled.value) return
        _isPollEnabled.value = isEnabled
        updateEnablePost()
    }

    fun updateIsPollValid(isValid: Boolean) {
        if (isValid == _isPollValid.value) return
        // enablePost is cleared first. The call below then recomputes it from scratch, so the
        // final value follows the rules of updateEnablePost.
        if (!isValid) {
            _enablePost.value = false
        }
        _isPollValid.value = isValid
        updateEnablePost()
    }

    /**
     * Takes the first emitted user id and fetches that user's circles. The list feeds both the
     * name lookup in updateCircleId and the state stream. A failure is only logged, and the
     * followed list stays as it was.
     */
    fun getFollowedCircleData() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val data =
                    circlesUseCase.getCircles(userManager.userId.first())
                _followedCircles.postValue(data)
                _state.postValue(AddPostViewState.ResultCircleData(data))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Flattens the categories, keeping only followed circles in category order. Example: [[a
     * followed, b], [c followed]] gives [a, c]. An empty input gives an empty list.
     */
    private fun getCircles(circleCategories: List<CircleCategoryModel>): List<CircleModelV2> {
        val circles = mutableListOf<CircleModelV2>()
        for (outerItem in circleCategories) {
            for (innerItem in outerItem.circles) {
                if (innerItem.isFollowing) {
                    circles.add(innerItem)
                }
            }
        }
        return circles
    }

    fun uploadPost(
        body: String,
        linkPreviewUrl: String?,
        imageUri: Uri?,
        file: File?,
        isAnon: Boolean,
        pollOptions: List<String>?
    ) {
        Timber.d("Upload Post Body: $body")
        // A missing or zero circle id fails at once without a request. The id is read again inside
        // the coroutine when the request is built.
        if (_selectedCircleId.value != 0 && _selectedCircleId.value != null) {
            viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
                try {

                    // The catch operator turns an exception from the upstream flow into
                    // UploadPostFailure, using its message or a default text, and then the flow
                    // ends. Exceptions thrown inside the collect block go to the outer try
                    // instead. Null pollOptions are sent as an empty list.
                    val resultFlow = circlesUseCase.uploadPost(
                        userManager.userId.first(),
                        _selectedCircleId.value!!,
                        body,
                        linkPreviewUrl,
                        imageUri,
                        file,
                        isAnon,
                        pollOptions.orEmpty()
                    ).catch { error ->
                        Timber.e("Error catch ${error.message} ${error.cause}")
                        _state.postValue(AddPostViewState.UploadPostFailure(error.message ?: "Error creating post. Please try again."))
                    }

                    resultFlow.collect { response ->
                        Timber.e("Collect: ${response.status}")
                        when (response.status) {
                            // Each LOADING emission posts the loading state again, so observers
                            // can see it more than once.
                            Resource.Status.LOADING -> _state.postValue(AddPostViewState.UploadPostLoading)
                            Resource.Status.SUCCESS -> {
                                // The media label is "" with neither attachment and "url" with a
                                // non-empty link. It is "image" when an image URI is given, which
                                // also wins when both are present.
                                var post = ""
                                if (!linkPreviewUrl.isNullOrEmpty()) post = "url"
                                if(imageUri != null) post= "image"
                                // isPoll is true when pollOptions holds at least one entry.
                                _state.postValue(
                                    AddPostViewState.UploadPostSuccess(
                                        media = post,
                                        hasDescription = body.isNotEmpty(),
                                        isAnon = isAnon,
                                        isPoll = pollOptions.isNullOrEmpty().not()
                                    )
                                )
                            }

                            Resource.Status.ERROR -> {
                                // Server errors go to Sentry as a message and to the screen as a
                                // failure carrying the server text or the default.
                                Sentry.captureMessage("Edit Post Failure Failed with message ${response.message ?: "Error creating post. Please try again."}")
                                _state.postValue(AddPostViewState.UploadPostFailure(response.message ?: "Error creating post. Please try again."))
                            }
                        }
                    }

                } catch (e: Exception) {
                    Sentry.captureException(e)
                    Timber.e(e)
                }
            }
        } else {
            _state.postValue(AddPostViewState.UploadPostFailure("Select a circle to post"))
        }
    }

    /**
     * Same flow as uploadPost, but it sends the existing postId and no poll options. Success also
     * carries the returned data.
     */
    fun editPost(
        postId: Int,
        body: String,
        linkPreviewUrl: String?,
        imageUri: Uri?,
        file: File?,
        isAnon: Boolean
    ) {
        if (_selectedCircleId.value != 0 && _selectedCircleId.value != null) {
            viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
                try {
                    // The catch operator only covers upstream failures and posts the generic
                    // failure state.
                    val resultFlow = circlesUseCase.editPost(
                        userManager.userId.first(),
                        _selectedCircleId.value!!,
                        body,
                        linkPreviewUrl,
                        postId,
                        imageUri,
                        file,
                        isAnon
                    )
                        .catch { error ->
                            Timber.e("Error catch ${error.message} ${error.cause}")
                            _state.postValue(AddPostViewState.UploadPostFailure(error.message ?: "Error creating post. Please try again."))
                        }

                    resultFlow.collect { response ->
                        Timber.e("Collect: ${response.status}")
                        when (response.status) {
                            Resource.Status.LOADING -> _state.postValue(AddPostViewState.UploadPostLoading)
                            Resource.Status.SUCCESS -> {
                                var post = ""
                                if (!linkPreviewUrl.isNullOrEmpty()) post = "url"
                                if(imageUri != null) post= "image"
                                // response.data is asserted non-null. If it is null, the throw
                                // reaches the outer catch, which reports to Sentry and logs but
                                // posts no state.
                                _state.postValue(
                                    AddPostViewState.UpdatePostSuccess(
                                        post,
                                        body.isNotEmpty(),
                                        isAnon,
                                        response.data!!
                                    )
                                )
                            }

                            Resource.Status.ERROR -> {
                                // Same error path as uploadPost: a Sentry message plus
                                // UploadPostFailure, since editing has no failure state of its
                                // own.
                                Sentry.captureMessage("Edit Post Failure Failed with message ${response.message ?: "Error creating post. Please try again."}")
                                _state.postValue(AddPostViewState.UploadPostFailure(response.message ?: "Error creating post. Please try again."))
                            }
                        }
                    }

                } catch (e: Exception) {
                    Sentry.captureException(e)
                    Timber.e(e)
                }
            }
        } else {
            _state.postValue(AddPostViewState.UploadPostFailure("Select a circle to post"))
        }
    }

    /**
     * Holds the running search so the next call can cancel it.
     */
    private var searchJob: Job? = null
    fun searchUsers(query: String) {
        // only the latest search is kept running
        searchJob?.cancel()
        searchJob = viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // A null result is posted as an empty list.
                val data = communityUseCase.searchUsers(0, query)
                _state.postValue(AddPostViewState.SearchUserSuccess(data.orEmpty()))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
