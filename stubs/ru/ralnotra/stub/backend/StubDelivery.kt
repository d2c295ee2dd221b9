// Stand-in for the app's backend, delivery part (job 6): the delivery partners of the delivery config,
// the address check (which store and partner deliver to a point: the zones of stubs/ru/ralnotra/stub/backend/data/
// delivery.json) and the partner of a store, the partner's delivery prices and service fee, the
// addresses the account has saved,
// and, around StubOrders, the delivery's price (its product, by the partner's cost for the sum) and
// the service fee in a delivery order's total, and the delivery address an order keeps. A point
// outside every zone gets no store, as the app's address check expects.
package ru.ralnotra.stub.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal class StubDelivery(private val data: StubData, dataDir: File) {

    private val delivery = JsonParser.parseString(File(dataDir, "delivery.json").readText()).asJsonObject
    private val zones = delivery.getAsJsonArray("zones").map { it.asJsonObject }
    private val fee = delivery.getAsJsonObject("service_fee")

    /** The answer to a delivery call, or null for a call this stand-in does not serve. */
    fun route(
        method: String, path: String, user: StubAccounts.User?, query: Map<String, String>, body: JsonElement?,
        total: (JsonObject) -> JsonObject, create: (JsonObject) -> JsonObject
    ): Reply? = when ("$method $path") {
        "GET /api/v1/dff/config" -> ok(data.deliveryConfig.deepCopy().apply { add("delivery_partners", delivery["partners"]) })
        "POST /api/v1/dff/get-store-and-delivery-partner" -> ok(JsonObject().apply {
            zoneOf(body.obj()["location"].obj())?.let { zone ->
                addProperty("store_id", zone["store_id"].asLong)
                addProperty("partner_code", zone["partner_code"].asInt)
                addProperty("is_work", true)
            }
        })
        "GET /api/v1/dff/delivery-prices" -> ok(prices(query))
        "GET /api/v1/dff/get-delivery-partner" -> ok(JsonObject().apply {
            val store = query["store_id"] ?: throw badRequest("store_id is missing")
            zones.firstOrNull { it["store_id"].asString == store }?.let { add("partner_code", it["partner_code"]) }
        })
        "GET /api/v1/user/delivery_address" -> ok(JsonObject().apply {
            add("items", if (user == null) throw Reply(401, message = "not signed in") else delivery["addresses"])
        })
        "POST /api/v2/order/total" -> body.obj().takeIf { it.isDelivery() }?.let { request ->
            val zone = checkZone(request, request["coordinates"].obj())
            val answer = total(request)
            val sum = answer["total"].asDouble
            val (product, price) = deliveryCost(zone, sum)
            ok(withFee(answer, sum).apply {
                addProperty("total", get("total").asDouble + price)
                add("deliveryParams", JsonObject().apply {
                    addProperty("storeId", zone["store_id"].asLong)
                    addProperty("demandCoefficient", 1)
                    add("deliveryCost", JsonObject().apply {
                        addProperty("pId", product)
                        addProperty("uPrice", price)
                        addProperty("qty", 1)
                    })
                })
            })
        }
        "POST /api/v2/order/create" -> body.obj().takeIf { it.isDelivery() }?.let { request ->
            val info = request["deliveryInfo"].obj()
            val address = info["deliveryAddressInfo"].obj()
            address.field("deliveryAddress")
            val zone = checkZone(request, address["coordinates"].obj())
            // The app sends the delivery as one more product: the one the partner's cost names for this sum.
            val lines = request["products"].asJsonArray.map { it.asJsonObject }.filter { p ->
                delivery.getAsJsonArray("partners").any { it.asJsonObject["product_id"].asLong == p["productId"].asLong }
            }
            val sum = total(request)["total"].asDouble - lines.sumOf { (data.prices[it["productId"].asLong] ?: 0.0) * it["qty"].asInt }
            val product = deliveryCost(zone, sum).first
            if (lines.map { it["productId"].asLong to it["qty"].asInt } != listOf(product to 1)) throw badRequest("the delivery product does not match the sum")
            ok(withFee(create(request), sum).apply {
                add("deliveryInfo", JsonObject().apply {
                    add("deliveryAddressInfo", address)
                    add("deliveryPartner", info["partner"].obj().let { partner ->
                        JsonObject().apply {
                            add("partnersCode", partner["externalId"])
                            add("partnersName", partner["name"])
                            add("alias", partner["type"])
                        }
                    })
                })
            })
        }
        else -> null
    }

    private fun ok(json: JsonElement) = Reply(200, json)

    private fun JsonObject.isDelivery() = get("wayOfGet")?.takeUnless { it.isJsonNull }?.asInt == DELIVERY

    /** DeliveryPriceResponse of the partner at this store, for a point the store delivers to. */
    private fun prices(query: Map<String, String>): JsonObject {
        val store = query["store_id"] ?: throw badRequest("store_id is missing")
        val lat = query["lat"]?.toDoubleOrNull()
        val lon = query["lon"]?.toDoubleOrNull()
        if (lat != null && lon != null && zoneOf(lat, lon)?.get("store_id")?.asString != store) {
            throw badRequest("store $store does not deliver there")
        }
        val partner = delivery.getAsJsonArray("partners").map { it.asJsonObject }
            .firstOrNull { p -> query["partner_code"]?.let { it == p["partners_code"].asString } ?: true }
            ?: throw badRequest("unknown partner ${query["partner_code"]}")
        return JsonObject().apply {
            add("delivery_cost", partner["delivery_cost"])
            addProperty("demand_coefficient", 1)
            add("service_fee", fee.deepCopy())
        }
    }

    /** The fee on the products' sum (the delivery left out): its percent, kept between the least and the most; part of the total. */
    private fun withFee(answer: JsonObject, sum: Double): JsonObject = answer.apply {
        val charge = (sum * fee["percent"].asDouble / 100).coerceIn(fee["min_sum"].asDouble, fee["max_sum"].asDouble)
        addProperty("total", get("total").asDouble + charge)
        add("service_fee", fee.deepCopy().apply { addProperty("uPrice", charge.toString()) })
    }

    /** The delivery product and its price: the zone's partner's cost for the products' sum. */
    private fun deliveryCost(zone: JsonObject, sum: Double): Pair<Long, Double> {
        val partner = delivery.getAsJsonArray("partners").map { it.asJsonObject }
            .first { it["partners_code"].asInt == zone["partner_code"].asInt }
        val cost = partner.getAsJsonArray("delivery_cost").map { it.asJsonObject }
            .firstOrNull { sum >= it["from_total"].asDouble && sum < it["to_total"].asDouble }
            ?: throw badRequest("no delivery for a sum of $sum")
        val product = cost["product_id"].asLong
        return product to (data.prices[product] ?: throw badRequest("the delivery product $product has no price"))
    }

    private fun checkZone(request: JsonObject, location: JsonObject): JsonObject {
        val zone = zoneOf(location) ?: throw badRequest("the address is outside the delivery zone")
        if (zone["store_id"].asString != request.field("storeId")) throw badRequest("store ${request["storeId"]} does not deliver there")
        return zone
    }

    private fun zoneOf(location: JsonObject) = zoneOf(location["latitude"].asDouble, location["longitude"].asDouble)

    /** The first zone whose circle holds the point. */
    private fun zoneOf(lat: Double, lon: Double): JsonObject? = zones.firstOrNull { zone ->
        val center = zone["center"].asJsonObject
        distanceKm(lat, lon, center["latitude"].asDouble, center["longitude"].asDouble) <= zone["radius_km"].asDouble
    }

    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lon2 - lon1) * rad / 2).pow(2)
        return 6371 * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    private companion object {
        /** The delivery's way of getting an order on the wire. */
        const val DELIVERY = 6
    }
}
