/*
 * Sealed set of timing states: three object cases with no data, and a menu change holding its
 * change time and order-before time as Strings.
 */
package ru.ralnotra.android.domain.ordering

sealed class TimingState {
    object Empty : TimingState()
    object OrderingBlacklisted : TimingState()
    object NoOrderingService : TimingState()

    data class MenuChange(
        val menuChangeTime: String,
        val orderBefore: String,
    ) : TimingState()
}
