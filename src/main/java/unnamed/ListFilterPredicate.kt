package unnamed

import kotlin.jvm.internal.Lambda

// kind selects the item type that the predicate accepts.
class ListFilterPredicate(arity: Int, val kind: Int) : Lambda<Boolean>(arity), Function3<Any?, List<*>, Int, Boolean> {

    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        // Any kind other than 0 or 1 selects ActionItem; p2 and p3 are ignored.
        return when (kind) {
            0 -> p1 is ContentItem
            1 -> p1 is StartDataItem.NearestRestaurantStart
            else -> p1 is ActionItem
        }

    }
}
