/*
 * Pairs a social network with a flag that says whether a phone number is required.
 */
package ru.ralnotra.android.common.model.auth

import android.annotation.SuppressLint
import ru.ralnotra.android.common.model.profile.SocialNetwork

@SuppressLint("DataClassWithNotNullEnumsDetector")
data class SocialTicket(
    val socialNetwork: SocialNetwork,
    val isPhoneRequired: Boolean
)
