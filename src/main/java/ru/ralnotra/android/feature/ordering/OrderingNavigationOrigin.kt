/*
 * Tells ordering where navigation started: reorder history or elsewhere.
 */
package ru.ralnotra.android.feature.ordering

enum class OrderingNavigationOrigin {
    OTHER,
    REORDER_HISTORY
}
