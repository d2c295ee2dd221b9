/*
 * Gson reads product class strings from JSON into these constants, each serialized under a name
 * equal to its constant name.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import com.google.gson.annotations.SerializedName

enum class ProductClass {
    @SerializedName("PRODUCT") PRODUCT,
    @SerializedName("CHOICE") CHOICE,
    @SerializedName("VALUE_MEAL") VALUE_MEAL,
    @SerializedName("RAW_ITEM") RAW_ITEM,
    @SerializedName("COMMENT") COMMENT,
    @SerializedName("NON_FOOD_PRODUCT") NON_FOOD_PRODUCT
}
