/*
 * Empty class holding nothing; any two separately built instances compare unequal.
 */
package com.dravinix.data.events

class FromDeviceSyncingScreen
