/*
 * Mutable holder filled during conversion: each choice slot maps to its chosen path, while
 * exclusions and additions group child paths by their parent.
 */
package ru.ralnotra.android.domain.ordering.conversion

import ru.ralnotra.android.common.model.ordering.ProductNodePath

internal class ItemsAccumulator {
    val choices = mutableMapOf<ProductNodePath, ProductNodePath>()
    val exclusions = mutableMapOf<ProductNodePath, MutableSet<ProductNodePath>>()
    val additions = mutableMapOf<ProductNodePath, MutableSet<ProductNodePath>>()
}
