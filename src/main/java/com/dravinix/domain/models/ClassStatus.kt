/*
 * Lists the three states a class can be in: past, live or ended.
 */
package com.dravinix.domain.models

enum class ClassStatus {
    PAST, LIVE, ENDED
}
