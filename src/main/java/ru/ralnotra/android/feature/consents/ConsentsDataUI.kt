package ru.ralnotra.android.feature.consents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Consents UI data
 */
@Parcelize
data class ConsentsDataUI(
    val isTermOfUseNeeded: Boolean = false,
    val isPrivacyPolicyNeeded: Boolean = false,
    val isDataProcessingConsentNeeded: Boolean = false
) : Parcelable
