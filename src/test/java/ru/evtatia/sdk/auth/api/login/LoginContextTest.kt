/*
 * Runs LoginContext over a real Retrofit LoginApi. Its OkHttp client has one interceptor that
 * records each outgoing request and then returns a scripted response or throws, so nothing goes to
 * the network. Each test builds its own context. The recorded requests show the path and headers,
 * and the returned Result shows how a status or an exception is mapped. The token supplier pops
 * from a two-item queue, so the order of calls decides which token each request carries.
 */
package ru.evtatia.sdk.auth.api.login

import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.evtatia.sdk.auth.api.model.NetworkConnectionFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.location.LocationHeaderManagerImpl

/**
 * The login calls send the token of their moment (and acquiring, the location); a refused or
 * broken call is a Failure.
 */
class LoginContextTest {

    /**
     * Filled in call order by the interceptor, so requests[0] is the first call of a test.
     */
    private val requests = mutableListOf<Request>()

    private fun context(answer: (Interceptor.Chain) -> Response): LoginContext {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            requests += chain.request()
            // The answer is returned without calling chain.proceed, so the request never leaves
            // the process. An exception thrown here reaches Retrofit as a failed call.
            answer(chain)
        }.build()
        val api = Retrofit.Builder().baseUrl("http://auth.test/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(LoginApi::class.java)
        // A third token request would make removeFirst throw NoSuchElementException, so each
        // context supports at most two token-bearing calls.
        val tokens = ArrayDeque(listOf("t1", "t2"))
        val location = LocationHeaderManagerImpl().apply { updateLocationHeader("55.7,37.6") }
        return LoginContext(api, { tokens.removeFirst() }, location)
    }

    /**
     * Builds a minimal response for the recorded request with an empty JSON object body, so the
     * Gson converter has something to parse. Only the status code varies between tests.
     */
    private fun answer(chain: Interceptor.Chain, code: Int) = Response.Builder()
        .request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("answer")
        .body("{}".toResponseBody("application/json".toMediaType())).build()

    @Test
    fun eachCallSendsTheTokenOfItsMomentAndAcquiringSendsTheLocation() {
        val login = context { answer(it, 200) }

        val acquired = runBlocking { login.acquireAuthorization("p1") }
        val resent = runBlocking { login.resendConfirmEmail("p1") }

        assertTrue(acquired.isSuccess && resent.isSuccess)
        assertEquals("/login/p1/acquire-authorization", requests[0].url.encodedPath)
        // t1 and then t2 show that the token is fetched for each call when it is sent, not once
        // when the context is built.
        assertEquals("t1", requests[0].header("Authorization"))
        // The location header is checked only on the acquire request, carrying the string set on
        // the location manager.
        assertEquals("55.7,37.6", requests[0].header("X-Geolocation"))
        assertEquals("/login/p1/confirm-email/resend", requests[1].url.encodedPath)
        assertEquals("t2", requests[1].header("Authorization"))
    }

    @Test
    fun aRefusedAnswerOrABrokenConnectionIsAFailure() {
        val refused = runBlocking { context { answer(it, 500) }.resendConfirmPhone("p2") }
        val broken = runBlocking { context { throw IOException("reset") }.resendConfirmPhone("p2") }

        assertTrue(refused.exceptionOrNull() is TechnicalFailure)
        // The IOException's message is carried into NetworkConnectionFailure and compared by
        // equality. A 500 answer only needs to map to some TechnicalFailure.
        assertEquals(NetworkConnectionFailure("reset"), broken.exceptionOrNull())
    }
}
