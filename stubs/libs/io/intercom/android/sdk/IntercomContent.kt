// Stand-in for the Intercom Android SDK (io.intercom.android.sdk), see Intercom.kt: what the messenger
// is asked to open.
package io.intercom.android.sdk

sealed class IntercomContent {
    data class Conversation(val conversationId: String) : IntercomContent()
}
