/*
 * Lists the post kinds, each paired with the lowercase string that stands for it.
 */
package com.dravinix.domain.models.circles

enum class PostType(val value: String) {
    URL("url"),
    IMAGE("image"),
    TEXT("text"),
    POLL("poll")
}
