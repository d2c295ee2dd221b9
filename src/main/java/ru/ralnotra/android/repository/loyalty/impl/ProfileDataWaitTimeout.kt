/*
 * Holds 2000 milliseconds, the number the repository passes when awaiting a profile.
 */
package ru.ralnotra.android.repository.loyalty.impl

internal const val PROFILE_DATA_WAIT_TIMEOUT = 2000L
