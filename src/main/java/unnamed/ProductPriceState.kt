/*
 * Presents a product as an enabled-state item whose id is always 0 and whose isEnabled is fixed at
 * construction from isDeleted().
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.response.ProductDto

class ProductPriceState(val product: ProductDto) : EnabledStateProvider {
  val isAvailable = product.isDeleted()

  override val id: Long get() = 0L

  override val isEnabled: Boolean get() = isAvailable
}
