package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * Wraps a single non-null ConfigResponse, so callers must unwrap it before reading settings.
 */
data class ReferralConfigResponse(

    @Alias("config")
    val config: ConfigResponse
)
