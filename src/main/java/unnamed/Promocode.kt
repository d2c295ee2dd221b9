/*
 * Value holder for a partner promo code offer: id, title, text, two images and partner name, plus
 * an optional code, partner link, claim status and legal text. equals, hashCode and toString are
 * written out over all ten fields, so two instances are equal when every field matches.
 */
package unnamed

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.monopoly.MonopolySticker

class Promocode(
    val promocodeId: String,
    val title: String,
    val text: String,
    val image: Image,
    val partnerImage: Image,
    val partnerName: String,
    val promocode: String?,
    val partnerUrl: String?,
    val status: MonopolySticker.ClaimStatus?,
    val legal: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Nullable fields are compared with ==, so two nulls match, and image equality depends on
        // Image's own equals.
        return other is Promocode
                    && promocodeId == other.promocodeId
                    && title == other.title
                    && text == other.text
                    && image == other.image
                    && partnerImage == other.partnerImage
                    && partnerName == other.partnerName
                    && promocode == other.promocode
                    && partnerUrl == other.partnerUrl
                    && status == other.status
                    && legal == other.legal
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order as equals, each step multiplying by 31, and a null
        // field adds 0. With two fields hashing to 1 and 2, the result is 31 × 1 + 2 = 33.
        // Overflow wraps around silently. The field set must stay in step with equals.
        var result = promocodeId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + partnerImage.hashCode()
        result = 31 * result + partnerName.hashCode()
        result = 31 * result + (promocode?.hashCode() ?: 0)
        result = 31 * result + (partnerUrl?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (legal?.hashCode() ?: 0)
        return result
    }

    /**
     * The first field is labelled id, not promocodeId, and null fields print as null.
     */
    override fun toString(): String =
        "Promocode(" +
                "id=" + promocodeId +
                ", title=" + title +
                ", text=" + text +
                ", image=" + image +
                ", partnerImage=" + partnerImage +
                ", partnerName=" + partnerName +
                ", promocode=" + promocode +
                ", partnerUrl=" + partnerUrl +
                ", status=" + status +
                ", legal=" + legal +
                ")"
}
