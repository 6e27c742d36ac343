/*
 * Holds one boolean flag, with equality and copy generated by data class.
 */
package com.dravinix.data.events

data class ShowRingsInHome(val show: Boolean)
