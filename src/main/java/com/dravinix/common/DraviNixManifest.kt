package com.dravinix.common

/**
 * Manifest-related constants.
 */
class DraviNixManifest {

    /**
     * Const values are inlined, so callers need no DraviNixManifest instance.
     */
    companion object {

        /**
         * Identifier for broadcast receivers that are exclusive to this app.
         */
        const val EXCLUSIVE_RECEIVER = "com.dravinix.common.Manifest.EXCLUSIVE_RECEIVER"

    }
}
