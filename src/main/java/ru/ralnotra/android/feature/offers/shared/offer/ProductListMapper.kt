/*
 * Turns an offer summary into product rows for the details list: a header followed by one row per
 * product, ordered by ProductOrderComparator. A null summary gives an empty list, and so does a
 * summary with nothing to show, because the header is added only when at least one product
 * remains.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.ResourceString
import unnamed.CompositeDetail
import unnamed.HeaderDetail
import unnamed.OfferSummaryRepository.OfferSummary
import unnamed.ProductOrderComparator

internal object ProductListMapper : (OfferSummary?) -> List<IDetail> {
    override fun invoke(summary: OfferSummary?): List<IDetail> {
        if (summary == null) return emptyList()
        val offer = summary.offer
        val productSets = summary.productSets
        val progress = offer.punch?.progress

        // При выполненном прогрессе показываем все продукты, иначе только выбранные первые в наборах
        val products = if (progress != null && progress.isCompleted) {
            // With sets {a: [x, y], b: [z]}, a completed punch shows x, y and z before sorting.
            productSets.flatMap { it.value }
        } else {
            // Only the first item of each set counts, and only if it is selected; e.g. {a:
            // [selected x, y], b: [unselected z]} gives just [x].
            productSets.flatMap { entry ->
                listOfNotNull(entry.value.firstOrNull()?.takeIf { it.isSelected })
            }
        }

        val sortedProducts = products.sortedWith(ProductOrderComparator())
        val details = ArrayList<IDetail>()
        if (sortedProducts.isNotEmpty()) {
            details.add(HeaderDetail("header_products", R.string.feature_offers_detail_products))
            details.addAll(sortedProducts.map { item ->
                val product = item.product
                CompositeDetail(
                    id = product.id.toString(),
                    title = ResourceString(R.string.common_ui_plain_text, product.title),
                    imageUrl = product.imageUrl
                )
            })
        }
        return details
    }
}
