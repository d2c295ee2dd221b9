/*
 * Gson maps the prize type strings in JSON to these constants through their serialized names.
 */
package ru.ralnotra.android.datasource.api.model

import com.google.gson.annotations.SerializedName

enum class MonopolyPrizeType {
    @SerializedName("street") STREET,
    @SerializedName("food") FOOD,
    @SerializedName("partner") PARTNER,
    /**
     * The JSON values "minor" and "major" map to constants with other names.
     */
    @SerializedName("minor") NON_FOOD_LOW_PRICE,
    @SerializedName("major") NON_FOOD_HIGH_PRICE,
    @SerializedName("super") SUPER
}
