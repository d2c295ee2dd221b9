// Stand-in for the app's backend: the subscription checkout. It prices a plan's option
// (CheckoutInfoDto) from stubs/ru/ralnotra/stub/backend/data/subscriptions.json and records each purchase the
// signed-in user proceeds with (CheckoutPayRequest) as unpaid, answering with the payment page to
// open (CheckoutPayResponse). The stand-in serves no payment page, so a purchase stays unpaid
// unless a test's own call marks it paid (markPaid); StubActiveSubscriptions serves the paid ones.
package ru.ralnotra.stub.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

class StubSubscriptionCheckout internal constructor(data: StubData) {

    /** One purchase as recorded from the app's pay request. */
    class Purchase(
        val id: String, val phone: String, val subscriptionId: String, val optionId: String,
        val price: Int, val email: String, val autoRenew: Boolean,
    )

    private val plans: List<JsonObject> = data.subscriptions.getAsJsonArray("subscriptions").map { it.asJsonObject }
    private val purchases = mutableListOf<Purchase>()

    /** A paid purchase: the user's subscription from the payment for the plan's days. */
    class Active internal constructor(
        val purchase: Purchase, val plan: JsonObject, val option: JsonObject, val serialId: Int,
        val paidAt: Long, val until: Long, val code: String,
    ) {
        @Volatile var autoRenew = purchase.autoRenew
        @Volatile var email = purchase.email
        @Volatile var cardId: String? = null
    }
    private val active = mutableListOf<Active>()

    /** This phone's user's paid subscriptions. */
    fun activeOf(phone: String): List<Active> = synchronized(purchases) { active.filter { it.purchase.phone == phone } }

    /**
     * For a test's own call only (the stand-in takes no money): this phone's recorded purchase is
     * paid now, so it becomes an active subscription for the plan's daysCount days.
     */
    fun markPaid(phone: String, purchaseId: String): Active = synchronized(purchases) {
        val purchase = purchases.single { it.phone == phone && it.id == purchaseId }
        val (plan, option) = option(purchase.subscriptionId, purchase.optionId)
        val now = System.currentTimeMillis() / 1000
        Active(
            purchase, plan, option, active.size + 1, now, now + plan["daysCount"].asLong * 86_400,
            "SUB" + purchase.id.filter(Char::isDigit).take(8),
        ).also { active += it }
    }

    /** The purchases this phone's user proceeded with, all unpaid (the stand-in takes no money). */
    fun purchasesOf(phone: String): List<Purchase> = synchronized(purchases) { purchases.filter { it.phone == phone } }

    internal fun route(
        method: String, path: String, user: StubAccounts.User?, query: Map<String, String>, body: JsonElement?, baseUrl: String,
    ): Reply? {
        val id = path.removePrefix("/api/v1/subscriptions/purchase/").substringBefore('/')
        return when {
            !path.startsWith("/api/v1/subscriptions/purchase/") -> null
            method == "GET" && path.endsWith("/checkout") -> Reply(200, checkoutInfo(id, query["id"]))
            method == "POST" && path.endsWith("/checkout/pay") ->
                Reply(200, pay(user ?: throw Reply(401, message = "not signed in"), id, body.obj(), baseUrl))
            else -> null
        }
    }

    private fun option(subscriptionId: String, optionId: String?): Pair<JsonObject, JsonObject> {
        val plan = plans.firstOrNull { it["id"].asString == subscriptionId } ?: throw Reply(404, message = "no subscription $subscriptionId")
        val options = plan.getAsJsonArray("options").map { it.asJsonObject }
        // No option chosen: the plan's cheapest, as the purchase card offers it.
        val option = if (optionId == null) options.minBy { it["price"].asDouble }
            else options.firstOrNull { it["id"].asString == optionId } ?: throw badRequest("no option $optionId")
        return plan to option
    }

    /** CheckoutInfoDto: the plan's title and the option's price in whole roubles. */
    private fun checkoutInfo(subscriptionId: String, optionId: String?): JsonObject {
        val (plan, option) = option(subscriptionId, optionId)
        return JsonObject().apply {
            add("label", plan["title"])
            addProperty("price", option["price"].asDouble.toInt())
        }
    }

    /** CheckoutPayResponse: the purchase recorded unpaid, and the payment page that would take the money. */
    private fun pay(user: StubAccounts.User, subscriptionId: String, request: JsonObject, baseUrl: String): JsonObject {
        if (request["paymentMethod"]?.takeUnless { it.isJsonNull }?.asString != "card") throw badRequest("only card payments are taken")
        val optionId = request["id"]?.takeUnless { it.isJsonNull }?.asString
        val (_, option) = option(subscriptionId, optionId)
        val purchase = Purchase(
            UUID.randomUUID().toString(), user.phone, subscriptionId, option["id"].asString,
            option["price"].asDouble.toInt(), request.field("email"), request["autoRenew"]?.asBoolean == true,
        )
        synchronized(purchases) { purchases += purchase }
        return JsonObject().apply {
            addProperty("id", purchase.id)
            add("meta", JsonObject().apply {
                addProperty("orderId", purchase.id)
                addProperty("url", "${baseUrl}payment/subscription/${purchase.id}")
                addProperty("postbackUrl", "${baseUrl}payment/subscription/${purchase.id}/done")
            })
        }
    }
}
