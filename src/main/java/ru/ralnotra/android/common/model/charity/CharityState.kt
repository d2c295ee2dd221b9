package ru.ralnotra.android.common.model.charity

/**
 * Defines whether Charity is enabled at the current moment or not.
 * And if enabled, also provides a configuration relevant on the current moment.
 */
sealed class CharityState {
    /**
     * No configuration or user data exists in this state.
     */
    object Disabled : CharityState()
    /**
     * userData is null when no per-user figures are present.
     */
    data class Available(
        val config: CharityConfiguration,
        val userData: CharityUserData?
    ) : CharityState()
}
