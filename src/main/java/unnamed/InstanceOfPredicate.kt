/*
 * Item predicate: type 0 matches OfferConditionItem, and any other type matches FilterItem; the
 * list and position arguments are ignored.
 */
package unnamed

import kotlin.jvm.functions.Function3

class InstanceOfPredicate(private val predicateType: Int) : Function3<Any?, List<*>, Int, Boolean> {

    override fun invoke(item: Any?, list: List<*>, position: Int): Boolean {
        return when (predicateType) {
            PredicateType.OFFER_CONDITION -> item is OfferConditionItem
            else -> item is FilterItem
        }
    }

    private object PredicateType {
        const val OFFER_CONDITION = 0
    }
}
