package com.dravinix.setting.data.model

/**
 * isBeta has no default, so a call that skips dravinixLanguage must pass isBeta by name.
 */
internal class LanguageModel(
    val language: String,
    val country: String,
    val locale: String,
    val dravinixLanguage: String = "",
    val isBeta: Boolean
)
