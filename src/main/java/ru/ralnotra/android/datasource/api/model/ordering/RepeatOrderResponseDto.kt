/*
 * Holds the result of repeating an order: its status, rebuilt cart and missing products.
 */
package ru.ralnotra.android.datasource.api.model.ordering

data class RepeatOrderResponseDto(
    val repeatStatus: RepeatOrderStatus?,
    val cart: List<RepeatCartProductDto>?,
    val missingProducts: List<MissingRepeatProductDto>?
)
