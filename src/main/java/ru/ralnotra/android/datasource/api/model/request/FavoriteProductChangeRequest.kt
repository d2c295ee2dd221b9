/*
 * Names a favorite product under the JSON key favorite_product_id, with an optional position.
 */
package ru.ralnotra.android.datasource.api.model.request

import com.google.gson.annotations.SerializedName

class FavoriteProductChangeRequest(
    @SerializedName("favorite_product_id")
    private val id: String,
    private val position: Int?
) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is FavoriteProductChangeRequest -> false
        id != other.id -> false
        position != other.position -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null position adds 0, so the hash is then id.hashCode() times 31 rather than the bare
        // id hash.
        result = result * 31 + (position?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FavoriteProductChangeRequest(id=$id, position=$position)"
}
