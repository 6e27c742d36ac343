/*
 * Holds what a booking confirmation screen shows: the button label, payment amount and link, and
 * the person, session, therapist and credit details, read from snake_case JSON keys and passable
 * between Android components as a Parcelable.
 */
package com.dravinix.domain.models.eap.screen

import android.os.Parcelable
import com.dravinix.domain.models.eap.CreditPaymentDetails
import com.dravinix.domain.models.eap.EAPSessionDetails
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.person.EAPPersonDetails
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing JSON key yields it, such as paymentAmount 0.0;
 * requestMoreSessions is null only when the JSON sends null.
 */
@Parcelize
@Serializable
data class EAPBookingConfirmationScreen(
    @SerialName("confirm_button")
    var confirmButton: String = "",
    @SerialName("payment_amount")
    var paymentAmount: Double = 0.0,
    @SerialName("payment_required")
    var paymentRequired: Boolean = false,
    @SerialName("payment_url")
    var paymentUrl: String? = null,
    @SerialName("person_details")
    var personDetails: EAPPersonDetails? = null,
    @SerialName("session_details")
    var sessionDetails: EAPSessionDetails? = null,
    @SerialName("therapist_details")
    var therapistDetails: EAPTherapist? = null,

    @SerialName("credit_payment_detail")
    var creditPaymentDetails: CreditPaymentDetails? = null,
    @SerialName("request_more_sessions")
    var requestMoreSessions: Boolean? = false
    ) : Parcelable
