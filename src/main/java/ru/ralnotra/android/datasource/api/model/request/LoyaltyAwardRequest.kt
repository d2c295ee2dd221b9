/*
 * Carries a product id as the only field of a loyalty award request.
 */
package ru.ralnotra.android.datasource.api.model.request

class LoyaltyAwardRequest(
    private val productId: String
)
