package ru.evtatia.sdk.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Texts of the QR sign-in screens that the host app sets; null keeps the SDK's own. */
@Parcelize
data class QrAuthConfig(
    val authQrSuccessSubtitle: String? = null,
) : Parcelable
