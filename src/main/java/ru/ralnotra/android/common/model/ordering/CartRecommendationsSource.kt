/*
 * Names the two sources cart recommendations can come from.
 */
package ru.ralnotra.android.common.model.ordering

enum class CartRecommendationsSource {
    ORDER_TOTAL,
    PERSONALIZATION_SERVICE
}
