package unnamed

import kotlin.jvm.internal.Lambda
class TypeCheckPredicate10(
    arity : Int,
    val kind: Int
) : Lambda<Any?>(arity), kotlin.jvm.functions.Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(result: Any?, list: List<*>, position: Int): Boolean {
        // Kind 0 matches AddressItem, and any other kind matches SuggestionItem. list and position
        // are ignored.
        return when (kind) {
            0 -> result is AddressItem
            else -> result is SuggestionItem
        }
    }
}
