/*
 * Describes one prize as Gson decodes it: identifiers, paired plain and "info" texts, Android
 * image variants, a partner, a list of streets, a colour enum and a collection flag. logo is the
 * only constructor parameter; the other properties are body vals that start at null or false and
 * are only set by Gson through reflection. equals and hashCode both cover all 18 properties in the
 * same order, so equal prizes always hash alike.
 */
package ru.ralnotra.android.datasource.api.model

import ru.ralnotra.android.common.model.Image
import com.google.gson.annotations.SerializedName

/**
 * logo comes from "logo_android" and is compared and hashed like the body properties.
 */
class MonopolyPrize(
    @SerializedName("logo_android")
    val logo: Image?
) {

    /**
     * No code here assigns these vals after their initializers, so any other value comes from
     * deserialization.
     */
    val id: String? = null

    @SerializedName("collection_id")
    val collectionId: String? = null

    @SerializedName("prize_id")
    val prizeId: String? = null

    /**
     * Enum-typed, so the JSON value must match one of MonopolyPrizeType's serialized names.
     */
    val type: MonopolyPrizeType? = null

    val name: String? = null

    @SerializedName("info_name")
    val infoName: String? = null

    val description: String? = null

    @SerializedName("info_description")
    val infoDescription: String? = null

    val legal: String? = null

    @SerializedName("info_legal")
    val infoLegal: String? = null

    @SerializedName("images_small_android")
    val imagesSmall: Image? = null

    @SerializedName("images_large_android")
    val imagesLarge: Image? = null

    @SerializedName("partner_name")
    val partnerName: String? = null

    val streets: List<StreetDto>? = null

    @SerializedName("color")
    val colour: MonopolyPrizeColor? = null

    /**
     * Non-null with a default of false, unlike the other properties, so hashCode needs no null
     * fallback for it.
     */
    @SerializedName("get_by_collection")
    val getByCollection: Boolean = false

    @SerializedName("prize_partner_id")
    val prizePartnerId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonopolyPrize) return false

        if (id != other.id) return false
        if (collectionId != other.collectionId) return false
        if (prizeId != other.prizeId) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (infoName != other.infoName) return false
        if (description != other.description) return false
        if (infoDescription != other.infoDescription) return false
        if (legal != other.legal) return false
        if (infoLegal != other.infoLegal) return false
        if (imagesSmall != other.imagesSmall) return false
        if (imagesLarge != other.imagesLarge) return false
        if (partnerName != other.partnerName) return false
        if (logo != other.logo) return false
        // List equality is element by element in order, using StreetDto's own equals; a null list
        // only equals another null list.
        if (streets != other.streets) return false
        if (colour != other.colour) return false
        if (getByCollection != other.getByCollection) return false
        if (prizePartnerId != other.prizePartnerId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (collectionId?.hashCode() ?: 0)
        result = 31 * result + (prizeId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (infoName?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (infoDescription?.hashCode() ?: 0)
        result = 31 * result + (legal?.hashCode() ?: 0)
        result = 31 * result + (infoLegal?.hashCode() ?: 0)
        result = 31 * result + (imagesSmall?.hashCode() ?: 0)
        result = 31 * result + (imagesLarge?.hashCode() ?: 0)
        result = 31 * result + (partnerName?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        // List hashCode depends on element order, matching the ordered comparison in equals.
        result = 31 * result + (streets?.hashCode() ?: 0)
        result = 31 * result + (colour?.hashCode() ?: 0)
        // Boolean hash: 1231 for true, 1237 for false.
        result = 31 * result + getByCollection.hashCode()
        result = 31 * result + (prizePartnerId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every property, with null values shown as "null".
        return "MonopolyPrize(id=$id, collectionId=$collectionId, prizeId=$prizeId, type=$type, " +
            "name=$name, infoName=$infoName, description=$description, " +
            "infoDescription=$infoDescription, legal=$legal, infoLegal=$infoLegal, " +
            "imagesSmall=$imagesSmall, imagesLarge=$imagesLarge, partnerName=$partnerName, " +
            "logo=$logo, streets=$streets, colour=$colour, getByCollection=$getByCollection, " +
            "prizePartnerId=$prizePartnerId)"
    }

}
