// Stand-in for the Intercom Android SDK (io.intercom.android.sdk), see Intercom.kt: the outcome of a login.
package io.intercom.android.sdk

interface IntercomStatusCallback {
    fun onSuccess()
    fun onFailure(intercomError: IntercomError)
}
