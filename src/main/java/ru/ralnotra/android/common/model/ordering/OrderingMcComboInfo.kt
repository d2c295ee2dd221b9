/*
 * Immutable data holder for a combo product; count defaults to zero.
 */
package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.common.model.catalog.Product

data class OrderingMcComboInfo(
  val product: Product,
  val count: Int = 0,
  val price: Double?,
  val cityPrices: Boolean,
  val isAvailable: Boolean
)
