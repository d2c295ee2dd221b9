package ru.evtatia.sdk.auth.oauth.notFound.impl

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound

internal interface OauthNotFoundInteractor {
    /**
     * Both calls resolve to an action for OauthNotFound rather than throwing on failure.
     */
    suspend fun initRegistration(processId: String, processType: Config.ProcessType): OauthNotFound.Action
    suspend fun initAuthorization(processId: String): OauthNotFound.Action
}
