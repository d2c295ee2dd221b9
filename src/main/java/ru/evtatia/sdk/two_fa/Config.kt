package ru.evtatia.sdk.two_fa

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the two-factor flow is started with: the auth process to confirm, the API host to ask,
 * the access token (null when there is none), whether the confirmation help action shows, and
 * the style of its screens.
 */
@Parcelize
data class Config(
    val authProcessId: String,
    val hostUrl: String,
    val authAccessToken: String? = null,
    val confirmationHelpActionVisible: Boolean = false,
    val style: Style? = null,
) : Parcelable
