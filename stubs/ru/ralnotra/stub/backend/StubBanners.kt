// Stand-in for the app's backend: the banners of a city or restaurant (GET /api/v1/catalog/banners,
// McDonaldsApi.getBanners) and the user's ordering awards (GET /api/v1/order/awards), read from
// stubs/ru/ralnotra/stub/backend/data/banners.json, and the user's restaurant visits (GET api/v1/aggregation/ordersForVchyas,
// McDonaldsApi.getOfflineOrdersHistory), a page of the data file's list, newest first. Each banner and award names its cities; one held to some
// restaurants (availableInRestaurants) is left out for the others, as StubData.offers does.
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

internal object StubBanners {

    private val data: JsonObject by lazy {
        JsonParser.parseString(File(StubBackend.findDataDir(), "banners.json").readText()).asJsonObject
    }

    /** The answer to a call of this part, or null when the call is not one of them. */
    fun route(method: String, path: String, query: Map<String, String>, user: StubAccounts.User?, catalog: StubData): Reply? =
        when ("$method $path") {
            // BannerResponse: the city's banners (city_id), narrowed to a restaurant when one is sent.
            "GET /api/v1/catalog/banners" -> Reply(200, JsonObject().apply {
                add("items", select("banners", query["city_id"] ?: throw badRequest("city_id is missing"), query["restaurant"], catalog))
            })
            // List<Offer>: the signed-in user's awards in a city or at a restaurant (one of the two is sent).
            "GET /api/v1/order/awards" -> {
                user ?: throw Reply(401, message = "not signed in")
                val restaurant = query["restaurant"]?.let { restaurantOf(it, catalog) }
                val city = query["city"] ?: restaurant?.get("city")?.asString ?: throw badRequest("city or restaurant is missing")
                Reply(200, select("awards", city, query["restaurant"], catalog))
            }
            "GET /api/v1/aggregation/ordersForVchyas" -> {
                user ?: throw Reply(401, message = "not signed in")
                val offset = query["offset"]?.toIntOrNull()?.takeIf { it >= 0 } ?: throw badRequest("offset is not a number")
                val limit = query["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: throw badRequest("limit is not a number")
                Reply(200, JsonObject().apply {
                    add("items", JsonArray().apply { data.getAsJsonArray("offlineOrders").drop(offset).take(limit).forEach(::add) })
                })
            }
            else -> null
        }

    private fun restaurantOf(id: String, catalog: StubData): JsonObject =
        catalog.restaurants.getAsJsonArray("items").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
            ?: throw badRequest("unknown restaurant $id")

    private fun select(list: String, cityId: String, restaurantId: String?, catalog: StubData): JsonArray {
        catalog.checkCity(cityId)
        restaurantId?.let { if (restaurantOf(it, catalog)["city"].asString != cityId) throw badRequest("restaurant $it is not in city $cityId") }
        return JsonArray().apply {
            data.getAsJsonArray(list).map { it.asJsonObject }.filter { item ->
                item.getAsJsonArray("cities").any { it.asString == cityId } &&
                    (restaurantId == null || item["availableInRestaurants"]?.asJsonArray?.any { it.asString == restaurantId } ?: true)
            }.forEach(::add)
        }
    }
}
