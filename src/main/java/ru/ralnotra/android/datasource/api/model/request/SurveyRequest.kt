package ru.ralnotra.android.datasource.api.model.request

import unnamed.Alias

/**
 * The entry id is required and aliased in snake_case.
 */
data class SurveyRequest(
    @Alias("unique_entry_id") private var uniqueEntryId: String
)
