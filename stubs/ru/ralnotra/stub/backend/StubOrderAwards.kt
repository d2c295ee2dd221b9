// Stand-in for the app's backend: the offers and awards a cart total or an order carries
// (spProducts, the app's OrderSpecialProductDto: offerId, products, chosen, service). Each is looked
// up among the signed-in user's awards at the order's restaurant (StubBanners' and StubPromocodes',
// as GET /api/v1/order/awards answers them) and the restaurant's offers; each of its products is
// priced at the offer's price for that product (sku) times its quantity. StubOrders adds the sums
// to the total, answers them as spPrices (an error for an offer not offered or a product not in
// it), refuses such an order, and an award an order used is used up: no longer offered to that user.
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal object StubOrderAwards {

    /** The award ids each user's orders used up. */
    private val used = mutableMapOf<StubAccounts.User, MutableSet<String>>()

    fun isUsed(user: StubAccounts.User, award: JsonObject) = used[user]?.contains(award["id"].asString) == true

    /** One special product of a request: the offer it names (null if not offered) and its products' prices. */
    class Special(val request: JsonObject, val offer: JsonObject?, val award: Boolean, val error: String?, val prices: List<Double?>) {
        val products = request.getAsJsonArray("products") ?: JsonArray()
        val sum get() = products.mapIndexed { i, p -> (prices[i] ?: 0.0) * p.asJsonObject["qty"].asInt }.sum()
    }

    fun price(user: StubAccounts.User?, store: JsonObject, specials: JsonArray?, data: StubData): List<Special> {
        if (specials == null || specials.isEmpty) return emptyList()
        val restaurant = store["id"].asString
        val awards = user?.let { StubPromocodes.route("GET", "/api/v1/order/awards", mapOf("restaurant" to restaurant), null, it, data)!!.json as JsonArray }
            ?: JsonArray()
        val offers = data.offers(null, restaurant).getAsJsonArray("sections").flatMap { it.asJsonObject.getAsJsonArray("offers") }
        return specials.map { it.asJsonObject }.map { special ->
            val id = special["offerId"]?.takeUnless { it.isJsonNull }?.asString
            val award = awards.map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
            val offer = award ?: offers.map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
            val prices = special.getAsJsonArray("products").orEmpty().map { product ->
                offer?.getAsJsonArray("products").orEmpty().map { it.asJsonObject }
                    .firstOrNull { it["sku"].asLong == product.asJsonObject["productId"].asLong }?.get("price")?.asDouble
            }
            val error = when {
                offer == null -> "offer $id is not offered here"
                null in prices -> "a product is not in offer $id"
                else -> null
            }
            Special(special, offer, award != null, error, prices)
        }
    }

    /** OrderAmountResponse.spPrices: each special product's prices, in the request's order. */
    fun spPrices(specials: List<Special>) = JsonArray().apply {
        specials.forEach { special ->
            add(JsonObject().apply {
                add("offerId", special.request["offerId"])
                special.error?.let { addProperty("error", it) }
                add("products", JsonArray().apply {
                    special.products.forEachIndexed { i, p ->
                        add(JsonObject().apply {
                            add("pId", p.asJsonObject["productId"])
                            add("qty", p.asJsonObject["qty"])
                            addProperty("uPrice", special.prices[i])
                            if (special.prices[i] == null) addProperty("error", "not in the offer")
                        })
                    }
                })
            })
        }
    }

    /** The special products of a new order, refused as the app sent them if one is not offered or its award's minimum is not reached. */
    fun order(user: StubAccounts.User, specials: List<Special>, productsSum: Double): JsonArray {
        specials.firstOrNull { it.error != null }?.let { throw badRequest(it.error!!) }
        specials.firstOrNull { (it.offer!!["minimalAmount"]?.asDouble ?: 0.0) > productsSum }
            ?.let { throw badRequest("offer ${it.offer!!["id"].asString} needs an order from ${it.offer["minimalAmount"]}") }
        return JsonArray().apply {
            specials.forEach { special ->
                add(special.request.deepCopy().apply {
                    addProperty("name", special.offer!!["title"]?.asString)
                    addProperty("price", special.sum)
                    addProperty("award", special.award)
                })
            }
        }
    }

    /** The awards of a created order are used up. */
    fun use(user: StubAccounts.User, specials: List<Special>) {
        specials.filter { it.award }.forEach { used.getOrPut(user) { mutableSetOf() } += it.offer!!["id"].asString }
    }

    private fun JsonArray?.orEmpty() = this ?: JsonArray()
}
