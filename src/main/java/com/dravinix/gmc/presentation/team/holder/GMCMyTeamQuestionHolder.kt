/*
 * Binds the static help row of the team list: two underlined links, one opening the team's
 * user-guide page in a web view and one starting a support email, each logging a tracking event
 * before acting. create inflates the row without attaching it, and bind wires it to one
 * TeamDetailsModel; the position argument is not read.
 */
package com.dravinix.gmc.presentation.team.holder

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.startWebView
import com.dravinix.common.utils.EmailUtils
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.gmc.databinding.GmcItemTeamQuestionBinding
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking

class GMCMyTeamQuestionHolder(private val binding: GmcItemTeamQuestionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: TeamDetailsModel, position: Int) {
        val mainContentTitle: SpannableString = SpannableString(
            binding.root.context.getString(R.string.gmc_my_team_question)
        )
        // The span runs from 0 to the string's full length, so the whole title is underlined and
        // reads as a link rather than only part of it.
        mainContentTitle.setSpan(UnderlineSpan(), 0, mainContentTitle.length, 0)
        binding.title.text = mainContentTitle

        val contactUsTitle: SpannableString = SpannableString(
            binding.root.context.getString(R.string.gmc_havingIssuesContactUs)
        )
        contactUsTitle.setSpan(UnderlineSpan(), 0, contactUsTitle.length, 0)
        binding.contactUsTextView.text = contactUsTitle

        // The listener captures this bind's data, so a recycled holder opens the link of the model
        // it was last bound to; a null link is passed on as an empty string.
        binding.title.onSingleClick{ view ->
            DraviNixTracking.getInstance(binding.root.context).logEventMMCUserGuideTapped(version = 1)
            view.context?.startWebView(url = data.userGuideLink ?: "")
        }

        binding.contactUsTextView.onSingleClick{
            DraviNixTracking.getInstance(binding.root.context).logEventMMCContactUsTapped(version = 1)
            // Recipient and subject are fixed here and do not depend on the bound data.
            EmailUtils.composeEmail( binding.root.context, arrayOf("help@support.example"), "Help with the app - Challenge")
        }
    }

    companion object {
        fun create(parent: ViewGroup): GMCMyTeamQuestionHolder {
            val binding: GmcItemTeamQuestionBinding = GmcItemTeamQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GMCMyTeamQuestionHolder(binding)
        }
    }

}
