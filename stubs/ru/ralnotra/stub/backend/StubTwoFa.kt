// Stand-in for the auth SDK's two-factor service (the server behind ru.evtatia.sdk.two_fa.api
// .Class2faApi), which cannot be had here: served by StubBackend under /2fa/, so the SDK reaches it
// through its own setting, Config.hostUrl = StubBackend.url + "2fa/". An auth process that needs a
// second factor is opened by the sign-in side (open, as the auth backend would); the SDK reads its
// context (the ways it can be confirmed), starts a session (an SMS, call or e-mail code, which
// codeFor reads as the user would off the message) and checks the secret entered: a wrong one uses
// up an attempt, none left or a session past its time is refused, a resend comes only after the
// resend interval. Limits in stubs/ru/ralnotra/stub/backend/data/two_fa.json. Errors answer {"error": {"rule"}}
// with status 400, as the SDK's create2faApi reads them.
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap

class StubTwoFa(dataDir: File) {

    private val limits = JsonParser.parseString(File(dataDir, "two_fa.json").readText()).asJsonObject
    private val processes = Collections.synchronizedMap(mutableMapOf<String, Process>())
    private val random = SecureRandom()

    private class Process(val options: List<String>) {
        var type: String? = null
        var code: String? = null
        var attemptsLeft = 0
        var validUntil: LocalDateTime = LocalDateTime.MIN
        var nextAvailableFrom: LocalDateTime = LocalDateTime.MIN
        var token: String? = null
    }

    /** Opens an auth process to be confirmed in one of these ways (all the data file names by default). */
    fun open(options: List<String> = limits["sessionOptions"].asJsonArray.map { it.asString }): String =
        UUID.randomUUID().toString().also { processes[it] = Process(options) }

    /** The code last sent for this process, as the user reads it off the SMS, call or e-mail. */
    fun codeFor(processId: String): String? = processes[processId]?.code

    /** The token a confirmed process was given (null until confirmed). */
    fun tokenOf(processId: String): String? = processes[processId]?.token

    internal fun route(method: String, path: String, body: JsonElement?): Reply? = when {
        !path.startsWith("/2fa/") -> null
        method == "GET" && path.startsWith("/2fa/auth/context/") -> context(path.substringAfterLast('/'))
        "$method $path" == "POST /2fa/auth/session/start" -> start(body.field("processId"), body.field("sessionType"))
        "$method $path" == "POST /2fa/auth/session/check" -> check(body.field("processId"), body.field("secret"))
        else -> Reply(404, message = "no route $method $path")
    }

    private fun process(id: String) = processes[id] ?: throw rule("UNKNOWN_PROCESS")

    private fun context(id: String) = Reply(200, JsonObject().apply {
        addProperty("processId", id)
        add("availableSessionOptions", JsonArray().apply { process(id).options.forEach { add(it) } })
    })

    private fun start(id: String, type: String): Reply {
        val process = process(id)
        if (type !in process.options) throw rule("SESSION_TYPE_NOT_AVAILABLE")
        val now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS)
        if (now.isBefore(process.nextAvailableFrom)) throw rule("VELOCITY_CHECK_ERROR")
        val length = limits["codeLength"].asInt
        process.type = type
        process.code = (1..length).joinToString("") { random.nextInt(10).toString() }
        process.attemptsLeft = limits["attempts"].asInt
        process.validUntil = now.plusSeconds(limits["sessionSeconds"].asLong)
        process.nextAvailableFrom = now.plusSeconds(limits["resendSeconds"].asLong)
        return Reply(200, JsonObject().apply {
            add("session", JsonObject().apply {
                addProperty("type", type)
                addProperty("validUntil", process.validUntil.toString())
                addProperty("nextAvailableFrom", process.nextAvailableFrom.toString())
                addProperty("codeLength", length)
                addProperty("attemptsLeft", process.attemptsLeft)
            })
        })
    }

    private fun check(id: String, secret: String): Reply {
        val process = process(id)
        val code = process.code
        if (code == null || LocalDateTime.now().isAfter(process.validUntil)) throw rule("ACTIVE_SESSION_IS_EXPIRED")
        if (process.attemptsLeft <= 0) throw rule("NO_ATTEMPTS_LEFT")
        if (secret != code) {
            process.attemptsLeft--
            throw rule("INVALID_SECRET")
        }
        process.code = null
        process.token = UUID.randomUUID().toString()
        return Reply(200, JsonObject().apply {
            addProperty("token", process.token)
            addProperty("authProcessId", id)
        })
    }

    private fun rule(name: String) =
        Reply(400, JsonObject().apply { add("error", JsonObject().apply { addProperty("rule", name) }) }, name)
}

private val twoFas = Collections.synchronizedMap(WeakHashMap<StubBackend, StubTwoFa>())

/** The two-factor service of this backend (one per backend). */
val StubBackend.twoFa: StubTwoFa get() = twoFas.getOrPut(this) { StubTwoFa(StubBackend.findDataDir()) }
