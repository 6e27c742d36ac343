/*
 * Pairs section kinds with content-type strings; only POSTS has a non-empty one.
 */
package com.dravinix.domain.models.home

enum class SectionItemType(val contentType: String) {

    POSTS("section_type_post"),
    OTHERS("");
}
