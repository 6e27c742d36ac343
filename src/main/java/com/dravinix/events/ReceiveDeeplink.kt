/*
 * Data class pairing a required action string with an optional id.
 */
package com.dravinix.events

data class ReceiveDeeplink(val action : String, val id : String?)
