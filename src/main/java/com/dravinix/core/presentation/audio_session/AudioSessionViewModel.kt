/*
 * Backs an audio session screen: it drives favouriting, session completion, cached-track lookup
 * and track downloads, and reports results through one shared state stream plus a separate
 * favourite flag. Most methods read a single current value from a UserManager flow with first(),
 * then call a use case or rewrite a stored track list, and finally post a new
 * AudioSessionViewState. Downloads run in an RxJava callable that executes OkDownload
 * synchronously on the io scheduler. Their subscriptions are held in a CompositeDisposable that is
 * cleared in onCleared. Several methods post different subtypes to the same state, so observers
 * see whichever result was posted last.
 */
package com.dravinix.core.presentation.audio_session

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class AudioSessionViewModel(
      private val authenticationUseCase: AuthenticationUseCase
    , private val userManager: UserManager
    , private val appUseCase: AppUseCase
    , private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    // Live Data
    private val _state = MutableLiveData<AudioSessionViewState>()
    /**
     * Every outcome, including loading, errors, download results and favourite checks, arrives
     * here as a different AudioSessionViewState subtype, so observers must branch on the type.
     */
    val state: LiveData<AudioSessionViewState>
        get() = _state

    /**
     * Starts false, so on a fresh model the first updateFavouriteTrack call marks the track as a
     * favourite unless setFavourite has been called before it.
     */
    private val _isFavourite = MutableLiveData(false)
    val isFavourite: LiveData<Boolean>
        get() = _isFavourite

    /**
     * Uses setValue, so callers must be on the main thread; the methods below post from background
     * work instead.
     */
    fun setFavourite(value: Boolean) {_isFavourite.value = value}

    private val compositionDispose = CompositeDisposable()

    // Public fun
    fun updateFavouriteTrack(mediaId: Int) {
        // Runs on the IO dispatcher, which is why the flag is changed with postValue rather than
        // setValue.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                // The flag flips only after favouriteTrack returns without throwing; on an
                // exception the flag keeps its old value and the failure is only logged.
                if (_isFavourite.value == false) {
                    appUseCase.favouriteTrack(userId, mediaId, true)
                    _isFavourite.postValue(true)
                } else {
                    appUseCase.favouriteTrack(userId, mediaId, false)
                    _isFavourite.postValue(false)
                }
            } catch (e: Exception) {
                Timber.e("Fail to favourite track: $e")
            }
        }
    }

    fun completeAudioSession(sessionId: Int) {
        // Loading is posted synchronously before the coroutine starts, so observers see it even if
        // the call fails right away.
        _state.postValue(AudioSessionViewState.Loading)

        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                when(
                    appUseCase.completeAudioSession(userId, sessionId, true)
                ) {
                    // Only a true result posts success. A false result posts nothing, so Loading
                    // remains the last state observers see.
                    true -> {
                        _state.postValue(AudioSessionViewState.CompleteSessionSuccess(sessionId))
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // Any exception, including one from reading userId, is reported as the generic
                // Error state without details.
                _state.postValue(AudioSessionViewState.Error)
            }
        }
    }

    fun checkTrackModelState(trackModel: TrackModel) {
        // No dispatcher is given, so this runs on viewModelScope's default main dispatcher.
        viewModelScope.launch {
            try {
                // The track is null when no cached entry has the same mediaId; TrackState passes
                // that null on together with the auto-download setting.
                val selectedCachedTrack = userManager.trackDownloaded.first().firstOrNull { it.mediaId == trackModel.mediaId }
                val isAutoDownload = userManager.isAutoDownload.first()
                _state.postValue(AudioSessionViewState.TrackState(selectedCachedTrack, isAutoDownload))
            } catch (e: Exception) {
                Timber.e("checking track model error: $e")
            }
        }
    }

    fun download(context: Context, trackModel: TrackModel) {
        Timber.d("urlCdn : ${trackModel.urlCdn}")
        Timber.d("streamUrlCdn : ${trackModel.streamUrlCdn}")
        Timber.d("streamUrl : ${trackModel.streamUrl}")
        // The callable either returns normally or throws. subscribeOn(Schedulers.io()) keeps the
        // blocking download off the main thread, and a throw routes to the error consumer.
        compositionDispose.add(
            Flowable.fromCallable {
                // Despite its name, createFile returns a cache directory; OkDownload gets that
                // parent directory plus a filename.
                val file = createFile(context)
                var endCause: EndCause? = null
                var endError: Exception? = null
                // The filename is the last URL path segment, for example a/b/track.mp3 gives
                // track.mp3, and getFileOfflineMode rebuilds the same name to find the file.
                // setPassIfAlreadyCompleted(false) makes OkDownload fetch again even when it has a
                // finished copy. The 16 ms interval limits how often progress callbacks fire.
                DownloadTask.Builder(trackModel.urlCdn, file)
                    .setFilename(trackModel.urlCdn.split("/").last())
                    .setMinIntervalMillisCallbackProcess(16)
                    .setPassIfAlreadyCompleted(false)
                    .setAutoCallbackToUIThread(false)
                    .build()
                    .execute(object : DownloadListener {
                        // The download runs synchronously; the result is handled by the subscriber below
                        override fun taskStart(task: DownloadTask) {}

                        override fun connectTrialStart(
                            task: DownloadTask,
                            requestHeaderFields: MutableMap<String, MutableList<String>>
                        ) {}

                        override fun connectTrialEnd(
                            task: DownloadTask,
                            responseCode: Int,
                            responseHeaderFields: MutableMap<String, MutableList<String>>
                        ) {}

                        override fun downloadFromBeginning(
                            task: DownloadTask,
                            info: BreakpointInfo,
                            cause: ResumeFailedCause
                        ) {}

                        override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {}

                        override fun connectStart(
                            task: DownloadTask,
                            blockIndex: Int,
                            requestHeaderFields: MutableMap<String, MutableList<String>>
                        ) {}

                        override fun connectEnd(
                            task: DownloadTask,
                            blockIndex: Int,
                            responseCode: Int,
                            responseHeaderFields: MutableMap<String, MutableList<String>>
                        ) {}

                        override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {}

                        override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {}

                        override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {}

                        // This is the only callback whose data is used: it stores the outcome for
                        // the check that runs after execute returns.
                        override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                            endCause = cause
                            endError = realCause
                        }
                    })
                // Any cause other than COMPLETED becomes a failure. The library's own exception is
                // preferred; otherwise a cause such as CANCELED yields an IllegalStateException
                // naming it.
                if (endCause != EndCause.COMPLETED) {
                    throw endError ?: IllegalStateException("Download ended with cause: $endCause")
                }
            }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Success is posted before the track is added to the downloaded list, so a
                    // TrackState check run right away may not include it yet.
                    _state.postValue(AudioSessionViewState.DownloadState(true))
                    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
                        val downloaded = userManager.trackDownloaded.first().toMutableList()
                        // The guard by mediaId keeps a re-downloaded track from being stored
                        // twice.
                        if (downloaded.none { it.mediaId == trackModel.mediaId }) {
                            downloaded.add(trackModel)
                            userManager.updateListTrackModel(downloaded)
                        }
                    }
                }, {
                    // The error itself is not logged; observers only receive DownloadState(false).
                    _state.postValue(AudioSessionViewState.DownloadState(false))
                })
        )
    }

    fun getFileOfflineMode(context: Context, trackModel: TrackModel) {
        viewModelScope.launch {
            // This must match the directory and filename used by download. Existence is reported
            // as the same DownloadState, so observers cannot tell a disk check from a finished
            // download.
            val file = File(createFile(context), trackModel.urlCdn.split("/").last())
            _state.postValue(AudioSessionViewState.DownloadState(file.exists()))
        }
    }

    fun toggleTrackFavorite(trackModel: TrackModel) {
        viewModelScope.launch {
            try {
                val favoriteTracks = userManager.trackFavorite.first()
                // The favourites snapshot is read first, then the rewrite runs on the IO
                // dispatcher.
                viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
                    val favorites = favoriteTracks.toMutableList()
                    // This is a toggle by mediaId: with stored ids [1, 2], toggling 2 leaves [1],
                    // and toggling 3 gives [1, 2, 3].
                    val existing = favorites.firstOrNull { it.mediaId == trackModel.mediaId }
                    if (existing == null) {
                        favorites.add(trackModel)
                    } else {
                        favorites.remove(existing)
                    }
                    userManager.updateFavoriteListTrackModel(favorites)
                }
            } catch (e: Exception) {
                Timber.e("checking track model error: $e")
            }
        }
    }

    fun checkTrackFavorite(trackModel: TrackModel) {
        viewModelScope.launch {
            try {
                val favoriteTrack = userManager.trackFavorite.first().firstOrNull { it.mediaId == trackModel.mediaId }
                // This only posts TrackFavorite and never updates _isFavourite, so the two
                // favourite signals are set independently.
                _state.postValue(AudioSessionViewState.TrackFavorite(favoriteTrack != null))
            } catch (e: Exception) {
                Timber.e("checking track model error: $e")
            }
        }
    }

    override fun onCleared() {
        // Clearing disposes the download subscriptions so their consumers no longer post state
        // after the model is gone.
        compositionDispose.clear()
        super.onCleared()
    }

    // Private fun
    private fun createFile(context: Context): File {
        // Prefers the external cache directory and falls back to the internal cache when
        // externalCacheDir is null; nothing is created here.
        return context.externalCacheDir ?: context.cacheDir
    }

}
