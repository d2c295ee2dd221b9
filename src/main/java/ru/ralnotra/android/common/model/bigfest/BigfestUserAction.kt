/*
 * Immutable record of a user action: template id, expiry in milliseconds, consumed flag and offer
 * id.
 */
package ru.ralnotra.android.common.model.bigfest

import android.annotation.SuppressLint

@SuppressLint("DataClassWithNotNullEnumsDetector")
data class BigfestUserAction(
    val templateId: Int,
    val expirationTimeMillis: Long,
    val isConsumed: Boolean,
    val offerId: String
)
