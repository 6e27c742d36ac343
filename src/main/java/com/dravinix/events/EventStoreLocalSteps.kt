/*
 * Declares an empty singleton object with no state or behaviour.
 */
package com.dravinix.events

object EventStoreLocalSteps
