package unnamed

import kotlin.jvm.internal.Lambda
class TypeMatchPredicate(arity: Int, private val t: Int) : Function3<Any?, List<Any?>, Int, Boolean>, Lambda<Any?>(arity) {
    /**
     * path and position are ignored. With t equal to 0 it matches TreeElement, otherwise
     * ChoicesHeaderDetail.
     */
    override fun invoke(treeNode: Any?, path: List<Any?>, position: Int): Boolean = when (t) {
        0 -> treeNode is TreeElement
        else -> treeNode is ChoicesHeaderDetail
    }
}
