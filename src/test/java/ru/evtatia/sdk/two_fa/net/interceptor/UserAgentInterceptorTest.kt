package ru.evtatia.sdk.two_fa.net.interceptor

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.two_fa.net.UserAgent

/** A two-factor request leaves with the SDK's user agent, whatever agent it was built with. */
@RunWith(RobolectricTestRunner::class)
class UserAgentInterceptorTest {

    @Test
    fun replacesTheCallersUserAgent() {
        var sent: Request? = null
        // Answers in place of the server, so no request leaves the test.
        val server = Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody(null)).build()
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor(UserAgent(false)))
            .addInterceptor(server)
            .build()

        client.newCall(Request.Builder().url("https://example.invalid/2fa").header("User-Agent", "caller/1.0").build())
            .execute().close()

        assertEquals(listOf(UserAgent(false).value), sent!!.headers("User-Agent"))
    }
}
