package com.dravinix.authentication.presentation.firstimpression

/**
 * Keys for values stored in this fragment's argument Bundle.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
