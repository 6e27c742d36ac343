/*
 * Shows recent activity entries in a RecyclerView, newest day first. setData copies and sorts the
 * incoming list, then redraws every row. Each row is built by ActivityHistoryItemHolder and bound
 * with the shared listener and the showTimePerActivity flag. clearAll empties the adapter's own
 * copy.
 */
package com.dravinix.rings.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.domain.models.rings.RecentActivityDataModel
import com.dravinix.rings.presentation.holder.ActivityHistoryItemHolder
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.ArrayList
import java.util.Locale

class ActivityHistoryRecommendationAdapter(
    private val listener: ActivityHistoryItemRecommendationAdapterListener,
    private val showTimePerActivity: Boolean? = false
) :
    RecyclerView.Adapter<ActivityHistoryItemHolder>() {

    private var mData: ArrayList<RecentActivityDataModel> = arrayListOf()

    fun setData(data: List<RecentActivityDataModel>) {
        // Newest day first; items on the same day keep their incoming order
        mData = ArrayList(data.sortedByDescending {
            // Each activityDateTime is parsed with a new US-locale formatter. parse throws
            // ParseException on text that does not match the pattern, so one bad entry makes the
            // whole setData call fail and leaves the old rows in place.
            val s = SimpleDateFormat(
                "EEE, dd MMM yyyy HH:mm:ss Z", Locale.US
            ).parse(it.activityDateTime)
            // Entries are ranked by local calendar day in the device zone, not by full timestamp.
            // For example, an entry at 23:30 +0000 on a device two hours ahead counts as the next
            // day.
            s?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
        })
        this.notifyDataSetChanged()
    }

    interface ActivityHistoryItemRecommendationAdapterListener {
        fun onFavouriteMedia(
            mediaId: Int? = null,
            isFavorite: Boolean
        )
        fun onClickFeelingRecommendation(item: RecentActivityDataModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityHistoryItemHolder =
        ActivityHistoryItemHolder.create(parent)

    override fun onBindViewHolder(holder: ActivityHistoryItemHolder, position: Int) =
        holder.bind(mData[position], listener, showTimePerActivity)

    override fun getItemCount(): Int = mData.size

    fun clearAll() {
        mData.clear()
        notifyDataSetChanged()
    }
}
