/*
 * Declares the two-factor endpoints, each relative to the host given as Retrofit's base URL. A
 * session is started and then checked for one auth process. Each method answers an ApiResponse
 * typed by its body; the session calls also name their own rule violation enum, and the context
 * call leaves that as Any.
 */
package ru.evtatia.sdk.two_fa.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.evtatia.sdk.core_api.ApiResponse
import ru.evtatia.sdk.two_fa.api.method.AuthContextApiResponse
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.model.CheckAuthSessionRuleViolationError
import ru.evtatia.sdk.two_fa.api.model.StartAuthSessionRuleViolationError

/**
 * The two-factor API, written from the repository's calls: a session is started and checked
 * within an auth process, whose id the auth context gives.
 */
internal interface Class2faApi {

    /**
     * The request body is written by the shared Gson, so sessionType goes out as its enum constant
     * name.
     */
    @POST("auth/session/start")
    suspend fun authSessionStartPost(
        @Body request: StartAuthSessionApiRequest
    ): ApiResponse<StartAuthSessionApiResponse, StartAuthSessionRuleViolationError, Any>

    @POST("auth/session/check")
    suspend fun authSessionCheckPost(
        @Body request: CheckAuthSessionApiRequest
    ): ApiResponse<CheckAuthSessionApiResponse, CheckAuthSessionRuleViolationError, Any>

    /**
     * With encoded = true the id is put into the path as given, without percent-encoding, so a
     * slash in it would add a path segment.
     */
    @GET("auth/context/{authProcessId}")
    suspend fun authContextAuthProcessIdGet(
        @Path(value = "authProcessId", encoded = true) authProcessId: String
    ): ApiResponse<AuthContextApiResponse, Any, Any>
}
