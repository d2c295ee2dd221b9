// Stand-in for the app's backend: the charity campaign (job 11). GET /api/v1/charity/config sends
// the campaign of stubs/ru/ralnotra/stub/backend/data/charity.json (CharityInfoResponse) with the stand-in's clock
// (current_date) and, for a signed-in user, that user's figures: the total donated, the amount of
// the last seven days and the e-mail the postcard goes to. GET /api/v1/charity/transactions
// (config_id) lists the user's donations in that campaign, newest first; another campaign's id is
// refused. POST /api/v1/charity/email (CharityEmailChangeRequest) checks and keeps the e-mail.
// Donations are made at the restaurant (a share of a purchase when the loyalty code is scanned), so
// they come into the stand-in through donate(), as StubLoyalty.setPoints brings in points.
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class StubCharity internal constructor(dataDir: File) {

    private val config = JsonParser.parseString(File(dataDir, "charity.json").readText())
        .asJsonObject.getAsJsonObject("config")
    private val configId = config["config_id"].asLong

    private class Donation(val id: String, val date: Long, val amount: Double)

    private val donations = mutableMapOf<String, MutableList<Donation>>()
    private val emails = mutableMapOf<String, String>()
    private var failTransactions = false

    private fun now() = System.currentTimeMillis() / 1000

    /** Records a donation of this phone's user, made the given number of seconds ago; returns its date (seconds). */
    fun donate(phone: String, amount: Double, secondsAgo: Long = 0): Long = synchronized(this) {
        val list = donations.getOrPut(phone) { mutableListOf() }
        Donation("d${list.size + 1}", now() - secondsAgo, amount).also { list.add(it) }.date
    }

    /** Makes the next transactions call fail (500), as a backend fault would; only a test's own call sets it. */
    fun failTransactionsOnce() = synchronized(this) { failTransactions = true }

    /** The e-mail the stand-in keeps for this phone's user's postcard. */
    fun emailOf(phone: String): String? = synchronized(this) { emails[phone] }

    /** The answer to a charity call, or null when the call is not one of them. */
    internal fun route(method: String, path: String, user: StubAccounts.User?, query: Map<String, String>, body: JsonElement?): Reply? = synchronized(this) {
        val json = when ("$method $path") {
            "GET /api/v1/charity/config" -> info(user)
            "GET /api/v1/charity/transactions" -> if (failTransactions) {
                failTransactions = false
                throw Reply(500, message = "transactions unavailable")
            } else transactions(user.signedIn(), query["config_id"])
            "POST /api/v1/charity/email" -> changeEmail(user.signedIn(), body)
            else -> return null
        }
        Reply(200, json)
    }

    private fun StubAccounts.User?.signedIn() = this ?: throw Reply(401, message = "not signed in")

    private fun info(user: StubAccounts.User?) = JsonObject().apply {
        add("config", config.deepCopy().apply { addProperty("current_date", now()) })
        if (user != null) {
            val list = donations[user.phone].orEmpty()
            add("user_data", JsonObject().apply {
                addProperty("total_amount", list.sumOf { it.amount })
                addProperty("amount_per_week", list.filter { it.date > now() - 7 * 86_400 }.sumOf { it.amount })
                emails[user.phone]?.let { addProperty("email", it) }
            })
        }
    }

    private fun transactions(user: StubAccounts.User, id: String?): JsonArray {
        if (id?.toLongOrNull() != configId) throw badRequest("no campaign $id")
        return JsonArray().apply {
            donations[user.phone].orEmpty().sortedByDescending { it.date }.forEach { d ->
                add(JsonObject().apply {
                    addProperty("transaction_id", d.id)
                    addProperty("transaction_date", d.date)
                    addProperty("amount", d.amount)
                })
            }
        }
    }

    private fun changeEmail(user: StubAccounts.User, body: JsonElement?): JsonObject {
        val email = body?.takeIf { it.isJsonObject }?.asJsonObject?.get("email")?.asString?.trim()
        if (email == null || !EMAIL.matches(email)) throw badRequest("bad email")
        emails[user.phone] = email
        return JsonObject().apply { addProperty("email", email) }
    }

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
