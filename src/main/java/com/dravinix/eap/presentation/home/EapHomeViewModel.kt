/*
 * Drives an EAP home screen by loading the user's main-screen data and rating status through
 * AppUseCase and exposing the results as LiveData. Each public method launches a coroutine in
 * viewModelScope that reads the current user id from UserManager, asks the use case for a Flow of
 * Resource values and collects it, mapping SUCCESS, ERROR and LOADING onto LiveData.
 * getEapMainScreen and checkIfRatingNeeded both post to the shared state LiveData, so whichever
 * emits last decides what observers see. A failure to read the id or to build the flow is logged
 * and ends the coroutine with no further state change.
 */
package com.dravinix.eap.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.CustomEap
import com.dravinix.domain.models.eap.EAPMainScreen
import com.dravinix.domain.models.eap.EAPRatingSession
import com.dravinix.domain.models.eap.EAPSession
import com.dravinix.domain.models.eap.EAPUpcomingSessionDetails
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.eap.presentation.home.manager.CallSystemManager
import com.dravinix.foundation.manager.UserManager

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class EapHomeViewModel @Inject constructor(
  private val userManager: UserManager,
  private val appUseCase: AppUseCase
) : ViewModel() {
  private val _state = MutableLiveData<EapHomeViewState>()
  /**
   * The section LiveData start as null, so observers get null until a successful main-screen load
   * fills them.
   */
  private val _sessions =  MutableLiveData<List<EAPSession>>(null)
  private val _customEapSection =  MutableLiveData<CustomEap>(null)
  private val _cardTopSection = MutableLiveData<Pair<String, String>>(null)
  private val _upcomingSession = MutableLiveData<EAPUpcomingSessionDetails>(null)

  val state: LiveData<EapHomeViewState>
    get() = _state
  val sessions: LiveData<List<EAPSession>>
    get() = _sessions
  val customEapSection: LiveData<CustomEap>
    get() = _customEapSection
  val cardTopSection: LiveData<Pair<String, String>>
    get() = _cardTopSection
  val upcomingSession: LiveData<EAPUpcomingSessionDetails>
    get() = _upcomingSession

  fun getEapMainScreen() {
    // Loading is posted before the coroutine starts, so the screen can show a loader at once; if
    // the id or flow step below fails, state stays Loading.
    _state.postValue(EapHomeViewState.Loading)
    viewModelScope.launch {
      val userId = try {
        // first() takes the current id and stops collecting; an empty flow makes it throw
        // NoSuchElementException, which is caught here.
        userManager.userId.first()
      } catch (e: Exception) {
        Timber.e(e)
        return@launch
      }

      val flow = try {
        appUseCase.getEAPMainScreen(
          id = userId,
          tzOffset = appOffset.toLong()
        )
      } catch (e: Exception) {
        Timber.e(e)
        return@launch
      }

      try {
        flow
          .catch {
            Timber.e("Error catch ${it.message} ${it.cause}")
            _state.postValue(EapHomeViewState.Error)
          }
          .collect { result: Resource<EAPMainScreen> ->
            when (result.status) {
              Resource.Status.SUCCESS -> {
                // A SUCCESS result is expected to carry data; a null here throws and ends
                // collection through the outer catch.
                val state = setViewState(result.data!!)
                Timber.e("EAP Home Success's state: $state ${'$'}${result.data}")
                // state uses postValue, which is delivered later on the main thread, while the
                // sections below use setValue immediately. Section observers can therefore fire
                // before the matching state arrives.
                _state.postValue(state)
                _customEapSection.value = result.data!!.customEap
                _upcomingSession.value = result.data?.therapist?.upcomingSessionDetail
                // The top card is only replaced when offer info is non-empty; otherwise it keeps
                // its previous value.
                if (!result.data?.companyOfferInfo.isNullOrEmpty()) {
                  _cardTopSection.value = Pair(
                    result.data!!.icon,
                    result.data!!.companyOfferInfo!!
                  )
                }
                // An empty or null past-session list leaves the previously shown sessions in
                // place.
                if (!result.data?.pastSessions.isNullOrEmpty()) {
                  _sessions.value = result.data!!.pastSessions
                }
              }

              Resource.Status.ERROR -> {
                Timber.e("Error")
                _state.postValue(EapHomeViewState.Error)
                // Only the card and the session list are cleared on error; customEapSection and
                // upcomingSession keep their last values.
                _cardTopSection.value = null
                _sessions.value = null
              }

              Resource.Status.LOADING -> {
                Timber.e("Loading")
                _state.postValue(EapHomeViewState.Loading)
              }
            }
          }
      } catch (e: Exception) {
        Timber.e(e)
        return@launch
      }
    }
  }

  // Picks the home state: pending request first, then therapist/booking status, else no session.
  private fun setViewState(eapMainScreen: EAPMainScreen): EapHomeViewState {
    // Example: a pendingRequest with bookingRequestId 42 yields PendingRequestLoaded even when the
    // therapist also has an upcoming booking, because this check runs first.
    if (eapMainScreen.pendingRequest != null &&
      eapMainScreen.pendingRequest?.bookingRequestId != null
    ) {
      return EapHomeViewState.PendingRequestLoaded(
        therapist = eapMainScreen.therapist,
        bookingRequestId = eapMainScreen.pendingRequest?.bookingRequestId!!,
        pastSessions = eapMainScreen.pastSessions
      )
    } else if (eapMainScreen.therapist != null &&
      eapMainScreen.therapist!!.therapistId != null
    ) {
      return if (eapMainScreen.therapist!!.upcomingSessionDetail?.bookingId != null) {
        // Once a bookingId exists, isBookingRequestSuccessful and then isPaymentRequired must be
        // non-null, or !! throws.
        if (eapMainScreen.therapist!!.upcomingSessionDetail?.isBookingRequestSuccessful!!) {
          if (eapMainScreen.therapist!!.upcomingSessionDetail?.isPaymentRequired!!) {
            EapHomeViewState.BookingRequestPayment(
              therapist = eapMainScreen.therapist!!,
              pastSessions = eapMainScreen.pastSessions
            )
          } else {
            EapHomeViewState.BookingRequestApprove(
              therapist = eapMainScreen.therapist!!,
              pastSessions = eapMainScreen.pastSessions,
              meetingLink = eapMainScreen.meetingLink
            )
          }
        } else {
          // A booking whose request was not successful still shows the therapist with session
          // details, with the call system resolved from the raw videoCallSystem value.
          EapHomeViewState.TherapistWithSessionLoaded(
            videoCallSystem = CallSystemManager.CallSystem.getCallSystem(eapMainScreen.videoCallSystem),
            meetingLink = eapMainScreen.meetingLink,
            assessmentPromptModel = eapMainScreen.assessmentPrompt,
            therapist = eapMainScreen.therapist!!,
            pastSessions = eapMainScreen.pastSessions
          )
        }
      } else {
        // A therapist with no upcoming bookingId gets the plain therapist state.
        EapHomeViewState.TherapistLoaded(
          therapist = eapMainScreen.therapist!!,
          pastSessions = eapMainScreen.pastSessions
        )
      }
    } else {
      // Reached when there is neither a pending request id nor a therapist id.
      return EapHomeViewState.NoSessionLoaded(
        bookingOption = eapMainScreen.newBookingOptions,
        pastSessions = eapMainScreen.pastSessions
      )
    }
  }

  /**
   * Posts its results to the same state LiveData as the main-screen load, so its loading and
   * loaded states replace the home state.
   */
  fun checkIfRatingNeeded(bookingId: Int) {
    viewModelScope.launch {
      val userId = try {
        userManager.userId.first()
      } catch (e: Exception) {
        Timber.e(e)
        return@launch
      }

      val flow = try {
        appUseCase.checkIfRatingRequired(
          userId = userId,
          bookingId = bookingId,
          tzOffset = appOffset.toLong()
        )
      } catch (e: Exception) {
        Timber.e(e)
        return@launch
      }

      try {
        flow
          .catch {
            // Upstream errors are only logged here, so no Error state is posted for them.
            Timber.e("Error catch ${it.message} ${it.cause}")
          }
          .collect { result: Resource<EAPRatingSession> ->
            when (result.status) {
              Resource.Status.SUCCESS -> {
                Timber.e("Rating Session ${result.data}")
                // bookingId and therapistData must be non-null on success; a null throws and is
                // only logged by the outer catch.
                _state.postValue(
                  EapHomeViewState.RatingSessionLoaded(
                    bookingId = result.data!!.bookingId!!,
                    isRatingRequired = result.data!!.isRatingRequired,
                    therapist = result.data!!.therapistData!!
                  )
                )
              }
              Resource.Status.ERROR -> {
                Timber.e("Rating Session Error")
                _state.postValue(EapHomeViewState.Error)
              }
              Resource.Status.LOADING -> {
                Timber.e("Loading Rating Session")
                _state.postValue(EapHomeViewState.RatingSessionLoading)
              }
            }
          }
      } catch (e: Exception) {
        Timber.e(e)
        return@launch
      }
    }
  }

  /**
   * Sends the rating and only logs each result; no LiveData changes, so the outcome is not
   * observable through this ViewModel.
   */
  fun submitRating(
    bookingId: Int,
    rating: Int,
    comment: String
  ) {
    viewModelScope.launch {
      val userId = try {
        userManager.userId.first()
      } catch (e: Exception) {
        Timber.e(e)
        return@launch
      }

      val flow = try {
        appUseCase.submitRatingSession(
          userId = userId,
          bookingId = bookingId,
          rating = rating,
          comment = comment,
          tzOffset = appOffset.toLong()
        )
      } catch (e: Exception) {
        Timber.e(e)
        return@launch
      }

      try {
        flow
          .catch {
            Timber.e("Error catch ${it.message} ${it.cause}")
          }
          .collect { result: Resource<Boolean> ->
            when (result.status) {
              Resource.Status.SUCCESS -> {
                Timber.e("Submitted Rating Success")
              }

              Resource.Status.ERROR -> {
                Timber.e("Submitted Rating Failed ${result.message}")
              }

              Resource.Status.LOADING -> {
                Timber.e("Submitting Rating")
              }
            }
          }
      } catch (e: Exception) {
        Timber.e(e)
        return@launch
      }
    }
  }
}
