/*
 * Shows one past-session row. bind copies the session's date, weekday, therapist name and topics
 * into the inflated layout, and it reformats the date through a private String extension. create
 * inflates a new holder for the adapter.
 */
package com.dravinix.eap.presentation.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.eap.EAPSession
import com.dravinix.eap.databinding.PastSessionItemBinding
import java.text.SimpleDateFormat
import java.util.Locale

class PastSessionItemHolder(private val binding: PastSessionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(session: EAPSession) {
        with(binding) {
            // Throws NullPointerException when date or day is null.
            tvPastSessionsDaymonth.text = session.date!!.dateToString()
            tvPastSessionsDayofweek.text = session.day!!
            tvPastSessionsTherapistName.text = session.therapistName
            tvPastSessionsTopics.text = session.topics
        }
    }

    private fun String.dateToString(): String {
        // The English locale lets English weekday and month names parse whatever the device locale
        // is, so a day of "05" with month "Mar" prints as "5 Mar".
        val parser = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH)
        val formatter = SimpleDateFormat("d MMM", Locale.ENGLISH)
        return formatter.format(parser.parse(this))
    }

    companion object {
        fun create(parent: ViewGroup): PastSessionItemHolder {
            return PastSessionItemHolder(
                PastSessionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }
}
