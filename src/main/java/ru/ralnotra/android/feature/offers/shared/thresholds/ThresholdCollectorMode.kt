/*
 * Chooses whether a threshold collector looks at CITY-type sections or at all other sections.
 */
package ru.ralnotra.android.feature.offers.shared.thresholds

enum class ThresholdCollectorMode {
    NON_CITY_SECTIONS_ONLY,
    CITY_SECTIONS_ONLY
}
