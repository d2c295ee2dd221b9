/*
 * Pairs a loyalty level number with its title; both are optional.
 */
package ru.ralnotra.android.datasource.api.model.response

data class LoyaltyLevelPayload(
    val title: String?,
    val level: Int?
)
