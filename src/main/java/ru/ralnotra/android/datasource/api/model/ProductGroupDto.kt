/*
 * Pairs an optional group name with its parsed product DTOs.
 */
package ru.ralnotra.android.datasource.api.model

data class ProductGroupDto(
    val name: String?,
    val products: List<MonopolyProductDto>
)
