/*
 * Holds one subscription option as received from the API; every field is nullable and defaults to
 * null, so any subset may be absent.
 */
package ru.ralnotra.android.datasource.api.model.subscription

import ru.ralnotra.android.common.model.Image

data class SubscriptionOptionDto(
    val id: String? = null,
    val images: Image? = null,
    val benefit: String? = null,
    val name: String? = null,
    val sort: Int? = null,
    val label: String? = null,
    val price: Double? = null,
    val products: List<String>? = null,
    val description: String? = null
)
