/*
 * Retrofit endpoint that posts a create-process request body, with the caller's token sent in the
 * Authorization header.
 */
package ru.evtatia.sdk.auth.api.oauth

import ru.evtatia.sdk.auth.api.oauth.domain.CreateProcessRequestApi
import retrofit2.http.Header
import retrofit2.http.Body
import retrofit2.Response
import retrofit2.http.POST

interface CreateProcessApi {

    @POST("create-process")
    fun createProcess(
        @Header("Authorization") userAuthToken: String,
        @Body parameters: CreateProcessRequestApi
    ): Response<Any>
}
