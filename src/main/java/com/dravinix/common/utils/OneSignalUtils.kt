/*
 * Links the signed-in user to the OneSignal push service and tags them for segmentation. The
 * user's id and email are set on login and removed on logout. Separate calls send user-type and
 * activity-ring tags.
 */
package com.dravinix.common.utils

import com.onesignal.OneSignal
import org.json.JSONObject

object OneSignalUtils {
    fun setUserOneSignal(userId: String, email: String) {
        OneSignal.setExternalUserId(userId)
        OneSignal.setEmail(email)
    }

    fun setUserTagsOneSignal(organization: String?, isPremium: Boolean) {
        // Organization membership wins over premium: an organization user is tagged "Organization"
        // even when premium.
        when {
            organization != null -> {
                OneSignal.sendTags(
                    JSONObject()
                        .put("organization", organization)
                        .put("user_type", "Organization")
                )
            }
            isPremium -> {
                OneSignal.sendTags(JSONObject().put("user_type", "Premium"))
            }
            else -> {
                OneSignal.sendTags(JSONObject().put("user_type", "Free"))
            }
        }
    }

    /**
     * Only flags that are not null are sent, so an omitted flag keeps its earlier tag; with both
     * null an empty tag object is sent.
     */
    fun setUserRingsTagsOneSignal(isRingsEnabled: Boolean? = null, showRingsInHome: Boolean? = null) {
        val jsonObject = JSONObject()
        if (isRingsEnabled != null) {
            jsonObject.put("activity_rings_enabled", isRingsEnabled)
        }
        if (showRingsInHome != null) {
            jsonObject.put("show_rings_in_home", showRingsInHome)
        }
        OneSignal.sendTags(jsonObject)
    }

    fun removeUserOneSignal() {
        OneSignal.removeExternalUserId()
        OneSignal.logoutEmail()
    }
}
