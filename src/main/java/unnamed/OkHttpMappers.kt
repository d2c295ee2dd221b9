/*
 * Converts between OkHttp types and the app's network types. toResponseData copies the status,
 * timestamps and headers of a Response and wraps its body source without reading it. buildRequest
 * goes the other way for a RequestSpec and buffers the whole body in memory first.
 */
package unnamed

import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import okio.ByteString

object OkHttpMappers {
    fun toResponseData(response: Response): ResponseData {
        return ResponseData(
            code = response.code,
            sentRequestAtMillis = response.sentRequestAtMillis,
            receivedResponseAtMillis = response.receivedResponseAtMillis,
            headers = NetworkHeaders.Builder().apply {
                // Each pair is added separately, so repeated header names keep all their values.
                for ((name, value) in response.headers) {
                    add(name, value)
                }
            }.build(),
            body = response.body?.source()?.let { ResponseSource(it) },
            origin = response
        )
    }

    suspend fun buildRequest(spec: RequestSpec): Request {
        return Request.Builder().apply {
            url(spec.url)
            // A null spec body gives a null RequestBody, which OkHttp's method() rejects for
            // methods that require a body, such as POST.
            method(spec.method, spec.body?.let { readByteString(it) }?.toRequestBody())
            headers(Headers.Builder().apply {
                for ((key, values) in spec.headers.data) {
                    for (value in values) {
                        // Every value of a multi-valued key becomes its own header line, and
                        // non-ASCII values skip OkHttp's character check.
                        addUnsafeNonAscii(key, value)
                    }
                }
            }.build())
        }.build()
    }

    // Writes the body into an in-memory buffer and returns its bytes
    suspend fun readByteString(body: RequestPayload): ByteString {
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readByteString()
    }
}
