/*
 * Event that carries the string id of a post to delete.
 */
package com.dravinix.events

data class EventCommonDeletePost(val postId: String)
