package ru.evtatia.sdk.auth.api.oauth

import ru.evtatia.sdk.auth.api.oauth.domain.AuthCodeRequest
import unnamed.d38
import unnamed.gu1
import unnamed.v3f
import unnamed.xbd

interface CreateProcessApi {

    /**
     * The result is typed Any, so callers receive no parsed response model.
     */
    @xbd("create-process")
    fun createProcess(
        @d38("Authorization") userAuthToken: String,
        @gu1 parameters: AuthCodeRequest
    ): v3f<Any>
}
