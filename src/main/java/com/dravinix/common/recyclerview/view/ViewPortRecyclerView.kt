package com.dravinix.common.recyclerview.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that reports the adapter positions of the items on screen (at least [Threshold] of each
 * visible) through [viewedItemsLiveData], each time scrolling settles and when its owner resumes.
 * While the owner is paused nothing counts as viewed, so an empty list is reported.
 */
class ViewPortRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var threshold = Threshold.HALF

    private val viewedItems = MutableLiveData<List<Int>>()
    val viewedItemsLiveData: LiveData<List<Int>> get() = viewedItems

    fun threshold(threshold: Threshold) {
        this.threshold = threshold
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> post { reportViewedItems() }
                Lifecycle.Event.ON_PAUSE -> report(emptyList())
                else -> Unit
            }
        })
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) reportViewedItems()
    }

    private fun reportViewedItems() {
        val manager = layoutManager ?: return
        val first = ViewPortPartialHelper.findPartialVisibleChild(this, manager, threshold.value, false)
        val last = ViewPortPartialHelper.findPartialVisibleChild(this, manager, threshold.value, true)
        report(if (first == NO_POSITION || last == NO_POSITION) emptyList() else (first..last).toList())
    }

    private fun report(positions: List<Int>) {
        if (viewedItems.value != positions) viewedItems.value = positions
    }
}
