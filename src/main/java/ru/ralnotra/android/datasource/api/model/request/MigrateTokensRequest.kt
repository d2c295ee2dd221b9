package ru.ralnotra.android.datasource.api.model.request

import unnamed.Alias

/**
 * pushToken is nullable, so a request can be built without a token.
 */
class MigrateTokensRequest(
    @Alias("push_token")
    private val pushToken: String?
)
