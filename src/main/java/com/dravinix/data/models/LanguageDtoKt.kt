/*
 * Converts a list of language DTOs into domain models, keeping their order.
 */
@file:JvmName("LanguageDtoKt")

package com.dravinix.data.models

import com.dravinix.domain.models.LanguageModel

/**
 * Empty input yields an empty list.
 */
suspend fun List<LanguageDto>.mapToLanguageList(): List<LanguageModel> = map { it.map() }
