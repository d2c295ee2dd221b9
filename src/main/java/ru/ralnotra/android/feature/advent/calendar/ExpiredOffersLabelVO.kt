/*
 * Singleton calendar list item heading the expired offers section.
 */
package ru.ralnotra.android.feature.advent.calendar

internal object ExpiredOffersLabelVO : CalendarListItem {
    override val id = "ExpiredOffersLabel"
    /**
     * Identity hash of the single instance, so it is stable only within one process run.
     */
    override val contentHash: Int = hashCode()
}
