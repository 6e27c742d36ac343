package com.dravinix.sendbird.chat.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical layout manager with predictive item animations turned off
 */
class ChatLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    /**
     * With false, RecyclerView skips the pre-layout pass that predictive animations need.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
