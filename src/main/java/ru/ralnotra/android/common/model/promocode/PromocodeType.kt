/*
 * Promocode kinds, which Gson maps from the lowercase JSON values "offer" and "giftcard".
 */
package ru.ralnotra.android.common.model.promocode

import com.google.gson.annotations.SerializedName

enum class PromocodeType {

    @SerializedName("offer")
    OFFER,

    @SerializedName("giftcard")
    GIFTCARD
}
