/*
 * Builds the Retrofit service for the two-factor API. It uses a Gson that reads dates and picks
 * each session subclass by its type. A call adapter turns the answer of any
 * `Call<ApiResponseFold<T>>` method into a fold instead of a thrown HTTP error. The factory finds
 * the body type and its rule enum, and FoldCall wraps the raw call so that every response passes
 * through fold before the caller sees it.
 */
package ru.evtatia.sdk.two_fa.api

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Timeout
import org.threeten.bp.LocalDateTime
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ApiResponseFold
import ru.evtatia.sdk.core_api.ArgumentRuleViolationErrorResponse
import ru.evtatia.sdk.core_api.AuthenticationTokenErrorResponse
import ru.evtatia.sdk.core_api.PermissionRuleViolationErrorResponse
import ru.evtatia.sdk.core_api.TechnicalErrorResponse
import ru.evtatia.sdk.core_api.TooManyRequestsResponse
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.model.ApiSessionType
import ru.evtatia.sdk.two_fa.api.model.CheckAuthSessionRuleViolationError
import ru.evtatia.sdk.two_fa.api.model.SessionApi
import ru.evtatia.sdk.two_fa.api.model.SessionApiDefaultType
import ru.evtatia.sdk.two_fa.api.model.SessionEmailApi
import ru.evtatia.sdk.two_fa.api.model.SessionPhoneCallApi
import ru.evtatia.sdk.two_fa.api.model.SessionPushAppApi
import ru.evtatia.sdk.two_fa.api.model.SessionPushCodeApi
import ru.evtatia.sdk.two_fa.api.model.SessionSmsApi
import ru.evtatia.sdk.two_fa.api.model.StartAuthSessionRuleViolationError
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Written from its callers (`TwoFaNetworkModule`, `TwoFaModule.provideTwoFaApi`): the two-factor
 * API at [hostUrl] over [client]. A call answers an [ApiResponseFold]: a 2xx body is a Success, a
 * 304 NotModified; an error answer's body `{"error": {...}}` is read by its status: 400 a broken
 * argument rule, 401 a refused token, 403 a broken permission rule, 429 too many requests, any
 * other a technical error. A rule is read into the rule enum of the call (by its success body),
 * an unknown one into the constant marked [JsonEnumDefaultValue].
 */
internal fun create2faApi(hostUrl: String, client: OkHttpClient): Class2faApi {
    // Gson reads a session into the class mapped to its type here. A type not in the map,
    // UNKNOWN_ENUM included, falls to SessionApiDefaultType below.
    val sessionTypes = mapOf(
        ApiSessionType.SMS to SessionSmsApi::class.java,
        ApiSessionType.EMAIL to SessionEmailApi::class.java,
        ApiSessionType.PHONE_CALL to SessionPhoneCallApi::class.java,
        ApiSessionType.PUSH_APP to SessionPushAppApi::class.java,
        ApiSessionType.PUSH_CODE to SessionPushCodeApi::class.java,
    )
    // The date string goes through LocalDateTime.parse with its default format, so a string of
    // another shape throws out of deserialization.
    val gson = GsonBuilder()
        .registerTypeAdapter(LocalDateTime::class.java, JsonDeserializer { json, _, _ -> LocalDateTime.parse(json.asString) })
        .registerTypeAdapter(SessionApi::class.java, JsonDeserializer<SessionApi> { json, _, context ->
            val type = runCatching { ApiSessionType.valueOf(json.asJsonObject["type"].asString) }.getOrNull()
            // A missing or unrecognised "type" makes valueOf or asString throw, and runCatching
            // turns that into a null key. Passing a concrete subclass to context.deserialize keeps
            // Gson from coming back into this adapter, which is registered for SessionApi itself
            // only.
            context.deserialize(json, sessionTypes[type] ?: SessionApiDefaultType::class.java)
        })
        .create()
    // Keyed by the success body type exactly as the factory sees it, so a call whose body is not
    // listed folds with a null rule class.
    val rules = mapOf<Type, Class<out Enum<*>>>(
        StartAuthSessionApiResponse::class.java to StartAuthSessionRuleViolationError::class.java,
        CheckAuthSessionApiResponse::class.java to CheckAuthSessionRuleViolationError::class.java,
    )
    // Retrofit offers every method's return type to this factory first; it returns null for
    // anything that is not `Call<ApiResponseFold<…>>`, leaving those to the built-in adapters.
    return Retrofit.Builder()
        .baseUrl(hostUrl)
        .client(client)
        .addCallAdapterFactory(ApiResponseCallAdapterFactory(gson, rules))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(Class2faApi::class.java)
}

private class ApiResponseCallAdapterFactory(
    private val gson: Gson,
    private val rules: Map<Type, Class<out Enum<*>>>
) : CallAdapter.Factory() {

    /**
     * Unwraps two levels: `Call<X>` yields X, X must be `ApiResponseFold<Y>`, and Y becomes the
     * type the Gson converter reads a successful body into.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val answer = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(answer) != ApiResponseFold::class.java) return null
        val body = getParameterUpperBound(0, answer as ParameterizedType)
        return object : CallAdapter<Any, Call<ApiResponseFold<Any>>> {
            override fun responseType() = body
            // The rule class is looked up by the body type, so a call needs no annotation to get
            // its enum.
            override fun adapt(call: Call<Any>): Call<ApiResponseFold<Any>> = FoldCall(call) { fold(it, rules[body]) }
        }
    }

    /**
     * isSuccessful covers 200 to 299, so 304 reaches the second branch; every other status, other
     * 3xx included, becomes an Error.
     */
    private fun fold(response: Response<Any>, rule: Class<out Enum<*>>?): ApiResponseFold<Any> = when {
        response.isSuccessful -> ApiResponseFold.Success(response.body()!!, response.headers())
        response.code() == 304 -> ApiResponseFold.NotModified(response.headers())
        else -> ApiResponseFold.Error(errorBody(response.code(), response.errorBody()?.string(), rule))
    }

    /**
     * A body that is missing, not JSON or has no "error" object gives an empty JsonObject, so
     * every field read below is null. For example, 429 with `{"error":{"retryAfter":30}}` gives
     * TooManyRequestsResponse(30), while a 429 with no body gives 0. Other statuses keep a missing
     * retryAfter as null.
     */
    private fun errorBody(code: Int, text: String?, rule: Class<out Enum<*>>?): ApiErrorBodyResponse {
        val error = runCatching { JsonParser.parseString(text).asJsonObject["error"].asJsonObject }.getOrNull() ?: JsonObject()
        val description = error["description"]?.takeUnless { it.isJsonNull }?.asString
        return when (code) {
            400 -> ArgumentRuleViolationErrorResponse(ruleOf(error, rule), description)
            401 -> AuthenticationTokenErrorResponse()
            403 -> PermissionRuleViolationErrorResponse(ruleOf(error, rule), description)
            429 -> TooManyRequestsResponse(error["retryAfter"]?.asInt ?: 0)
            else -> TechnicalErrorResponse(error["retryAfter"]?.asInt, description)
        }
    }

    /**
     * Without a rule class, the raw rule name is returned, possibly null. With one, an exact
     * constant name wins. Otherwise the constant whose field carries JsonEnumDefaultValue is
     * chosen. For example, "INVALID_SECRET" on a check gives that constant, and an unknown or
     * absent rule gives UNKNOWN_ENUM.
     */
    private fun ruleOf(error: JsonObject, rule: Class<out Enum<*>>?): Any? {
        val name = error["rule"]?.takeUnless { it.isJsonNull }?.asString
        val constants = rule?.enumConstants ?: return name
        return constants.firstOrNull { it.name == name }
            ?: constants.firstOrNull { rule.getField(it.name).isAnnotationPresent(JsonEnumDefaultValue::class.java) }
    }
}

/** The call as Retrofit runs it, its answer folded; a failed exchange stays a failure. */
private class FoldCall(
    private val call: Call<Any>,
    private val fold: (Response<Any>) -> ApiResponseFold<Any>
) : Call<ApiResponseFold<Any>> {
    /**
     * Only the response is mapped, so an HTTP error arrives through onResponse as an Error fold.
     * Callbacks report this wrapper rather than the inner call.
     */
    override fun enqueue(callback: Callback<ApiResponseFold<Any>>) = call.enqueue(object : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) =
            callback.onResponse(this@FoldCall, Response.success(fold(response)))

        // I/O errors and cancellation still reach onFailure unchanged.
        override fun onFailure(call: Call<Any>, t: Throwable) = callback.onFailure(this@FoldCall, t)
    })

    /**
     * The blocking path folds the same way; exceptions from the inner execute propagate as they
     * are.
     */
    override fun execute(): Response<ApiResponseFold<Any>> = Response.success(fold(call.execute()))
    /**
     * The clone wraps a clone of the inner call with the same fold, since a call runs only once.
     */
    override fun clone(): Call<ApiResponseFold<Any>> = FoldCall(call.clone(), fold)
    /**
     * These delegate, so executed and cancelled state is the inner call's.
     */
    override fun isExecuted() = call.isExecuted
    override fun cancel() = call.cancel()
    override fun isCanceled() = call.isCanceled
    override fun request(): Request = call.request()
    override fun timeout(): Timeout = call.timeout()
}
