/*
 * Comparator whose mode is fixed by type. Type 0 orders OrderingCompositionItems taken from the
 * cfd arguments' a by product.info.sorting. Any other type orders by the zn arguments' a(), in
 * both cases through ComparisonUtils.compareNullable.
 */
package unnamed

import java.util.Comparator

import ru.fp.sdk.corext.zn
import ru.ralnotra.android.common.model.ordering.OrderingCompositionItem

internal class OrderingItemComparator(private val type: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (type) {
            0 -> {
                // An argument of the wrong class throws ClassCastException.
                val ai = (a as cfd<*, *>).a as OrderingCompositionItem
                val bi = (b as cfd<*, *>).a as OrderingCompositionItem
                ComparisonUtils.compareNullable(
                    ai.product.info.sorting,
                    bi.product.info.sorting
                )
            }

            else -> ComparisonUtils.compareNullable(
                (a as zn).a(),
                (b as zn).a()
            )
        }
    }
}
