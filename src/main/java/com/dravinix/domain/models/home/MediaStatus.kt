/*
 * Three plain states with no data attached: past, live and scheduled.
 */
package com.dravinix.domain.models.home

enum class MediaStatus {
    PAST, LIVE, SCHEDULED
}
