/*
 * Shows the home card for a challenge. bind sets two click handlers that pass the model to the
 * listener, loads the thumbnail and shows the name. When both datetimes are present, it also shows
 * a duration line. getDateDescription builds that line by comparing the parsed start and end with
 * the current time and choosing a localized upcoming, ongoing or ended string, with a day count
 * put into the <number> placeholder.
 */
package com.dravinix.home.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.home.adapters.DynamicHomeSectionAdapter
import com.dravinix.home.databinding.ItemHomeChallengeBinding
import com.dravinix.resources.R
import java.text.ParseException
import java.util.Date
import java.util.concurrent.TimeUnit

class DynamicHomeItemChallengeHolder(private val binding: ItemHomeChallengeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var dynamicListener: DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener? = null
    private lateinit var itemModel: DynamicHomeItemModel

    fun bind(
        model: DynamicHomeItemModel,
        listener: DynamicHomeSectionAdapter.DynamicHomeItemsAdapterListener
    ) {
        this.dynamicListener = listener
        this.itemModel = model

        binding.challengeCardView.onSingleClick {
            listener.onChallengeClick(model)
        }

        binding.actionButton.onSingleClick {
            listener.onChallengeButtonClick(model)
        }

        this.itemModel.contentData?.thumbnail?.let {
            binding.backgroundImageView.load(it)
        }

        binding.titleTextView.text = model.contentData?.name ?: ""
        val startDatetime = model.contentData?.startDatetime
        val endDatetime = model.contentData?.endDatetime

        // Both strings must be non-null and non-empty, otherwise durationTextView is not set in
        // this call.
        if (!startDatetime.isNullOrEmpty() && !endDatetime.isNullOrEmpty()) {
            binding.durationTextView.text = getDateDescription(startDatetime, endDatetime)
        }
    }

    /**
     * Starts from the ongoing text and replaces it only when the challenge is upcoming or has
     * ended. A ParseException from either date makes the result an empty string.
     */
    private fun getDateDescription(startDate: String, endDate: String): String {
        val dayToGo = binding.root.context.getString(R.string.gmc_dayToGo_only)
        val daysToGo = binding.root.context.getString(R.string.gmc_daysToGo_only)

        // Ongoing dates
        var dateDescription = binding.root.context.getString(R.string.home_gmc_ongoing)

        val startsIn = binding.root.context.getString(R.string.gmc_startsIn)
        val dayStartsIn = binding.root.context.getString(R.string.gmc_startsIn_day)

        // Value to populate <number>
        var number: String
        try {
            val startDelegate = DravinixDateUtils.convertUTCtoLocalDate(startDate)
            val endDelegate = DravinixDateUtils.convertUTCtoLocalDate(endDate)
            val currentDate = Date()

            val diffStartDate: Long = startDelegate.time - currentDate.time
            // toDays and toMinutes truncate toward zero. For example, 50 hours ahead gives 2 days,
            // 30 hours gives 1 day, and 5 hours gives 0 days but 300 minutes.
            val startsInDays = TimeUnit.MILLISECONDS.toDays(diffStartDate).toInt()
            val startsInMinutes = TimeUnit.MILLISECONDS.toMinutes(diffStartDate).toInt()

            // Upcoming dates
            if (startsInDays > 1) {
                number = startsInDays.toString()
                dateDescription = startsIn.replace(KEY_NUMBER, number)
            } else if (startsInDays == 1 || (startsInDays == 0 && startsInMinutes > 0)) {
                // A start that is 5 hours or 30 hours ahead reads as starting in 1 day. A start
                // less than a minute ahead has 0 minutes, so it falls through to the started
                // branch.
                number = "1"
                dateDescription = dayStartsIn.replace(KEY_NUMBER, number)
            } else {
                // Already started: only switch to "ended" once the end date has passed
                val diffFinishDate = endDelegate.time - currentDate.time
                val finishDayToGo = TimeUnit.MILLISECONDS.toDays(diffFinishDate).toInt() + 1
                // Ended is shown as soon as the end instant is in the past. While the end is still
                // ahead, the ongoing text stays.
                val lastDay = diffFinishDate < 0
                if (lastDay) {
                    dateDescription = binding.root.context.getString(R.string.home_gmc_ended)
                } else if (finishDayToGo < 0) {
                    dateDescription = binding.root.context.getString(R.string.home_gmc_ended)
                }
            }
        } catch (ex: ParseException) {
            dateDescription = ""
        }
        return dateDescription
    }

    companion object {
        /**
         * This is the token in the startsIn strings that is replaced with the day count.
         */
        private const val KEY_NUMBER = "<number>"

        fun create(
            parent: ViewGroup
        ): DynamicHomeItemChallengeHolder {
            val binding = ItemHomeChallengeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DynamicHomeItemChallengeHolder(binding)
        }
    }
}
