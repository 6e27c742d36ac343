/*
 * Backs the ListView of breathing techniques, drawing each BreatheLevel as a row with a
 * Glide-loaded background, a height scaled from the screen width, a title, a description, a
 * duration spinner and a play button. Rows are recycled through a ViewHolder kept in the view's
 * tag, so getView must reset everything a row shows for the new position. The spinner choice is
 * remembered per position in selectedTimes, so a recycled or rebound row shows it again. Pressing
 * play reports Pair(breatheType, minutes * 60) to the optional listener.
 */
package com.dravinix.core.presentation.breathe

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dravinix.core.R
import com.dravinix.core.listeners.BreatheItemListener
import com.dravinix.domain.models.BreatheTimeModel

class SelectBreatheAdapter(private val context: Context, private val items : List<BreatheLevel>, private val listener: BreatheItemListener? = null) : BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Maps a row position to its spinner index. A position with no entry falls back to index 0,
     * which is 1 minute.
     */
    private val selectedTimes = mutableMapOf<Int, Int>()

    private class ViewHolder(view: View) {
        val background: ConstraintLayout = view.findViewById(R.id.background_select_breathe)
        val textViewTitle: TextView = view.findViewById(R.id.textViewTiltle)
        val textViewDescription: TextView = view.findViewById(R.id.textViewDescription)
        val imageButtonPlay: ImageView = view.findViewById(R.id.imageButtonPlay)
        val spinnerTime: Spinner = view.findViewById(R.id.spinnerTime)
        // Holds the latest Glide target requested for this row. A recycled row may still have a
        // load pending for an earlier position, so onResourceReady checks against this field.
        var backgroundTarget: CustomTarget<Drawable>? = null
    }

    override fun getCount(): Int {
        return items.count()
    }

    override fun getItem(position: Int): Any {
        return 0
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
        val holder: ViewHolder
        val view: View

        // Inflates a new row only when there is no view to recycle; otherwise the holder is read
        // back from the tag.
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.select_breathe_row, viewGroup, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        //set background
        // The row takes the target before the load starts, as an image already in memory arrives
        // within into().
        val target = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // This identity check drops a drawable from a load the row has since replaced, so
                // a stale image never overwrites the current background.
                if (holder.backgroundTarget === this) {
                    holder.background.background = resource
                }
            }

            // Nothing happens on clear, so the last drawable stays on the row.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
        holder.backgroundTarget = target
        Glide.with(context)
            .load(items[position].background)
            .into(target)

        // Calculate the height
        val metrics = context.resources.displayMetrics
        // Converts the screen width from pixels to dp.
        val screenWidthDp = metrics.widthPixels / metrics.density

        // Removes 24 dp on each side, 48 dp in total, leaving the row width.
        val newWidth = screenWidthDp - (24 + 24)
        val desiredWidth = newWidth.toFloat()
        val aspectRatio = 343f / 199f
        // The row keeps a 343:199 width-to-height ratio. On a 411 dp screen at density 2.625, the
        // width is 363 dp, the height is 363 / 1.7236 ≈ 210.6 dp, which is about 552.8 px and is
        // stored as 552.
        val heightInDp = desiredWidth / aspectRatio
        val heightInPx = heightInDp * metrics.density

        // Update the height of the view
        holder.background.getLayoutParams().height = heightInPx.toInt()
        holder.textViewTitle.text = items[position].title
        holder.textViewDescription.text = items[position].description

        // Creating the ArrayAdapter instance having the duration options
        val minuteLabel = context.getString(R.string.home_breathe_minute)
        val minutesLabel = context.getString(R.string.home_breathe_minutes)
        val times = arrayOf("1 $minuteLabel", "3 $minutesLabel", "5 $minutesLabel", "10 $minutesLabel")
        // This list must stay in the same order as times, because the spinner's index is used to
        // look up the minutes here.
        val timesRaw = listOf(BreatheTimeModel(1, "1 $minuteLabel"), BreatheTimeModel(3, "3 $minutesLabel"), BreatheTimeModel(5, "5 $minutesLabel"), BreatheTimeModel(10, "10 $minutesLabel"))
        val arrayAdapter = ArrayAdapter(context, R.layout.select_breathe_selected_spinner_custom, times)

        // Setting the ArrayAdapter data on the Spinner
        holder.spinnerTime.adapter = arrayAdapter
        arrayAdapter.setDropDownViewResource(R.layout.select_breathe_spinner_item)
        // The saved index for this position is restored without animation. Positions never changed
        // start at 1 minute.
        holder.spinnerTime.setSelection(selectedTimes[position] ?: 0, false)
        holder.spinnerTime.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                // The captured position, not the holder, is the key, so each choice stays with its
                // list entry after recycling.
                selectedTimes[position] = pos
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // The click reads the spinner's current index, so a change is picked up even if
        // onItemSelected has not yet stored it. For example, index 2 gives 5 minutes, which is
        // sent as 300 seconds.
        holder.imageButtonPlay.setOnClickListener {
            // call listener on click
            listener?.onClicked(
                Pair(first = items[position].breatheType, second = timesRaw[holder.spinnerTime.selectedItemPosition].minutes * 60)
            )
        }
        return view
    }
}
