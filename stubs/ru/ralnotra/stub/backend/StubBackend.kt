// Stand-in for the app's backend (the server behind McDonaldsApi and SessionApi), which cannot be
// had here: a small HTTP server on this machine's loopback address that answers the calls the app
// makes first (the synchronization's ordering and delivery configs, cities, restaurants, catalog,
// monopoly content and a major prize's form with its multipart scans (StubGames), prices, sign-in and its captcha check (StubCaptcha), profile and its changes (StubAccountChanges), adding a card (StubCards), deleting a saved card (StubPayments), order total, order and its completion, loyalty points and code, offers
// and loyalty offers, awards, the FAQ, subscription plans) from
// the JSON files in stubs/ru/ralnotra/stub/backend/data and from what it was sent.
// The app reaches it through its own environment setting: BuildTypeRepository.selectEndpoint(url)
// (AppPreferences.endpoint), which McDonaldsImpl reads as its base URL.
package ru.ralnotra.stub.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate

class StubBackend(dataDir: File = findDataDir()) : Closeable {

    private val gson = Gson()
    private val data = StubData(dataDir)
    private val accounts = StubAccounts()
    private val orders = StubOrders(data)
    private val subscriptions = StubSubscriptions(data)
    private val games = StubGames(dataDir)
    val push = StubPush(dataDir)
    val bigfest = StubBigfest(dataDir)
    val charity = StubCharity(dataDir)
    val subscriptionPurchases = StubSubscriptionCheckout(data)
    private val activeSubscriptions = StubActiveSubscriptions(data, subscriptionPurchases)
    /** Cards the user starts adding (StubCards.kt). */
    val cards = StubCards()
    /** An offer's card and the codes issued for offers (StubOffers.kt). */
    val offers = StubOffers(data, dataDir)
    val thresholds = StubThresholds(data, dataDir)
    private val delivery = StubDelivery(data, dataDir)
    private val captcha = StubCaptcha()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    /** The feedback (StubMore.kt), served on its own path. */
    val more = StubMore(dataDir, accounts, server)
    /** The loyalty awards and spending points on them (StubLoyalty.kt), served on their own path. */
    val loyalty = StubLoyalty(dataDir, accounts, server)

    /** The base URL to hand to BuildTypeRepository.selectEndpoint; the port is picked at start. */
    val url: String get() = "http://${server.address.address.hostAddress}:${server.address.port}/"

    /** The SMS code last sent to this phone, as the user would read it off the message. */
    fun smsCodeFor(phone: String): String? = accounts.smsCodeFor(phone)

    /** Whether this phone's user holds a session (an access token not signed out). */
    fun hasSession(phone: String): Boolean = accounts.hasSession(phone)

    /** The profile the stand-in keeps for this phone's user (null once deleted). */
    fun profileOf(phone: String): JsonObject? = accounts.profileOf(phone)

    /** The notification settings the stand-in keeps for this phone's user. */
    fun settingsOf(phone: String): JsonObject? = accounts.settingsOf(phone)

    /** Pays this order, as its payment page would (no order is paid otherwise). */
    fun payOrder(orderId: String) = orders.pay(orderId)

    /** The status of this order as the stand-in holds it (OrderStatus's code on the wire). */
    fun orderStatus(orderId: String): String? = orders.status(orderId)

    /** The loyalty code last issued to this phone's user. */
    fun loyaltyCodeOf(phone: String): String? = accounts.loyaltyCodeOf(phone)

    /** Moves the advent calendar so that it starts on this day (null: as games.json has it). */
    fun adventStartsOn(day: LocalDate?) = games.adventStartsOn(day)

    /** The advent day offer (template_id) this phone's user chose for this day (yyyy-MM-dd). */
    fun adventDayOfferOf(phone: String, day: String): Int? = games.dayOfferOf(phone, day)

    /** The claim of this phone's user's sticker of this collection (claim_id, claim_status, form, scans), or null. */
    fun monopolyClaimOf(phone: String, collectionId: String): JsonObject? = games.claimOf(phone, collectionId)

    init {
        // No executor: one thread answers the calls in turn, so the state needs no locks.
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            route(
                Call(
                    method = exchange.requestMethod,
                    // Retrofit's relative paths ("api/v1/...") and rooted ones ("/api/v1/...") meet here.
                    path = exchange.requestURI.path.trimEnd('/'),
                    query = parseQuery(exchange.requestURI.rawQuery),
                    body = exchange.requestBody.readBytes().let { bytes ->
                        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
                        if (type.startsWith("multipart/form-data")) multipart(bytes, type)
                        else bytes.decodeToString().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }
                    },
                    user = exchange.requestHeaders.getFirst("Authorization")
                        ?.removePrefix("Bearer ")?.let { accounts.userOf(it) }
                )
            )
        } catch (e: Reply) {
            e
        } catch (e: RuntimeException) {
            Reply(500, message = e.toString())
        }
        val bytes = (reply.json?.let { gson.toJson(it) } ?: reply.message.orEmpty()).toByteArray()
        exchange.responseHeaders.add(
            "Content-Type", if (reply.json != null) "application/json" else "text/plain"
        )
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun route(call: Call): Reply {
        val p = call.path
        push.route(call.method, p, call.user, call.body)?.let { return it }
        bigfest.route(call.method, p, call.user, call.body)?.let { return it }
        twoFa.route(call.method, p, call.body)?.let { return it }
        charity.route(call.method, p, call.user, call.query, call.body)?.let { return it }
        accounts.social.route(call.method, p, call.user, call.body)?.let { return ok(it) }
        subscriptionPurchases.route(call.method, p, call.user, call.query, call.body, url)?.let { return it }
        activeSubscriptions.route(call.method, p, call.user, call.query, call.body)?.let { return it }
        cards.route(call.method, p, call.user, url)?.let { return it }
        StubPayments.route(call.method, p, call.query, call.user, data)?.let { return it }
        StubPromocodes.route(call.method, p, call.query, call.body, call.user, data)?.let { return it }
        games.dayOfferAward(call.method, p, call.user)?.let { return ok(it) }
        StubAwards.route(call.method, p, call.query, call.user, data, loyalty, call.body, call.user?.let(games::dayOfferAwards).orEmpty())?.let { return it }
        offers.route(call.method, p, call.user, call.query, call.body)?.let { return it }
        StubBanners.route(call.method, p, call.query, call.user, data)?.let { return it }
        delivery.route(call.method, p, call.user, call.query, call.body, { orders.total(call.user, it) }, { orders.create(call.signedIn(), it, url) })?.let { return it }
        StubSurveys.route(call.method, p, call.user, call.body)?.let { return it }
        StubOrderingOffers.route(call.method, p, call.query, call.user, data)?.let { return it }
        StubRecommendations.route(call.method, p, call.body, data, accounts)?.let { return it }
        return when ("${call.method} $p") {
            "GET /api/v1/order/config" -> ok(data.orderingConfig)
            "GET /api/v1/dff/config" -> ok(data.deliveryConfig)
            "GET /api/v1/monopoly/info" -> ok(data.monopoly)
            "GET /api/v1/catalog/cities" -> ok(data.since(data.cities, call.long("modified")))
            "GET /api/v1/catalog/restaurants" -> ok(data.since(data.restaurants, call.long("modified")))
            "GET /api/v1/catalog/catalog" -> ok(data.since(data.catalog, call.long("modified")))
            "GET /api/v1/catalog/products" -> ok(data.since(data.products, call.long("modified")))
            "GET /api/v1/catalog/faq" -> ok(data.faq(call.string("city_id"), call.long("modified")))
            "GET /api/v1/catalog/prices/store" -> ok(data.storePrices(call.string("store_id")))
            "GET /api/v1/catalog/prices/location" -> ok(data.cityPrices(call.string("city_id")))
            "GET /api/v2/order/prices" -> ok(data.orderingPrices(call.string("store_id")))
            "GET /api/v1/order/prices/city" -> ok(data.orderingCityPrices(call.string("city_id")))
            "GET /api/v1/offers" -> ok(data.offers(call.query["city"], call.query["restaurant"]))
            "GET /api/v1/loyalty/offers" ->
                ok(data.offers(call.query["city"], call.query["restaurant"], data.loyaltySections))
            "POST /api/v1/device/city" -> ok(data.checkCity(call.body.field("id")))
            "POST /api/v1/user/login/phone" -> ok(accounts.sendCode(call.body.field("phone")))
            "POST /api/v1/user/login/phone/confirm" ->
                ok(accounts.confirm(call.body.field("ticket"), call.body.field("code")))
            "POST /api/v1/user/refresh-token" -> ok(accounts.refresh(call.body.field("refresh_token")))
            "POST /api/v1/user/logout" -> ok(accounts.logout(call.signedIn()))
            "POST /api/v1/user/check_captcha" -> ok(captcha.check(call.body))
            "GET /api/v1/user" -> ok(accounts.profile(call.signedIn()))
            "PATCH /api/v1/user/profile" -> ok(accounts.saveProfile(call.signedIn(), call.body.obj()))
            "PATCH /api/v1/user/settings" -> ok(accounts.saveSettings(call.signedIn(), call.body.obj()))
            "GET /api/v1/loyalty/user" -> ok(accounts.loyaltyStatus(call.signedIn()))
            "GET /api/v1/loyalty/qr" -> ok(accounts.loyaltyCode(call.signedIn()))
            "POST /api/v2/order/total" -> ok(orders.total(call.user, call.body.obj()))
            "POST /api/v2/order/create" -> ok(orders.create(call.signedIn(), call.body.obj(), url))
            "POST /api/v2/order/complete" -> ok(orders.complete(call.signedIn(), call.body.obj()))
            "GET /api/v2/order/get" -> ok(orders.get(call.signedIn(), call.string("order_id")))
            "GET /api/v2/order/list/short" -> ok(orders.list(call.signedIn()))
            "GET /api/v2/order/list/history" -> ok(StubRest.history(orders.list(call.signedIn()), call.long("offset"), call.long("limit")))
            "GET /api/v1/subscriptions/user" -> ok(subscriptions.user())
            else -> when {
                games.serves(call.method, p) -> ok(games.answer(call.method, p, call.query, call.body, call.user))
                p.startsWith("/api/v1/subscriptions/purchase/") -> ok(subscriptions.plan(p.substringAfterLast('/')))
                p.startsWith("/api/v1/user/") -> ok(accounts.changes.route(call.method, p, call.body, call.user))
                else -> throw Reply(404, message = "no route ${call.method} $p")
            }
        }
    }

    private fun ok(json: JsonElement?) = Reply(200, json)

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val (key, value) = (pair.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private class Call(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val body: JsonElement?,
        val user: StubAccounts.User?
    ) {
        fun string(name: String) = query[name] ?: throw badRequest("$name is missing")
        fun long(name: String) = string(name).toLongOrNull() ?: throw badRequest("$name is not a number")
        fun signedIn() = user ?: throw Reply(401, message = "not signed in")
    }

    companion object {
        /** The data files, looked for from the working directory up (tests run in app/). */
        fun findDataDir(): File = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .map { File(it, "stubs/ru/ralnotra/stub/backend/data") }
            .firstOrNull { it.isDirectory }
            ?: error("stubs/ru/ralnotra/stub/backend/data not found above ${System.getProperty("user.dir")}")
    }
}

/** An answer other than success; thrown from deep in a call and sent as it is. */
internal class Reply(val code: Int, val json: JsonElement? = null, override val message: String? = null) :
    RuntimeException(message)

/** The app reads a 400's JSON body as ErrorResponse(message). */
internal fun badRequest(message: String) =
    Reply(400, JsonObject().apply { addProperty("message", message) }, message)

internal fun JsonElement?.obj(): JsonObject =
    this?.takeIf { it.isJsonObject }?.asJsonObject ?: throw badRequest("a JSON object is expected")

internal fun JsonElement?.field(name: String): String =
    obj().get(name)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
        ?: throw badRequest("$name is missing")

/**
 * A multipart/form-data body as a JSON object: each text part by its name, each file part by
 * its name as {"filename", "size"} (the name URL-decoded, the size in bytes).
 */
internal fun multipart(bytes: ByteArray, type: String): JsonObject {
    val boundary = type.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() }
        ?: throw badRequest("a multipart boundary is expected")
    // ISO-8859-1 keeps one char per byte, so a part's length is its size in bytes.
    return JsonObject().apply {
        String(bytes, Charsets.ISO_8859_1).split("--$boundary").forEach { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (file == null) addProperty(name, String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
            else add(name, JsonObject().apply {
                addProperty("filename", URLDecoder.decode(file, "UTF-8"))
                addProperty("size", content.length)
            })
        }
    }
}
