/*
 * Loads the care-team home screen and the follow-up actions around it, and exposes the results as
 * LiveData for the screen to observe. getEapMainScreen reads the current user id, collects the
 * main-screen flow, and on success picks one EapHomeViewState through setViewState while filling
 * the per-section LiveData fields from the same response. The rating, follow-up confirmation and
 * cancellation calls report their outcomes through the same state LiveData, so the most recent
 * call decides what the screen shows. Video call system, payment info and section data stay as
 * they are until a later successful load overwrites them.
 */
package com.dravinix.eap.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.CreditDetailsResponseModel
import com.dravinix.domain.models.eap.CustomEap
import com.dravinix.domain.models.eap.DedicatedHotline
import com.dravinix.domain.models.eap.EAPMainScreen
import com.dravinix.domain.models.eap.EAPSession
import com.dravinix.domain.models.eap.EAPUpcomingSessionDetails
import com.dravinix.domain.models.eap.EmployeeBenefits
import com.dravinix.domain.models.eap.FeaturedProvider
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.DeskUseCase
import com.dravinix.eap.presentation.home.manager.CallSystemManager
import com.dravinix.foundation.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class CareTeamHomeViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
    private val deskUseCase: DeskUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {


    /**
     * Single screen-state stream shared by every call in this class, including rating and booking
     * results, so observers must handle all EapHomeViewState kinds here.
     */
    private val _state = MutableLiveData<EapHomeViewState>()
    /**
     * Past sessions start as null and are only replaced by a non-empty list or cleared on an error
     * result.
     */
    private val _sessions = MutableLiveData<List<EAPSession>>(null)
    private val _customEapSection = MutableLiveData<CustomEap>(null)
    private val _employeeBenefitSection = MutableLiveData<EmployeeBenefits>(null)
    private val _cardTopSection = MutableLiveData<String>(null)
    private val _upcomingSession =
        MutableLiveData<EAPUpcomingSessionDetails>(null)
    private val _providersSection = MutableLiveData<List<FeaturedProvider>>(null)
    private val _hasUnreadMessages = MutableLiveData<Boolean>()
    private val _isInPerson = MutableLiveData<Boolean>(false)
    private val _therapistEmail = MutableLiveData<String>("")
    private val _dedicatedHotline = MutableLiveData<DedicatedHotline>(null)
    private val _enableCareTeamChat = MutableLiveData<Boolean>(false)
    private val _sessionType = MutableLiveData<String>("")
    /**
     * Keys of the optional sections in the last successful response, in the order
     * EMPLOYEE_BENEFITS then CUSTOM_EAP; empty until a load succeeds.
     */
    private val _exclusiveList = MutableLiveData<List<String>>(listOf())
    private val _creditDetails = MutableLiveData<CreditDetailsResponseModel>(null)

    // For video call system
    private val _videoCallSystem = MutableLiveData<CallSystemManager.CallSystem>(CallSystemManager.CallSystem.WEB)

    /**
     * Plain fields rather than LiveData, so readers only see the values from the most recent
     * successful load and get no change notice.
     */
    var paymentInfoTitle: String? = null
    var paymentInfoDetail: String? = null

    val state: LiveData<EapHomeViewState>
        get() = _state
    val sessions: LiveData<List<EAPSession>>
        get() = _sessions
    val customEapSection: LiveData<CustomEap>
        get() = _customEapSection
    val employeeBenefitSection: LiveData<EmployeeBenefits>
        get() = _employeeBenefitSection
    val exclusiveList: LiveData<List<String>>
        get() = _exclusiveList
    val cardTopSection: LiveData<String>
        get() = _cardTopSection
    val providersSection: LiveData<List<FeaturedProvider>>
        get() = _providersSection
    val upcomingSession: LiveData<EAPUpcomingSessionDetails>
        get() = _upcomingSession
    val isInPerson: LiveData<Boolean>
        get() = _isInPerson
    val hasUnreadMessages: LiveData<Boolean>
        get() = _hasUnreadMessages
    val sessionType: LiveData<String>
        get() = _sessionType

    val therapistEmail: LiveData<String>
        get() = _therapistEmail
    val dedicatedHotline: LiveData<DedicatedHotline>
        get() = _dedicatedHotline
    val enableCareTeamChat: LiveData<Boolean>
        get() = _enableCareTeamChat

    val creditDetails: LiveData<CreditDetailsResponseModel>
        get() = _creditDetails

    // Expose video call system
    val videoCallSystem: LiveData<CallSystemManager.CallSystem>
        get() = _videoCallSystem



    fun getEapMainScreen() {
        // Loading is posted before the coroutine starts, so the screen shows it even while the
        // user id is still being read.
        _state.postValue(EapHomeViewState.Loading)
        viewModelScope.launch {
            try {
                // first() takes one user id from the flow and stops collecting, so later user
                // changes do not restart this load.
                val userId = userManager.userId.first()
                // An upstream exception is logged here and posted as the Error state.
                appUseCase.getEAPMainScreen(userId, getAppOffset().toLong()).catch {
                    Timber.e("Error catch ${it.message} ${it.cause}")
                    _state.postValue(EapHomeViewState.Error)
                }.collect {
                    when (it.status) {
                        Resource.Status.LOADING -> {
                            Timber.e("Loading")
                            _state.postValue(EapHomeViewState.Loading)
                        }
                        Resource.Status.SUCCESS -> {
                            // Any exception thrown inside collect, such as from a null data under
                            // !!, is not seen by catch, which only handles upstream errors. It
                            // reaches the outer try instead, which logs it and posts the Error
                            // state. setViewState also
                            // posts the video call system as a side effect.
                            val state = setViewState(it.data!!)
                            // The state is posted while the section fields below are set directly
                            // with value, so on the main thread the section values change before
                            // observers receive the new state.
                            Timber.e("EAP Home Success's state: $state $${it.data}")
                            _state.postValue(state)

                            // Built fresh on each success, so a section missing from this response
                            // drops out of the list; with both present the list is
                            // EMPLOYEE_BENEFITS, CUSTOM_EAP.
                            val list = arrayListOf<String>()
                            if(it.data!!.employeeBenefitsModel != null) {
                                list.add(EMPLOYEE_BENEFITS)
                                _employeeBenefitSection.value = it.data!!.employeeBenefitsModel
                            }
                            if(it.data!!.customEap != null) {
                                list.add(CUSTOM_EAP)
                                _customEapSection.value = it.data!!.customEap
                            }
                            // When the response has no credit details, the previous value is kept
                            // rather than cleared.
                            if(it.data!!.creditDetails != null) {
                                _creditDetails.value = it.data!!.creditDetails!!
                            }
                            // Assigned whether or not the benefits model is present, so a response
                            // without it sets the section to null.
                            _employeeBenefitSection.value = it.data!!.employeeBenefitsModel
                            _exclusiveList.value = list

                            _providersSection.value = it.data!!.featuredProviders
                            // Missing therapist or email yields an empty string, matching the
                            // field's initial value.
                            _therapistEmail.value = it.data!!.therapist?.therapistEmail ?: ""
                            _dedicatedHotline.value = it.data!!.dedicatedHotline
                            _enableCareTeamChat.value = it.data!!.enableCareTeamChat
                            _sessionType.value = it.data!!.therapist?.sessionTypeName ?: ""

                            // A null isProvider counts as a non-provider, so upcoming session
                            // details come from the therapist rather than the client.
                            if(it.data?.isProvider != true) {
                                _upcomingSession.value = it.data!!.therapist?.upcomingSessionDetail
                            } else {
                                _upcomingSession.value = it.data!!.client?.upcomingSessionDetail
                            }

                            _cardTopSection.value = it.data!!.newCompanyOfferInfo
                            paymentInfoTitle = it.data!!.companyOfferInfoTitle
                            paymentInfoDetail = it.data!!.companyOfferInfoDetail
                            // Null and empty past-session lists both leave the earlier list in
                            // place.
                            if (!it.data?.pastSessions.isNullOrEmpty()) {
                                _sessions.value = it.data!!.pastSessions
                            }

                            // Track Upcoming Session Type. (Online / in Person)
                            if(it.data?.isProvider != true) {
                                // For non-providers the in-person flag follows the booking
                                // options, not the upcoming session; any session type other than
                                // the exact string in_person, including null, gives false.
                                _isInPerson.value =
                                    it.data!!.newBookingOptions?.sessionType == "in_person"
                            } else {
                                // For providers the flag follows the client's upcoming session
                                // delivery type instead.
                                val sessionType = it.data!!.client?.upcomingSessionDetail?.sessionDeliveryType

                                _isInPerson.value =
                                    (sessionType == "in_person")
                            }
                        }
                        // An ERROR result posts the error state and clears the card text and past
                        // sessions, while the other sections keep their last values.
                        Resource.Status.ERROR -> {
                            Timber.e("Error")
                            Timber.e("error ${it.error?.message}")
                            Timber.e("error ${it.error?.cause}")
                            Timber.e("error ${it.error?.stackTrace}")
                            _state.postValue(EapHomeViewState.Error)
                            _cardTopSection.value = null
                            _sessions.value = null
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // Reached by exceptions thrown while reading the user id or inside collect; each
                // one is logged and shown as the error state.
                Timber.e(e)
                _state.postValue(EapHomeViewState.Error)
            }
        }
    }

    /**
     * Chooses the screen state by precedence: provider checks first, then a pending booking
     * request, then the therapist and upcoming-session checks. For example, isProvider false with
     * a pending bookingRequestId of 42 gives PendingRequestLoaded even when the therapist also has
     * an upcoming session. Branches that return a call system also post it to videoCallSystem.
     */
    private fun setViewState(eapMainScreen: EAPMainScreen): EapHomeViewState {
        val state = when{
            // Only an explicit true selects the provider states; false and null fall through to
            // the member checks.
            eapMainScreen.isProvider == true ->
                if(eapMainScreen.client?.upcomingSessionDetail == null){
                    // provider with no sessions
                    EapHomeViewState.ProviderProfileNoSession
                }else{
                    // The response's call-system value is mapped to a CallSystem and posted, so
                    // videoCallSystem keeps its WEB default until a branch that reaches this kind
                    // of line runs.
                    val meetingIntent =CallSystemManager.CallSystem.getCallSystem(eapMainScreen.videoCallSystem)
                    _videoCallSystem.postValue(meetingIntent)
                    // provider with sessions
                    EapHomeViewState.ProviderProfileWithSession(
                        videoCallSystem = meetingIntent,
                        meetingLink = eapMainScreen.client?.upcomingSessionDetail?.dyteMeetingLink,
                        clientDetails = eapMainScreen.client!!
                    )
                }
            // A pending request is judged only by a non-null bookingRequestId; any other
            // pendingRequest contents are ignored.
            eapMainScreen.pendingRequest?.bookingRequestId != null ->
                EapHomeViewState.PendingRequestLoaded(
                    therapist = eapMainScreen.therapist,
                    bookingRequestId = eapMainScreen.pendingRequest?.bookingRequestId!!,
                    pastSessions = eapMainScreen.pastSessions
                )
            else -> if(eapMainScreen.therapist?.therapistId == null
                || eapMainScreen.therapist == null){
                // Chosen when no therapist is assigned, either because therapist is null or
                // because its therapistId is null.
                EapHomeViewState.NoSessionLoaded(
                    bookingOption = eapMainScreen.newBookingOptions,
                    pastSessions = eapMainScreen.pastSessions)
            } else {
                val therapist = eapMainScreen.therapist!!
                val callSystem = CallSystemManager.CallSystem.getCallSystem(eapMainScreen.videoCallSystem)
                _videoCallSystem.postValue(callSystem)
                // An upcoming session exists only if it carries a bookingId; session details
                // without one still count as no session.
                val sessionExist = therapist.upcomingSessionDetail?.bookingId != null
                when {
                    !sessionExist -> {
                        // The inner branches return from the function directly instead of
                        // assigning the outer state value.
                        return EapHomeViewState.TherapistLoaded(therapist = therapist, pastSessions = eapMainScreen.pastSessions)
                    }
                    // A booking request that has not succeeded still gets the meeting link, call
                    // system and assessment prompt.
                    !therapist.upcomingSessionDetail?.isBookingRequestSuccessful!! ->{
                        val assessmentPrompt = eapMainScreen.assessmentPrompt
                        val dyteMeetingLink = therapist.upcomingSessionDetail?.dyteMeetingLink
                        return EapHomeViewState.TherapistWithSessionLoaded(
                            assessmentPromptModel = assessmentPrompt,
                            meetingLink = dyteMeetingLink,
                            therapist = therapist,
                            videoCallSystem = callSystem,
                            pastSessions = eapMainScreen.pastSessions
                        )
                    }
                    // Reached only when the booking request succeeded; payment is checked before
                    // the approve state.
                    therapist.upcomingSessionDetail?.isPaymentRequired!! ->
                        return EapHomeViewState.BookingRequestPayment(therapist = therapist, pastSessions = eapMainScreen.pastSessions)
                    else -> {
                        // Fallback for a successful booking request that needs no payment.
                        return EapHomeViewState.BookingRequestApprove(
                            meetingLink = therapist.upcomingSessionDetail?.dyteMeetingLink,
                            therapist = therapist,
                            pastSessions = eapMainScreen.pastSessions
                        )
                    }
                }
            }
        }
        return state
    }



    // checks whether the booking needs a rating from the user
    fun checkIfRatingNeeded(bookingId: Int) {
        // Errors from the rating check flow post the error state, but exceptions caught by the
        // outer try below are only logged and leave the state unchanged.
        viewModelScope.launch {
            try {
                val userId = userManager.userId.first()
                appUseCase.checkIfRatingRequired(
                    userId = userId,
                    bookingId = bookingId,
                    tzOffset = getAppOffset().toLong()
                )
                    .catch {
                        Timber.e("Error catch ${it.message} ${it.cause}")
                        _state.postValue(EapHomeViewState.Error)
                    }
                    .collect {
                        when (it.status) {
                            // The dedicated rating loading state lets the screen tell this request
                            // apart from the main screen load.
                            Resource.Status.LOADING -> {
                                Timber.e("Loading Rating Session")
                                _state.postValue(EapHomeViewState.RatingSessionLoading)
                            }
                            Resource.Status.SUCCESS -> {
                                Timber.e("Rating Session ${it.data}")
                                // The returned booking id and therapist are passed on as they are,
                                // along with whether a rating is needed.
                                _state.postValue(
                                    EapHomeViewState.RatingSessionLoaded(
                                        bookingId = it.data!!.bookingId!!,
                                        isRatingRequired = it.data!!.isRatingRequired,
                                        therapist = it.data!!.therapistData!!
                                    )
                                )
                            }
                            Resource.Status.ERROR -> {
                                Timber.e("Rating Session Error")
                                _state.postValue(
                                    EapHomeViewState.Error
                                )
                            }
                            else -> {}
                        }
                    }

            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    /**
     * Sends a rating and comment for a booking; every outcome is only logged, so nothing is posted
     * to any LiveData and the screen gets no success or failure signal.
     */
    fun submitRating(bookingId: Int, rating: Int, comment: String) {
        viewModelScope.launch {
            try {
                val userId = userManager.userId.first()
                appUseCase.submitRatingSession(
                    userId = userId, bookingId = bookingId, rating = rating,
                    comment = comment, tzOffset = getAppOffset().toLong()
                )
                    .catch { Timber.e("Error catch ${it.message} ${it.cause}") }
                    .collect {
                        when (it.status) {
                            Resource.Status.LOADING -> {
                                Timber.e("Submitting Rating")
                            }
                            Resource.Status.SUCCESS -> {
                                Timber.e("Submitted Rating Success")
                            }
                            Resource.Status.ERROR -> {
                                Timber.e("Submitted Rating Failed ${it.message}")
                            }
                            else -> {}
                        }
                    }

            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    //for follow up sessions
    fun confirmFollowUpBooking(sessionId: Int) {
        // This runs on the IO dispatcher, so results must use postValue, because setting value off
        // the main thread throws. Upstream flow errors are posted as the error state.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            appUseCase.confirmFollowUpBooking(
                sessionId = sessionId, tzOffset = getAppOffset().toLong()
            )
                .catch { _state.postValue(EapHomeViewState.ConfirmFollowUpBookingError(message = it.message ?: "")) }
                .collect {
                    // LOADING and other statuses are ignored here, so no loading state is posted
                    // during the confirmation.
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            _state.postValue(EapHomeViewState.ConfirmFollowUpBookingSuccess)
                        }
                        Resource.Status.ERROR -> {
                            // A missing error message becomes an empty string, as in the upstream
                            // catch above.
                            _state.postValue(EapHomeViewState.ConfirmFollowUpBookingError(message = it.message ?: ""))
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Runs on the IO dispatcher like confirmFollowUpBooking, so results go out through postValue;
     * upstream errors and ERROR results both post the cancel error state, with an empty message
     * when none is given.
     */
    fun cancelBooking(bookingId: Int, reason: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            // The user id is read inside the coroutine as the first argument, so the flow is
            // requested only after it is available.
            appUseCase.cancelBooking(
                userId = userManager.userId.first(),
                bookingId = bookingId, reason = reason
            ).catch { _state.postValue(EapHomeViewState.CancelFollowUpBookingError(message = it.message ?: "")) }.collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        _state.postValue(EapHomeViewState.CancelFollowUpBookingSuccess)
                    }
                    Resource.Status.ERROR -> {
                        _state.postValue(EapHomeViewState.CancelFollowUpBookingError(message = it.message ?: ""))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Suspends until the user manager's flag flow emits once and returns that first value.
     */
    suspend fun getIntercomEnabled(): Boolean {
        return userManager.enableIntercom.first()
    }

    companion object {
        private const val TYPE_IN_PERSON = "in_person"
        private const val CUSTOM_EAP = "CUSTOM_EAP"
        private const val EMPLOYEE_BENEFITS = "EMPLOYEE_BENEFITS"
        private const val CARE_TEAM_NEW_MESSAGE_HANDLER =
            "CARE_TEAM_NEW_MESSAGE_HANDLER"
    }
}
