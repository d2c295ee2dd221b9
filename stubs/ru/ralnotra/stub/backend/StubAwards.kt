// Stand-in for the app's backend: the signed-in user's awards and their cards. GET /api/v1/awards
// lists the coupons the user bought with points at StubLoyalty as offers (List<Offer>, one food
// award for the coupon's product of data/products.json), then the awards of StubPromocodes' codes and
// the advent day offers the user chose (StubGames), those not used by an order; GET /api/v1/offers/offer/{id} answers such
// a coupon's card, GET/POST /api/v1/offers/actual_offer/{id} the coupon itself (a POSTed choice
// may name only its product) and
// GET /api/v1/offers/offer/{id}/qr the code StubLoyalty issued for it (other ids are left to
// StubOffers). GET /api/v1/order/offers/{id} answers an ordering award's card: the award of
// StubBanners' list for that city or restaurant, else StubOrderingOffers.card's answer.
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal object StubAwards {

    /** The answer to a call of this part, or null when the call is not one of them. */
    fun route(method: String, path: String, query: Map<String, String>, user: StubAccounts.User?, data: StubData, loyalty: StubLoyalty, body: JsonElement?, dayOffers: List<JsonObject>): Reply? {
        if (method != "GET" && !(method == "POST" && path.startsWith("/api/v1/offers/actual_offer/"))) return null
        if (path == "/api/v1/awards") {
            val coupons = loyalty.couponsOf((user ?: throw Reply(401, message = "not signed in")).phone)
            return Reply(200, JsonArray().apply { coupons.forEach { add(offerOf(it, data)) }; StubPromocodes.awardsOf(user).forEach(::add); dayOffers.filterNot { StubOrderAwards.isUsed(user, it) }.forEach(::add) })
        }
        Regex("/api/v1/order/offers/([^/]+)").matchEntire(path)?.let { match ->
            val awards = StubBanners.route(method, "/api/v1/order/awards", query, user, data)!!.json!!.asJsonArray
            return Reply(200, awards.map { it.asJsonObject }.firstOrNull { it["id"].asString == match.groupValues[1] }
                ?: return StubOrderingOffers.card(match.groupValues[1], query, data))
        }
        val (kind, id, qr) = Regex("/api/v1/offers/(offer|actual_offer)/([^/]+)(/qr)?").matchEntire(path)?.destructured ?: return null
        val coupon = user?.let { loyalty.couponsOf(it.phone) }?.firstOrNull { it.id == id } ?: return null
        return Reply(200, when {
            kind == "actual_offer" -> {
                // A choice of products (POST) may name only the coupon's product.
                val sku = productOf(coupon, data)["productId"].asLong
                body?.obj()?.getAsJsonArray("selectedProducts")?.forEach {
                    if (it.asJsonObject["product"].asLong != sku) throw badRequest("product ${it.asJsonObject["product"]} is not in coupon $id")
                }
                JsonObject().apply { addProperty("id", coupon.id) }
            }
            qr.isEmpty() -> offerOf(coupon, data)
            else -> JsonObject().apply {
                addProperty("code", coupon.code)
                addProperty("time", 300)
                addProperty("codeScanned", false)
                addProperty("transactionCompleted", false)
            }
        })
    }

    /** Offer: the coupon as an active food award for its one product, free. */
    private fun offerOf(coupon: StubLoyalty.Coupon, data: StubData): JsonObject {
        val product = productOf(coupon, data)
        return JsonObject().apply {
            addProperty("id", coupon.id)
            addProperty("type", "food")
            addProperty("title", product["name"].asString)
            addProperty("isActive", true)
            addProperty("isHot", false)
            addProperty("award", true)
            add("channelType", JsonArray().apply { add("10") })
            add("products", JsonArray().apply {
                add(JsonObject().apply { addProperty("sku", product["productId"].asLong); addProperty("qty", 1); addProperty("price", 0.0) })
            })
        }
    }

    private fun productOf(coupon: StubLoyalty.Coupon, data: StubData): JsonObject =
        data.products.getAsJsonArray("items").map { it.asJsonObject }.first { it["id"].asString == coupon.productId }
}
