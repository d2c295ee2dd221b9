/*
 * A three-argument predicate that ignores list and index: kind 0 tests for TitleItem, any other
 * kind for ContentItem.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class InstanceCheckFunction2(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, list: Any?, index: Any?): Any? {
        return when (kind) {
            0 -> item is TitleItem
            else -> item is ContentItem
        }
    }
}
