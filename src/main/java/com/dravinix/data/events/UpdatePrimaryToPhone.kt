/*
 * Empty class without fields; equality falls back to object identity only.
 */
package com.dravinix.data.events

class UpdatePrimaryToPhone
