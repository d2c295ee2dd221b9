/*
 * Predicate whose matched type depends on kind: 0 matches SectionItem, and any other value matches
 * RowItem.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TypeCheckPredicate8(
    arity: Int,
    val kind: Int
) : Lambda<Boolean>(arity), Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(
        p1: Any?,
        p2: List<Any?>,
        p3: Int
    ): Boolean {
        // The list and index arguments are never used.
        return when (kind) {
            0 -> {
                p1 is SectionItem
            }

            else -> {
                p1 is RowItem
            }
        }
    }
}
