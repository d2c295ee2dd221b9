package unnamed

import kotlin.jvm.internal.Lambda
internal class TypeCheckPredicate(arity: Int, private val kind: Int) : Lambda<Any?>(arity), Function3<Any?, List<*>, Int, Boolean> {

    /**
     * The list and position are ignored; kind 0 matches LoadingItem, any other kind BigfestStart.
     */
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        return if (kind == 0) p1 is LoadingItem
        else p1 is StartDataItem.BigfestStart
    }

}
