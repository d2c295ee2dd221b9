// Stand-in for the app's backend: spending loyalty points on a coupon (job 8). GET
// /api/v1/loyalty/awards lists the awards of stubs/ru/ralnotra/stub/backend/data/loyalty.json (LoyaltyAwardsDto),
// each available when the signed-in user holds its points; POST /api/v1/loyalty/awards/apply
// (LoyaltyAwardRequest) checks the award and the user's points, takes the points off the balance
// that /api/v1/loyalty/user reports (StubAccounts.User.points) and issues a coupon with its own code
// (AwardResponse.award_id); it refuses with 400 when the points are short. It registers its path on
// the stand-in's server (HttpServer picks the longest matching context), as StubMore does.
// GET /api/v1/loyalty/transactions (List<LoyaltyTransactionDto>) pages the user's changes of points
// (StubAccounts.User.transactions: set here, spent here, spent and earned by orders) newest first.
package ru.ralnotra.stub.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.security.SecureRandom

class StubLoyalty internal constructor(dir: File, private val accounts: StubAccounts, server: HttpServer) {

    private val awards = JsonParser.parseString(File(dir, "loyalty.json").readText()).asJsonObject
        .getAsJsonArray("awards").map { it.asJsonObject }
    private val random = SecureRandom()

    /** A coupon bought with points: the award's product, the points paid and the code to show. */
    class Coupon(val id: String, val productId: String, val points: Int, val code: String)

    private val coupons = mutableMapOf<String, MutableList<Coupon>>()

    init {
        server.createContext("/api/v1/loyalty/awards") { exchange -> exchange.use { answer(it) } }
        server.createContext("/api/v1/loyalty/transactions") { exchange -> exchange.use { answer(it) } }
    }

    /** Sets this phone's user's points, as orders paid elsewhere would have earned (or spent) them. */
    fun setPoints(phone: String, points: Int) = synchronized(this) {
        val user = accounts.users.getOrPut(phone) { StubAccounts.User(phone) }
        user.movePoints(points - user.points, if (points > user.points) "purchase" else "spent")
    }

    fun pointsOf(phone: String): Int? = synchronized(this) { accounts.users[phone]?.points }

    fun couponsOf(phone: String): List<Coupon> = synchronized(this) { coupons[phone].orEmpty().toList() }

    private fun route(exchange: HttpExchange): JsonElement = synchronized(this) {
        val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            ?.let { accounts.userOf(it) } ?: throw Reply(401, message = "not signed in")
        when ("${exchange.requestMethod} ${exchange.requestURI.path.trimEnd('/')}") {
            "GET /api/v1/loyalty/awards" -> list(user)
            "POST /api/v1/loyalty/awards/apply" -> {
                val body = JsonParser.parseString(exchange.requestBody.readBytes().decodeToString())
                spend(user, body.field("productId"))
            }
            "GET /api/v1/loyalty/transactions" -> {
                val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
                val offset = query["offset"]?.toIntOrNull() ?: throw badRequest("offset is missing")
                val limit = query["limit"]?.toIntOrNull() ?: throw badRequest("limit is missing")
                JsonArray().apply { user.transactions.asReversed().drop(offset).take(limit).forEach(::add) }
            }
            else -> throw Reply(404, message = "no route ${exchange.requestMethod} ${exchange.requestURI.path}")
        }
    }

    private fun list(user: StubAccounts.User) = JsonObject().apply {
        val section = JsonObject().apply {
            add("loyaltyAwards", JsonArray().apply {
                awards.forEach { award ->
                    add(award.deepCopy().apply { addProperty("isAvailable", award["bonusCount"].asInt <= user.points) })
                }
            })
        }
        add("loyaltyAwardSections", JsonArray().apply { add(section) })
    }

    private fun spend(user: StubAccounts.User, productId: String): JsonObject {
        val award = awards.firstOrNull { it["productId"].asString == productId }
            ?: throw badRequest("no award for $productId")
        val cost = award["bonusCount"].asInt
        if (user.points < cost) throw badRequest("not enough points: ${user.points} of $cost")
        user.movePoints(-cost, "spent")
        val coupon = Coupon("award-${random.nextInt(1_000_000)}", productId, cost, "%06d".format(random.nextInt(1_000_000)))
        coupons.getOrPut(user.phone) { mutableListOf() } += coupon
        return JsonObject().apply { addProperty("award_id", coupon.id) }
    }

    private fun answer(exchange: HttpExchange) {
        val (code, text) = try {
            200 to Gson().toJson(route(exchange))
        } catch (e: Reply) {
            e.code to (e.json?.toString() ?: e.message.orEmpty())
        } catch (e: RuntimeException) {
            500 to e.toString()
        }
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", if (text.startsWith("{") || text.startsWith("[")) "application/json" else "text/plain")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}
