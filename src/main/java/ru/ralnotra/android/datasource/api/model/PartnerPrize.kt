/*
 * Holds only the partner prize id, so equality, the hash and the text form all follow that one
 * nullable string.
 */
package ru.ralnotra.android.datasource.api.model

import com.google.gson.annotations.SerializedName

class PartnerPrize {

    @SerializedName("prize_partner_id")
    var prizePartnerId: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerPrize) return false

        if (prizePartnerId != other.prizePartnerId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, matching the null-equals-null case in equals.
        return prizePartnerId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PartnerPrize(prizePartnerId=$prizePartnerId)"
    }

}
