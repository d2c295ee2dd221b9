/*
 * Pairs a product id with a sticker count from "product_id" and "stickers_qty". Both are nullable,
 * and equality needs both to match.
 */
package ru.ralnotra.android.datasource.api.model

import com.google.gson.annotations.SerializedName

class MonopolyProductDto {

    @SerializedName("product_id")
    var id: String? = null
        private set


    @SerializedName("stickers_qty")
    var stickerNumber: Int? = null
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonopolyProductDto) return false

        if (id != other.id) return false
        if (stickerNumber != other.stickerNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // An Int hashes to its own value: a null id with stickerNumber 3 gives 31 * 0 + 3 = 3.
        result = 31 * result + (stickerNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MonopolyProductDto(id=$id, stickerNumber=$stickerNumber)"
    }


}
