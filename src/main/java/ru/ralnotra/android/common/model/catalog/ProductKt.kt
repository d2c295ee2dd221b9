/*
 * Extension helpers, compiled into the ProductKt class for Java callers.
 */
@file:JvmName("ProductKt")

package ru.ralnotra.android.common.model.catalog

/**
 * -1.5 gives null; 0.0 and NaN pass through unchanged.
 */
fun Double.toNonNegativeOrNull(): Double? = takeUnless { it < 0.0 }

/**
 * Returns null for a missing or empty size; otherwise the size becomes the title.
 */
fun Product.toProductSizeInfo(): ProductSizeInfo? = size?.takeIf { it.isNotEmpty() }
    ?.let { title ->
        ProductSizeInfo(
            catalogId = catalogId,
            productId = productId,
            title = title
        )
    }
