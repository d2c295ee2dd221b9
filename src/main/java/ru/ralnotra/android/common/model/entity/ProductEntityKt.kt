/*
 * Converts each entity to a Product, keeping the collection's iteration order.
 */
@file:JvmName("ProductEntityKt")

package ru.ralnotra.android.common.model.entity

import ru.ralnotra.android.common.model.catalog.Product

fun Collection<ProductEntity>.toProducts(): List<Product> = map { it.toProduct() }
