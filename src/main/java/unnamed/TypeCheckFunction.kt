package unnamed

import kotlin.jvm.internal.Lambda
class TypeCheckFunction(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity),
    Function3<Any?, List<*>, Int, Boolean> {

    override fun invoke(item: Any?, list: List<*>, index: Int): Boolean {
        // Any variant other than 0 tests for ContentEntry.
        when (variant) {
            0 -> return item is SectionEntry
            else -> return item is ContentEntry
        }
    }
}
