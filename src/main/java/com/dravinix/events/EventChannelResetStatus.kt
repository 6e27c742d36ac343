/*
 * Single-instance event object with no data, named for a channel status reset.
 */
package com.dravinix.events

object EventChannelResetStatus
