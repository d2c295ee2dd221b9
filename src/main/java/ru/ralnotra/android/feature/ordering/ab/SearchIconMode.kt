/*
 * Search icon variants, each tagged with the integer id that config values map to.
 */
package ru.ralnotra.android.feature.ordering.ab

enum class SearchIconMode(val id: Int) {
    DEFAULT(1),
    WITH_ADDITIONAL_ICON(2),
    NEW_SEARCH_BAR(3)
}
