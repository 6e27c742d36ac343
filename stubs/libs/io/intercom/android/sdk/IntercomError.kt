// Stand-in for the Intercom Android SDK (io.intercom.android.sdk), see Intercom.kt: why a call failed.
package io.intercom.android.sdk

class IntercomError(val errorCode: Int, val errorMessage: String)
