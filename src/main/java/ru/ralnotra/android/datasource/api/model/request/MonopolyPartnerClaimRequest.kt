/*
 * Pairs a sticker id with a prize partner id, sent as sticker_id and prize_partner_id. Both are
 * required, and together they decide equality.
 */
package ru.ralnotra.android.datasource.api.model.request

import com.google.gson.annotations.SerializedName

class MonopolyPartnerClaimRequest(
    @SerializedName("sticker_id")
    private val stickerId: String,
    @SerializedName("prize_partner_id")
    private val prizePartnerId: String,
) {
    override fun equals(other: Any?) = when {
        this === other -> true

        other !is MonopolyPartnerClaimRequest -> false

        stickerId != other.stickerId -> false
        prizePartnerId != other.prizePartnerId -> false

        else -> true
    }

    /**
     * Swapping the two ids usually changes the hash, which agrees with equals, since equals
     * compares each field only with its counterpart.
     */
    override fun hashCode() = stickerId.hashCode() * 31 +
            prizePartnerId.hashCode()

    override fun toString() =
        "MonopolyPartnerClaimRequest(stickerId=$stickerId, prizePartnerId=$prizePartnerId)"
}
