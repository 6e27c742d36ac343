/*
 * Single-instance event object with no data, named for activating the pedometer.
 */
package com.dravinix.events

object EventHomeActivatePedometer
