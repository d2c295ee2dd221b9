// Stand-in for the app's backend: the cart's total (OrderAmountRequest -> OrderAmountResponse) and
// orders (OrderRequest -> OrderDto), priced from the menu's prices in stubs/ru/ralnotra/stub/backend/data and the
// offers' and awards' prices (spProducts, StubOrderAwards; an order uses its awards up), with the
// loyalty points an order spends and earns. An order is created unpaid: its paymentData names the
// payment page the app opens (card), which this stand-in does not serve, so no order is paid unless a
// test's own call pays it (StubBackend.payOrder). A paid order the user says was received
// (POST /api/v2/order/complete) is complete.
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

internal class StubOrders(private val data: StubData) {

    private class Order(val owner: StubAccounts.User, val dto: JsonObject)

    private val orders = mutableMapOf<String, Order>()

    /** One cart line: a product's price plus its extras (canAdds), times its quantity. */
    private class Line(val product: JsonObject, val unitPrice: Double?) {
        val productId = product["productId"].asLong
        val quantity = product["qty"].asInt
        val sum get() = (unitPrice ?: 0.0) * quantity
    }

    private fun price(products: JsonArray?): List<Line> = products.orEmpty().map { element ->
        val product = element.asJsonObject
        val extras = product["canAdds"]?.takeIf { it.isJsonArray }?.asJsonArray.orEmpty().map { it.asJsonObject }
        val unit = data.prices[product["productId"].asLong]?.let { base ->
            extras.fold(base as Double?) { sum, extra ->
                data.prices[extra["productId"].asLong]?.let { sum?.plus(it * extra["qty"].asInt) }
            }
        }
        Line(product, unit)
    }

    private fun JsonArray?.orEmpty() = this ?: JsonArray()

    /** OrderAmountResponse: what the cart costs at the store; products not on the menu are left out. */
    fun total(user: StubAccounts.User?, request: JsonObject): JsonObject {
        val store = data.store(request.field("storeId"))
        val lines = price(request["products"]?.asJsonArray)
        val specials = StubOrderAwards.price(user, store, request["spProducts"]?.asJsonArray, data)
        val total = lines.sumOf { it.sum } + specials.sumOf { it.sum }
        return JsonObject().apply {
            addProperty("total", total)
            addProperty("totalWithoutServices", total)
            add("prices", JsonArray().apply {
                lines.forEach { line ->
                    add(JsonObject().apply {
                        addProperty("pId", line.productId)
                        addProperty("qty", line.quantity)
                        addProperty("uPrice", line.unitPrice)
                        if (line.unitPrice == null) addProperty("error", "not on the menu")
                    })
                }
            })
            add("spPrices", StubOrderAwards.spPrices(specials))
            add("outage", JsonArray().apply { lines.filter { it.unitPrice == null }.forEach { add(it.productId) } })
            if (request["calculateLoyalty"]?.asBoolean == true) {
                add("accruedBonuses", JsonObject().apply { addProperty("base", pointsEarned(total)) })
            }
            user?.let { addProperty("maxRedeemBonuses", minOf(it.points.toDouble(), total)) }
        }
    }

    /** OrderDto of a new order: the cart's total less the points redeemed; the rest earns points. */
    fun create(user: StubAccounts.User, request: JsonObject, baseUrl: String): JsonObject {
        val store = data.store(request.field("storeId"))
        // An order to a table names one of the store's tables (tsNums: the first and the last).
        if (request["wayOfGet"]?.takeUnless { it.isJsonNull }?.asInt == TABLE) {
            val tables = store.getAsJsonArray("tsNums")?.let { it[0].asInt..it[1].asInt }
            val table = request["tableNum"]?.takeUnless { it.isJsonNull }?.asString?.toIntOrNull()
            if (tables == null || table == null || table !in tables) throw badRequest("no table ${request["tableNum"]} at store ${store["store_id"]}")
        }
        // At a store paid through yookassa, SberPay is paid before the order: it carries the payments SDK's token.
        val payment = request["paymentData"]?.takeIf { it.isJsonObject }?.asJsonObject
        if (store["payment_service"]?.asString == "yookassa" && payment?.get("method")?.asString == "sberPay" &&
            payment.get("token")?.takeUnless { it.isJsonNull }?.asString.isNullOrBlank()) throw badRequest("no SberPay payment token")
        // A saved card pays only if it is one of the user's (cardId, StubPayments).
        if (payment?.get("method")?.asString == "card_binding" &&
            !StubPayments.hasCard(user, payment.get("cardId")?.takeUnless { it.isJsonNull }?.asString)) throw badRequest("no saved card ${payment.get("cardId")}")
        val lines = price(request["products"]?.asJsonArray)
        lines.filter { it.unitPrice == null }.takeIf { it.isNotEmpty() }?.let { missing ->
            throw badRequest("not on the menu: ${missing.joinToString { it.productId.toString() }}")
        }
        val specials = StubOrderAwards.price(user, store, request["spProducts"]?.asJsonArray, data)
        val spProducts = StubOrderAwards.order(user, specials, lines.sumOf { it.sum })
        val redeemed = request["redeemBonuses"]?.asInt ?: 0
        val total = lines.sumOf { it.sum } + specials.sumOf { it.sum }
        if (redeemed > user.points || redeemed > total) throw badRequest("not enough points")
        user.movePoints(-redeemed, "spent")
        user.movePoints(pointsEarned(total - redeemed), "purchase")
        StubOrderAwards.use(user, specials)
        val now = System.currentTimeMillis() / 1000
        val id = UUID.randomUUID().toString()
        val dto = JsonObject().apply {
            addProperty("id", id)
            addProperty("storeId", store["store_id"].asLong)
            addProperty("created", now)
            addProperty("modified", now)
            addProperty("total", total - redeemed)
            addProperty("status", NEW)
            add("products", JsonArray().apply {
                lines.forEach { line ->
                    add(line.product.deepCopy().apply {
                        addProperty("price", line.unitPrice)
                        addProperty("catalogName", productName(line.productId))
                    })
                }
            })
            add("spProducts", spProducts)
            add("wayOfGet", request["wayOfGet"])
            add("tableNum", request["tableNum"])
            add("carPlate", request["carPlate"])
            addProperty("versionPos", store["version_pos"]?.asInt ?: 0)
            add("paymentData", JsonObject().apply {
                addProperty("paymentService", "yookassa")
                addProperty("method", request["paymentData"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("method")?.asString)
                addProperty("url", "${baseUrl}payment/$id")
                addProperty("postbackUrl", "${baseUrl}payment/$id/done")
            })
        }
        orders[id] = Order(user, dto)
        return dto
    }

    /** Pays the order, as the payment page would once paid: it waits to be collected (OrderStatus.WAIT_FOR_GET). */
    fun pay(orderId: String) {
        val dto = orders[orderId]?.dto ?: error("no order $orderId")
        dto.addProperty("status", WAIT_FOR_GET)
        dto.addProperty("modified", System.currentTimeMillis() / 1000)
    }

    /**
     * OrderDto of an order the user says was received (OrderCompleteRequest): the user's, at that
     * store, and paid and waiting to be collected; it is then complete (OrderStatus.COMPLETE_OTHER).
     */
    fun complete(user: StubAccounts.User, request: JsonObject): JsonObject {
        val dto = get(user, request.field("orderId"))
        if (request.field("storeId") != dto["storeId"].asString) throw badRequest("order ${dto["id"].asString} is not at store ${request["storeId"]}")
        if (dto["status"].asString !in WAITING) throw badRequest("order ${dto["id"].asString} is not waiting to be collected")
        dto.addProperty("status", COMPLETE_OTHER)
        dto.addProperty("modified", System.currentTimeMillis() / 1000)
        return dto
    }

    fun status(orderId: String): String? = orders[orderId]?.dto?.get("status")?.asString

    fun get(user: StubAccounts.User, orderId: String): JsonObject =
        orders[orderId]?.takeIf { it.owner === user }?.dto ?: throw Reply(404, message = "no order $orderId")

    /** OrdersResponse: the user's orders, newest first. */
    fun list(user: StubAccounts.User): JsonObject = JsonObject().apply {
        add("items", JsonArray().apply {
            orders.values.filter { it.owner === user }.map { it.dto }.sortedByDescending { it["created"].asLong }.forEach(::add)
        })
    }

    private fun productName(productId: Long): String? = data.products.getAsJsonArray("items")
        .map { it.asJsonObject }.firstOrNull { it["productId"].asLong == productId }?.get("name")?.asString

    /** One point for every full ten roubles paid. */
    private fun pointsEarned(paid: Double) = (paid / 10).toInt()

    private companion object {
        /** OrderStatus.NEW on the wire. */
        const val NEW = "10"

        /** OrderStatus.WAIT_FOR_GET and COMPLETE_OTHER on the wire. */
        const val WAIT_FOR_GET = "60"
        const val COMPLETE_OTHER = "90"

        /** Paid and not yet collected: WAIT_FOR_GET, WAIT_FOR_CALL, WAIT_FOR_PAY_COMPLETE, PAY_COMPLETE_ERROR, PAY_COMPLETE. */
        val WAITING = setOf("60", "65", "70", "75", "80")

        /** An order to a table (PickUpType.AtTable) on the wire. */
        const val TABLE = 1
    }
}
