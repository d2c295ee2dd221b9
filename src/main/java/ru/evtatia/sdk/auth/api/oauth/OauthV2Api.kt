/*
 * Declares the two HTTP POST endpoints of the authorization code flow. Each endpoint takes the
 * complete Authorization header value and a JSON body, and returns a Retrofit Response, so the
 * caller checks the status and the body.
 */
package ru.evtatia.sdk.auth.api.oauth

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.evtatia.sdk.auth.api.oauth.domain.CreateAuthorizationCodeRequestApi
import ru.evtatia.sdk.auth.api.oauth.domain.CreateAuthorizationCodeResponseApi
import ru.evtatia.sdk.auth.api.oauth.domain.CreateProcessRequestApi
import ru.evtatia.sdk.auth.api.oauth.domain.CreateProcessResponseApi

interface OauthV2Api {

    /**
     * This endpoint needs a processId that a successful create-process call returned first.
     */
    @POST("authorization-code")
    fun authorizationCode(
        @Header("Authorization") token: String,
        @Body authorizationCodeRequest: CreateAuthorizationCodeRequestApi
    ): Response<CreateAuthorizationCodeResponseApi>

    /**
     * First step: it exchanges a client id for the process id that the authorization-code request
     * needs.
     */
    @POST("create-process")
    fun createProcess(
        @Header("Authorization") token: String,
        @Body createProcessRequest: CreateProcessRequestApi
    ): Response<CreateProcessResponseApi>
}
