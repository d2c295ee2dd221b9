// Stand-in for the app's backend: the payment set-up of a restaurant the user orders from
// (GET /api/v2/payment/user/cards?store_id=<restaurant id>, McDonaldsApi.getUserCards ->
// UserCardResponse): the payment service the restaurant pays through (its "payment_service" in
// stubs/ru/ralnotra/stub/backend/data/restaurants.json, e.g. "yookassa", which offers SberPay through the payments
// SDK when the ordering config's sberpay_is_active is on) and the user's saved cards for ordering
// (none, unless a test's own call saves one: saveCard; the first saved is the default). Signed out,
// or for a restaurant it does not know, it does not answer. A saved card is deleted by the user's
// long press in a checkout (DELETE /api/v1/user/deleteCard/{id}, McDonaldsApi.deleteCard): only
// the signed-in user's own card (401 signed out, 404 a card not theirs).
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal object StubPayments {

    private val saved = mutableMapOf<String, MutableList<JsonObject>>()

    /** Saves a card for the user with this phone, as a paid order that kept its card would. */
    fun saveCard(phone: String, id: String, pan: String, provider: String) {
        val cards = saved.getOrPut(phone) { mutableListOf() }
        cards += JsonObject().apply {
            addProperty("id", id)
            addProperty("pan", pan)
            addProperty("provider", provider)
            addProperty("type", "card")
            addProperty("default", cards.isEmpty())
        }
    }

    fun hasCard(user: StubAccounts.User, id: String?): Boolean = saved[user.phone].orEmpty().any { it["id"].asString == id }

    /** The ids of the cards kept for the user with this phone. */
    fun cardsOf(phone: String): List<String> = saved[phone].orEmpty().map { it["id"].asString }

    fun route(method: String, path: String, query: Map<String, String>, user: StubAccounts.User?, data: StubData): Reply? {
        if (method == "DELETE" && path.startsWith("/api/v1/user/deleteCard/")) {
            val id = path.removePrefix("/api/v1/user/deleteCard/")
            val phone = (user ?: throw Reply(401, message = "not signed in")).phone
            if (saved[phone]?.removeIf { it["id"].asString == id } != true) throw Reply(404, message = "no card $id")
            return Reply(200, JsonObject())
        }
        if (method != "GET" || path != "/api/v2/payment/user/cards" || user == null) return null
        val restaurant = data.restaurants.getAsJsonArray("items").map { it.asJsonObject }
            .firstOrNull { it["id"]?.asString == query["store_id"] } ?: return null
        return Reply(200, JsonObject().apply {
            add("payment_service", restaurant["payment_service"])
            add("cards", JsonArray().apply { saved[user.phone].orEmpty().forEach(::add) })
        })
    }
}
