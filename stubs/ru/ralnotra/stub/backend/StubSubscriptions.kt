// Stand-in for the app's backend: its subscriptions. The plans on sale are read from
// stubs/ru/ralnotra/stub/backend/data/subscriptions.json; the stand-in takes no payments, so no user holds one and
// every plan is on sale to every user.
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class StubSubscriptions(data: StubData) {

    private val plans: List<JsonObject> = data.subscriptions.getAsJsonArray("subscriptions").map { it.asJsonObject }

    /** UserSubscriptionsInfoDto: nothing purchased; each plan on sale at its cheapest option's price. */
    fun user(): JsonObject = JsonObject().apply {
        val prices = plans.associateWith { plan -> plan.getAsJsonArray("options").minOf { it.asJsonObject["price"].asDouble } }
        prices.values.minOrNull()?.let { addProperty("minPrice", it) }
        add("purchasedSubscriptions", JsonArray())
        add("availableSubscriptions", JsonArray().apply {
            prices.forEach { (plan, price) ->
                add(JsonObject().apply {
                    add("id", plan["id"])
                    add("images", plan["images"])
                    addProperty("price", price)
                    add("subscriptionType", plan["subscriptionType"])
                })
            }
        })
    }

    /** SubscriptionDto: the plan with this id. */
    fun plan(id: String): JsonObject =
        plans.firstOrNull { it["id"].asString == id } ?: throw Reply(404, message = "no subscription $id")
}
