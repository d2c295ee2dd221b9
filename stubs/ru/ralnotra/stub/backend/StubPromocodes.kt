// Stand-in for the app's backend: promo codes (POST /api/v1/promocodes, McDonaldsApi.applyPromoCode:
// CodeRequest -> CodeResponse). A code of stubs/ru/ralnotra/stub/backend/data/promocodes.json whose "until" day has
// not passed is applied once per signed-in user: an offer code makes its offer (a gift product, a
// discount or a minimum sum, as the app's Offer reads them) one of the user's awards, which
// GET /api/v1/awards and GET /api/v1/order/awards (in the offer's cities and restaurants, beside
// the awards of StubBanners) then answer, and GET /api/v1/order/offers/{id} as the award's card;
// a gift card code adds its points to the user's balance. An unknown, expired or already used code
// is refused with a 400 and its message (ErrorResponse, as the app's call adapter reads it). The
// request names only the code, so the city and restaurant are checked where the award is read. An
// award an order used up (StubOrderAwards) is no longer answered.
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate

internal object StubPromocodes {

    private val codes: List<JsonObject> by lazy {
        JsonParser.parseString(File(StubBackend.findDataDir(), "promocodes.json").readText()).asJsonObject
            .getAsJsonArray("codes").map { it.asJsonObject }
    }

    /** What each user applied: the codes, and the offers they made the user's awards. */
    private class Applied {
        val codes = mutableSetOf<String>()
        val awards = mutableListOf<JsonObject>()
    }

    private val applied = mutableMapOf<StubAccounts.User, Applied>()

    /** The answer to a call of this part, or null when the call is not one of them. */
    fun route(method: String, path: String, query: Map<String, String>, body: JsonElement?, user: StubAccounts.User?, data: StubData): Reply? =
        when ("$method $path") {
            "POST /api/v1/promocodes" -> Reply(200, apply(user ?: throw Reply(401, message = "not signed in"), body.field("code")))
            "GET /api/v1/order/awards" -> user?.let { signedIn ->
                val others = StubBanners.route(method, path, query, signedIn, data) ?: return null
                val city = query["city"] ?: restaurant(query["restaurant"]!!, data)["city"].asString
                Reply(200, JsonArray().apply {
                    ((others.json as JsonArray) + mine(signedIn, city, query["restaurant"])).filterNot { StubOrderAwards.isUsed(signedIn, it.asJsonObject) }.forEach(::add)
                })
            }
            else -> Regex("/api/v1/order/offers/([^/]+)").matchEntire(path)?.takeIf { match ->
                method == "GET" && user != null && applied[user]?.awards.orEmpty().any { it["id"].asString == match.groupValues[1] }
            }?.let { match ->
                // Offer: one of the user's awards as its card reads it, in a city or at a restaurant it is offered in.
                val city = query["city"] ?: query["restaurant"]?.let { restaurant(it, data)["city"].asString } ?: throw badRequest("city or restaurant is missing")
                mine(user!!, city, query["restaurant"]).firstOrNull { it["id"].asString == match.groupValues[1] }?.let { Reply(200, it) }
                    ?: throw Reply(404, message = "award ${match.groupValues[1]} is not offered here")
            }
        }

    /** The awards the user's codes added (GET /api/v1/awards lists them, at StubAwards). */
    fun awardsOf(user: StubAccounts.User): List<JsonObject> = applied[user]?.awards.orEmpty().filterNot { StubOrderAwards.isUsed(user, it) }

    private fun restaurant(id: String, data: StubData): JsonObject =
        data.restaurants.getAsJsonArray("items").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
            ?: throw badRequest("unknown restaurant $id")

    /** The awards the user's codes added that are offered in this city (and at this restaurant, when one is named). */
    private fun mine(user: StubAccounts.User, city: String, restaurantId: String?): List<JsonObject> =
        applied[user]?.awards.orEmpty().filter { award ->
            !StubOrderAwards.isUsed(user, award) && award.getAsJsonArray("cities").any { it.asString == city } &&
                (restaurantId == null || award["availableInRestaurants"]?.asJsonArray?.any { it.asString == restaurantId } ?: true)
        }

    /** CodeResponse of an applied code. */
    private fun apply(user: StubAccounts.User, code: String): JsonObject {
        val promo = codes.firstOrNull { it["code"].asString.equals(code.trim(), ignoreCase = true) }
            ?: throw badRequest("Промокод $code не найден")
        if (LocalDate.parse(promo["until"].asString) < LocalDate.now()) throw badRequest("Срок действия промокода $code истёк")
        val mine = applied.getOrPut(user) { Applied() }
        if (!mine.codes.add(promo["code"].asString)) throw badRequest("Промокод $code уже применён")
        return JsonObject().apply {
            addProperty("promocodeType", promo["type"].asString)
            when (promo["type"].asString) {
                "offer" -> {
                    // Priced as the cart reads an offer (its totalPrice): the sum of its products' prices.
                    val offer = promo.getAsJsonObject("offer").deepCopy().apply {
                        addProperty("totalPrice", getAsJsonArray("products").sumOf { it.asJsonObject["price"].asDouble * it.asJsonObject["qty"].asInt })
                    }
                    mine.awards += offer
                    addProperty("offerId", offer["id"].asString)
                    add("channelType", offer["channelType"])
                }
                "giftcard" -> {
                    user.points += promo["points"].asInt
                    addProperty("description", "На ваш счёт начислено ${promo["points"].asInt} баллов")
                }
            }
        }
    }
}
