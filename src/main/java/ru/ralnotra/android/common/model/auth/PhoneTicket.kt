/*
 * A Parcelable pair of a ticket string and a retry delay in milliseconds.
 */
package ru.ralnotra.android.common.model.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneTicket(
    val ticket: String,
    val retryDelayMillis: Long
) : Parcelable
