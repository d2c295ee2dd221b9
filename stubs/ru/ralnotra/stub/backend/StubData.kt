// Stand-in for the app's backend: the reference data it serves (cities, restaurants, the menu and
// its prices, offers), read from the JSON files in stubs/ru/ralnotra/stub/backend/data, and the answers computed
// from it for each request.
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

internal class StubData(private val dir: File) {

    private fun read(name: String): JsonObject =
        JsonParser.parseString(File(dir, name).readText()).asJsonObject

    val cities = read("cities.json")
    val restaurants = read("restaurants.json")
    val catalog = read("catalog.json")
    val products = read("products.json")
    val orderingConfig = read("ordering_config.json")
    val deliveryConfig = read("delivery_config.json")
    val monopoly = read("monopoly.json")
    val offerSections: JsonArray = read("offers.json").getAsJsonArray("sections")
    /** The loyalty offers (spent for points), served apart from the others. */
    val loyaltySections: JsonArray = read("offers.json").getAsJsonArray("loyaltySections") ?: JsonArray()
    val faq = read("faq.json")
    val subscriptions = read("subscriptions.json")

    /** The menu's prices by the product's numeric id (OrderProductDto.productId). */
    val prices: Map<Long, Double> = read("prices.json").getAsJsonArray("items").associate {
        it.asJsonObject["productId"].asLong to it.asJsonObject["price"].asDouble
    }

    /**
     * A list the app syncs by time: it sends the lastUpdated of its last sync as modified, so a
     * caller that is up to date gets no items, and one that is not gets the whole list.
     */
    fun since(list: JsonObject, modified: Long): JsonObject {
        val lastUpdated = list["lastUpdated"].asLong
        return JsonObject().apply {
            add("items", if (modified < lastUpdated) list["items"] else JsonArray())
            addProperty("lastUpdated", lastUpdated)
        }
    }

    private fun items(list: JsonObject): List<JsonObject> = list.getAsJsonArray("items").map { it.asJsonObject }

    /** The restaurant with this store id (RestaurantDto.storeId), as orders and prices name it. */
    fun store(storeId: String): JsonObject =
        items(restaurants).firstOrNull { it["store_id"]?.asString == storeId }
            ?: throw badRequest("unknown store $storeId")

    /** CatalogPricesResponse: the store's price of every product on the menu. */
    fun storePrices(storeId: String): JsonObject {
        store(storeId)
        return JsonObject().apply {
            add("items", JsonArray().apply {
                prices.forEach { (id, price) ->
                    add(JsonObject().apply { addProperty("productId", id.toString()); addProperty("price", price) })
                }
            })
            addProperty("id", storeId)
        }
    }

    /** CatalogPricesResponse of a city (the menu before a restaurant is chosen): the same prices. */
    fun cityPrices(cityId: String): JsonObject {
        checkCity(cityId)
        return JsonObject().apply {
            add("items", storePrices(items(restaurants).first()["store_id"].asString)["items"])
            addProperty("id", cityId)
        }
    }

    /** The ordering attributes of each product (channels, day parts; CatalogItemDto) by product id. */
    private val orderingAttributes: Map<Long, JsonObject> = read("ordering_attributes.json").getAsJsonArray("items")
        .associate { it.asJsonObject["productId"].asLong to it.asJsonObject }

    /**
     * PricesResponse: the ordering prices of the store, keyed by product id, each with the
     * channels and day parts it is sold in; the menu shows the price (deprecated_price), the same on
     * delivery.
     */
    fun orderingPrices(storeId: String): JsonObject {
        store(storeId)
        return JsonObject().apply {
            add("items", JsonObject().apply {
                prices.forEach { (id, price) ->
                    add(id.toString(), JsonObject().apply {
                        addProperty("price", price)
                        addProperty("deprecated_price", price)
                        addProperty("price_delivery", price)
                        addProperty("deprecated_price_delivery", price)
                        orderingAttributes[id]?.entrySet()?.filter { it.key != "productId" }?.forEach { (k, v) -> add(k, v) }
                    })
                }
            })
        }
    }

    /**
     * CityPricesResponse: the ordering prices of a city (ordering tied to the city, no restaurant
     * chosen), a list of the menu's prices, each with the class the store's ordering prices give
     * the product.
     */
    fun orderingCityPrices(cityId: String): JsonObject {
        checkCity(cityId)
        return JsonObject().apply {
            add("items", JsonArray().apply {
                prices.forEach { (id, price) ->
                    add(JsonObject().apply {
                        addProperty("product_id", id.toString())
                        addProperty("price", price)
                        addProperty("price_delivery", price)
                        orderingAttributes[id]?.get("product_class")?.let { add("product_class", it) }
                    })
                }
            })
            addProperty("id", cityId)
        }
    }

    fun checkCity(cityId: String): JsonElement? {
        items(cities).firstOrNull { it["id"].asString == cityId } ?: throw badRequest("unknown city $cityId")
        return null
    }

    /**
     * OffersSectionsResponse: the offers of a city ("cities" in the data), or of a restaurant (its
     * city's offers, less those held to other restaurants by availableInRestaurants).
     */
    fun offers(cityId: String?, restaurantId: String?, offerSections: JsonArray = this.offerSections): JsonObject {
        val restaurant = restaurantId?.let { id ->
            items(restaurants).firstOrNull { it["id"].asString == id } ?: throw badRequest("unknown restaurant $id")
        }
        val city = cityId ?: restaurant?.get("city")?.asString ?: throw badRequest("city or restaurant is missing")
        val sections = JsonArray()
        offerSections.map { it.asJsonObject }.forEach { section ->
            val offers = section.getAsJsonArray("offers").map { it.asJsonObject }.filter { offer ->
                offer.getAsJsonArray("cities").any { it.asString == city } &&
                    (restaurant == null || offer["availableInRestaurants"]?.asJsonArray
                        ?.any { it.asString == restaurantId } ?: true)
            }
            if (offers.isNotEmpty()) {
                sections.add(section.deepCopy().apply { add("offers", JsonArray().apply { offers.forEach(::add) }) })
            }
        }
        return JsonObject().apply {
            addProperty("isPersonalizationEnabled", false)
            add("sections", sections)
        }
    }

    /**
     * FaqResponse: the FAQ categories of a city ("cities" in the data), synced by time as the
     * other lists are (see since).
     */
    fun faq(cityId: String, modified: Long): JsonObject {
        val lastUpdated = faq["lastUpdated"].asLong
        return JsonObject().apply {
            add("faq", JsonArray().apply {
                if (modified < lastUpdated) faq.getAsJsonArray("faq").map { it.asJsonObject }
                    .filter { category -> category.getAsJsonArray("cities").any { it.asString == cityId } }
                    .forEach(::add)
            })
            addProperty("lastUpdated", lastUpdated)
        }
    }
}
