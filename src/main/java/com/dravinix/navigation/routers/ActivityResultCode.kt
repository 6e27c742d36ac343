/*
 * Holds a shared integer result code for activity-result handling.
 */
package com.dravinix.navigation.routers

class ActivityResultCode {
    companion object{
        const val AGREEMENT_RESULT_CODE = 3
    }
}
