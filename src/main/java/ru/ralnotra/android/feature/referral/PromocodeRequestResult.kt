/*
 * Models the outcome of a promocode request as either the issued promocode details or a wrapped
 * failure.
 */
package ru.ralnotra.android.feature.referral

import ru.ralnotra.android.common.model.Failure

sealed interface PromocodeRequestResult {
    data class Success(val promocode: String, val reward: String, val appLink: String, val endTime: Long) :
        PromocodeRequestResult

    data class Error(val failure: Failure) : PromocodeRequestResult
}
