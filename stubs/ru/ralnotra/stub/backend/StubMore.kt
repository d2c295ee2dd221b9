// Stand-in for the app's backend: the More tab's feedback (job 13). POST
// /api/v1/utilities/supportEmail reads the multipart form FeedbackRepositoryImpl sends, checks its
// fields and the feedback type against stubs/ru/ralnotra/stub/backend/data/more.json, and keeps the message (with
// the signed-in user's phone, if any). The forced-update check's version is StubPush's.
// It registers its path on the stand-in's server (HttpServer picks the longest matching context)
// and reads the form with the main router's multipart parser (StubBackend.kt's multipart).
package ru.ralnotra.stub.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File

class StubMore internal constructor(dir: File, private val accounts: StubAccounts, server: HttpServer) {

    private val more = JsonParser.parseString(File(dir, "more.json").readText()).asJsonObject
    private val feedbackTypes = more.getAsJsonArray("feedbackTypes").map { it.asString }.toSet()

    /** One feedback as the stand-in received it: the form's fields and the sender's phone, if signed in. */
    class Feedback(val fields: Map<String, String>, val userPhone: String?)

    /** The feedback received, oldest first. */
    val feedbacks = mutableListOf<Feedback>()

    init {
        server.createContext("/api/v1/utilities/supportEmail") { exchange -> exchange.use { answer(it) { feedback(it) } } }
    }

    private fun feedback(exchange: HttpExchange): JsonObject? {
        if (exchange.requestMethod != "POST") throw Reply(405, message = "POST only")
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        if (!type.startsWith("multipart/form-data")) throw badRequest("a multipart form is expected")
        // Text parts by name; a file part by its name, as its file's name.
        val fields = multipart(exchange.requestBody.readBytes(), type).entrySet().associate { (name, value) ->
            name to if (value.isJsonPrimitive) value.asString else value.asJsonObject["filename"].asString
        }
        for (name in listOf("firstName", "lastName", "email", "phone", "message", "feedbackType")) {
            if (fields[name].isNullOrBlank()) throw badRequest("$name is missing")
        }
        if (fields["feedbackType"] !in feedbackTypes) throw badRequest("unknown feedbackType ${fields["feedbackType"]}")
        val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { accounts.userOf(it) }
        feedbacks += Feedback(fields, user?.phone)
        return null
    }

    private fun answer(exchange: HttpExchange, handle: (HttpExchange) -> JsonObject?) {
        val (code, text) = try {
            200 to handle(exchange)?.let { Gson().toJson(it) }.orEmpty()
        } catch (e: Reply) {
            e.code to (e.json?.toString() ?: e.message.orEmpty())
        } catch (e: RuntimeException) {
            500 to e.toString()
        }
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", if (code == 200 || text.startsWith("{")) "application/json" else "text/plain")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}
