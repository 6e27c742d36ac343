/*
 * Single-instance event object with no data, named for reloading home.
 */
package com.dravinix.events

object EventHomeReload
