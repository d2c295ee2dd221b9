// Stand-in for the app's backend: the device calls of push and background work. It keeps the push
// token each user's device sent (POST /api/v1/device/push-token), the consents each user gave
// (POST /api/v1/user/consent), and answers the app version on sale (GET /api/v1/info/force-update):
// the one in stubs/ru/ralnotra/stub/backend/data/app_version.json (the app's own, so no update is forced) until a test
// publishes another.
package ru.ralnotra.stub.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class StubPush internal constructor(dataDir: File) {

    private val data = JsonParser.parseString(File(dataDir, "app_version.json").readText()).asJsonObject
    /** The last push token sent for each user's phone; a signed-out device's under null. */
    private val tokens = mutableMapOf<String?, String>()
    private val consents = mutableMapOf<String, JsonObject>()
    @Volatile private var versionOnSale: String = data.getAsJsonObject("version")["android"].asString

    /** Puts this app version on sale, as a release on the server would; answers the one it replaces. */
    fun publish(androidVersion: String): String = versionOnSale.also { versionOnSale = androidVersion }

    /** The push token the app last sent for this phone's user. */
    fun tokenOf(phone: String?): String? = synchronized(tokens) { tokens[phone] }

    /** The consents this phone's user has given (ConsentsFieldsDto's JSON names), as kept. */
    fun consentsOf(phone: String): JsonObject? = synchronized(consents) { consents[phone]?.deepCopy() }

    /** The answer to a call of this part, or null when the call is not one of them. */
    internal fun route(method: String, path: String, user: StubAccounts.User?, body: JsonElement?): Reply? =
        when ("$method $path") {
            "POST /api/v1/device/push-token" -> Reply(200, saveToken(user, body.field("token")))
            "POST /api/v1/user/consent" -> Reply(200, saveConsents(user ?: throw Reply(401, message = "not signed in"), body.obj()))
            "GET /api/v1/info/force-update" -> Reply(200, JsonObject().apply { addProperty("android", versionOnSale) })
            else -> null
        }

    /** TokenRequest: the token replaces the one kept for the caller (Result<Unit>: no body). */
    private fun saveToken(user: StubAccounts.User?, token: String): JsonElement? {
        synchronized(tokens) { tokens[user?.phone] = token }
        return null
    }

    /** ConsentsDto: each consent sent as true is kept as given; absent ones stay as they were. */
    private fun saveConsents(user: StubAccounts.User, request: JsonObject): JsonElement? {
        val sent = request["consents"].obj()
        synchronized(consents) {
            val kept = consents.getOrPut(user.phone) { JsonObject() }
            listOf("terms_of_use", "privacy_policy", "data_processing_consent").forEach { name ->
                sent[name]?.takeUnless { it.isJsonNull }?.let { kept.add(name, it) }
            }
        }
        return null
    }
}
