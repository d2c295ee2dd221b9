/*
 * Before Gson maps an Offer, turns its "products" array into a "productSets" object keyed by
 * position, unless "productSets" already exists, and then drops "products". Writing leaves the
 * delegate's tree as it is.
 */
package ru.ralnotra.android.datasource.api.serialization

import ru.ralnotra.android.common.model.offers.Offer
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Type adapter factory to customize the serialization/deserialization of [Offer].
 */
class OfferTypeAdapterFactory : CustomizedTypeAdapterFactory<Offer>() {

    override fun prepareForRead(json: JsonElement) {
        // Exceptions are swallowed and the tree is kept as edited so far. A non-object body, a
        // non-array "products" (JSON null included), or an entry whose asString throws all leave
        // "products" in place and add no "productSets".
        try {
            // mock productSets if it not exists and mock it
            val jsonObject = json.asJsonObject
            // An existing "productSets" is kept untouched; "products" is still removed afterwards
            // through asMap(), whose view writes through to the object.
            if (!jsonObject.asMap().containsKey("productSets")) {
                // A missing key or an empty array adds no "productSets", but "products" is still
                // removed.
                val productsJsonElement = jsonObject["products"] as JsonArray?
                if (productsJsonElement != null && productsJsonElement.size() != 0) {
                    val firstElement = productsJsonElement.firstOrNull()
                    // The shape is judged by the first entry only. Objects give each product a
                    // one-element set, e.g. [{a},{b}] becomes {"0":[{a}],"1":[{b}]}; a number as
                    // the first entry adds nothing.
                    if (firstElement is JsonObject) {
                        jsonObject.add(
                            "productSets",
                            JsonObject().apply {
                                productsJsonElement.forEachIndexed { index, productElement ->
                                    add(
                                        index.toString(),
                                        JsonArray(1).apply {
                                            add(productElement)
                                        }
                                    )
                                }
                            }
                        )
                    } else if (firstElement is JsonPrimitive && firstElement.isString) {
                        jsonObject.add(
                            "productSets",
                            JsonObject().apply {
                                // Strings are parsed as Long SKUs into {sku, qty 1, price 0}.
                                // Unparsable ones are dropped while the keys keep their index, so
                                // ["12","x","7"] yields only keys "0" and "2".
                                productsJsonElement.forEachIndexed { index, productElement ->
                                    val sku = productElement.asString.toLongOrNull()
                                    if (sku != null) {
                                        add(index.toString(), JsonArray(1).apply {
                                            add(JsonObject().apply {
                                                addProperty("sku", sku)
                                                addProperty("qty", 1)
                                                addProperty("price", 0)
                                            })
                                        })
                                    }
                                }
                            }
                        )
                    }
                }
            }
            // remove old property
            jsonObject.asMap().remove("products")
        } catch (ignored: Exception) {

        }
    }

    override fun prepareForWrite(source: Offer, json: JsonElement) {
        // do nothing
    }
}
