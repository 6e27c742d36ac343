/*
 * Callbacks from ring history: navigation, goal editing, showing a date's posts or activities.
 */
package com.dravinix.rings.presentation.listener

interface RingHistoryUpdateListener {

    fun onNavToCircles()

    fun onEditGoal()

    fun onShowAllPosts(date: String)

    fun onShowAllActivities(date: String)
}
