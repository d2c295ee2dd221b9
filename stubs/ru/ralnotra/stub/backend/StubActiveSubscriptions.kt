// Stand-in for the app's backend: the signed-in user's paid subscriptions (those a test marked paid
// through StubSubscriptionCheckout.markPaid). It lists them among the user's subscriptions
// (UserSubscriptionsInfoDto), serves each one (SubscriptionActiveDto), its extension settings (read
// and saved), its transactions (the payment), its actual offer and its code, and its offers (none);
// the card that paid is the user's saved card (GET /api/v2/payment/user/cards), as a paid checkout
// leaves it.
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal class StubActiveSubscriptions(data: StubData, private val purchases: StubSubscriptionCheckout) {

    private val onSale = StubSubscriptions(data)
    private val prefix = "/api/v1/subscriptions/subscription/"

    fun route(method: String, path: String, user: StubAccounts.User?, query: Map<String, String>, body: JsonElement?): Reply? {
        if (path == "/api/v1/subscriptions/user" && method == "GET") return Reply(200, user(user))
        if (path == "/api/v2/payment/user/cards" && method == "GET") return user?.let { cards(it) }
        if (!path.startsWith(prefix)) return null
        val id = path.removePrefix(prefix).substringBefore('/')
        val rest = path.removePrefix(prefix + id)
        val mine = purchases.activeOf((user ?: throw Reply(401, message = "not signed in")).phone)
        // The code is asked for by the actual offer's id, which is the subscription's serial id.
        if (rest == "/qr") return Reply(200, code(mine.firstOrNull { it.serialId.toString() == id } ?: throw Reply(404, message = "no offer $id")))
        val sub = mine.firstOrNull { it.purchase.id == id || (rest == "/transactionHistory" && it.serialId.toString() == id) }
            ?: throw Reply(404, message = "no subscription $id")
        return when ("$method $rest") {
            "GET " -> Reply(200, detail(sub))
            "GET /settings" -> Reply(200, settings(sub))
            "PUT /settings" -> Reply(200, save(sub, body.obj()))
            "GET /transactionHistory" -> Reply(200, page(listOf(payment(sub)), query))
            "GET /actual" -> Reply(200, JsonObject().apply { addProperty("id", sub.serialId.toString()) })
            "GET /offers" -> Reply(200, JsonArray())
            else -> null
        }
    }

    /** UserCardResponse: the cards that paid this user's subscriptions; none paid, no answer here. */
    private fun cards(user: StubAccounts.User): Reply? {
        val mine = purchases.activeOf(user.phone).takeIf { it.isNotEmpty() } ?: return null
        return Reply(200, JsonObject().apply {
            add("cards", JsonArray().apply {
                mine.forEachIndexed { i, sub ->
                    add(JsonObject().apply {
                        addProperty("id", cardId(sub))
                        addProperty("pan", "4111 11** **** 111${sub.serialId % 10}")
                        addProperty("provider", "VISA")
                        addProperty("type", "card")
                        addProperty("default", i == 0)
                    })
                }
            })
        })
    }

    private fun cardId(sub: StubSubscriptionCheckout.Active) = sub.cardId ?: "card-${sub.purchase.id}"

    private fun now() = System.currentTimeMillis() / 1000

    private fun status(sub: StubSubscriptionCheckout.Active) = if (now() < sub.until) "activeAvailable" else "finished"

    /** UserSubscriptionsInfoDto: the plans on sale and this user's paid subscriptions. */
    private fun user(user: StubAccounts.User?): JsonObject = onSale.user().apply {
        val mine = user?.let { purchases.activeOf(it.phone) }.orEmpty()
        add("purchasedSubscriptions", JsonArray().apply { mine.forEach { add(short(it)) } })
    }

    private fun short(sub: StubSubscriptionCheckout.Active) = JsonObject().apply {
        addProperty("id", sub.purchase.id)
        addProperty("status", status(sub))
        add("images", sub.plan["images"])
        addProperty("secondsLeft", maxOf(0, sub.until - now()))
        add("daysCount", sub.plan["daysCount"])
        add("productTodayLeft", sub.plan["productsToday"])
        add("subscriptionType", sub.plan["subscriptionType"])
    }

    /** SubscriptionActiveDto: the plan, the option bought, the period and its renewal. */
    private fun detail(sub: StubSubscriptionCheckout.Active) = short(sub).apply {
        add("label", sub.plan["title"])
        addProperty("price", sub.purchase.price.toDouble())
        add("products", sub.option["products"])
        add("selectedProduct", sub.option.getAsJsonArray("products")[0])
        add("restaurants", sub.plan["restaurants"])
        addProperty("isRenewable", true)
        addProperty("serialId", sub.serialId)
        addProperty("autoRenew", sub.autoRenew)
        addProperty("autoRenewDate", sub.until)
        add("availableSubscriptionId", sub.plan["id"])
        add("description", sub.option["description"])
    }

    /** ExtensionSettingsDto: renewal by card on the period's last day. */
    private fun settings(sub: StubSubscriptionCheckout.Active) = JsonObject().apply {
        addProperty("autoRenew", sub.autoRenew)
        addProperty("paymentMethod", "card")
        addProperty("cardId", cardId(sub))
        addProperty("email", sub.email)
        addProperty("autoRenewDate", sub.until)
        addProperty("cancel", false)
    }

    /** ExtensionSettingsSaveRequest: auto-renew on or off, the receipt e-mail, the card. */
    private fun save(sub: StubSubscriptionCheckout.Active, request: JsonObject): JsonObject {
        val autoRenew = request["autoRenew"]?.takeIf { it.isJsonPrimitive } ?: throw badRequest("autoRenew is missing")
        sub.autoRenew = autoRenew.asBoolean
        request["email"]?.takeUnless { it.isJsonNull }?.asString?.let { sub.email = it }
        request["cardId"]?.takeUnless { it.isJsonNull }?.asString?.let { sub.cardId = it }
        return JsonObject()
    }

    /** One page of a list: `limit` items from `offset` (the list pages as it scrolls). */
    private fun page(items: List<JsonObject>, query: Map<String, String>) = JsonArray().apply {
        val offset = query["offset"]?.toIntOrNull() ?: throw badRequest("offset is missing")
        val limit = query["limit"]?.toIntOrNull() ?: throw badRequest("limit is missing")
        items.drop(offset).take(limit).forEach { add(it) }
    }

    /** SubscriptionTransactionsHistoryItemDto: the payment, dated in seconds. */
    private fun payment(sub: StubSubscriptionCheckout.Active) = JsonObject().apply {
        addProperty("id", "t" + sub.purchase.id)
        addProperty("type", "successfulPayment")
        add("title", sub.plan["title"])
        addProperty("description", "${sub.purchase.price} ₽")
        addProperty("number", sub.purchase.id)
        addProperty("date", sub.paidAt)
    }

    /** SubscriptionCode: the code to show at the counter, valid for five minutes. */
    private fun code(sub: StubSubscriptionCheckout.Active) = JsonObject().apply {
        addProperty("code", sub.code)
        addProperty("time", 300)
        addProperty("transactionCompleted", false)
    }
}
