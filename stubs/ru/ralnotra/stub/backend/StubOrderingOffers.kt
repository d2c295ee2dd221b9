// Stand-in for the app's backend: a restaurant's ordering offers (GET /api/v1/order/offers,
// McDonaldsApi.getOrderingOffers: OffersSectionsResponse), the offers of StubData's sections
// offered at that restaurant on the channel asked (channel_type, the offer's "channelType"), among
// them the ones given with an order from a sum that the cart's threshold row counts; and the offer
// or award an ordering offer resolves to there (GET /api/v1/order/offers/{id}/actual_offer,
// IdResponse), which the app asks before it puts an offer in the cart: one of those offers, or one
// of the signed-in user's awards at that restaurant (StubBanners' and StubPromocodes'), else 404;
// and an offer's card (GET /api/v1/order/offers/{id}, card(): StubAwards answers the awards' cards).
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal object StubOrderingOffers {

    /** The answer to a call of this part, or null when the call is not one of them. */
    fun route(method: String, path: String, query: Map<String, String>, user: StubAccounts.User?, data: StubData): Reply? {
        if (method != "GET") return null
        if (path == "/api/v1/order/offers") return Reply(200, offers(query, data))
        val id = Regex("/api/v1/order/offers/([^/]+)/actual_offer").matchEntire(path)?.groupValues?.get(1) ?: return null
        val signedIn = user ?: throw Reply(401, message = "not signed in")
        val awards = StubPromocodes.route("GET", "/api/v1/order/awards", mapOf("restaurant" to restaurant(query)), null, signedIn, data)!!
        val known = offers(query, data).getAsJsonArray("sections").flatMap { it.asJsonObject.getAsJsonArray("offers") } +
            (awards.json as JsonArray)
        if (known.none { it.asJsonObject["id"].asString == id }) throw Reply(404, message = "offer $id is not offered here")
        return Reply(200, JsonObject().apply { addProperty("id", id) })
    }

    /** GET /api/v1/order/offers/{id} for an offer (not an award): its card, when the city or restaurant asked offers it; else 404. */
    fun card(id: String, query: Map<String, String>, data: StubData): Reply =
        data.offers(query["city"], query["restaurant"]).getAsJsonArray("sections").flatMap { it.asJsonObject.getAsJsonArray("offers") }
            .firstOrNull { it.asJsonObject["id"].asString == id }?.let { Reply(200, it) }
            ?: throw Reply(404, JsonObject().apply { addProperty("message", "no offer $id here") })

    private fun restaurant(query: Map<String, String>) = query["restaurant"] ?: throw badRequest("restaurant is missing")

    /** The restaurant's sections, each with only the offers sold on the channel asked. */
    private fun offers(query: Map<String, String>, data: StubData): JsonObject {
        val channel = query["channel_type"] ?: throw badRequest("channel_type is missing")
        return data.offers(null, restaurant(query)).apply {
            add("sections", JsonArray().apply {
                getAsJsonArray("sections").map { it.asJsonObject }.forEach { section ->
                    val offers = section.getAsJsonArray("offers")
                        .filter { offer -> offer.asJsonObject["channelType"]?.asJsonArray?.any { it.asString == channel } == true }
                    if (offers.isNotEmpty()) add(section.deepCopy().apply { add("offers", JsonArray().apply { offers.forEach(::add) }) })
                }
            })
        }
    }
}
