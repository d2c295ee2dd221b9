// Stand-in for the app's personalisation service (HaproxyApi, POST /api/v1/personal/data:
// PersonalDataRequest -> PersonalDataResponse). It recommends from what the request names: for a
// product card (page "PRODUCT", the product's id in page.data) and for the cart (page "CART", its
// products and their choices in page.dataProducts, at a store of restaurants.json) it offers the
// products of the categories that go with theirs (stubs/ru/ralnotra/stub/backend/data/recommendations.json), less
// the products named; a product card gets one choice for each menu type ("lunch_product_card"),
// holding only the products on that day part's menu. The user must be one of the stand-in's signed-in
// users (user.uuid, the access token's claim). Selectors it has no rule for (the start's personal
// offers, the menu's personal category) get no choices, so the app keeps its unpersonalised lists.
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

internal object StubRecommendations {

    private val rules by lazy {
        JsonParser.parseString(File(StubBackend.findDataDir(), "recommendations.json").readText()).asJsonObject
    }
    private val dayParts by lazy {
        JsonParser.parseString(File(StubBackend.findDataDir(), "ordering_attributes.json").readText()).asJsonObject
            .getAsJsonArray("items").associate { it.asJsonObject["productId"].asLong to it.asJsonObject.getAsJsonArray("day_parts") }
    }
    private var decisions = 0

    /** The answer to a personalisation call, or null when the call is not one. */
    fun route(method: String, path: String, body: JsonElement?, data: StubData, accounts: StubAccounts): Reply? {
        if ("$method $path" != "POST /api/v1/personal/data") return null
        val request = body.obj()
        val uuid = request.getAsJsonObject("user")?.get("uuid")?.asString
        if (accounts.users.values.none { it.uuid == uuid }) throw badRequest("unknown user $uuid")
        val selector = request.getAsJsonObject("selector")
        val selectors = listOf("names", "groups").flatMap { key ->
            selector?.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        }
        val page = request.getAsJsonObject("context")?.getAsJsonObject("page") ?: throw badRequest("context.page is missing")
        val choices = JsonArray()
        when (page["type"]?.asString) {
            "PRODUCT" -> {
                val named = page.getAsJsonArray("data")?.map { it.asString.toLongOrNull() ?: throw badRequest("not a product id: $it") }
                    ?: throw badRequest("page.data is missing")
                rules.getAsJsonObject("dayParts").entrySet().forEach { (menuType, index) ->
                    val products = recommend(data, named).filter { dayParts[it]?.get(index.asInt)?.asBoolean == true }
                    choices.add(choice("${menuType}_product_card", selectors, products))
                }
            }
            "CART" -> {
                val cart = page.getAsJsonObject("dataProducts") ?: throw badRequest("page.dataProducts is missing")
                cart["storeId"]?.asString?.takeIf { it.isNotEmpty() }?.let { data.store(it) }
                // The offers' products (OrderSpecialProductDto.products) count as the cart's.
                val named = (cart.getAsJsonArray("products")?.toList().orEmpty() +
                    cart.getAsJsonArray("spProducts")?.flatMap { it.asJsonObject.getAsJsonArray("products")?.toList().orEmpty() }.orEmpty())
                    .flatMap { productIds(it.asJsonObject) }
                if (named.isEmpty()) throw badRequest("the cart is empty")
                choices.add(choice("Personal_Cart", selectors, recommend(data, named)))
            }
        }
        return Reply(200, JsonObject().apply { add("choices", choices) })
    }

    /** The product's id and those of its choices (OrderProductDto). */
    private fun productIds(product: JsonObject): List<Long> =
        listOf(product["productId"].asLong) + product.getAsJsonArray("choices")?.flatMap { productIds(it.asJsonObject) }.orEmpty()

    /** The products of the categories that go with the named products' ones, less those named. */
    private fun recommend(data: StubData, named: List<Long>): List<Long> {
        val productIds = data.products.getAsJsonArray("items").associate { it.asJsonObject["id"].asString to it.asJsonObject["productId"].asLong }
        val categories = data.catalog.getAsJsonArray("items").map { it.asJsonObject }
        fun productsOf(category: JsonObject) = category.getAsJsonArray("products").mapNotNull { productIds[it.asString] }
        return categories.filter { category -> productsOf(category).any { it in named } }
            .flatMap { rules.getAsJsonObject("goesWith").getAsJsonArray(it["id"].asString)?.map { id -> id.asString }.orEmpty() }
            .distinct()
            .flatMap { id -> categories.firstOrNull { it["id"].asString == id }?.let(::productsOf).orEmpty() }
            .filter { it !in named }
            .distinct()
    }

    /** A Choice with one variation whose slots hold the products, in order. */
    private fun choice(name: String, selectors: List<String>, products: List<Long>) = JsonObject().apply {
        addProperty("id", name)
        addProperty("name", name)
        addProperty("decisionId", "d${++decisions}")
        add("variations", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("id", "v1")
                add("payload", JsonObject().apply {
                    add("data", JsonObject().apply {
                        add("custom", JsonObject().apply {
                            selectors.firstNotNullOfOrNull { rules.getAsJsonObject("titles")[it]?.asString }?.let { addProperty("title", it) }
                            addProperty("invisible", false)
                        })
                        add("slots", JsonArray().apply {
                            products.forEachIndexed { i, id ->
                                add(JsonObject().apply { addProperty("slotId", "$name-${i + 1}"); addProperty("sku", id.toString()) })
                            }
                        })
                    })
                })
            })
        })
    }
}
