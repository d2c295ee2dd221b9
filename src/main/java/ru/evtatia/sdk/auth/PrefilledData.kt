package ru.evtatia.sdk.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the host app already knows of the user, put into the enter screens' fields. */
@Parcelize
data class PrefilledData(
    val phone: String? = null,
    val email: String? = null,
) : Parcelable
