/*
 * Single-instance event object with no data, named for a closed channel.
 */
package com.dravinix.events

object EventChannelClosed
