/*
 * Serializes one combined event to JSON and posts it to the endpoint taken from the component's
 * transport, using the OkHttp client from the same place. The call blocks the current thread until
 * a response arrives or the call fails.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.ClickstreamEvent

internal object EventUploader {
    suspend fun upload(event: ClickstreamEvent, dependencies: ClickstreamComponent) {
        val json = Json.encodeToString(ClickstreamEvent.serializer(), event)

        val endpoint = dependencies.transport.first.endpoint
        val client = dependencies.transport.second.connection.api.client

        val request = Request.Builder()
            .url(endpoint)
            .post(json.toRequestBody("application/json".toMediaType()))
            .build()
        var responseCode = -1
        try {
            // use closes the response once the status code has been read.
            client.newCall(request).execute().use { response ->
                responseCode = response.code
            }
        } catch (throwable: Exception) {
            // Exceptions from executing the call are logged with the METRIC_EXCEPTION tag and not
            // rethrown, so collection goes on with the next batch.
            AppLog.log(null, throwable, 3, "METRIC_EXCEPTION", 1)
        }
    }
}
