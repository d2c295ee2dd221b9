// Stand-in for the app's backend: the bigfest campaign (job 11). Its config (dates, images, rules
// link, banner text) and each channel's action templates (mop: pick-up, dff: delivery) are read
// from stubs/ru/ralnotra/stub/backend/data/bigfest.json and sent with the stand-in's clock (local_server_ts). Each
// signed-in user chooses one daily and one morning offer a day from the channel's templates; the
// wheel (POST /api/v1/bigfest/spin) draws a secret prize from the surprise and bonus templates,
// up to spinsPerUser spins a day, each kept and counted; the user then takes the last prize drawn
// (select/secret), once a day.
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.Random
import java.util.UUID

class StubBigfest internal constructor(dataDir: File) {

    private val data = JsonParser.parseString(File(dataDir, "bigfest.json").readText()).asJsonObject
    private val spinsPerUser = data["spinsPerUser"].asInt
    private val random = Random()

    private class Action(val templateId: Int, val type: Int, val until: Long) {
        val offerId = "bf-$templateId-" + UUID.randomUUID().toString().take(8)
    }

    /** One user's day: the offers chosen in each channel, the prizes drawn, whether one was taken. */
    private class Day {
        val actions = mapOf("mop" to mutableListOf<Action>(), "dff" to mutableListOf())
        val spins = mutableListOf<Int>()
        var taken = false
    }

    /** By "phone/day", so that a new day starts with no offers and no spins. */
    private val days = mutableMapOf<String, Day>()

    private fun now() = System.currentTimeMillis() / 1000
    private fun dayOf(user: StubAccounts.User) = days.getOrPut("${user.phone}/${now() / 86_400}") { Day() }

    /** The titles of the secret prizes the wheel drew for this phone's user today, in order. */
    fun prizesDrawnFor(phone: String): List<String> = synchronized(days) {
        days["$phone/${now() / 86_400}"]?.spins.orEmpty().map { template("mop", it)!!["title_public"].asString }
    }

    /** The answer to a bigfest call, or null when the call is not one of them. */
    internal fun route(method: String, path: String, user: StubAccounts.User?, body: JsonElement?): Reply? = synchronized(days) {
        val json = when ("$method $path") {
            "GET /api/v1/bigfest/config" -> info(user?.let(::dayOf))
            "GET /api/v1/bigfest/user_actions" -> userActions(dayOf(user.signedIn()))
            "POST /api/v1/bigfest/select/daily" -> select(dayOf(user.signedIn()), body, DAILY)
            "POST /api/v1/bigfest/select/breakfast" -> select(dayOf(user.signedIn()), body, MORNING)
            "POST /api/v1/bigfest/select/secret" -> takePrize(dayOf(user.signedIn()), body)
            "POST /api/v1/bigfest/spin" -> spin(dayOf(user.signedIn()))
            else -> return null
        }
        Reply(200, json)
    }

    private fun StubAccounts.User?.signedIn() = this ?: throw Reply(401, message = "not signed in")

    private fun templates(channel: String): JsonArray = data.getAsJsonObject(channel).getAsJsonArray("action_templates")

    private fun template(channel: String, id: Int): JsonObject? =
        templates(channel).map { it.asJsonObject }.firstOrNull { it["template_id"].asInt == id }

    /** 1: the user may take the prize or spin again; 0: the last spin, the prize is to be taken; 2: taken. */
    private fun spinStatus(day: Day) = when {
        day.taken -> 2
        day.spins.size < spinsPerUser -> 1
        else -> 0
    }

    /** BigfestInfoResponse: the config, the stand-in's time, the user's last prize drawn and each channel's actions. */
    private fun info(day: Day?) = JsonObject().apply {
        add("bf_config", data["bf_config"].deepCopy())
        addProperty("local_server_ts", now())
        if (day != null && day.spins.isNotEmpty()) {
            addProperty("template_id", day.spins.last())
            addProperty("status", spinStatus(day))
        }
        listOf("mop", "dff").forEach { channel ->
            add(channel, JsonObject().apply {
                add("action_templates", templates(channel).deepCopy())
                add("user_actions", actionList(day?.actions?.get(channel).orEmpty()))
            })
        }
    }

    private fun actionList(actions: List<Action>) = JsonArray().apply {
        actions.forEach { action ->
            add(JsonObject().apply {
                addProperty("template_id", action.templateId)
                addProperty("availability_time", action.until)
                addProperty("status", 1)
                addProperty("offer_offer_id", action.offerId)
            })
        }
    }

    /** BigfestUserActionsResponse: one entry holding both channels' actions. */
    private fun userActions(day: Day) = JsonObject().apply {
        add("user_actions", JsonArray().apply {
            add(JsonObject().apply {
                day.actions.forEach { (channel, actions) ->
                    add(channel, JsonObject().apply { add("user_actions", actionList(actions)) })
                }
            })
        })
    }

    /** The channel the request names (BigfestDailyOptionSelectDto.channel_type). */
    private fun channelOf(body: JsonElement?) = body.field("channel_type").also {
        if (it !in setOf("mop", "dff")) throw badRequest("no channel $it")
    }

    /** A daily or morning offer of the channel's templates, one of each type a day. */
    private fun select(day: Day, body: JsonElement?, type: Int): JsonObject {
        val channel = channelOf(body)
        val id = body.field("template_id").toIntOrNull() ?: throw badRequest("template_id is not a number")
        val template = template(channel, id) ?: throw badRequest("no template $id")
        if (template["template_type"].asInt != type) throw badRequest("template $id is not of this choice")
        val actions = day.actions.getValue(channel)
        if (actions.any { it.type == type }) throw badRequest("already chosen today")
        actions += Action(id, type, (now() / 86_400 + 1) * 86_400)
        return userActions(day)
    }

    /** Draws a prize from the surprise and bonus templates, while the user has spins left and took none. */
    private fun spin(day: Day): JsonObject {
        if (day.taken) throw badRequest("the prize is taken today")
        if (day.spins.size >= spinsPerUser) throw badRequest("no spins left today")
        val prizes = templates("mop").map { it.asJsonObject }.filter { it["template_type"].asInt in setOf(SURPRISE, BONUSES) }
        day.spins += prizes[random.nextInt(prizes.size)]["template_id"].asInt
        return JsonObject().apply {
            add("action_templates", JsonArray().apply { prizes.forEach(::add) })
            add("first_result", template("mop", day.spins[0]))
            day.spins.getOrNull(1)?.let { add("second_result", template("mop", it)) }
            addProperty("status", spinStatus(day))
        }
    }

    /** Takes the last prize the wheel drew for the user, once a day. */
    private fun takePrize(day: Day, body: JsonElement?): JsonObject {
        val channel = channelOf(body)
        val id = body.field("template_id").toIntOrNull() ?: throw badRequest("template_id is not a number")
        if (day.taken) throw badRequest("the prize is taken today")
        if (id != day.spins.lastOrNull()) throw badRequest("template $id is not the prize drawn")
        val template = template(channel, id) ?: throw badRequest("no template $id")
        day.actions.getValue(channel) += Action(id, template["template_type"].asInt, (now() / 86_400 + 1) * 86_400)
        day.taken = true
        return userActions(day)
    }

    private companion object {
        const val DAILY = 0
        const val SURPRISE = 1
        const val MORNING = 2
        const val BONUSES = 3
    }
}
