package com.dravinix.common.utils

object StringManipulator {
    /**
     * Puts "http://" in front of a link that names no scheme, so "example.com" becomes
     * "http://example.com"; "https://example.com" stays as it is.
     */
    fun addHttpToLinks(link: String): String {
        val trimmed = link.trim()
        return if (trimmed.startsWith("http://", ignoreCase = true) || trimmed.startsWith("https://", ignoreCase = true))
            trimmed
        else
            "http://$trimmed"
    }
}
