/*
 * Lists the kinds of items that click callbacks can report.
 */
package com.dravinix.classes.listeners

enum class ClassAdapterType {
    Class,
    Category,
}
