/*
 * Turns one order-history DTO into the UI state for an order card. It prefers catalog product data
 * for preview names and images, and falls back to the DTO's own fields. It derives a stable id, a
 * pickup icon, a formatted creation time, a normalized status and progress, and the number of
 * products hidden beyond the first four previews. Blank strings are treated as missing throughout.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.OrderStatus

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.datasource.api.model.ordering.OrderHistoryItemDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object OrderHistoryMapper {
    /**
     * Used so that month names in the creation time are formatted in Russian.
     */
    val ruLocale: Locale = Locale.forLanguageTag("ru-RU")

    fun toOrderHistoryItem(
        dto: OrderHistoryItemDto,
        productById: Map<Long, CatalogProduct>
    ): OnlineOrderCardUiState {
        val statusDto = dto.getStatusDetails()?.firstOrNull()
        val previewDto = dto.getPreviewProducts().orEmpty()
        // Preview products without a numeric id, or with no catalog match, use their own title and
        // first image URL. The URL is passed as both Image arguments.
        val previewProducts = previewDto.map { previewProduct ->
            val productId = previewProduct.getId()?.toLongOrNull()
            val product = productId?.let { productById[it] }
            OnlinePreviewProductUi(
                name = product?.getTitle()?.takeIf { it.isNotBlank() }
                    ?: previewProduct.getTitle()?.takeIf { it.isNotBlank() },
                image = product?.image ?: previewProduct.getImages()?.firstOrNull()?.let { imageUrl ->
                    Image(imageUrl, imageUrl)
                },
                quantityLabel = previewProduct.getQty()?.takeIf { it > 1 }?.let { quantity ->
                    "${quantity.coerceAtMost(99)}x"
                }
            )
        }
        val visiblePreviewProducts = previewProducts.take(4)
        // The DTO's productsCount, when present, is used as the total. For example, 7 products
        // with 6 previews shows 4 and leaves moreProductsCount at 3. A result of 0 or less becomes
        // null below.
        val totalProductsCount = dto.getProductsCount() ?: previewProducts.size
        val moreProductsCount = totalProductsCount - visiblePreviewProducts.size
        // Matching ignores case. Any other status string, or a missing one, gives a null status.
        val status = when (statusDto?.getStatusType()?.lowercase(Locale.ROOT)) {
            "progress" -> OrderStatus.PROGRESS
            "warning" -> OrderStatus.WARNING
            "blocked" -> OrderStatus.BLOCKED
            "cancel" -> OrderStatus.CANCEL
            "success" -> OrderStatus.SUCCESS
            else -> null
        }

        // Without a non-blank id, the order number, creation time, total and address are joined
        // with "_". If all of them are missing, the DTO's hash code is used.
        return OnlineOrderCardUiState(
            id = dto.getId()?.takeIf { it.isNotBlank() }
                ?: listOfNotNull(
                    dto.orderNum?.takeIf { it.isNotBlank() },
                    dto.createdAt?.toString(),
                    dto.total?.toString(),
                    dto.address?.takeIf { it.isNotBlank() }
                ).joinToString("_").ifBlank { dto.hashCode().toString() },
            userOrderId = dto.getId().orEmpty(),
            orderNumber = dto.orderNum?.takeIf { it.isNotBlank() },
            pickupTypeIconResId = when (dto.getWayOfGet()) {
                // Each way-of-get code maps to its own icon. Codes not listed, such as 8, give no
                // icon.
                1 -> R.drawable.feature_history_ic_at_table
                2 -> R.drawable.feature_history_ic_at_parking
                3 -> R.drawable.feature_history_ic_mcauto
                4 -> R.drawable.feature_history_ic_at_counter_in_bag
                5 -> R.drawable.feature_history_ic_at_counter_on_tray
                6 -> R.drawable.feature_history_ic_delivery
                7 -> R.drawable.feature_history_ic_night_window
                9 -> R.drawable.feature_history_ic_cell
                else -> null
            },
            totalPrice = dto.total?.let { total ->
                PriceFormatter.priceResourceForAmount(
                    value = total.toInt(),
                    hideIfZero = false
                )
            },
            createdAtFormatted = dto.createdAt?.let {
                // Timestamps up to 10^10 are in seconds.
                val normalizedMillis = if (it <= 10_000_000_000L) it * 1000 else it
                SimpleDateFormat("dd MMM yyyy, HH:mm", ruLocale).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(Date(normalizedMillis))
            },
            address = dto.address?.takeIf { it.isNotBlank() },
            statusTitle = statusDto?.getTitle().orEmpty(),
            statusSubtitle = statusDto?.getSubtitle()?.takeIf { it.isNotBlank() },
            statusProgress = statusDto?.getProgress()?.coerceIn(0f, 100f)?.div(100f),
            statusIsTerminal = statusDto?.isTerminal() == true,
            status = status,
            previewProducts = visiblePreviewProducts,
            moreProductsCount = moreProductsCount.takeIf { it > 0 },
            isRepeatable = dto.isRepeatable() == true,
            trackingEnabled = statusDto?.isTerminal() != true,
            countExpiredAt = statusDto?.getTimerExpiredAt()?.let { TimeConversions.convertTimestamp(it) }
        )
    }
}
