/*
 * Gson builds MonopolySticker from JSON, including a nested Meta and a ClaimStatus parsed from
 * hyphenated strings. compareTo sorts stickers newest first by created time, falls back to the
 * higher ticket id, and last to hash code.
 */
package ru.ralnotra.android.common.model.monopoly

import com.google.gson.annotations.SerializedName

data class MonopolySticker(
    val id: String,
    @SerializedName("is_opened")
    val isOpened: Boolean?,
    @SerializedName("ticket_id")
    val ticketId: Long?,
    @SerializedName("collection_id")
    val collectionId: String?,
    @SerializedName("prize_id")
    val prizeId: String?,
    @SerializedName("claim_id")
    val claimId: String?,
    val created: Long?,
    @SerializedName("claim_status")
    val claimStatus: ClaimStatus?,
    val meta: Meta?
) : Comparable<MonopolySticker> {
    /**
     * Gson picks the constant whose SerializedName equals the JSON value, so hyphenated strings
     * such as "in-review" map here even though they are not valid constant names.
     */
    enum class ClaimStatus {
        @SerializedName("verified")
        VERIFIED,
        @SerializedName("in-review")
        IN_REVIEW,
        @SerializedName("rejected")
        REJECTED,
        @SerializedName("incomplete")
        INCOMPLETE,
        @SerializedName("invalid")
        INVALID,
        @SerializedName("prize-partner-unclaimed")
        PRIZE_PARTNER_UNCLAIMED,
        @SerializedName("prize-partner-claimed")
        PRIZE_PARTNER_CLAIMED,
        @SerializedName("food-unclaimed")
        FOOD_UNCLAIMED,
        @SerializedName("food-claimed")
        FOOD_CLAIMED,
        @SerializedName("minor-prize-unclaimed")
        MINOR_PRIZE_UNCLAIMED,
        @SerializedName("minor-prize-claimed")
        MINOR_PRIZE_CLAIMED
    }

    data class Meta(
        @SerializedName("prize_partner_id")
        val prizePartnerId: String?,
        @SerializedName("prize_partner_code")
        val prizePartnerCode: String?,
        @SerializedName("prize_partner_url")
        val prizePartnerUrl: String?,
        val winner: Boolean?,
        @SerializedName("superprize_participation")
        val superPrizeParticipation: Boolean?,
        val offer: String?,
        @SerializedName("delivery")
        val selection: Int?,
        @SerializedName("site_product")
        val siteProduct: String?,
        @SerializedName("rejection_note")
        val rejectionNote: String?
    ) {
        companion object {
            /**
             * These are the values expected in selection, which Gson fills from the JSON
             * "delivery" key.
             */
            const val SELECTION_DELIVERY = 1
            const val SELECTION_OFFER = 2
        }
    }

    /**
     * Created times decide only when both are present and differ; otherwise ticket ids decide
     * under the same condition; otherwise hash codes decide.
     */
    override fun compareTo(other: MonopolySticker): Int {
        val otherCreated = other.created
        val otherTicketId = other.ticketId
        var result = when {
            created != null && otherCreated != null && created != otherCreated -> created.compareTo(otherCreated)
            ticketId != null && otherTicketId != null && ticketId != otherTicketId -> ticketId.compareTo(otherTicketId)
            // hash fallback keeps ascending order, unlike the date and ticket comparisons
            else -> return hashCode().compareTo(other.hashCode())
        }
        // Negating the Long comparison turns ascending order into descending order for the created
        // and ticket branches.
        result *= -1
        return result
    }
}
