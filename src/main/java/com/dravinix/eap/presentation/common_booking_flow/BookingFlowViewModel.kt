/*
 * Holds the user's choices across the steps of a booking flow as LiveData, so every screen sharing
 * this ViewModel can observe and change them. Each private MutableLiveData is written only through
 * a setter here and is exposed as a read-only LiveData. The two list fields are changed in place
 * and then reassigned to themselves so observers hear about the change. The init block gives both
 * lists a value before any setter can run.
 */
package com.dravinix.eap.presentation.common_booking_flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dravinix.domain.models.eap.CreditPaymentFeeCurrency
import com.dravinix.domain.models.eap.EAPDate
import com.dravinix.domain.models.eap.EAPRequestTimeslot
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.EAPTimeslot
import com.dravinix.domain.models.eap.EAPTopic
import com.dravinix.domain.models.eap.person.EAPSingleLocation

class BookingFlowViewModel : ViewModel() {

    /**
     * Starts as an empty list, set in init, and is then changed in place by setSelectedTopics
     * instead of being replaced.
     */
    private val _selectedTopics = MutableLiveData<ArrayList<EAPTopic>>()
    val selectedTopics: LiveData<ArrayList<EAPTopic>> = _selectedTopics
    /**
     * setSelectedTherapist sets or clears this and the id below together. setTherapistId changes
     * only the id, so the id can be non-null while the therapist is null.
     */
    private val _selectedTherapist = MutableLiveData<EAPTherapist?>(null)
    private val _selectedTherapistId = MutableLiveData<Int?>(null)
    val selectedTherapist: LiveData<EAPTherapist?> = _selectedTherapist
    val selectedTherapistId: LiveData<Int?> = _selectedTherapistId
    private val _selectedConsultationFee = MutableLiveData<CreditPaymentFeeCurrency?>(null)
    val selectedConsultationFee: LiveData<CreditPaymentFeeCurrency?> = _selectedConsultationFee
    private val _selectedDate = MutableLiveData<EAPDate?>()
    val selectedDate: LiveData<EAPDate?> = _selectedDate
    private val _selectedTimeslot = MutableLiveData<EAPTimeslot?>()
    val selectedTimeslot: LiveData<EAPTimeslot?> = _selectedTimeslot
    private val _selectedBookingId = MutableLiveData<Int?>(null)
    val selectedBookingId: LiveData<Int?> = _selectedBookingId
    private val _frequency = MutableLiveData<String?>(null)
    val frequency: LiveData<String?> = _frequency

    /**
     * Declared without a value. init sets it to false so observers see a non-null Boolean from the
     * start.
     */
    private val _isFirstBooking = MutableLiveData<Boolean>()
    val isFirstBooking: LiveData<Boolean> = _isFirstBooking

    private val _isSingleView = MutableLiveData(false)
    val isSingleView: LiveData<Boolean> = _isSingleView

    /**
     * Has no initial value, so duration.value stays null until setDuration is called.
     */
    private val _duration = MutableLiveData<Int>()
    val duration: LiveData<Int> = _duration

    private val _reducedDuration = MutableLiveData<Boolean?>(null)
    val isReducedDuration: LiveData<Boolean?> = _reducedDuration

    private val _isFromEditBooking = MutableLiveData<Boolean>(false)
    val isFromEditBooking: LiveData<Boolean> = _isFromEditBooking

    private val _defaultTimeslot = MutableLiveData<EAPTimeslot?>(null)
    val defaultTimeslot: LiveData<EAPTimeslot?> = _defaultTimeslot

    private val _showInitialDurationBottomSheet = MutableLiveData<Boolean>(true)
    val showInitialDurationBottomSheet: LiveData<Boolean> = _showInitialDurationBottomSheet

    private val _selectedTimeZone = MutableLiveData<String?>(null)
    val selectedTimeZone: LiveData<String?> = _selectedTimeZone

    private val _name = MutableLiveData<String?>(null)
    val name: LiveData<String?> = _name

    private val _email = MutableLiveData<String?>(null)
    val email: LiveData<String?> = _email

    private val _location = MutableLiveData<EAPSingleLocation?>(null)
    val location: LiveData<EAPSingleLocation?> = _location

    private val _birthMonth = MutableLiveData<Int?>(null)
    val birthMonth: LiveData<Int?> = _birthMonth

    private val _birthYear = MutableLiveData<Int?>(null)
    val birthYear: LiveData<Int?> = _birthYear

    /**
     * Starts as true, but calling setIsIndividualSession with no argument sets it to false.
     */
    private val _isIndividualSession = MutableLiveData<Boolean?>(true)
    val isIndividualSession: LiveData<Boolean?> = _isIndividualSession

    private val _selectedRequestTimeslots = MutableLiveData<ArrayList<EAPRequestTimeslot>>()
    val selectedRequestTimeslots: LiveData<ArrayList<EAPRequestTimeslot>> =
        _selectedRequestTimeslots

    private val _skipTherapist = MutableLiveData(false)
    val skipTherapist: LiveData<Boolean> = _skipTherapist

    /**
     * Both lists must be non-null before use, because setSelectedTopics, addRequestTimeslot and
     * removeRequestTimeslot read them with !! and would throw on null.
     */
    init {
        _selectedTopics.value = arrayListOf()
        _selectedRequestTimeslots.value = arrayListOf()
        _isFirstBooking.value = false
    }

    fun setShowInitialDurationBottomSheet(show: Boolean) {
        _showInitialDurationBottomSheet.value = show
    }

    fun setDefaultTimeslot(timeslot: EAPTimeslot?) {
        _defaultTimeslot.value = timeslot
    }

    fun setIsReducedDuration(isReduced: Boolean) {
        _reducedDuration.value = isReduced
    }

    fun setIsFromEditBooking(isFromEdit: Boolean) {
        _isFromEditBooking.value = isFromEdit
    }

    fun setSingleView(isSingleView: Boolean) {
        _isSingleView.value = isSingleView
    }

    fun setDuration(duration: Int) {
        _duration.value = duration
    }

    fun setFirstBooking(firstBooking: Boolean) {
        _isFirstBooking.value = firstBooking
    }

    fun updateSelectedTopics(topic: ArrayList<EAPTopic>) {
        _selectedTopics.value = topic
    }

    // At most three topics are kept; selecting another drops the oldest one.
    fun setSelectedTopics(topic: EAPTopic, isSelected: Boolean) {
        if (isSelected) {
            // No check is made for a topic already in the list. For example, with [A, B, C],
            // selecting D removes A and gives [B, C, D].
            if (_selectedTopics.value!!.size < 3) {
                _selectedTopics.value!!.add(topic)
            } else {
                _selectedTopics.value!!.removeFirst()
                _selectedTopics.value!!.add(topic)
            }
        } else {

            // Matches by id and removes only the last match. If no topic matches, the list is left
            // unchanged, but observers are still notified below.
            val index = _selectedTopics.value!!.indexOfLast { it.id == topic.id }
            if (index != -1) {
                _selectedTopics.value!!.removeAt(index)
            }
        }

        // Changes made in place do not notify observers. Assigning the same list again makes
        // LiveData emit it.
        _selectedTopics.value = _selectedTopics.value
    }

    /**
     * The default is false, so a call with no argument turns off individual session, even though
     * the field starts as true.
     */
    fun setIsIndividualSession(
        isIndividualSession: Boolean = false,
    ) {
        _isIndividualSession.value = isIndividualSession
    }

    fun setSelectedTherapist(therapist: EAPTherapist, isSelected: Boolean) {
        if (isSelected == true) {
            this._selectedTherapist.value = therapist
            this._selectedTherapistId.value = therapist.therapistId
        } else {
            this._selectedTherapist.value = null
            this._selectedTherapistId.value = null
        }
    }

    fun setSelectedConsultationFee(creditPaymentFeeCurrency: CreditPaymentFeeCurrency?) {
        // Compares with equals and skips the assignment when the fee is equal, so observers are
        // not notified again for the same value.
        if (selectedConsultationFee.value != creditPaymentFeeCurrency) {
            _selectedConsultationFee.value = creditPaymentFeeCurrency
        }
    }

    /**
     * Both branches store the argument as it is, so null clears the date and any other value
     * replaces it.
     */
    fun setSelectedDate(date: EAPDate?) {
        if (date == null) {
            this._selectedDate.value = null
        } else {
            this._selectedDate.value = date
        }
    }

    /**
     * As with the date, null clears the timeslot and any other value replaces it.
     */
    fun setSelectedTime(timeslot: EAPTimeslot?) {
        if (timeslot == null) {
            this._selectedTimeslot.value = null
        } else {
            this._selectedTimeslot.value = timeslot
        }
    }

    fun setBookingId(bookingId: Int) {
        this._selectedBookingId.value = bookingId
    }

    fun setFrequency(frequency: String?) {
        this._frequency.value = frequency
    }

    /**
     * Two entries count as the same when their date and timeRange are equal, and other fields are
     * ignored. Returns false when the list value is null.
     */
    fun checkExistsRequestTimeslot(requestTimeslot: EAPRequestTimeslot): Boolean {
        return this._selectedRequestTimeslots.value?.find {
            it.date == requestTimeslot.date &&
                    it.timeRange == requestTimeslot.timeRange
        } != null
    }

    fun addRequestTimeslot(requestTimeslot: EAPRequestTimeslot) {
        // Appends without checking for an existing entry. checkExistsRequestTimeslot can be called
        // first to avoid adding the same date and time range twice.
        this._selectedRequestTimeslots.value!!.add(requestTimeslot)
        _selectedRequestTimeslots.value = _selectedRequestTimeslots.value
    }

    fun removeRequestTimeslot(requestTimeslot: EAPRequestTimeslot) {
        // Removes the first element equal under the type's equals, not under the date and
        // timeRange match used by checkExistsRequestTimeslot. Observers are notified even if
        // nothing was removed.
        this._selectedRequestTimeslots.value!!.remove(requestTimeslot)
        _selectedRequestTimeslots.value = _selectedRequestTimeslots.value
    }

    fun setName(name: String) {
        _name.value = name
    }

    fun setEmail(email: String) {
        _email.value = email
    }

    fun setLocation(location: EAPSingleLocation) {
        _location.value = location
    }

    fun setBirthMonth(month: Int) {
        _birthMonth.value = month
    }

    fun setBirthYear(year: Int) {
        _birthYear.value = year
    }

    fun setSkipTherapist(value: Boolean) {
        _skipTherapist.value = value
    }

    /**
     * Sets only the id and leaves the selected therapist object as it was.
     */
    fun setTherapistId(value: Int) {
        _selectedTherapistId.value = value
    }

    /**
     * Calling this with no argument clears the stored time zone to null.
     */
    fun setTimeZone(timezone: String? = null) {
        _selectedTimeZone.value = timezone
    }
}
