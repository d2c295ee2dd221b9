/*
 * Reads the search icon variant from the integer config field "search_icon" by matching ids,
 * passing DEFAULT as the default value.
 */
package ru.ralnotra.android.feature.ordering.ab

import ru.ralnotra.android.domain.config.AppConfigField
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.config.EnumConverter

val AppConfigRepository.searchIconMode: SearchIconMode by AppConfigField.EnumField(
    "search_icon",
    SearchIconMode.DEFAULT,
    EnumConverter.IntConverter(SearchIconMode.values(), SearchIconMode::id)
)
