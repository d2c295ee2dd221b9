/*
 * Holds a block of recommended products, each product ID mapped to a slot ID string, with an
 * optional title and a flag for hiding the block below a threshold.
 */
package ru.ralnotra.android.common.model.ordering

data class ProductRecommendations (
    val hideIfLessThanThreshold: Boolean,
    val title: String?,
    internal val decisionId: String,
    val productIdsWithSlotIds: Map<Long, String>
) {
    /**
     * Mixes the same four fields that the generated equals compares, so equal instances get equal
     * hashes; the title contributes 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + productIdsWithSlotIds.hashCode()
        result = 31 * result + hideIfLessThanThreshold.hashCode()
        result = 31 * result + decisionId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductRecommendations(title=$title, productIdsWithSlotIds=$productIdsWithSlotIds" +
            ", hideIfLessThanThreshold=$hideIfLessThanThreshold, decisionId=$decisionId)"
    }

    companion object {
        const val INVISIBILITY_THRESHOLD = 4
    }
}
