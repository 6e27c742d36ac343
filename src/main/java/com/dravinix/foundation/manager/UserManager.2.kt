package com.dravinix.foundation.manager

/**
 * Being private, this name is visible only within this file.
 */
private const val USER_DATA_NAME: String = "USER_DATA"
