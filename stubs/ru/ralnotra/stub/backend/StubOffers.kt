// Stand-in for the app's backend: an offer's card and its code. GET /api/v1/offers/offer/{id}
// answers the offer of stubs/ru/ralnotra/stub/backend/data/offers.json with the card's own fields from
// data/offer_cards.json (text, profit), if it is offered in the city or restaurant asked;
// GET/POST /api/v1/offers/actual_offer/{id} answers the offer that applies to a product choice
// (each chosen product must be in its set: "productSets", or one set a product as the app reads
// "products"); GET /api/v1/offers/offer/{id}/qr issues the signed-in user a code for an active
// offer and keeps it.
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom

class StubOffers internal constructor(private val data: StubData, dataDir: File) {

    private val cards = JsonParser.parseString(File(dataDir, "offer_cards.json").readText())
        .asJsonObject.getAsJsonObject("cards")
    /** The code issued to each user's phone for each offer. */
    private val codes = mutableMapOf<Pair<String, String>, String>()
    private val random = SecureRandom()

    /** The code the stand-in issued this phone's user for this offer. */
    fun codeOf(phone: String, offerId: String): String? = synchronized(codes) { codes[phone to offerId] }

    /** The answer to a call of this part, or null when the call is not one of them. */
    internal fun route(method: String, path: String, user: StubAccounts.User?, query: Map<String, String>, body: JsonElement?): Reply? {
        val match = Regex("/api/v1/offers/(offer|actual_offer)/([^/]+)(/qr)?").matchEntire(path) ?: return null
        val (kind, id, qr) = match.destructured
        return when {
            method == "GET" && kind == "offer" && qr.isEmpty() -> Reply(200, card(id, query["city"], query["restaurant"]))
            method == "GET" && kind == "offer" -> Reply(200, code(user ?: throw Reply(401, message = "not signed in"), id))
            kind == "actual_offer" && qr.isEmpty() && method == "GET" -> Reply(200, actual(id, null))
            kind == "actual_offer" && qr.isEmpty() && method == "POST" -> Reply(200, actual(id, body.obj()))
            else -> null
        }
    }

    /** Offer: as offered in this city or restaurant (or anywhere when neither is asked), with its card's fields. */
    private fun card(id: String, cityId: String?, restaurantId: String?): JsonObject {
        val offers = if (cityId == null && restaurantId == null) {
            data.offerSections.flatMap { it.asJsonObject.getAsJsonArray("offers") }
        } else {
            data.offers(cityId, restaurantId).getAsJsonArray("sections").flatMap { it.asJsonObject.getAsJsonArray("offers") }
        }
        val offer = offers.map { it.asJsonObject }.firstOrNull { it["id"].asString == id }?.deepCopy()
            ?: throw Reply(404, JsonObject().apply { addProperty("message", "no offer $id here") })
        cards.getAsJsonObject(id)?.entrySet()?.forEach { (name, value) -> offer.add(name, value) }
        return offer
    }

    /** IdResponse: the offer itself, once every chosen product is one of its set's. */
    private fun actual(id: String, request: JsonObject?): JsonObject {
        val offer = card(id, null, null)
        // An offer without productSets has one set per product, named by its index (as the app reads it).
        val sets = offer.getAsJsonObject("productSets") ?: JsonObject().apply {
            offer.getAsJsonArray("products")?.forEachIndexed { i, product -> add("$i", JsonArray().apply { add(product) }) }
        }
        request?.getAsJsonArray("selectedProducts")?.map { it.asJsonObject }?.forEach { chosen ->
            val set = sets.getAsJsonArray(chosen.field("id"))
                ?: throw badRequest("no product set ${chosen["id"]} in offer $id")
            if (set.none { it.asJsonObject["sku"].asLong == chosen["product"].asLong }) {
                throw badRequest("product ${chosen["product"]} is not in set ${chosen["id"]}")
            }
        }
        return JsonObject().apply { addProperty("id", id) }
    }

    /** OfferCode: the user's code for an active offer, issued once and kept; it lives "time" seconds on screen. */
    private fun code(user: StubAccounts.User, id: String): JsonObject {
        val offer = card(id, null, null)
        if (offer["isActive"]?.asBoolean != true) throw badRequest("offer $id is not active")
        val code = synchronized(codes) {
            codes.getOrPut(user.phone to id) { (1..8).map { random.nextInt(10) }.joinToString("") }
        }
        return JsonObject().apply {
            addProperty("code", code)
            addProperty("time", 300)
            addProperty("codeScanned", false)
            addProperty("transactionCompleted", false)
        }
    }
}
