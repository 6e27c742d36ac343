/*
 * Holds one JSONObject; equality follows JSONObject, which compares by reference.
 */
package com.dravinix.events

import org.json.JSONObject

data class ReceiveBranchDeepLink(val data: JSONObject)
