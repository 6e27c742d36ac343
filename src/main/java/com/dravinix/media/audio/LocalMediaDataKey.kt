/*
 * Holds the name of the preferences file and the key strings stored in it.
 */
package com.dravinix.media.audio

class LocalMediaDataKey {
    companion object {
        /**
         * localData names the preferences file itself, not a key; unlike the others it is a
         * JvmStatic val rather than a const.
         */
        @JvmStatic
        val localData = "local_data"
        /**
         * Stored as an Int index into BackgroundSound.list_background; PlaybackController falls
         * back to 2 when it is absent.
         */
        const val backgroundId = "background_id"
        /**
         * Stored as a Float; PlaybackController reads it with a default of 1f.
         */
        const val backgroundVolume = "background_volume"
        /**
         * The stored string differs from the constant's name, so searches of saved data must use
         * the value.
         */
        const val hasSessionEnded = "endedCallSession"
        const val showRating = "rateSession"
        const val showPersonalizedForYou = "showPersonalizedForYou"
        const val reloadRecommendations = "reloadRecommendations"
        const val reloadCareTeam = "reloadCareTeam"
        const val reAccessedDate = "reAccessedDate"
        const val focusSessionDuration = "focusSessionDuration"
        const val breatheAudioSessionCounter = "breatheAudioSessionCounter"
        const val syncingStepsEnabled = "syncingStepsEnabled"
        const val showAgain = "showAgain"
        const val navToCirclesFromRings = "navToCirclesFromRings"
        const val showRingsDatesTutorial = "showRingsDatesTutorial"
        const val showRingDateTutorial = "showRingDateTutorial"
        const val showRingCalendarDropdownTutorial = "showRingCalendarDropdownTutorial"
        const val showRingsSyncPermissionDialog = "showRingsSyncPermissionDialog"
        const val ringsSyncPermissionDialogShown = "ringsSyncPermissionDialogShown"
        const val activityRecognitionNeverAskAgain = "activityRecognitionNeverAskAgain"
        const val showHomeRingButtonTutorial = "showHomeRingButtonTutorial"
        const val showBGMBottomSheet = "showBGMBottomSheet"
        /**
         * Stored as a Boolean; when it is false or absent, pauseIfBackground pauses the player.
         */
        const val playInBackground = "playInBackground"
        const val batteryOptimization = "batteryOptimization"
    }
}
