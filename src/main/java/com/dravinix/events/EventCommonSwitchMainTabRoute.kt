/*
 * Main tab routes an app switch event can target: circle, classes, explore.
 */
package com.dravinix.events

enum class EventCommonSwitchMainTabRoute {
    MAIN_CIRCLE,
    MAIN_CLASSES,
    MAIN_EXPLORE,
}
