/*
 * Pairs an ordering product with its composition data and derives flags from that data; equality
 * and hashing use both fields, so two items match only when both do.
 */
package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.datasource.api.model.ordering.CompositionItemDto

class OrderingCompositionItem(
  val product: OrderingProduct,
  val compositionData: CompositionItemDto
) {
  /**
   * A missing costInclusive counts as inclusive, which makes collectChoiceItems give such items
   * zero additional price.
   */
  val isCostInclusive = compositionData.costInclusive ?: true
  /**
   * True whenever minQuantity and defaultQuantity differ, including when only one of them is null.
   */
  val isModified: Boolean
    get() = compositionData.minQuantity != compositionData.defaultQuantity
  val isMandatory: Boolean
    get() = compositionData.isMinQuantityPositive()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrderingCompositionItem) return false

    if (product != other.product) return false
    if (compositionData != other.compositionData) return false

    return true
  }

  override fun hashCode(): Int {
    var result = product.hashCode()
    result = 31 * result + compositionData.hashCode()
    return result
  }

  override fun toString(): String {
    return "OrderingCompositionItem(product=$product, compositionData=$compositionData)"
  }
}
