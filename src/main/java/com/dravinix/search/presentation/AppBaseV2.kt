package com.dravinix.search.presentation

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the search screen: a plain AppCompat activity; its Hilt_ subclass adds the injection.
 */
abstract class AppBaseV2 : AppCompatActivity()
