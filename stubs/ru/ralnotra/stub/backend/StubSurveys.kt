// Stand-in for the app's backend: the survey page of a restaurant visit (POST api/v1/surveys/linkForVchyas,
// McDonaldsApi.getLinkForSurvey). The visit must be one of the signed-in user's visits served by
// StubBanners (data/banners.json) that is open to feedback; the page is built from
// data/surveys.json's base with the visit's id, and kept as issued.
package ru.ralnotra.stub.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

object StubSurveys {

    private fun read(name: String) = JsonParser.parseString(File(StubBackend.findDataDir(), name).readText()).asJsonObject

    private val base by lazy { read("surveys.json")["surveyBase"].asString }

    /** The survey pages issued, by visit id. */
    val issued = mutableMapOf<String, String>()

    internal fun route(method: String, path: String, user: StubAccounts.User?, body: JsonElement?): Reply? {
        if ("$method $path" != "POST /api/v1/surveys/linkForVchyas") return null
        user ?: throw Reply(401, message = "not signed in")
        val id = body.obj()["unique_entry_id"]?.asString ?: throw badRequest("unique_entry_id is missing")
        val visit = read("banners.json").getAsJsonArray("offlineOrders").map { it.asJsonObject }
            .firstOrNull { it["uniqueEntryId"].asString == id } ?: throw badRequest("unknown visit $id")
        if (!visit["isAvailableFeedback"].asBoolean) throw badRequest("visit $id is closed to feedback")
        val link = "$base?entry=$id"
        issued[id] = link
        return Reply(200, JsonObject().apply { addProperty("link", link) })
    }
}
