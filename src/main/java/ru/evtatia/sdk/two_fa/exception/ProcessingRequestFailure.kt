/*
 * A non-null retryAfter makes executeWithRetry wait that many milliseconds, then retry.
 */
package ru.evtatia.sdk.two_fa.exception

import kotlinx.parcelize.Parcelize

@Parcelize
public data class ProcessingRequestFailure(
    val error: String? = null,
    val retryAfter: Int? = null
) : Failure()
